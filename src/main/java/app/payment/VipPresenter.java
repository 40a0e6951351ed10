/*
 * Presenter for the VIP purchase dialog: each method posts one JSON request through HttpManager
 * and, on the response, calls back the attached PayView. A plain Alipay order is paid in-process
 * with the SDK's payV2 on a new thread, while an auto-renew order is handed to the view to open
 * the Alipay app. Every request shows loading on start and hides it on response or error, and
 * errors are shown as a toast. A successful state query also updates the global VIP level and the
 * saved is_vip flag before the view hears of it.
 */
package app.payment;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayResult;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.Map;

import app.base.BasePresenter;
import app.player.BigDecimalUtils;
import app.player.DateUtils;
import app.player.PrefsUtils;
import net.ellazo.JsonBodies;

public class VipPresenter extends BasePresenter<PayContract.PayView> implements PayContract.PayPresenter {

	@Override
	public void loadVipInfo() {
		// Sends an empty body. Only the auto-renewal item is used, and a missing bean or item
		// leaves the view unchanged with no error.
		this.subscribeHttp(HttpManager.getApi().getVipInfo(JsonBodies.toJsonBody(null)), new HttpSubscriber<VipInfoBean>() {
			@Override
			public void _onNext(VipInfoBean vipInfoBean) {
				super._onNext(vipInfoBean);
				if (vipInfoBean != null && vipInfoBean.getAutoRenewal() != null) {
					VipInfoItem item = vipInfoBean.getAutoRenewal();
					// An empty price becomes "0"; otherwise trailing zeros are trimmed before
					// display.
					String price = TextUtils.isEmpty(item.getPrice()) ? "0" : BigDecimalUtils.trimTrailingZeros(item.getPrice());
					item.setPrice(price);
					// Stores the validity period on the item as a yyyy/MM/dd string.
					String time = DateUtils.formatDate(DateUtils.addDate(item.getValidityPeriod(), 0, 0), "yyyy/MM/dd");
					item.setMVipTime(time);
					VipPresenter.this.view.showVipInfo(item);
				}
			}
		});
	}

	@Override
	public void requestAlipayOrder(int payChannel, String vipLevel, String vipPrice) {
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("payChannel", payChannel);
		map.put("vipLevel", vipLevel);
		map.put("vipPrice", vipPrice);
		this.subscribeHttp(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayOrderBean>() {
			@Override
			public void _onError(String errorMsg, int errorCode) {
				super._onError(errorMsg, errorCode);
				VipPresenter.this.view.hideLoading();
				VipPresenter.this.view.showToast(errorMsg);
			}

			@Override
			public void _onStart() {
				super._onStart();
				VipPresenter.this.view.showLoading();
			}

			@Override
			public void _onNext(PayOrderBean orderBean) {
				super._onNext(orderBean);
				VipPresenter.this.view.hideLoading();
				// Runs the SDK payment on the returned order; a missing order or payment parameter
				// ends in the error toast there.
				VipPresenter.this.payWithAlipay(orderBean);
			}
		});
	}

	@Override
	public void queryPayState(String orderNo, String vipLevel, String vipPrice) {
		ArrayMap<String, Object> map = new ArrayMap<>();
		// Only the order number is sent. The level and price are carried through unchanged to
		// showPayState.
		map.put("orderNo", orderNo);
		this.subscribeHttp(HttpManager.getApi().getPayState(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayStateBean>() {
			@Override
			public void _onError(String errorMsg, int code) {
				super._onError(errorMsg, code);
				VipPresenter.this.view.hideLoading();
				VipPresenter.this.view.showToast(errorMsg);
			}

			@Override
			public void _onStart() {
				super._onStart();
				VipPresenter.this.view.showLoading();
			}

			@Override
			public void _onNext(PayStateBean payState) {
				super._onNext(payState);
				VipPresenter.this.view.hideLoading();
				// The server's level is stored in the global state and in prefs before the view is
				// told, so both stay in step even if the view is gone.
				if (payState.payResult) {
					App.getState().vipLevel = payState.vipLevel;
					PrefsUtils.putInt("is_vip", payState.vipLevel);
				}

				VipPresenter.this.view.showPayState(payState, vipLevel, vipPrice);
			}
		});
	}

	@Override
	public void requestAutoRenewOrder(String vipLevel, String vipPrice) {
		// Unlike requestAlipayOrder, no payChannel is sent.
		ArrayMap<String, Object> map = new ArrayMap<>();
		map.put("vipLevel", vipLevel);
		map.put("vipPrice", vipPrice);
		this.subscribeHttp(HttpManager.getApi().getAutoPayAl(JsonBodies.toJsonBody(map)), new HttpSubscriber<PayOrderBean>() {
			@Override
			public void _onError(String errorMsg, int errorCode) {
				super._onError(errorMsg, errorCode);
				VipPresenter.this.view.hideLoading();
				VipPresenter.this.view.showToast(errorMsg);
			}

			@Override
			public void _onStart() {
				super._onStart();
				VipPresenter.this.view.showLoading();
			}

			@Override
			public void _onNext(PayOrderBean orderBean) {
				super._onNext(orderBean);
				VipPresenter.this.view.hideLoading();
				// Passed to the view instead of payWithAlipay: the auto-renew order opens the
				// external app and returns no result here.
				VipPresenter.this.view.launchAlipay(orderBean);
			}
		});
	}

	@Override
	public void payWithAlipay(PayOrderBean order) {
		if (order != null && !TextUtils.isEmpty(order.alipayParam)) {
			(new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Activity activity = VipPresenter.this.view.getActivity();
						// If the activity is gone or finishing, no payment starts and the view is
						// not called.
						if (activity != null && !activity.isFinishing()) {
							PayTask alipay = new PayTask(activity);
							Map<String, String> payResult = alipay.payV2(order.alipayParam, true);
							PayResult payResult2 = new PayResult(payResult);
							payResult2.getResult();
							String resultStatus = payResult2.getResultStatus();
							VipPresenter.this.view.onOrderCreated(resultStatus, order.orderNo);
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Any exception reports an empty status and order number, which the view
						// treats as failure.
						VipPresenter.this.view.onOrderCreated("", "");
					}

				}
			})).start();
		} else {
			this.view.showToastResId(R.string.vip_pay_error);
		}

	}
}
