/*
 * Declares the view and presenter interfaces for the user data screen, where the presenter builds
 * tab entries and hands them to showTabs.
 */
package com.melvafen.health.ui.user.data;

import com.melvafen.health.bean.user.UserTabBean;

import java.util.List;

import app.base.BaseView;

public class UserDataContract {
    public interface UserDataView extends BaseView {
        void showTabs(List<UserTabBean> list);
    }

    public interface UserDataPresenterContract {
        void loadTabs();
        void onTabSelected(int position);
    }
}
