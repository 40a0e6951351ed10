/*
 * Implements the VIP presenter on the countdown timer base, whose timerView field is the screen
 * every callback reports to. Info and activation loads forward the server bean to the view, after
 * normalising tier prices and dates for info. A purchase is two steps: a create-order request,
 * then either a WeChat PayReq built from the order and handed to the view, or the Alipay SDK run
 * on a worker thread. queryPayState takes an order number and, on a successful payment, records
 * the new VIP level before reporting back.
 */
package com.melvafen.health.ui.vip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayResult;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.payment.CountdownTimer;

import app.util.AppLogger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import app.player.BigDecimalUtils;
import app.player.PrefsUtils;
import app.player.DateUtils;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

/**
 * The payment and state-query methods share one pattern: build an ArrayMap body, convert it with
 * JsonBodies.toJsonBody, subscribe through the inherited subscribeHttp, and pair showLoading in
 * _onStart with hideLoading in both _onError and _onNext so the spinner is cleared on either
 * outcome.
 */
public class VipPresenterImpl extends CountdownTimer<VipContract.VipView> implements VipContract.VipPresenter {

    @Override
    public void loadVipActive() {
        // Uses ApiClient and BaseObserver instead of subscribeHttp; the request runs on the io
        // scheduler and callbacks are observed on the main thread, so onData can touch the view
        // directly.
        ApiClient.INSTANCE.getService().activateVip(JsonBodies.toJsonBody(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VipActiveBean>() {
                    // Failures are dropped: the view gets no callback and keeps what it already
                    // showed.
                    @Override
                    public void onFailure(int statusCode, @Nullable String errorMsg) {
                    }

                    @Override
                    public void onData(@Nullable VipActiveBean data) {
                        // A null bean or a missing view makes the response do nothing.
                        if (data != null && timerView != null) {
                            timerView.showVipActive(data);
                        }
                    }
                });
    }

    @Override
    public void loadVipInfo() {
        // Rewrites each present VIP tier in place before a single showVipInfo call; a tier absent
        // from the response is skipped, and a null bean reaches the view not at all.
        subscribeHttp(HttpManager.getApi().getVipInfo(JsonBodies.toJsonBody(null)), new HttpSubscriber<VipInfoBean>() {
            @Override
            public void _onNext(VipInfoBean data) {
                super._onNext(data);
                if (data != null) {
                    if (data.getMonthlyVip() != null) {
                        VipInfoItem item = data.getMonthlyVip();
                        // A null or empty price becomes "0"; any other value goes through
                        // BigDecimalUtils.trimTrailingZeros and is written back into the item.
                        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPrice());
                        item.setPrice(price);
                        // mVipTime is the validity period passed through addDate with two zeros
                        // and formatted as yyyy/MM/dd.
                        item.setMVipTime(DateUtils.formatDate(DateUtils.addDate(item.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }
                    if (data.getAutoYear() != null) {
                        VipInfoItem item = data.getAutoYear();
                        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPrice());
                        String priceAfterDiscount = TextUtils.isEmpty(item.getPriceAfterDiscount()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPriceAfterDiscount());
                        item.setPrice(price);
                        item.setPriceAfterDiscount(priceAfterDiscount);
                        item.setMVipTime(DateUtils.formatDate(DateUtils.addDate(item.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }
                    // The lifelong tier only has its price normalised; no validity date is
                    // formatted for it.
                    if (data.getLifeLongVip() != null) {
                        VipInfoItem item = data.getLifeLongVip();
                        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPrice());
                        item.setPrice(price);
                    }
                    if (data.getAutoRenewal() != null) {
                        VipInfoItem item = data.getAutoRenewal();
                        String price = TextUtils.isEmpty(item.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPrice());
                        item.setPrice(price);
                        item.setMVipTime(DateUtils.formatDate(DateUtils.addDate(item.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }
                    // Runs after every present tier is rewritten, so the view reads the normalised
                    // values.
                    timerView.showVipInfo(data);
                }
            }
        });
    }

    @Override
    public void payByAlipay(int payType, final String vipLevel, final String vipPrice) {
        // Body keys are payChannel, vipLevel and vipPrice; level and price are also captured for
        // the Alipay step so they can be echoed back to the view.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("payChannel", payType);
        map.put("vipLevel", vipLevel);
        map.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayOrderBean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                timerView.hideLoading();
                timerView.showToast(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                timerView.showLoading();
            }

            @Override
            public void _onNext(PayOrderBean data) {
                super._onNext(data);
                timerView.hideLoading();
                // startAlipayPay itself handles a null order or an empty alipayParam.
                startAlipayPay(data, vipLevel, vipPrice);
            }
        });
    }

    @Override
    public void queryPayState(String orderNo, final String vipLevel, final String vipPrice) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the order number is sent; level and price stay local and are passed back with the
        // result.
        map.put("orderNo", orderNo);
        subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayStateBean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                timerView.hideLoading();
                timerView.showToast(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                timerView.showLoading();
            }

            @Override
            public void _onNext(PayStateBean data) {
                super._onNext(data);
                timerView.hideLoading();
                // On a successful payment the returned level is stored both in
                // App.getState().vipLevel and under the "is_vip" preference; the assignment yields
                // the same int for both, e.g. level 2 is written to both places.
                if (data.payResult) {
                    PrefsUtils.putInt("is_vip", App.getState().vipLevel = data.vipLevel);
                }
                // Called whether or not payResult is true, so the view decides what to show for a
                // failed payment.
                timerView.onPayStateResult(data, vipLevel, vipPrice);
            }
        });
    }

    /**
     * Opens the Alipay cashier for a created order. payV2 blocks until the user finishes, so it
     * runs on a new thread, and onAlipayResult is therefore invoked from that thread rather than
     * the main one.
     */
    public void startAlipayPay(final PayOrderBean result, final String vipLevel, final String vipPrice) {
        if (null != result && !TextUtils.isEmpty(result.alipayParam)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // the view is the hosting activity
                        Activity activity = (AppCompatActivity) timerView;
                        // A finishing activity ends the attempt with no callback to the view at
                        // all.
                        if (null == activity || activity.isFinishing()) {
                            return;
                        }
                        PayTask alipay = new PayTask(activity);
                        // The raw result map is wrapped in PayResult only to read its status
                        // string.
                        Map<String, String> resultMap = alipay.payV2(result.alipayParam, true);

                        PayResult payResult = new PayResult(resultMap);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        AppLogger.debug("http====>4444444444444");
                        timerView.onAlipayResult(resultStatus, result.orderNo, vipLevel, vipPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception still reaches the view, with empty status and order number
                        // in place of real values.
                        timerView.onAlipayResult("", "", vipLevel, vipPrice);
                    }
                }
            }).start();
        } else {
            // A null order or empty alipayParam shows the vip_pay_error string and starts no
            // thread.
            timerView.showToastResId(R.string.vip_pay_error);
        }
    }

    /**
     * Builds a WeChat PayReq by copying the order's fields one to one and hands it to the view
     * together with the order number; nothing is sent from here.
     */
    public void startWxPay(PayOrderBean result, String vipLevel, String vipPrice) {
        if (null == result) {
            timerView.showToastResId(R.string.vip_pay_error);
            return;
        }

        try {
            PayReq payReq = new PayReq();
            payReq.appId = result.appId;
            payReq.partnerId = result.partnerId;
            payReq.prepayId = result.prepayId;
            payReq.packageValue = result.packageValue;
            payReq.nonceStr = result.nonceStr;
            payReq.timeStamp = result.timeStamp;
            payReq.sign = result.sign;
            // extData joins level and price with a colon, e.g. level "2" and price "198" give
            // "2:198".
            payReq.extData = vipLevel + ":" + vipPrice;
            timerView.onWxPayRequest(payReq, result.orderNo);
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the view receives a null request and an empty order number.
            timerView.onWxPayRequest(null, "");
        }
    }

    @Override
    public void payByWechat(int payType, final String vipLevel, final String vipPrice) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("payChannel", payType);
        map.put("vipLevel", vipLevel);
        map.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getPayWx(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayOrderBean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                timerView.hideLoading();
                timerView.showToast(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                timerView.showLoading();
            }

            @Override
            public void _onNext(PayOrderBean data) {
                super._onNext(data);
                timerView.hideLoading();
                // Same body and loading handling as payByAlipay, but the order goes to startWxPay.
                startWxPay(data, vipLevel, vipPrice);
            }
        });
    }

    @Override
    public void autoPayByAlipay(String vipLevel, String vipPrice) {
        // No payChannel is sent, and the created order goes straight to showAutoPayOrder instead
        // of to an SDK call here.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("vipLevel", vipLevel);
        map.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getAutoPayAl(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayOrderBean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                timerView.hideLoading();
                timerView.showToast(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                timerView.showLoading();
            }

            @Override
            public void _onNext(PayOrderBean data) {
                super._onNext(data);
                timerView.hideLoading();
                timerView.showAutoPayOrder(data);
            }
        });
    }
}
