/*
 * Declares the view and presenter sides of the VIP purchase screen: the presenter loads VIP info
 * and activation status, creates WeChat or Alipay orders and queries payment state, then reports
 * back through the view callbacks, and both sides extend the timer contract.
 */
package com.melvafen.health.ui.vip;

import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.payment.TimerContract;

public class VipContract {

    public interface VipView extends TimerContract.TimerView {

        void showVipInfo(VipInfoBean bean);

        void showAutoPayOrder(PayOrderBean bean);

        void showVipActive(VipActiveBean bean);

        void onWxPayRequest(PayReq req, String orderNo);

        /**
         * resultStatus comes from the Alipay result; orderNo, vipLevel and vipPrice are echoed
         * from the order, and status and order number are empty strings when the payment call
         * throws.
         */
        void onAlipayResult(String resultStatus, String orderNo, String vipLevel, String vipPrice);

        void onPayStateResult(PayStateBean bean, String vipLevel, String vipPrice);
    }

    public interface VipPresenter extends TimerContract.TimerPresenter {

        void loadVipActive();

        void loadVipInfo();

        void payByWechat(int payType, String vipLevel, String vipPrice);

        void payByAlipay(int payType, String vipLevel, String vipPrice);

        void autoPayByAlipay(String vipLevel, String vipPrice);

        void queryPayState(String orderNo, String vipLevel, String vipPrice);
    }
}
