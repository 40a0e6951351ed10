/*
 * Loads the home screen's data from five endpoints, each called with a request body built from
 * null, and passes the result to the inherited timerView. Three loaders use ApiClient with a
 * BaseObserver on an io-to-main-thread chain; report and VIP info go through subscribeHttp with an
 * HttpSubscriber. Each loader returns without calling the view when the response is null, and
 * failures are dropped except in loadReportInfo, which shows the message as a toast. The loaders
 * share no state, so they can be called in any order.
 */
package com.melvafen.health.ui.home.main;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melvafen.health.bean.HomeDetectBean;
import com.melvafen.health.bean.bonus.CheckInBean;
import com.melvafen.health.bean.report.DetectCnts;
import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.payment.CountdownTimer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.player.BigDecimalUtils;
import app.player.DateUtils;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import okhttp3.RequestBody;

public class HomePresenterImpl extends CountdownTimer<HomeContract.HomeView> implements HomeContract.HomePresenter {

    @Override
    public void loadHomeDetect() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        ApiClient.INSTANCE.getService().queryDetectData(jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HomeDetectBean>() {

            @Override
            public void onData(@Nullable HomeDetectBean bean) {
                if (bean != null) {
                    timerView.showHomeDetect(bean);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message) {

            }
        });
    }

    @Override
    public void loadReportInfo() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        subscribeHttp(HttpManager.getApi().getReportInfo(jsonBody), new HttpSubscriber<ReportInfoBean>() {
            @Override
            public void _onNext(ReportInfoBean reportInfoBean) {
                super._onNext(reportInfoBean);
                if (reportInfoBean == null) {
                    return;
                }
                // Counts the entries that meet all three minimums: at least two heart-rate, two
                // blood-pressure and one blood-oxygen reading. For example, entries (2,2,1),
                // (3,1,1) and (2,2,0) give a count of 1. A null list leaves the count at 0 and the
                // report is still shown.
                int qualifiedCount = 0;
                List<DetectCnts> lists = reportInfoBean.detectCnts;
                if (lists != null) {
                    for (DetectCnts item : lists) {
                        if (item.getHeartRateCnt() >= 2 && item.getBloodPressureCnt() >= 2 && item.getBloodOxygenCnt() >= 1) {
                            qualifiedCount++;
                        }
                    }
                }
                timerView.showReport(reportInfoBean, qualifiedCount);
            }

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // Errors surface as a toast with the server message through view; the report
                // itself is not updated.
                view.showToast(message);
            }
        });
    }

    @Override
    public void loadCheckIn() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        ApiClient.INSTANCE.getService().queryCheckIn(jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CheckInBean>() {
            @Override
            public void onData(@Nullable CheckInBean bean) {
                if (bean != null) {
                    // Only the checkedInToday flag is passed on; the rest of the check-in response
                    // is not used.
                    timerView.showCheckInStatus(bean.checkedInToday);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String message) {

            }
        });
    }

    @Override
    public void loadVipInfo() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        subscribeHttp(HttpManager.getApi().getVipInfo(jsonBody), new HttpSubscriber<VipInfoBean>() {
            @Override
            public void _onNext(VipInfoBean vipInfoBean) {
                super._onNext(vipInfoBean);
                if (vipInfoBean != null && vipInfoBean.getAutoRenewal() != null) {
                    VipInfoItem autoRenewal = vipInfoBean.getAutoRenewal();
                    String price = autoRenewal.getPrice();
                    // An empty or null price becomes "0" so the view always gets a string; any
                    // other price goes through trimTrailingZeros.
                    autoRenewal.setPrice(TextUtils.isEmpty(price) ? "0" : BigDecimalUtils.trimTrailingZeros(autoRenewal.getPrice()));
                    // The end of the validity period is formatted with the yyyy/MM/dd pattern
                    // and stored on the item for display.
                    String time = DateUtils.formatDate(DateUtils.addDate(autoRenewal.getValidityPeriod(), 0, 0), "yyyy/MM/dd");
                    // The item is changed in place and then handed to the view, so the view reads
                    // the adjusted price and mVipTime from the same object.
                    autoRenewal.setMVipTime(time);
                    timerView.showVipInfo(autoRenewal);
                }
            }
        });
    }

    @Override
    public void loadVipActive() {
        RequestBody jsonBody = JsonBodies.toJsonBody(null);
        ApiClient.INSTANCE.getService().activateVip(jsonBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<VipActiveBean>() {
            @Override
            public void onData(@Nullable VipActiveBean bean) {
                // Both the response and the view field must be non-null before the result is shown
                // through timerView.
                if (bean == null || view == null) {
                    return;
                }
                timerView.showVipActive(bean);
            }

            @Override
            public void onFailure(int code, @Nullable String message) {

            }
        });
    }

}
