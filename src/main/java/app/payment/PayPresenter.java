/*
 * Turns the dialog's pay-method choice into a server order and launches the matching payment SDK.
 * WeChat goes through onPayStarted and then onOrderReady, which hands a PayReq to the view. Alipay
 * goes through onRequestPayment and then onAlipayOrder, which pays on a worker thread and reports
 * back through view.onWechatResult. onPaymentDone supplies the selectable methods, and every step
 * calls the attached WechatPayView.
 */
package app.payment;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayResult;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;
import net.ellazo.JsonBodies;

public class PayPresenter extends BasePresenter<WechatPayContract.WechatPayView>
  implements WechatPayContract.WechatPayPresenter {

  /**
   * Copies the server's signed WeChat fields into a PayReq. A null order only shows an error
   * toast; an exception sends a null request with an empty order number instead.
   */
  @Override
  public void onOrderReady(PayOrderBean payBean) {
    if (payBean == null) {
      view.showToastResId(R.string.vip_pay_error);
      return;
    }
    try {
      PayReq req = new PayReq();
      req.appId = payBean.appId;
      req.partnerId = payBean.partnerId;
      req.prepayId = payBean.prepayId;
      req.packageValue = payBean.packageValue;
      req.nonceStr = payBean.nonceStr;
      req.timeStamp = payBean.timeStamp;
      req.sign = payBean.sign;
      view.sendWechatPay(req, payBean.orderNo);
    } catch (Exception e) {
      e.printStackTrace();
      view.sendWechatPay(null, "");
    }
  }

  @Override
  public void onRequestPayment(int vipId, String diamondNum, String amount) {
    ArrayMap<String, Object> params = new ArrayMap<>();
    params.put("payChannel", vipId);
    params.put("vipLevel", diamondNum);
    params.put("vipPrice", amount);
    // Loading is shown on start and hidden on both error and success. The body holds channel,
    // level and price, and a returned order goes straight to onAlipayOrder.
    subscribeHttp(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(params)),
      new HttpSubscriber<PayOrderBean>() {
        @Override
        public void _onError(String msg, int code) {
          super._onError(msg, code);
          view.hideLoading();
          view.showToast(msg);
        }

        @Override
        public void _onStart() {
          super._onStart();
          view.showLoading();
        }

        @Override
        public void _onNext(PayOrderBean payBean) {
          super._onNext(payBean);
          view.hideLoading();
          onAlipayOrder(payBean);
        }
      });
  }

  @Override
  public void onPayStarted(int vipId, String diamondNum, String amount) {
    ArrayMap<String, Object> params = new ArrayMap<>();
    params.put("payChannel", vipId);
    params.put("vipLevel", diamondNum);
    params.put("vipPrice", amount);
    // Same flow against the WeChat order endpoint, ending in onOrderReady.
    subscribeHttp(HttpManager.getApi().getPayWx(JsonBodies.toJsonBody(params)),
      new HttpSubscriber<PayOrderBean>() {
        @Override
        public void _onError(String msg, int code) {
          super._onError(msg, code);
          view.hideLoading();
          view.showToast(msg);
        }

        @Override
        public void _onStart() {
          super._onStart();
          view.showLoading();
        }

        @Override
        public void _onNext(PayOrderBean payBean) {
          super._onNext(payBean);
          view.hideLoading();
          onOrderReady(payBean);
        }
      });
  }

  @Override
  public void onAlipayOrder(PayOrderBean orderBean) {
    // An order without alipayParam cannot be paid, so the user gets the generic pay error instead.
    if (orderBean == null || TextUtils.isEmpty(orderBean.alipayParam)) {
      view.showToastResId(R.string.vip_pay_error);
      return;
    }
    // payV2 blocks until the user finishes in the Alipay SDK, so it runs off the main thread. The
    // result comes back through onWechatResult, which the view must move to the UI thread itself.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          Activity activity = view.getActivity();
          // The activity may have closed while the order was fetched; then the SDK is not started
          // and no result is reported.
          if (activity == null || activity.isFinishing()) {
            return;
          }
          PayTask alipay = new PayTask(activity);
          Map<String, String> result = alipay.payV2(orderBean.alipayParam, true);
          PayResult payResult = new PayResult(result);
          payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          view.onWechatResult(resultStatus, orderBean.orderNo);
        } catch (Exception e) {
          e.printStackTrace();
          // An empty status is not the success code, so the view treats a thrown SDK error as a
          // failed payment.
          view.onWechatResult("", "");
        }
      }
    });
    thread.start();
  }

  @Override
  public void onPaymentDone() {
    // Fixed method list: type 1 with the WeChat icon and type 2 with the Alipay icon, the icon
    // resource stored in isLogin.
    List<BannerBean> payTypes = new ArrayList<>();
    BannerBean weChatPay = new BannerBean();
    weChatPay.type = 1;
    weChatPay.isLogin = R.drawable.pay_wx;
    weChatPay.activityName = "微信支付";
    BannerBean aiPay = new BannerBean();
    aiPay.type = 2;
    aiPay.isLogin = R.drawable.pay_al;
    aiPay.activityName = "支付宝支付";
    payTypes.add(weChatPay);
    payTypes.add(aiPay);
    view.showBanners(payTypes);
  }
}
