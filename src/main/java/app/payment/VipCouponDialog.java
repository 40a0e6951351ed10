/*
 * Non-cancelable offer dialog that shows the coupon value for a VIP item and lets the user choose
 * WeChat or Alipay. open reports an analytics event, stores the callback and item, then shows.
 * onCreate computes the coupon from the item's prices and preselects a channel. The close button
 * appears two seconds after showing, and both buttons only notify the DialogCallback, leaving
 * dismissal to it.
 */
package app.payment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.vip.VIPActivity;

import app.core.AnalyticsEvents;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import dialog.DialogCallback;

/**
 * 充值优惠券
 */
public class VipCouponDialog extends app.base.PresenterDialog implements View.OnClickListener,
  RadioGroup.OnCheckedChangeListener, DialogInterface.OnShowListener {

  /**
   * Kept in step with the radio group, and already set before any click because onCreate checks a
   * radio button, which fires onCheckedChanged.
   */
  public VIPActivity.PAY_TYPE payType;
  public TextView couponPrice;
  public TextView couponContent;
  public TextView couponTitle;
  public VipInfoItem vipInfo;

  public DialogCallback listener;

  public VipCouponDialog(@NonNull BaseActivity activity) {
    super(activity, R.style.center_dialog);
  }

  /**
   * Runs once the dialog is shown; the isShowing check skips the update if the dialog was closed
   * within the two seconds.
   */
  public final void showCloseButtonDelayed() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isShowing()) {
          findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
        }
      }
    }, 2000);
  }

  public VipCouponDialog open(DialogCallback callback, VipInfoItem vipInfo) {
    AnalyticsEvents.reportEvent(activity, AnalyticsEvents.keyPopAutoYear);
    this.listener = callback;
    this.vipInfo = vipInfo;
    show();
    return this;
  }

  @Override
  public void initPresenter() {
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_wechat) {
      payType = VIPActivity.PAY_TYPE.WECHAT;
    } else {
      payType = VIPActivity.PAY_TYPE.ALIPAY;
    }
  }

  @Override
  public void onClick(View v) {
    if (AppUtil.isFastClick()) {
      return;
    }
    if (v.getId() == R.id.close_btn) {
      if (listener != null) {
        listener.onCancel(this);
      }
    } else if (v.getId() == R.id.next_btn) {
      if (listener != null) {
        // The listener receives the chosen channel as the PAY_TYPE ordinal.
        listener.onConfirm(this, payType.ordinal());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_vip_coupon);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);
    setCancelable(false);

    findViewById(R.id.close_btn).setOnClickListener(this);
    findViewById(R.id.next_btn).setOnClickListener(this);

    RadioGroup radioGroup = findViewById(R.id.pay_layout);
    radioGroup.setOnCheckedChangeListener(this);
    // Checking WeChat here triggers onCheckedChanged, so payType is already set by the time
    // next_btn can be tapped.
    radioGroup.check(R.id.rb_wechat);
    couponPrice = findViewById(R.id.coupon_price);
    couponContent = findViewById(R.id.coupon_content);
    couponTitle = findViewById(R.id.coupon_title1);

    // vipInfo must be set by open before show, since onCreate reads it. The coupon is list price
    // minus discounted price: for prices 298 and 198 the texts offer a 100 coupon. Values
    // parseIntOr cannot read fall back to the 0 passed here.
    int priceAfterDiscount = BigDecimalUtils.parseIntOr(vipInfo.getPriceAfterDiscount(), 0);
    int coupon = BigDecimalUtils.parseIntOr(vipInfo.getPrice(), 0) - priceAfterDiscount;

    couponPrice.setText(String.valueOf(coupon));
    couponContent.setText(String.format("券后约¥%s/月", vipInfo.getPricePerMonthAfterDiscount()));
    couponTitle.setText(String.format("福利一：赠送%s元立减券", coupon));
    findViewById(R.id.close_btn).setVisibility(View.GONE);

    setOnShowListener(this);

    // A discounted price under 100 switches the default channel to Alipay; this also goes through
    // onCheckedChanged.
    if (priceAfterDiscount < 100) {
      radioGroup.check(R.id.rb_alipay);
    }
  }

  @Override
  public void onShow(DialogInterface dialog) {
    showCloseButtonDelayed();
  }
}
