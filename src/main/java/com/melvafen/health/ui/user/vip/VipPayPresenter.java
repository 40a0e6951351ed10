/*
 * Runs the VIP purchase screen: it loads plan details, offers two payment channels, creates WeChat
 * or Alipay orders through the backend, and checks the payment state afterwards. onComplete
 * supplies the channel list and onPrepare the plans. A WeChat purchase goes onError → getPayWx →
 * onCreateOrder → sendWechatPay, and an Alipay purchase goes onPayFailed → getPayAl → onOrderReady
 * → PayTask. showMessage and onPaySuccess then query getPayState by order number. All results
 * reach the screen through timerView, and a paid state is written to both App.getState().vipLevel
 * and the "is_vip" preference.
 */
package com.melvafen.health.ui.user.vip;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.BannerBean;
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

import app.player.BigDecimalUtils;
import app.player.DateUtils;
import app.player.PrefsUtils;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VipPayPresenter extends CountdownTimer<VipContract.VipView> implements VipContract.VipPresenter {

    /**
     * Copies the backend's prepaid-order fields into a WeChat PayReq unchanged and hands it to the
     * view with the order number. A null order shows vip_pay_error instead.
     */
    @Override
    public void onCreateOrder(PayOrderBean order) {
        if (order == null) {
            timerView.showToastResId(R.string.vip_pay_error);
        } else {
            try {
                PayReq req = new PayReq();
                req.appId = order.appId;
                req.partnerId = order.partnerId; // 商户号
                req.prepayId = order.prepayId; // 预支付交易会话ID
                req.packageValue = order.packageValue;
                req.nonceStr = order.nonceStr; // 随机串，防重发
                req.timeStamp = order.timeStamp; // 时间戳，防重发
                req.sign = order.sign; // 签名
                timerView.sendWechatPay(req, order.orderNo);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building the request reaches the view as a null request with
                // an empty order number, so sendWechatPay has to accept null.
                timerView.sendWechatPay(null, "");
            }
        }
    }

    /**
     * Posts an empty body to activateVip on the io scheduler and delivers the result on the main
     * thread. Only a non-null result reaches showActive, and failures are ignored.
     */
    @Override
    public void onOrderCancelled() {
        ApiClient.INSTANCE.getService().activateVip(JsonBodies.toJsonBody(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VipActiveBean>() {
                    @Override
                    public void onData(@Nullable VipActiveBean data) {
                        if (data != null) {
                            // The response can arrive after view has been cleared; returning here
                            // skips showActive in that case.
                            if (view == null) {
                                return;
                            }
                            timerView.showActive(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message) {

                    }
                });

    }

    /**
     * Queries the payment state of one order. Loading is shown on start and hidden on either
     * outcome, and the error text is toasted.
     */
    @Override
    public void showMessage(String orderNo) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("orderNo", orderNo);
        subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(param)), new HttpSubscriber<PayStateBean>() {
            @Override
            public void _onError(String ex, int errorCode) {
                super._onError(ex, errorCode);
                timerView.hideLoading();
                timerView.showToast(ex);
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
                if (data.payResult) {
                   // The assignment expression sets App.getState().vipLevel and yields the same
                   // value for the "is_vip" preference, so the in-memory and stored levels match.
                   // An unpaid result leaves both untouched, but showPayState still runs.
                   PrefsUtils.putInt("is_vip", App.getState().vipLevel = data.vipLevel);
                }
                timerView.showPayState(data);
            }
        });
    }

    /**
     * Fetches plan details and normalises each present plan in place before showing it. There is
     * no loading indicator or error override here, and null data shows nothing.
     */
    @Override
    public void onPrepare() {
        subscribeHttp(HttpManager.getApi().getVipInfo(JsonBodies.toJsonBody(null)), new HttpSubscriber<VipInfoBean>() {
            @Override
            public void _onNext(VipInfoBean data) {
                super._onNext(data);
                if (data != null) {

                    if (data.getMonthlyVip() != null) {
                        VipInfoItem monthlyVip = data.getMonthlyVip();
                        // TextUtils.isEmpty covers both null and "", and either becomes "0". Any
                        // other price has its trailing zeros trimmed by BigDecimalUtils.
                        monthlyVip.setPrice(
                                TextUtils.isEmpty(monthlyVip.getPrice()) ? "0" :
                                        BigDecimalUtils.trimTrailingZeros(monthlyVip.getPrice()));

                        // The validity period goes through DateUtils.addDate with zero offsets and
                        // is formatted as yyyy/MM/dd into the item's display time.
                        monthlyVip.setMVipTime(DateUtils.formatDate(DateUtils.addDate(monthlyVip.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }

                    if (data.getYearlyVip() != null) {
                        VipInfoItem yearlyVip = data.getYearlyVip();
                        yearlyVip.setPrice(
                                TextUtils.isEmpty(yearlyVip.getPrice()) ? "0" :
                                        BigDecimalUtils.trimTrailingZeros(yearlyVip.getPrice()));
                        yearlyVip.setMVipTime(DateUtils.formatDate(DateUtils.addDate(yearlyVip.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }

                    // The lifelong plan only gets its price normalised; no validity date is
                    // formatted for it.
                    if (data.getLifeLongVip() != null) {
                        VipInfoItem lifeLongVip = data.getLifeLongVip();
                        lifeLongVip.setPrice(
                                TextUtils.isEmpty(lifeLongVip.getPrice()) ? "0" :
                                        BigDecimalUtils.trimTrailingZeros(lifeLongVip.getPrice()));
                    }

                    if (data.getAutoRenewal() != null) {
                        VipInfoItem autoRenewal = data.getAutoRenewal();
                        // Uses the same empty-to-"0" rule as the other plans, written with the
                        // condition inverted.
                        autoRenewal.setPrice(
                                !TextUtils.isEmpty(autoRenewal.getPrice()) ?
                                        BigDecimalUtils.trimTrailingZeros(autoRenewal.getPrice()) :
                                        "0");
                        autoRenewal.setMVipTime(DateUtils.formatDate(DateUtils.addDate(autoRenewal.getValidityPeriod(), 0, 0), "yyyy/MM/dd"));
                    }
                    // showVipInfo receives the same bean whose items were changed in place above.
                    timerView.showVipInfo(data);
                }
            }
        });
    }

    /**
     * Sends channel, level and price to getPayAl to create an Alipay order, then passes the result
     * to onOrderReady, which launches the Alipay client.
     */
    @Override
    public void onPayFailed(int payChannel, String vipLevel, String vipPrice) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("payChannel", payChannel);
        param.put("vipLevel", vipLevel);
        param.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(param)), new HttpSubscriber<PayOrderBean>() {
            @Override
            public void _onError(String ex, int errorCode) {
                super._onError(ex, errorCode);
                timerView.hideLoading();
                timerView.showToast(ex);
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
                // A null order here ends in onOrderReady's vip_pay_error toast.
                onOrderReady(data);
            }
        });
    }

    /**
     * Runs the same pay-state query as showMessage. vipLevel and vipPrice are not sent to the
     * server; they are handed back to the view through onPayStateLoaded alongside the result.
     */
    @Override
    public void onPaySuccess(String orderNo, String vipLevel, String vipPrice) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("orderNo", orderNo);
        subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(param)), new HttpSubscriber<PayStateBean>() {
            @Override
            public void _onError(String ex, int errorCode) {
                super._onError(ex, errorCode);
                timerView.hideLoading();
                timerView.showToast(ex);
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
                if (data.payResult) {
                    PrefsUtils.putInt("is_vip", App.getState().vipLevel = data.vipLevel);
                }
                timerView.onPayStateLoaded(data, vipLevel, vipPrice);
            }
        });
    }

    /**
     * WeChat counterpart of onPayFailed: getPayWx creates the order, and onCreateOrder turns it
     * into a PayReq.
     */
    @Override
    public void onError(int payChannel, String vipLevel, String vipPrice) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("payChannel", payChannel);
        param.put("vipLevel", vipLevel);
        param.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getPayWx(JsonBodies.toJsonBody(param)), new HttpSubscriber<PayOrderBean>() {
            @Override
            public void _onError(String ex, int errorCode) {
                super._onError(ex, errorCode);
                timerView.hideLoading();
                timerView.showToast(ex);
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
                onCreateOrder(data);
            }
        });
    }

    /**
     * Requests an auto-renewing Alipay order with only level and price, with no payChannel field.
     * The order goes straight to the view's showOrder instead of through onOrderReady.
     */
    @Override
    public void onMessage(String vipLevel, String vipPrice) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("vipLevel", vipLevel);
        param.put("vipPrice", vipPrice);
        subscribeHttp(HttpManager.getApi().getAutoPayAl(JsonBodies.toJsonBody(param)), new HttpSubscriber<PayOrderBean>() {
            @Override
            public void _onError(String ex, int errorCode) {
                super._onError(ex, errorCode);
                timerView.hideLoading();
                timerView.showToast(ex);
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
                timerView.showOrder(data);
            }
        });
    }

    /**
     * Launches Alipay for an order whose alipayParam is set. A null order or an empty parameter
     * string shows vip_pay_error instead.
     */
    @Override
    public void onOrderReady(PayOrderBean order) {
        if (order == null || TextUtils.isEmpty(order.alipayParam)) {
            timerView.showToastResId(R.string.vip_pay_error);
        } else {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. As a
            // result, showPayError is called from that thread rather than the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // PayTask needs the view as an Activity. If the activity is already
                        // finishing, nothing is reported at all.
                        Activity activity = (Activity) timerView;
                        if (activity != null && !activity.isFinishing()) {
                            PayTask alipay = new PayTask(activity);
                            Map<String, String> map = alipay.payV2(order.alipayParam, true);
                            PayResult pay = new PayResult(map);

                            String result = pay.getResult();//result 同步返回的支付结果
                            String resultStatus = pay.getResultStatus();
                            // Only the status code from PayResult is forwarded, together with the
                            // order number the view needs for a later state query.
                            timerView.showPayError(resultStatus, order.orderNo);
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        // A failed cast or an exception thrown by the SDK reports an empty status
                        // and an empty order number.
                        timerView.showPayError("", "");
                    }
                }
            }).start();
        }
    }

    /**
     * Builds the fixed channel list in display order: type 1 for WeChat first, then type 2 for
     * Alipay. Each entry's isLogin field holds the icon drawable resource, and activityName holds
     * the shown label.
     */
    @Override
    public void onComplete() {
        List<BannerBean> banner = new ArrayList<>();
        BannerBean bean = new BannerBean();
        bean.type = 1;
        bean.isLogin = R.drawable.pay_wx;
        bean.activityName = "微信支付";
        BannerBean bean2 = new BannerBean();
        bean2.type = 2;
        bean2.isLogin = R.drawable.pay_al;
        bean2.activityName = "支付宝支付";
        banner.add(bean);
        banner.add(bean2);
        timerView.showBanners(banner);
    }
}
