/*
 * Pairs the VIP payment presenter with its view: the presenter loads plan info, creates Alipay
 * orders and queries their state, then calls back into the view with the order, the payment result
 * or the plan details. VipPresenter and VipPayDialog implement the two sides.
 */
package app.payment;

import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipInfoItem;
import app.base.BaseView;

public class PayContract {
    public interface PayPresenter {
        void loadVipInfo();

        /**
         * payChannel is sent to the server as is, next to the level and price strings.
         */
        void requestAlipayOrder(int payChannel, String vipLevel, String vipPrice);

        void queryPayState(String orderNo, String vipLevel, String vipPrice);

        void requestAutoRenewOrder(String vipLevel, String vipPrice);

        /**
         * Runs an order that requestAlipayOrder obtained through the Alipay SDK.
         */
        void payWithAlipay(PayOrderBean order);
    }

    public interface PayView extends BaseView {
        void showPayState(PayStateBean payState, String vipLevel, String vipPrice);

        void launchAlipay(PayOrderBean order);

        void showVipInfo(VipInfoItem item);

        /**
         * Used by the presenter to host Alipay SDK payment, so it must not be null while paying.
         */
        BaseActivity getActivity();

        /**
         * Receives the payment outcome; the presenter may call it from a background thread.
         */
        void onOrderCreated(String resultStatus, String orderNo);
    }
}
