/*
 * Bottom sheet where the user picks WeChat Pay or Alipay for the VIP level and price given to
 * open. onCreate registers on EventBus, sets up the WeChat API and asks PayPresenter for the
 * method list; a tap then orders through the presenter for the chosen channel. WeChat results
 * arrive later as a WxPayEvent and Alipay results through onWechatResult. Each is rebroadcast as a
 * PayEvent with channel 1 or 2 before the sheet closes.
 */
package app.payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.dialog.payment.PaymentMethodAdapter;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppLogger;
import app.player.AppUtil;
import app.player.PrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PayEvent;
import event.WxPayEvent;

/**
 * 支付弹出框
 */
public class PaymentMethodDialog extends app.base.PresenterDialog<PayPresenter>
  implements WechatPayContract.WechatPayView, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

  public IWXAPI wxApi;
  public PaymentMethodAdapter adapter;
  public String vipLevel;
  public String vipPrice;

  public String wxOrderNo;
  public String alipayOrderNo;

  public PaymentMethodDialog(@NonNull BaseActivity activity) {
    super(activity, R.style.bottom_theme);
  }

  /**
   * Status "9000" counts as success and yields code 0. Any other status, including the empty one
   * sent after an SDK error, yields -1. Both post a channel-2 PayEvent with the Alipay order
   * number and close the sheet if it is still showing.
   */
  private void handlePayResult(String result) {
    if (TextUtils.equals("9000", result)) {
      AppLogger.verbose("Pay", "==支付成功====");
      EventBus.getDefault().post(new PayEvent(2, 0, alipayOrderNo, vipLevel, vipPrice));
      if (isShowing()) {
        dismiss();
      }
    } else {
      AppLogger.verbose("Pay", "==支付失败====");
      EventBus.getDefault().post(new PayEvent(2, -1, alipayOrderNo,vipLevel, vipPrice));
      if (isShowing()) {
        dismiss();
      }
    }
  }

  public void open(String vipLevel, String vipPrice) {
    this.vipLevel = vipLevel;
    this.vipPrice = vipPrice;
    show();
  }

  @Override
  public void initPresenter() {
    presenter = new PayPresenter();
    presenter.attachView(this);
  }

  /**
   * Unregistering here pairs with the registration in onCreate, and the presenter is destroyed
   * together with the sheet.
   */
  @Override
  public void dismiss() {
    super.dismiss();
    EventBus.getDefault().unregister(this);
    destroyPresenter();
  }

  @Override
  public void sendWechatPay(PayReq req, String orderNo) {
    // The order number is kept for the later WxPayEvent and saved under user_order_no. An empty
    // number is not saved.
    this.wxOrderNo = orderNo;
    if (!TextUtils.isEmpty(wxOrderNo)) {
      PrefsUtils.putString("user_order_no", wxOrderNo);
    }
    // A null request comes from a failed order conversion. Then nothing is sent to WeChat, but the
    // analytics event below is still reported.
    if (req != null) {
      wxApi.sendReq(req);
    }
    Map<String,String> map = new HashMap<>();
    map.put("userid","1");
    map.put("orderid",orderNo);
    map.put("item","微信" + vipLevel + "");
    map.put("amount",vipPrice);
    MobclickAgent.onEvent(activity,"__finish_payment",map);
  }

  @Override
  public AppCompatActivity getActivity() {
    return activity;
  }

  @Override
  public void onWechatResult(String status,String orderNo) {
    // Called on the Alipay worker thread, so only the field and preference writes happen here, and
    // the result handling is posted to the UI thread.
    this.alipayOrderNo = orderNo;
    if (!TextUtils.isEmpty(alipayOrderNo)) {
      PrefsUtils.putString("user_order_no", alipayOrderNo);
    }
    runOnUiThread(() -> handlePayResult(status));
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_close) {
      dismiss();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_payment_method);

    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    lp.gravity = Gravity.BOTTOM;
    window.setAttributes(lp);

    // EventBus throws if the same subscriber registers twice, so any earlier registration is
    // dropped first.
    EventBus.getDefault().unregister(this);
    EventBus.getDefault().register(this);

    RecyclerView recyclerView = findViewById(R.id.rv);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(adapter = new PaymentMethodAdapter());
    adapter.setOnItemClickListener(this);
    findViewById(R.id.iv_close).setOnClickListener(this);

    wxApi = WXAPIFactory.createWXAPI(activity, null);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");

    // Fills the list with the two fixed methods through showBanners.
    presenter.onPaymentDone();
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    BannerBean bean = this.adapter.getItem(position);
    if (bean == null) {
      return;
    }
    if (AppUtil.isFastClick()) {
      return;
    }
    int vipId = bean.type;
    // Type 1 goes to the WeChat order request; every other type goes to the Alipay one.
    if (vipId == 1) {
      presenter.onPayStarted(bean.type, vipLevel, vipPrice);
    } else {
      presenter.onRequestPayment(bean.type, vipLevel, vipPrice);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPayWxEvent(WxPayEvent event) {
    // Only a sheet still on screen forwards the result, using the WeChat order number saved in
    // sendWechatPay and the code carried by the event.
    if (isShowing()) {
      EventBus.getDefault().post(new PayEvent(1, event.code, wxOrderNo, vipLevel, vipPrice));
    }
    if (isShowing()) {
      dismiss();
    }
  }

  @Override
  public void showBanners(List<BannerBean> list) {
    this.adapter.notifyDataChanged(true, list);
  }
}
