/*
 * Pairs the presenter and view interfaces for the VIP detail page, implemented by
 * UserVipDetailPresenter and UserVipDetailActivity. loadUserData is not part of this presenter
 * interface, so callers need the concrete presenter type.
 */
package com.melvafen.health.ui.user.vip;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.VipInfoBean;

import java.util.List;

import app.base.BaseView;

public class VipDetailContract {
    public interface VipDetailPresenter {
        void loadBanners();

        void loadVipInfo();

        void loadTips();

        void queryPayState(String orderNo, String vipLevel, String vipPrice);
    }

    public interface VipDetailView extends BaseView {
        void showBanners(List<BannerBean> banners);

        void showVipInfo(VipInfoBean vipInfo);

        void showTips(List<BannerBean> tips);

        void onPayResult(PayStateBean payStateBean, String vipLevel, String vipPrice);

        /**
         * The implementing activity names this flag isRefresh and does not read it.
         */
        void showUser(boolean isAnimation, UserBean bean);
    }
}
