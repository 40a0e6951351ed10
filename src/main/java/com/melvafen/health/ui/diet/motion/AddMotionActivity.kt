/*
 * Shows a pull-to-refresh list of motion types and lets the user add one to a diet date. initViews
 * creates and attaches the VipPresenter. Each resume or pull-down calls loadMotionTypes, and any
 * list passed to showMotionTypes goes straight to AddMotionAdapter. Tapping an item's add icon
 * passes that item and the intent's dietDate to one shared AddMotionDialog, after the login check.
 */
package com.melvafen.health.ui.diet.motion

import mvp.MotionContract
import mvp.VipPresenter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.AppUtil
import app.player.StatusBarHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.melvafen.health.R
import com.melvafen.health.base.BaseActivity
import com.melvafen.health.bean.motion.MotionTypeBean
import com.melvafen.health.databinding.ActivityAddMotionBinding
import com.melvafen.health.widget.adapter.BaseQuickAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import motion.AddMotionDialog

class AddMotionActivity : BaseActivity<VipPresenter>(), MotionContract.View, OnRefreshListener {

    lateinit var mBind: ActivityAddMotionBinding
    lateinit var mAdapter: AddMotionAdapter
    override fun getCustomView(): View {
        mBind = ActivityAddMotionBinding.inflate(layoutInflater)
        return mBind.root
    }

    var addMotionDialogInstance: AddMotionDialog? = null
    /**
     * Read from the "dietDate" intent extra in initData. It stays null if the extra is absent and
     * is handed to the dialog as is.
     */
    var dietDate: String?=null


    override fun initViews() {
        presenter = VipPresenter()
        presenter!!.attachView(this)
    }

    override fun initData() {
        StatusBarHelper.setTransparent(this)
        val helper = createViewHelper()
        helper.applyStatusBarPadding()
        helper.setScrollTitle(true, getString(R.string.diet_motion_record1))
        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = AddMotionAdapter()
        mBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        mBind.refreshLayout.setOnRefreshListener(this)
        dietDate = intent.getStringExtra("dietDate")
    }

    // Created on first use; its callback closes this screen.
    val addMotionDialog: AddMotionDialog
        /**
         * Synchronized on the activity, so concurrent first calls still build only one dialog.
         */
        @Synchronized get() {
            if (addMotionDialogInstance == null) {
                addMotionDialogInstance = AddMotionDialog(this) {
                    finish()
                }
            }
            return addMotionDialogInstance!!
        }

    fun refreshData() {
        (presenter as VipPresenter).loadMotionTypes()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
        // The indicator closes as soon as the load is requested; it does not wait for
        // showMotionTypes.
        mBind.refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the backing field, not the getter, so a dialog is never built just to be torn
        // down.
        addMotionDialogInstance?.destroyPresenter()
    }

    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mAdapter.getItem(position)
        // Logged-out taps stop here, before the item is checked or any dialog is shown.
        if (AppUtil.needLogin()) return
        if (item == null) return
        when (view?.id) {
            R.id.iv_add -> {
                    addMotionDialog.bindMotion(dietDate, item)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloading on every resume fetches the list on first show and again whenever the user
        // comes back to this screen.
        refreshData()
    }

    override fun showMotionTypes(list: List<MotionTypeBean>?) {
        mAdapter.notifyDataChanged(true, list)
    }
}
