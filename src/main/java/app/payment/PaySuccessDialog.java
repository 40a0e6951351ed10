/*
 * Shows a non-cancelable confirmation after a successful payment. open records whether a wristband
 * gift is included, shows the dialog and fills the texts. The single button then either opens the
 * delivery-info screen or just closes, and in both cases posts a PayCloseEvent.
 */
package app.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.user.delivery.DeliveryInfoActivity;
import com.melvafen.health.widget.RefreshView;

import org.greenrobot.eventbus.EventBus;

import event.PayCloseEvent;

/**
 * 充值成功弹出框
 */
public class PaySuccessDialog extends app.base.PresenterDialog implements View.OnClickListener {

  public RefreshView titleView;
  public RefreshView confirmButton;
  public AppCompatImageView successIcon;
  // 赠送手环标志
  public boolean hasWristband = false;

  public PaySuccessDialog(@NonNull BaseActivity activity) {
    super(activity, R.style.center_dialog);
  }

  public void open(boolean hasWristband) {
    this.hasWristband = hasWristband;
    // show() must come first: the views are looked up in onCreate, which the dialog runs on its
    // first show, so titleView and confirmButton are null before it.
    show();
    if (hasWristband) {
      titleView.setTextSafely(getString(R.string.payment_vip_tip));
      confirmButton.setTextSafely(getString(R.string.user_write_msg));
    } else {
      titleView.setTextSafely(getString(R.string.payment_vip_tip));
      confirmButton.setTextSafely(getString(R.string.report_got_it));
    }
  }

  @Override
  public void initPresenter() {
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_btn) {
      if (hasWristband) {
        // With a gift, the user is sent on to enter delivery details before the dialog closes.
        startActivity(new Intent(activity, DeliveryInfoActivity.class));
      }
      dismiss();
      // Posted after dismiss, so listeners learn the payment flow is finished whichever branch
      // ran.
      EventBus.getDefault().post(new PayCloseEvent());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_payment_suc);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);
    // Back press and outside taps are ignored, so the button is the only way out.
    setCancelable(false);

    successIcon = findViewById(R.id.iv_image);
    titleView = findViewById(R.id.tv_title);
    confirmButton = findViewById(R.id.tv_btn);
    confirmButton.setOnClickListener(this);
  }
}
