/*
 * The main view adds VIP info and update offers to the payment view. The main presenter adds
 * user-info loading and a refresh on resume.
 */
package com.melvafen.health.ui.main;

import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.user.VipInfoItem;

public class MainContract {
    public interface MainView extends PayContract.PayView {
        void onVipInfoLoaded(VipInfoItem vipInfo);
        void onUpdateAvailable(UpdateAppBean update);
    }

    public interface MainPresenter extends PayContract.PayPresenter {
        void loadUserInfo();
        void refreshOnResume();
    }
}
