/*
 * Drives a purchase in two stages: pay posts the channel, product id and price to the server to
 * create an order, and on success startAlipay hands the returned Alipay parameters to the Alipay
 * SDK on a worker thread. The server call reports progress and errors to the attached view as
 * loading and toast calls. The SDK outcome goes to view.onPayResult. Both attachView and
 * setActivity must run before a payment starts; without an activity the payment thread returns
 * with no callback at all.
 */
package com.melvafen.health.ui.main;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.melvafen.health.R;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayResult;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;
import net.ellazo.JsonBodies;

import java.util.Map;

/**
 * 支付流程的 Presenter 基类。
 * <p>
 * 负责发起支付请求、处理支付渠道返回，并将支付结果回调给 {@link PayContract.PayView}。
 *
 * @param <T> 当前页面对应的 {@link PayContract.PayView} 具体实现类型
 */
public class BasePayPresenter<T extends PayContract.PayView> extends BasePresenter<PayContract.PayView>
        implements PayContract.PayPresenter {

    public T view;

    /**
     * Host for the Alipay PayTask, read from the payment thread through getActivity.
     */
    public AppCompatActivity activity;

    public static AppCompatActivity getActivity(BasePayPresenter presenter) {
        return presenter.activity;
    }

    /**
     * 发起一次支付流程。
     *
     * @param payChannel 支付渠道标识
     * @param productId VIP 等级标识（用于下单时识别具体购买项）
     * @param price 支付金额
     */
    @Override
    public void pay(int payChannel, final String productId, final String price) {
        // Request body keys: the product id is sent as vipLevel and the price as vipPrice, both as
        // the given strings.
        ArrayMap<String, Object> hashMap = new ArrayMap<>();
        hashMap.put("payChannel", payChannel);
        hashMap.put("vipLevel", productId);
        hashMap.put("vipPrice", price);
        subscribeHttp(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(hashMap)), new HttpSubscriber<PayOrderBean>() {
            @Override
            public void _onError(String message, int errorCode) {
                super._onError(message, errorCode);
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(PayOrderBean data) {
                super._onNext(data);
                view.hideLoading();
                startAlipay(data, productId, price);

            }
        });

    }

    /**
     * 启动支付宝支付。
     * <p>
     * 内部会校验订单参数、在子线程执行 {@code PayTask#payV2(...)}，并通过 {@link PayContract.PayView#onPayResult(String, String, String, String)}
     * 将支付结果回抛给 UI 层。
     *
     * @param data   服务端返回的支付订单信息，{@code alipayParam} 需非空，用于拉起支付宝 SDK
     * @param productId 下单标识（同时用于区分当前购买项）
     * @param price  下单金额，用于结果回抛给 UI
     */
    public void startAlipay(final PayOrderBean data, final String productId, final String price) {
        // An order without Alipay parameters stops here with a toast and no onPayResult call.
        if (data == null || TextUtils.isEmpty(data.alipayParam)) {
            view.showToastResId(R.string.vip_pay_error);
            return;
        }
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and onPayResult is
        // therefore called on this worker thread, not the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked inside the thread because the activity may have finished after the
                    // server replied; returning here leaves the view with no result.
                    if (BasePayPresenter.getActivity(BasePayPresenter.this) == null
                            || BasePayPresenter.getActivity(BasePayPresenter.this).isFinishing()) {
                        return;
                    }
                    PayTask payTask = new PayTask(BasePayPresenter.getActivity(BasePayPresenter.this));
                    // 调用 payV2 发起支付，内部会拉起支付宝客户端完成支付，并返回支付结果数据
                    Map<String, String> result = payTask.payV2(data.alipayParam, true);
                    // 支付宝的结果集合 key：value 结构，例如：resultStatus、memo、result
                    PayResult payResult = new PayResult(result);
                    // 同步返回的信息
                    payResult.getResult();
                    // 支付结果状态
                    String resultStatus = payResult.getResultStatus();
                    view.onPayResult(resultStatus,data.orderNo, productId, price);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the SDK call or from building PayResult is reported with
                    // an empty status and order number, so the view still receives one result.
                    view.onPayResult("","", productId, price);
                }
            }
        }).start();
    }

    @Override
    public void attachView(PayContract.PayView view) {
        // Unchecked cast to T; no type check happens here.
        this.view = (T) view;
        super.attachView(view);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

}
