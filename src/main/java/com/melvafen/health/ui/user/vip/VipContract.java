/*
 * Declares the presenter and view interfaces for a VIP purchase screen with a timer, built on
 * TimerContract. The presenter side takes order and payment events: preparing and creating an
 * order, a ready order, success, failure, messages, errors, cancel and completion. The view side
 * shows banners, plan info, orders, pay state and activity info, and starts a WeChat payment from
 * a PayReq tied to an order number.
 */
package com.melvafen.health.ui.user.vip;

import androidx.appcompat.app.AppCompatActivity;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.payment.TimerContract;

import java.util.List;

public class VipContract {
    public interface VipPresenter extends TimerContract.TimerPresenter {

        void onPrepare();

        void onCreateOrder(PayOrderBean bean);

        void onOrderReady(PayOrderBean payOrder);

        void onPaySuccess(String orderNo, String vipLevel, String vipPrice);

        /**
         * A failure carries the error code along with the order number and level, so the handler
         * knows which order failed.
         */
        void onPayFailed(int errCode, String orderNo, String vipLevel);

        void onMessage(String title, String msg);

        void onError(int errorCode, String error, String orderNo);

        void onOrderCancelled();

        void showMessage(String message);

        void onComplete();
    }

    public interface VipView extends TimerContract.TimerView {
        void showBanners(List<BannerBean> banners);

        void showVipInfo(VipInfoBean vipInfo);

        void showOrder(PayOrderBean payOrder);

        void showPayState(PayStateBean payState);

        void showPayError(String orderNo, String vipLevel);

        void onPayStateLoaded(PayStateBean payState, String orderNo, String vipLevel);

        AppCompatActivity getActivity();

        void sendWechatPay(PayReq req, String orderNo);

        void showActive(VipActiveBean activeBean);
    }
}
