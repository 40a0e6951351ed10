/*
 * Declares the contract for querying one order's payment state and the view that displays the
 * result.
 */
package app.payment;

import com.melvafen.health.bean.user.PayStateBean;

import app.base.BaseView;

/**
 * 支付结果查询
 */
public class PayContract2 {

  public interface PayStateQuery {
    void queryPayState(String orderNo);
  }

  public interface PayStateView extends BaseView {

    // 展示支付结果
    void showPayState(PayStateBean payState);
  }
}
