package com.melvafen.health.ui.main;

import app.base.BaseView;

/**
 * 支付相关（VIP 购买）的 MVP 契约定义。
 * <p>
 * 定义支付展示层（{@link PayView}）与支付业务层（{@link PayPresenter}）之间的约束。
 */
public class PayContract {

    /**
     * 支付页面视图接口，用于接收支付结果。
     */
    public interface PayView extends BaseView {
        /**
         * 支付结果回调。
         *
         * @param resultStatus 支付 SDK 返回的结果状态，出错时为空字符串
         * @param orderNo      订单号，出错时为空字符串
         * @param productId    VIP 等级标识
         * @param price        支付金额
         */
        void onPayResult(String resultStatus, String orderNo, String productId, String price);
    }

    /**
     * 支付业务接口。
     */
    public interface PayPresenter {
        /**
         * 发起一次支付流程：向后端申请支付参数，再调用支付 SDK。
         *
         * @param payChannel 支付渠道标识
         * @param productId VIP 等级标识
         * @param price 支付金额
         */
        void pay(int payChannel, String productId, String price);
    }
}
