/*
 * Two server reads feed the main view: refreshOnResume loads VIP information and passes the
 * auto-renewal item, with a formatted expiry date added, to onVipInfoLoaded. loadUserInfo asks the
 * server for the latest app version and calls onUpdateAvailable only when that version is newer
 * than the installed build. Errors are left to the default HttpSubscriber handling.
 */
package com.melvafen.health.ui.main;

import com.melvafen.health.BuildConfig;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.player.DateUtils;
import net.ellazo.JsonBodies;

/**
 * 加载 VIP 信息并检查应用更新的 Presenter。
 */
public class VipUpdatePresenter extends BasePayPresenter<MainContract.MainView>
        implements MainContract.MainPresenter {

    @Override
    public void refreshOnResume() {
        subscribeHttp(HttpManager.getApi().getVipInfo(JsonBodies.toJsonBody(null)), new HttpSubscriber<VipInfoBean>() {
            @Override
            public void _onNext(VipInfoBean data) {
                super._onNext(data);
                // A missing response or missing auto-renewal item still reaches the view, as null.
                if (data != null && data.getAutoRenewalV3() != null) {
                    VipInfoItem data2 = data.getAutoRenewalV3();
                    int validityPeriod = data2.getValidityPeriod();
                    String vipTime = DateUtils.formatDate(DateUtils.addDate(validityPeriod, 0, 0), "yyyy/MM/dd");
                    data2.setMVipTime(vipTime);
                    view.onVipInfoLoaded(data2);
                } else {
                    view.onVipInfoLoaded(null);
                }
            }
        });
    }

    @Override
    public void loadUserInfo() {
        subscribeHttp(HttpManager.getApi().updateApp(JsonBodies.toJsonBody(null)), new HttpSubscriber<UpdateAppBean>() {
            @Override
            public void _onNext(UpdateAppBean data) {
                super._onNext(data);
                if (data == null) {
                    return;
                }
                // Strictly greater: an equal version code, as when the installed build is current,
                // shows nothing.
                if (data.versionCode > BuildConfig.VERSION_CODE) {
                    view.onUpdateAvailable(data);
                }
            }
        });
    }
}
