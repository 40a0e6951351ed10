/*
 * Bottom-sheet dialog that sells one VIP plan and runs its payment. On create it asks VipPresenter
 * for plan info, which comes back through showVipInfo. The buy button creates an order by plan
 * code, and payment results return either directly through onOrderCreated or as EventBus events.
 * Every success or failure path ends in the presenter's state query, a PayTipDialog, a
 * PaymentFailDialog or a success toast. The dialog registers itself with EventBus while it exists
 * and unregisters on dismiss.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.user.vip.UserVipDetailActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.web.WebActivity;

import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import app.dialog2.BindAccountDialog;
import app.util.AppLogger;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.PrefsUtils;
import app.ui.ToastHelper;
import app.event.LoginEvent;
import event.PayEvent;
import event.PayStateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.AppConstants;

public class VipPayDialog extends PresenterDialog<VipPresenter> implements View.OnClickListener, PayContract.PayView {
	public String orderNo;
	public DialogListener listener;
	public TextView priceText;
	public TextView vipInfoText;
	/**
	 * Null until showVipInfo runs; the buy button does nothing while it is null.
	 */
	public VipInfoItem vipItem;

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.bug_vip_dialog);
		Window window = this.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = -1;
		params.height = -2;
		// Gravity.BOTTOM (80) with full width makes this a bottom sheet.
		params.gravity = 80;
		window.setAttributes(params);
		this.findViewById(R.id.iv_close).setOnClickListener(this);
		this.findViewById(R.id.tv_bug_vip).setOnClickListener(this);
		this.findViewById(R.id.more_tv).setOnClickListener(this);
		this.findViewById(R.id.ring_btn).setOnClickListener(this);
		this.findViewById(R.id.protocol).setOnClickListener(this);
		this.priceText = (TextView) this.findViewById(R.id.price_tv);
		this.vipInfoText = (TextView) this.findViewById(R.id.vip_info_tip);
		this.presenter.loadVipInfo();
		// Unregistering first keeps a repeated onCreate from registering the same subscriber
		// twice, which EventBus rejects.
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().register(this);

		// Stops event delivery once the dialog closes.
		this.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				EventBus.getDefault().unregister(VipPayDialog.this);
			}
		});

	}

	@Override
	public void initPresenter() {
		this.presenter = new VipPresenter();
		this.presenter.attachView(this);
	}

	public VipPayDialog(@NonNull BaseActivity context) {
		super(context, R.style.bottom_theme);
	}

	/**
	 * The listener is assigned after show(), so onCreate runs before it is set.
	 */
	public VipPayDialog showWithListener(DialogListener listener, BaseActivity activity) {
		this.activity = activity;
		AnalyticsEvents.reportEvent(activity, AnalyticsEvents.popAutorenewalVip);
		this.show();
		this.listener = listener;
		return this;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		Intent intent;
		if (id == R.id.iv_close) {
			this.dismiss();
			if (this.listener != null) {
				this.listener.close();
			}
		} else if (id == R.id.tv_bug_vip) {
			String unionId = PrefsUtils.getString2("user_key_unionId");
			// A logged-in user with no stored unionId must bind an account before buying.
			// Confirming the binding posts LoginEvent(1) instead of starting a payment.
			if (TextUtils.isEmpty(unionId) && App.getState().isLoggedIn()) {
				new BindAccountDialog(this.getActivity()).httpShow(new BindAccountDialog.OnBindConfirmListener() {
					@Override
					public void onConfirm(Dialog dialog) {
						EventBus.getDefault().post(new LoginEvent(1));
					}
				});
			} else if (this.vipItem != null) {
				// Code 7 goes through the auto-renew order and launchAlipay; code 6 goes through
				// requestAlipayOrder with channel 2 and the SDK payment. Other codes do nothing.
				if (this.vipItem.getVipLevelCode() == 7) {
					this.presenter.requestAutoRenewOrder(String.valueOf(this.vipItem.getVipLevelCode()), this.vipItem.getPrice());
				} else if (this.vipItem.getVipLevelCode() == 6) {
					this.presenter.requestAlipayOrder(2, String.valueOf(this.vipItem.getVipLevelCode()), this.vipItem.getPrice());
				}
			}
		} else if (id == R.id.more_tv) {
			// Leaving for another VIP screen also finishes the host activity, not just this
			// dialog.
			this.startActivity(new Intent(this.activity, VIPActivity.class));
			this.dismiss();
			this.activity.finish();
		} else if (id == R.id.ring_btn) {
			this.startActivity(new Intent(this.activity, UserVipDetailActivity.class));
			this.dismiss();
			this.activity.finish();
		} else if (id == R.id.protocol) {
			intent = new Intent(this.activity, WebActivity.class);
			intent.putExtra("title", "自动续费协议");
			intent.putExtra("url", AppConstants.VIP_PROTOCOL_URL);
			this.startActivity(intent);
		}

	}

	/**
	 * Calls onPayAlEvent directly rather than posting, so the follow-up runs right away on the UI
	 * thread. It reads vipItem for the level code and price.
	 */
	private void handlePayResult(String resultStatus) {
		// Status "9000" becomes event code 0, which leads to a server state query; any other
		// status, including the empty one sent after an exception, becomes -1.
		if (TextUtils.equals("9000", resultStatus)) {
			AppLogger.verbose("Pay", "==支付成功====");
			this.onPayAlEvent(new PayEvent(2, 0, this.orderNo, String.valueOf(this.vipItem.getVipLevelCode()), this.vipItem.getPrice()));
		} else {
			AppLogger.verbose("Pay", "==支付失败====");
			this.onPayAlEvent(new PayEvent(2, -1, this.orderNo, String.valueOf(this.vipItem.getVipLevelCode()), this.vipItem.getPrice()));
		}

	}

	@Override
	public void destroyPresenter() {
		super.destroyPresenter();
	}

	@Override
	public BaseActivity getActivity() {
		return this.activity;
	}

	@Override
	public void onOrderCreated(String resultStatus, String orderNo) {
		this.orderNo = orderNo;
		// An empty order number is kept in the field but not saved to prefs.
		if (!TextUtils.isEmpty(orderNo)) {
			PrefsUtils.putString("user_order_no", this.orderNo);
		}

		this.runOnUiThread(() -> {
			this.handlePayResult(resultStatus);
		});
	}

	@Override
	public void showPayState(PayStateBean payState, String vipLevel, String vipPrice) {
		// A null state or payResult false both count as failure.
		if (payState != null && payState.payResult) {
			// The level is the server's, not the plan code the order was made with.
			App.getState().vipLevel = payState.vipLevel;
			ToastHelper.getInstance().showMessage("恭喜，已成功加入会员");
			this.dismiss();
			if (this.listener != null) {
				this.listener.onPaySuccess();
			}
		} else {
			// The failure dialog gets this method's level and price arguments as its order number
			// and level.
			new PaymentFailDialog(this.activity).showWithOrder(vipLevel, vipPrice);
			ToastHelper.getInstance().showMessage("支付失败");
		}

	}

	@Override
	public void launchAlipay(PayOrderBean order) {
		// Auto-renew orders open the Alipay app through the alipayParam URI rather than the SDK,
		// so no result comes back here; onPayStateCallback handles the later state event.
		if (order != null && !TextUtils.isEmpty(order.alipayParam)) {
			(new Thread(new Runnable() {
				@Override
				public void run() {
					if (VipPayDialog.this.activity != null && !VipPayDialog.this.activity.isFinishing()) {
						// Checks that the Alipay app package is installed before firing the VIEW
						// intent.
						if (AppUtil.isAppInstalled(VipPayDialog.this.activity, "com.eg.android.AlipayGphone")) {
							Intent alipayIntent = new Intent("android.intent.action.VIEW", Uri.parse(order.alipayParam));
							VipPayDialog.this.activity.startActivity(alipayIntent);
							App.getState().alipayLaunched = true;
							if (!TextUtils.isEmpty(order.orderNo)) {
								// The order number is saved so that the result can be matched
								// after returning from Alipay.
								PrefsUtils.putString("user_sign_order_no", order.orderNo);
							}
						} else {
							ToastHelper.getInstance().showMessage("您的手机未安装支付宝，请先安装支付宝");
						}
					}

				}
			})).start();
		} else {
			this.showToastResId(R.string.vip_pay_error);
		}

	}

	@Override
	public void showVipInfo(VipInfoItem item) {
		this.vipItem = item;
		this.priceText.setText(item.getPrice());
		// Code 6 is worded as a first-month discount, every other code as a general discount.
		if (item.getVipLevelCode() == 6) {
			this.vipInfoText.setText(String.format("会员首月%s折", item.getDiscount()));
		} else {
			this.vipInfoText.setText(String.format("会员%s折优惠", item.getDiscount()));
		}

	}

	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public void onPayAlEvent(PayEvent event) {
		// Code 0 asks the server for the real state, which then reaches showPayState. Anything
		// else offers PayTipDialog with the same order and shows a cancellation toast.
		if (event.code == 0) {
			this.presenter.queryPayState(event.orderNo, event.vipLevel, event.price);
		} else {
			(new PayTipDialog(this.activity)).open(event.orderNo, event.vipLevel, event.price);
			ToastHelper.getInstance().showMessage("取消支付");
		}

	}

	@Subscribe(
			threadMode = ThreadMode.MAIN
	)
	public void onPayStateCallback(PayStateEvent event) {
		// States from the event carry their own level and price, which are forwarded as strings; a
		// null state is ignored.
		PayStateBean payState = event.payState;
		if (payState != null) {
			this.showPayState(payState, "" + payState.vipLevel, payState.payPrice);
		}

	}

	public interface DialogListener {
		void close();

		void onPaySuccess();
	}
}
