/*
 * Presenter for the VIP detail page. Plan info and user data come from HttpManager requests and
 * reach the view in their subscribers' _onNext. Banners and tips are fixed lists built locally and
 * handed back within the same call. queryPayState checks an order's status, keeps the stored VIP
 * level in step when the order is paid, and hands the outcome to onPayResult. Every result goes
 * through the view attached by the activity.
 */
package com.melvafen.health.ui.user.vip;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import app.player.BigDecimalUtils;
import app.player.DateUtils;
import app.player.PrefsUtils;

import net.ellazo.JsonBodies;

public class UserVipDetailPresenter extends BasePresenter<VipDetailContract.VipDetailView> implements VipDetailContract.VipDetailPresenter {
    @Override
    public void loadVipInfo() {
        subscribeHttp(HttpManager.getApi().getVipInfo(JsonBodies.toJsonBody(null)), new HttpSubscriber<VipInfoBean>() {
            @Override
            public void _onNext(VipInfoBean bean) {
                super._onNext(bean);
                // Each plan that is present gets its price normalized before the view sees it. An
                // empty price becomes "0" and any other goes through trimTrailingZeros. A null
                // bean reaches no view call.
                if (bean != null) {
                    if (bean.getMonthlyVip() != null) {
                        bean.getMonthlyVip().setPrice(TextUtils.isEmpty(bean.getMonthlyVip().getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(bean.getMonthlyVip().getPrice()));
                    }
                    if (bean.getYearlyVip() != null) {
                        bean.getYearlyVip().setPrice(TextUtils.isEmpty(bean.getYearlyVip().getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(bean.getYearlyVip().getPrice()));
                    }
                    if (bean.getLifeLongVip() != null) {
                        bean.getLifeLongVip().setPrice(TextUtils.isEmpty(bean.getLifeLongVip().getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(bean.getLifeLongVip().getPrice()));
                    }
                    if (bean.getQuarterLyVip() != null) {
                        VipInfoItem quarterLyVip = bean.getQuarterLyVip();
                        quarterLyVip.setPrice(TextUtils.isEmpty(quarterLyVip.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(quarterLyVip.getPrice()));
                        // Only the quarterly plan also gets a display date: its validity period is
                        // run through addDate with zero offsets and formatted as yyyy/MM/dd.
                        quarterLyVip.setMVipTime(DateUtils.formatDate(DateUtils.addDate(quarterLyVip.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }
                    view.showVipInfo(bean);
                }
            }
        });
    }

    @Override
    public void queryPayState(String orderNo, String vipLevel, String vipPrice) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("orderNo", orderNo);

        subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(params)), new HttpSubscriber<PayStateBean>() {
            @Override
            public void _onStart() {
                super._onStart();
                // Loading is shown here and hidden in both _onError and _onNext, so each of those
                // paths must keep its hideLoading.
                view.showLoading();
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onNext(PayStateBean result) {
                super._onNext(result);
                view.hideLoading();
                // Only a paid order changes the level, as on the other pay pages. The chained
                // assignment keeps App state and "is_vip" the same.
                if (result.payResult) {
                    PrefsUtils.putInt("is_vip", App.getState().vipLevel = result.vipLevel);
                }

                // vipLevel and vipPrice are the caller's values passed straight through for the
                // view's dialogs. They are not taken from the server result.
                view.onPayResult(result, vipLevel, vipPrice);
            }
        });
    }

    public void loadUserData() {
        // Failures go only to the base subscriber. The view gets no call, so the buy section stays
        // as it was.
        subscribeHttp(HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)), new HttpSubscriber<UserBean>() {
            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
            }

            @Override
            public void _onNext(UserBean result) {
                super._onNext(result);
                // The refresh flag is always true from here.
                view.showUser(true, result);
            }
        });
    }

    @Override
    public void loadTips() {
        // Four fixed labels. The image id 0 does not matter, because the tip adapter shows only
        // the name.
        List<BannerBean> tips = new ArrayList<>();
        tips.add(new BannerBean(0, "低功耗"));
        tips.add(new BannerBean(0, "持久续航"));
        tips.add(new BannerBean(0, "睡眠监测"));
        tips.add(new BannerBean(0, "心率/血压/血氧监控"));
        view.showTips(tips);
    }

    @Override
    public void loadBanners() {
        // Three local drawables with empty names. The view loads them by resource id, and with
        // more than one item auto-play turns on.
        List<BannerBean> banners = new ArrayList<>();
        banners.add(new BannerBean(R.drawable.vip_b1, ""));
        banners.add(new BannerBean(R.drawable.vip_b2, ""));
        banners.add(new BannerBean(R.drawable.vip_b3, ""));
        view.showBanners(banners);
    }
}
