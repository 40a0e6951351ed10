/*
 * Pairs the launcher view's callback for finished background start-up with the presenter call that
 * starts it.
 */
package com.melvafen.health.ui.lun;

import app.base.BaseView;

public class LauncherContract {
    public interface View2 extends BaseView {
        void onInitComplete(int pageType);
    }

    public interface Presenter {
        void initInBackground(int pageType);
    }
}
