/*
 * Non-cancelable dialog asking the user to accept the auto-renewal agreement before paying for a
 * VIP item. The confirm button reaches the DialogCallback, with channel 2, only while the
 * agreement box is ticked; otherwise it toasts a reminder. The agreement page opens in
 * WebActivity. The close button, shown one second after the dialog appears, dismisses and then
 * reports onCancel. Each showing saves the current date in preferences.
 */
package app.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.web.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.core.AnalyticsEvents;
import app.player.PrefsUtils;
import app.ui.ToastHelper;
import dialog.DialogCallback;

/**
 * 充值协议签约
 */
public class VipProtocolDialog extends app.base.PresenterDialog implements View.OnClickListener,
  DialogInterface.OnShowListener {

  public VipInfoItem vipInfo;
  public DialogCallback listener;

  public VipProtocolDialog(@NonNull BaseActivity activity) {
    super(activity, R.style.center_dialog);
  }

  /**
   * The isShowing check keeps the delayed task from touching a dialog closed within that second.
   */
  public final void showCloseButtonDelayed() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isShowing()) {
          findViewById(R.id.close_btn).setVisibility(View.VISIBLE);
        }
      }
    }, 1000);
  }

  public VipProtocolDialog open(DialogCallback callback, VipInfoItem vipInfo) {
    AnalyticsEvents.reportEvent(activity, AnalyticsEvents.keyPop001);
    this.listener = callback;
    this.vipInfo = vipInfo;
    show();
    return this;
  }

  @Override
  public void initPresenter() {
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.close_btn) {
      dismiss();
      if (listener != null) {
        listener.onCancel(this);
      }
    } else if (v.getId() == R.id.next_btn) {
      // agreed mirrors the checkbox through its change listener rather than being read at click
      // time.
      if (agreed) {
        if (listener != null) {
          listener.onConfirm(this, 2);
        }
      } else {
        ToastHelper.getInstance().showMessage("请先同意底部会员协议");
      }
    } else if (v.getId() == R.id.protocol2) {
      Intent intent = new Intent(activity, WebActivity.class);
      intent.putExtra("title", "自动续费协议");
      intent.putExtra("url", app.core.AppConstants.VIP_PROTOCOL_URL);
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_vip_approvalon);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);
    setCancelable(false);

    findViewById(R.id.close_btn).setOnClickListener(this);
    findViewById(R.id.next_btn).setOnClickListener(this);
    findViewById(R.id.protocol2).setOnClickListener(this);
    // Hidden until showCloseButtonDelayed reveals it.
    findViewById(R.id.close_btn).setVisibility(View.GONE);
    protocolCheck = findViewById(R.id.protocol_check);

    setOnShowListener(this);

    protocolCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        agreed = protocolCheck.isChecked();
      }
    });
    // Non-VIP users start with the box ticked, and this change fires the listener, so agreed
    // becomes true. For a VIP the box stays unticked and agreed keeps its false default.
    protocolCheck.setChecked(!App.getState().isVip());
  }

  @Override
  public void onShow(DialogInterface dialog) {
    showCloseButtonDelayed();
    // 保存弹出日期
    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
    // Stored as an eight-digit year-month-day string under last_pop_vip_active, so the last
    // showing can be compared by day.
    PrefsUtils.putString("last_pop_vip_active", formatter.format(new Date()));
  }

  public CheckBox protocolCheck;
  /**
   * Field initializers run in the constructor, so this false default is in place before onCreate
   * sets the checkbox.
   */
  public boolean agreed = false;
}
