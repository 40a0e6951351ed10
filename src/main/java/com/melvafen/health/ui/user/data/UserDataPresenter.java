/*
 * Builds a fixed list of six user profile tabs from drawable and string resources and pushes it to
 * the attached view in a single showTabs call.
 */
package com.melvafen.health.ui.user.data;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.UserTabBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

public class UserDataPresenter extends BasePresenter<UserDataContract.UserDataView> implements UserDataContract.UserDataPresenterContract {

    @Override
    public void loadTabs() {
        List<UserTabBean> list = new ArrayList<>();
        // Each entry gets an id from 1 to 6 in display order, an icon, a title resolved through
        // the application instance, and an empty tip that UserDataTabAdapter shows as the row's
        // second text.
        list.add(new UserTabBean(1, R.drawable.user_sex, App.getInstance().getString(R.string.user_sex), ""));
        list.add(new UserTabBean(2, R.drawable.user_age, App.getInstance().getString(R.string.user_age), ""));
        list.add(new UserTabBean(3, R.drawable.user_height, App.getInstance().getString(R.string.user_height), ""));
        list.add(new UserTabBean(4, R.drawable.user_weight, App.getInstance().getString(R.string.user_weight), ""));
        list.add(new UserTabBean(5, R.drawable.user_smoking, App.getInstance().getString(R.string.user_smoking), ""));
        list.add(new UserTabBean(6, R.drawable.user_motion1, App.getInstance().getString(R.string.user_motion), ""));
        // A new list is built on every call, so each call hands the view six entries whose tips
        // are empty again.
        view.showTabs(list);
    }

    @Override
    public void onTabSelected(int position) {

    }
}
