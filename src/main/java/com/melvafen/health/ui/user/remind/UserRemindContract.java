/*
 * Pairs the reminder screen's callback, which receives a loaded list or null on failure, with the
 * presenter's load request.
 */
package com.melvafen.health.ui.user.remind;

import java.util.List;

import app.base.BaseView;

import data.RemindBean;

public class UserRemindContract {

    public interface View extends BaseView {
        void showRemindList(List<RemindBean> list);
    }

    public interface Presenter {
        void loadRemindList();
    }
}
