/*
 * Logout request from the account screen, with a callback once local user data has been cleared.
 */
package com.melvafen.health.ui.user.setting;

import app.base.BaseView;

public class UserSettingContract {

    public interface View extends BaseView {
        void onLogout();
    }

    public interface Presenter {
        void logout();
    }
}
