/*
 * Declares the presenter and view pair for WeChat payment. The presenter side has hooks for a
 * ready order, a payment request and start by pay-type index, an Alipay order and completion. The
 * view side sends a WeChat PayReq, reports the result code with the order number, exposes its
 * activity and shows banners.
 */
package app.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import app.base.BaseView;

public class WechatPayContract {
    public interface WechatPayPresenter {
        void onOrderReady(PayOrderBean order);

        /**
         * payTypeIndex selects the payment method; extra is passed through as an opaque string.
         */
        void onRequestPayment(int payTypeIndex, String orderNo, String extra);

        void onPayStarted(int payTypeIndex, String orderNo, String extra);

        void onAlipayOrder(PayOrderBean order);

        void onPaymentDone();
    }

    public interface WechatPayView extends BaseView {
        /**
         * PayReq is the WeChat open SDK request object.
         */
        void sendWechatPay(PayReq reqData, String orderNo);

        AppCompatActivity getActivity();

        void onWechatResult(String resultCode, String orderNo);

        void showBanners(List<BannerBean> banners);
    }
}
