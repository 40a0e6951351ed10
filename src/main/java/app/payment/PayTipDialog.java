/*
 * Asks the user to confirm a payment whose outcome is unknown and offers three exits. Confirming
 * queries the order state through PayStatePresenter. A confirmed payment replaces this dialog with
 * PaySuccessDialog; anything else keeps it open with a toast. Feedback and give-up both close it,
 * and every dismiss also destroys the presenter.
 */
package app.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.ui.user.feedback.PaymentFeedbackActivity;
import com.melvafen.health.widget.RefreshView;

import app.player.AppUtil;
import app.ui.ToastHelper;

/**
 * 支付结果确认弹出框
 */
public class PayTipDialog extends app.base.PresenterDialog<PayStatePresenter>
  implements PayContract2.PayStateView, View.OnClickListener {

  public RefreshView successButton;
  public String orderNo;
  public String subtitle;
  public String detail;

  public PayTipDialog(@NonNull BaseActivity activity) {
    super(activity, R.style.center_dialog);
  }

  public void open(String orderNo, String subTitle, String detail) {
    this.orderNo = orderNo;
    this.subtitle = subTitle;
    this.detail = detail;
    show();
  }

  @Override
  public void initPresenter() {
    presenter = new PayStatePresenter();
    // Attaching makes this dialog the target of the presenter's loading, toast and showPayState
    // calls.
    presenter.attachView(this);
  }

  @Override
  public void showPayState(PayStateBean state) {
    // A null state counts as not paid; giftWristband decides which button PaySuccessDialog offers.
    boolean ok = state != null && state.payResult;
    if (ok) {
      // 展示
      new PaySuccessDialog(activity).open(state.giftWristband);

      dismiss();
    } else {
      ToastHelper.getInstance().showMessage("未查询到支付订单！");
    }
  }

  @Override
  public void dismiss() {
    super.dismiss();
    destroyPresenter();
  }

  @Override
  public void onClick(View v) {
    final int id = v.getId();
    if (id == R.id.tv_success) {
      // Repeated taps are dropped while AppUtil.isFastClick() reports true, which keeps duplicate
      // queries from piling up.
      if (AppUtil.isFastClick()) {
        return;
      }

      // 查询支付结果
      if (TextUtils.isEmpty(orderNo)) {
        // Without an order number there is nothing to query, so the user is told no record was
        // found.
        ToastHelper.getInstance().showMessage("未查询到支付记录！");
      } else {
        presenter.queryPayState(orderNo);
      }
    } else if (id == R.id.tv_problem) {
      // 问题反馈
      startActivity(new Intent(activity, PaymentFeedbackActivity.class));
      dismiss();
    } else if (id == R.id.tv_waiver) {
      // 放弃充值
      dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_payment_tip);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);
    // Not cancelable, so the user must pick one of the three buttons.
    setCancelable(false);

    successButton = findViewById(R.id.tv_success);
    successButton.setOnClickListener(this);
    findViewById(R.id.tv_problem).setOnClickListener(this);
    findViewById(R.id.tv_waiver).setOnClickListener(this);
  }
}
