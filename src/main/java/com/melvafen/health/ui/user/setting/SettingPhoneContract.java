/*
 * The screen's callback after the server accepts a new phone number, paired with the request that
 * sends it.
 */
package com.melvafen.health.ui.user.setting;

import app.base.BaseView;

public class SettingPhoneContract {

    public interface View extends BaseView {
        void onPhoneChanged(String phone);
    }

    public interface Presenter {
        void updatePhone(String phone);
    }
}
