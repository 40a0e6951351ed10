/*
 * The screen's callback after the server accepts a new name, paired with the request that sends
 * it.
 */
package com.melvafen.health.ui.user.setting;

import app.base.BaseView;

public class SettingNameContract {

    public interface View extends BaseView {
        void onNameChanged(String name);
    }

    public interface Presenter {
        void updateName(String name);
    }
}
