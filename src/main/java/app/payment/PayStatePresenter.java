/*
 * Asks the server for the state of one order and hands the answer to the attached PayStateView,
 * showing a loading indicator for the length of the request.
 */
package app.payment;

import androidx.collection.ArrayMap;

import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;
import net.ellazo.JsonBodies;

/**
 * 查询支付结果
 */
public class PayStatePresenter extends BasePresenter<PayContract2.PayStateView>
  implements PayContract2.PayStateQuery {

  @Override
  public void queryPayState(String orderNo) {
    ArrayMap<String, Object> params = new ArrayMap<>();
    params.put("orderNo", orderNo);
    // Loading is hidden on both error and success. On error the server message is toasted and
    // showPayState is not called.
    subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(params)),
      new HttpSubscriber<PayStateBean>() {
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
        public void _onNext(PayStateBean bean) {
          super._onNext(bean);
          view.hideLoading();
          view.showPayState(bean);
        }
      });
  }
}
