package com.melvafen.health.base;

import app.base.BasePresenter;

/** Base of the main screen's tabs. */
public abstract class BaseMainFragment<P extends BasePresenter> extends BaseFragment<P> {

    /** Reloads the tab's content. */
    public void loadData() {
    }

    /** A tab reloads its content each time it is shown. */
    @Override
    public void onShow() {
        loadData();
    }
}
