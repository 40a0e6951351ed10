/*
 * Gives BaseActivity a view built by the subclass instead of a layout resource: getLayoutId
 * reports 0 and getCustomView forwards to getRootView.
 */
package com.melvafen.health.base

import android.view.View
import app.base.BasePresenter
import app.base.BaseView
import app.ui.TitleBar

abstract class BaseViewBindingActivity :BaseActivity<BasePresenter<BaseView>>() {

    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun getRootView(): View? {
        return null
    }



    override fun getCustomView(): View? {
        return getRootView()
    }

    fun getTitleBar(): TitleBar {
        return createViewHelper()
    }
}
