/*
 * Runs the VIP purchase screen. It shows a tier tab for monthly, yearly and lifelong membership
 * plus an auto-renewal tier drawn in the quarter views, a payment-method list, an offer countdown
 * and a flipper of randomly generated buyer lines, and it starts payment through Alipay or the
 * WeChat SDK. VipPayPresenter feeds the screen through VipContract.VipView callbacks. switchTab
 * stores the chosen tier's vipLevelCode and payPrice, and the later payment and result steps read
 * them. Every payment result ends in onPayAlEvent. The EventBus registration made in initViews is
 * released in onDestroy.
 */
package com.melvafen.health.ui.user.vip;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsEvents;
import app.core.AppConstants;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.EventBus;
import app.payment.CountdownTimer;
import app.payment.PayTipDialog;
import app.payment.PaySuccessDialog;
import app.payment.PaymentFailDialog;
import app.payment.VipHoldKeepDialog;
import app.util.AppLogger;
import app.player.AppUtil;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.ui.ToastHelper;
import app.stack.ActivityStack;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.dialog.payment.PaymentMethod2Adapter;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PayCloseEvent;
import event.PayEvent;
import event.PayStateEvent;
import event.WxPayEvent;

/**
 * Tab codes used throughout: 1 monthly, 2 yearly, 3 lifelong, and 6 (any value of 6 or more in
 * switchTab) for the auto-renewal tier shown in the quarter views.
 */
public class UserVipActivity extends BaseActivity<VipPayPresenter> implements VipContract.VipView, View.OnClickListener, OnRefreshListener {

    public IWXAPI wxApi;
    public RefreshView monthlyTime, quarterTime;
    public View monthlyBanner, quarterBanner;
    public RefreshView yearlyTime;
    public View yearlyBanner;
    public View lifelongBanner;
    public RefreshView lifelongTime;
    public FixRefreshLayout refreshLayout;
    public ObjectAnimator braceletAnimator;
    public View nvsRoot;
    public RefreshView tvPrice;
    public RefreshView tvType;
    public RefreshView tvRecovery;
    public View tabMonthlyRoot;
    public View tabYearlyRoot;
    public View tabLifelongRoot;
    public RefreshView monthlyTitle;
    public RefreshView monthlySymbol;
    public RefreshView monthlyPrice;
    public RefreshView monthlyTip;
    public RefreshView yearlyTitle;
    public RefreshView yearlySymbol;
    public RefreshView yearlyPrice;
    public RefreshView yearlyTip;
    public RefreshView lifelongTitle;
    public RefreshView lifelongSymbol;
    public RefreshView lifelongPrice;
    public RefreshView lifelongTip;
    public View contentNormal;
    public View contentLifelong;
    public VipInfoBean vipInfo;
    /**
     * payOrderNo comes from showPayError and wxOrderNo from sendWechatPay; each is copied into the
     * PayEvent built when that channel's result arrives.
     */
    public String payOrderNo, wxOrderNo;
    public PaymentMethod2Adapter paymentAdapter;
    /**
     * Level code of the selected tier, or -1 when switchTab found no item for it; the pay button
     * refuses to proceed on -1.
     */
    public int vipLevelCode;
    /**
     * Price of the selected tier as text, or the active offer price on the lifelong tab when the
     * offer is attendable; empty when no item exists.
     */
    public String payPrice;
    /**
     * Price handed to UserVipDetailActivity; showVipInfo overwrites this default with the lifelong
     * or active price.
     */
    public String detailPrice = "159";
    public TextView minuteView1;
    public TextView minuteView2;
    public TextView secondView1;
    public TextView secondView2;
    public TextView msView1;
    public TextView msView2;
    public TextView countView1;
    public TextView countView2;
    /**
     * Last tab passed to switchTab; showVipInfo re-applies it so prices refresh without moving the
     * selection.
     */
    public int currentTab = 1;
    public RefreshView tvPlay;
    public View quarterTabRoot;
    public RefreshView quarterTitle;
    public RefreshView quarterSymbol;
    public RefreshView quarterPrice;
    public RefreshView quarterTip;
    public VipActiveBean vipActive;
    public RefreshView tvPlayCommon;
    public View contentLifelongBracelet;
    public RefreshView lifelongOriginalPrice;
    public RefreshView monthlyOriginalPrice;
    public RefreshView yearlyOriginalPrice;
    /**
     * Evaluated once when the activity is constructed, so a level change during this screen's life
     * does not switch the renewal wording.
     */
    public boolean isRenewal = App.getState().vipLevel != 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_vip;
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void initViews() {
        // Unregistering first keeps a second initViews call from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, findViewById(R.id.top_layout));
        refreshLayout = findViewById(R.id.smtRefresh);
        nvsRoot = findViewById(R.id.nvs_root);
        tvPrice = findViewById(R.id.tv_price);
        tvType = findViewById(R.id.tv_type);
        tvRecovery = findViewById(R.id.tv_recovery);
        tvRecovery.setOnClickListener(this);

        monthlyBanner = findViewById(R.id.monthly_banner);
        monthlyTime = findViewById(R.id.monthly_time);
        quarterTime = findViewById(R.id.quarter_time);
        yearlyBanner = findViewById(R.id.yearly_banner);
        quarterBanner = findViewById(R.id.quarter_banner);
        yearlyTime = findViewById(R.id.yearly_time);
        lifelongBanner = findViewById(R.id.lifelong_banner);
        lifelongTime = findViewById(R.id.lifelong_time);
        tabMonthlyRoot = findViewById(R.id.tab_monthly_root);
        monthlyTitle = findViewById(R.id.tab_monthly_title);
        monthlySymbol = findViewById(R.id.tab_monthly_fh);
        monthlyPrice = findViewById(R.id.tab_monthly_price);
        monthlyTip = findViewById(R.id.tab_monthly_tip);
        monthlyOriginalPrice = findViewById(R.id.tab_monthly_original_price);
        yearlyOriginalPrice = findViewById(R.id.tab_yearly_original_price);
        lifelongOriginalPrice = findViewById(R.id.tab_lifelong_original_price);

        // Adds the strike-through flag to each original-price label while keeping the paint's
        // other flags, so the old price appears crossed out.
        yearlyOriginalPrice.getPaint().setFlags(yearlyOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        lifelongOriginalPrice.getPaint().setFlags(lifelongOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        monthlyOriginalPrice.getPaint().setFlags(monthlyOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tabYearlyRoot = findViewById(R.id.tab_yearly_root);
        yearlyTitle = findViewById(R.id.tab_yearly_title);
        yearlySymbol = findViewById(R.id.tab_yearly_fh);
        yearlyPrice = findViewById(R.id.tab_yearly_price);
        yearlyTip = findViewById(R.id.tab_yearly_tip);
        quarterTabRoot = findViewById(R.id.tab_quarter_root);
        quarterTitle = findViewById(R.id.tab_quarter_title);
        quarterSymbol = findViewById(R.id.tab_quarter_fh);
        quarterPrice = findViewById(R.id.tab_quarter_price);
        quarterTip = findViewById(R.id.tab_quarter_tip);
        tabLifelongRoot = findViewById(R.id.tab_lifelong_root);
        lifelongTitle = findViewById(R.id.tab_lifelong_title);
        lifelongSymbol = findViewById(R.id.tab_lifelong_fh);
        lifelongPrice = findViewById(R.id.tab_lifelong_price);
        lifelongTip = findViewById(R.id.tab_lifelong_tip);
        contentNormal = findViewById(R.id.content_normal);
        contentLifelong = findViewById(R.id.content_lifelong);
        contentLifelongBracelet = findViewById(R.id.content_lifelong_bracelet);
        tvPlay = findViewById(R.id.tv_play);
        tvPlayCommon = findViewById(R.id.tv_play_common);
        tvPlayCommon.setOnClickListener(this);

        minuteView1 = findViewById(R.id.tv_mm1);
        minuteView2 = findViewById(R.id.tv_mm2);
        secondView1 = findViewById(R.id.tv_ss1);
        secondView2 = findViewById(R.id.tv_ss2);
        msView1 = findViewById(R.id.tv_ms1);
        msView2 = findViewById(R.id.tv_ms2);
        countView1 = findViewById(R.id.tv_count1);
        countView2 = findViewById(R.id.tv_count2);
        RecyclerView rv = findViewById(R.id.rv);

        rv.setLayoutManager(new LinearLayoutManager(this));
        paymentAdapter = new PaymentMethod2Adapter();
        rv.setAdapter(paymentAdapter);
        // Row taps only move the selection; requestPay later reads selectedPosition to choose the
        // payment type.
        paymentAdapter.setOnItemClickListener(this::onPaymentMethodClick);
        tabMonthlyRoot.setOnClickListener(this);
        tabYearlyRoot.setOnClickListener(this);
        tabLifelongRoot.setOnClickListener(this);
        quarterTabRoot.setOnClickListener(this);
        contentLifelongBracelet.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_play).setOnClickListener(this);
        findViewById(R.id.protocol).setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);

        // A single target value animates translationX from its current position toward 5 px;
        // CycleInterpolator(4) turns the 500 ms run into four back-and-forth swings that end where
        // they started, a shake rather than a move.
        braceletAnimator = ObjectAnimator.ofFloat(contentLifelongBracelet, View.TRANSLATION_X, 5);
        braceletAnimator.setDuration(500);
        braceletAnimator.setInterpolator(new CycleInterpolator(4));

        // Opens on the lifelong tab; switchTab(3) overrides the field's default of 1 before any
        // data arrives.
        presenter.onComplete();
        // The restore link is shown only when an earlier Alipay or WeChat order number was saved
        // under user_order_no.
        tvRecovery.setVisibility(TextUtils.isEmpty(PrefsUtils.getString2("user_order_no")) ? View.INVISIBLE : View.VISIBLE);
        switchTab(3, true);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // When the ad control's bannerOnOff is 0, the bracelet entry stays in the layout but is
        // hidden.
        if (ADProvider.getInstance().control.bannerOnOff == 0) {
            contentLifelongBracelet.setVisibility(View.INVISIBLE);
        }
        ViewFlipper flipper = findViewById(R.id.flipper);
        // Fills the flipper with ten rows, each pairing a random masked name with a random elapsed
        // time, then starts the automatic rotation.
        for (int i = 0; i < 10; i++) {
            View inflate = View.inflate(this, R.layout.item_flipper, null);
            TextView tv1 = inflate.findViewById(R.id.flipper_tv1);
            TextView tv2 = inflate.findViewById(R.id.flipper_tv2);
            String tv1Sting = randomMaskedName();
            String tv2Sting = randomTimeAgo();
            tv1.setText(tv1Sting);
            tv2.setText(tv2Sting);
            flipper.addView(inflate);
        }
        flipper.startFlipping();
    }

    /**
     * Builds a masked display name in one of two equally likely forms: "TT" plus 1..20 plus "***"
     * plus one digit 0..9 (for example TT7***3), or two characters picked from the 39-entry array
     * joined by "***".
     */
    public final String randomMaskedName() {
        String[] list = {"花", "开", "惹", "人", "媚", "落", "叶", "归", "根", "清", "颗", "红", "心", "云", "淡", "风", "轻", "静", "水", "流", "深", "上", "善", "若", "水", "山", "生", "承", "诺", "风", "里", "有", "故", "事", "酒", "世", "两", "相", "依"};
        Random random = new Random();
        int nextInt = random.nextInt(2);
        if (nextInt == 0) {
            return "TT" + (random.nextInt(20) + 1) + "***" + random.nextInt(10);
        } else
            return list[random.nextInt(39)] + "***" + list[random.nextInt(39)];
    }

    @Override
    public void showTime(CountdownTimer.TimeParts parts, boolean showTenths) {
        if (showTenths) {
            countView1.setText("分");
            countView2.setText("秒");
            minuteView1.setText("" + parts.minuteTens);
            minuteView2.setText("" + parts.minuteOnes);
            secondView1.setText("" + parts.secondTens);
            secondView2.setText("" + parts.secondOnes);
            msView1.setVisibility(View.GONE);
            msView2.setText(parts.tenths + "");

        } else {
            countView1.setText("时");
            countView2.setText("分");
            minuteView1.setText("" + parts.hourTens);
            minuteView2.setText("" + parts.hourOnes);
            secondView1.setText("" + parts.minuteTens);
            secondView2.setText("" + parts.minuteOnes);
            msView1.setText(parts.secondTens + "");
            msView2.setText(parts.secondOnes + "");
        }
    }

    /**
     * Returns either 1..59 minutes ago or 1..20 hours ago, each form with probability one half.
     */
    public final String randomTimeAgo() {
        Random random = new Random();
        int nextInt = random.nextInt(2);
        if (nextInt == 0) {
            return (random.nextInt(59) + 1) + "分钟前";
        } else
            return (random.nextInt(20) + 1) + "小时前";
    }

    @Override
    public void onPayStateLoaded(PayStateBean payStateBean, String vipLevel, String payPrice) {
        if (payStateBean != null && payStateBean.payResult) {
            new PaySuccessDialog(this).open(payStateBean.giftWristband);
        } else {
            PaymentFailDialog dialog = new PaymentFailDialog(this);
            dialog.showWithOrder(vipLevel, payPrice);
        }
    }

    @Override
    public void showActive(VipActiveBean vipActiveBean) {
        // Stored even when not attendable, so switchTab, purchaseVip, showVipInfo and
        // onBackPressed can check getAttendable themselves.
        boolean attendable = vipActiveBean.getAttendable();
        vipActive = vipActiveBean;
        if (attendable) {
            lifelongPrice.setTextSafely(vipActiveBean.getActivePrice());
            findViewById(R.id.vip_active_layout_root).setVisibility(View.VISIBLE);
            findViewById(R.id.pay_common_layout).setVisibility(View.GONE);
            payPrice = vipActiveBean.getActivePrice();
            lifelongTip.setText("限时5.5折升级");
            // The remaining time is multiplied by 1000 before it goes to the timer, so 90 becomes
            // 90000; the timer's ticks come back through showTime.
            presenter.startTimer(vipActiveBean.getRemainingTime() * 1000);
            // Forces the lifelong tab so the bottom price switches to the active price just
            // stored.
            switchTab(3, true);
        }
    }

    @Override
    public void showOrder(PayOrderBean payOrderBean) {
        // A missing order or empty alipayParam ends the flow with an error toast and no payment
        // attempt.
        if (payOrderBean == null || TextUtils.isEmpty(payOrderBean.alipayParam)) {
            showToastResId(R.string.vip_pay_error);
            return;
        }

        // 调用支付宝支付
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The runnable runs on its own thread, so the activity may already be closing by
                // the time it starts; the check stops it from opening the payment app then.
                if (UserVipActivity.this.isFinishing()) {
                    return;
                }
                if (AppUtil.isAppInstalled(UserVipActivity.this, "com.eg.android.AlipayGphone")) {
                    // alipayParam is used as a URI and opened with ACTION_VIEW, which hands the
                    // payment to the installed Alipay app.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payOrderBean.alipayParam));
                    UserVipActivity.this.startActivity(intent);
                    // payPending is set right after launch so code elsewhere can tell that a
                    // payment left the app.
                    App.getState().payPending = true;

                    // Saved under user_sign_order_no, a different key from the user_order_no key
                    // that drives the restore link.
                    if (!TextUtils.isEmpty(payOrderBean.orderNo))
                        PrefsUtils.putString("user_sign_order_no", payOrderBean.orderNo);
                } else {
                    ToastHelper.getInstance().showMessage("您的手机未安装支付宝，请先安装支付宝");
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Chooses the presenter call by level code: 6 goes to onPayFailed with type 2, 7 goes to
     * onMessage, and every other level goes through the selected payment method, where type 1
     * calls onError and any other type calls onPayFailed with that type.
     */
    public final void requestPay(VipInfoItem item) {
        if (item.getVipLevelCode() == 6) {
            presenter.onPayFailed(2, String.valueOf(item.getVipLevelCode()), item.getPrice());
        } else if (item.getVipLevelCode() == 7) {
            presenter.onMessage(String.valueOf(item.getVipLevelCode()), item.getPrice());
        } else {
            // 选择的支付方式
            BannerBean methodBean = paymentAdapter.getItem(paymentAdapter.selectedPosition);
            // With no selected payment method the tap silently does nothing.
            if (methodBean == null)
                return;
            int payType = methodBean.type;
            if (payType == 1) {
                presenter.onError(methodBean.type, String.valueOf(item.getVipLevelCode()), item.getPrice());
            } else {
                presenter.onPayFailed(methodBean.type, String.valueOf(item.getVipLevelCode()), item.getPrice());
            }
        }
    }


    /**
     * Turns an Alipay status into a PayEvent of channel 2: "9000" becomes code 0 and any other
     * value, null included, becomes -1. Both carry the order number and the currently selected
     * tier, and onPayAlEvent is called directly rather than through EventBus.
     */
    private void handleAlipayResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            AppLogger.verbose("Pay", "==支付成功====");
            //支付成功
            onPayAlEvent(new PayEvent(2, 0, payOrderNo, String.valueOf(vipLevelCode), payPrice));
        } else {
            //支付失败
            AppLogger.verbose("Pay", "==支付失败====");
            onPayAlEvent(new PayEvent(2, -1, payOrderNo, String.valueOf(vipLevelCode), payPrice));
        }
    }

    /**
     * Every branch sets which pay layouts show, the selected tab, the tab colours and the banner,
     * then loads the tier's level code and price. If vipInfo or that tier is missing, the branch
     * sets vipLevelCode to -1 and payPrice to "", clears the price text and returns. Values 4 and
     * 5 match no branch, so only currentTab and the button text change.
     */
    public final void switchTab(int type, boolean init) {
        currentTab = type;
        // Runs before the branch, so the lifelong branch can overwrite the type and play texts it
        // sets.
        updateButtonText(type);
        if (type == 3) {
            findViewById(R.id.layout_pay1).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay2).setVisibility(View.GONE);
            findViewById(R.id.protocol_vip_layout).setVisibility(View.GONE);
            // The bracelet shake replays each time the lifelong tab is chosen.
            braceletAnimator.start();
            tabMonthlyRoot.setSelected(false);
            setTabStyle(false, monthlyTitle, monthlySymbol, monthlyPrice, monthlyTip);
            quarterTabRoot.setSelected(false);
            setTabStyle(false, quarterTitle, quarterSymbol, quarterPrice, quarterTip);
            tabYearlyRoot.setSelected(false);
            setTabStyle(false, yearlyTitle, yearlySymbol, yearlyPrice, yearlyTip);
            tabLifelongRoot.setSelected(true);
            setTabStyle(true, lifelongTitle, lifelongSymbol, lifelongPrice, lifelongTip);
            quarterBanner.setVisibility(View.GONE);
            monthlyBanner.setVisibility(View.GONE);
            yearlyBanner.setVisibility(View.GONE);
            lifelongBanner.setVisibility(View.VISIBLE);
            contentLifelong.setVisibility(View.VISIBLE);
            if (vipActive != null && vipActive.getAttendable()) {
                findViewById(R.id.vip_active_layout_root).setVisibility(View.VISIBLE);
                findViewById(R.id.pay_common_layout).setVisibility(View.GONE);
            } else {
                findViewById(R.id.vip_active_layout_root).setVisibility(View.GONE);
                findViewById(R.id.pay_common_layout).setVisibility(View.VISIBLE);
            }
            tvType.setTextSafely(String.format(getString(R.string.update_vip_type), "终身"));
            tvPlay.setTextSafely("去升级");

            if (vipInfo == null || vipInfo.getLifeLongVip() == null) {
                vipLevelCode = -1;
                payPrice = "";
                tvPrice.setTextSafely("");
                return;
            } else
                vipLevelCode = vipInfo.getLifeLongVip().getVipLevelCode();

            // An attendable offer replaces the list price; for example an active price of "88" is
            // what both payPrice and the price label show.
            if (vipActive != null && vipActive.getAttendable()) {
                payPrice = vipActive.getActivePrice();
            } else {
                payPrice = vipInfo.getLifeLongVip().getPrice();
            }
            tvPrice.setTextSafely(String.format(getString(R.string.vip_price), payPrice));
        } else if (type == 2) {
            // The offer layout is tied to the lifelong tab, so the yearly tab always shows the
            // common pay layout.
            findViewById(R.id.vip_active_layout_root).setVisibility(View.GONE);
            findViewById(R.id.pay_common_layout).setVisibility(View.VISIBLE);

            findViewById(R.id.layout_pay1).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay2).setVisibility(View.GONE);
            findViewById(R.id.protocol_vip_layout).setVisibility(View.GONE);
            tabMonthlyRoot.setSelected(false);
            setTabStyle(false, monthlyTitle, monthlySymbol, monthlyPrice, monthlyTip);
            quarterTabRoot.setSelected(false);
            setTabStyle(false, quarterTitle, quarterSymbol, quarterPrice, quarterTip);

            tabYearlyRoot.setSelected(true);
            setTabStyle(true, yearlyTitle, yearlySymbol, yearlyPrice, yearlyTip);
            tabLifelongRoot.setSelected(false);
            setTabStyle(false, lifelongTitle, lifelongSymbol, lifelongPrice, lifelongTip);
            quarterBanner.setVisibility(View.GONE);
            monthlyBanner.setVisibility(View.GONE);
            yearlyBanner.setVisibility(View.VISIBLE);
            lifelongBanner.setVisibility(View.GONE);
            contentLifelong.setVisibility(View.GONE);

            if (vipInfo == null || vipInfo.getYearlyVip() == null) {
                vipLevelCode = -1;
                payPrice = "";
                tvPrice.setTextSafely("");
                yearlyTime.setTextSafely("");
                return;
            } else
                vipLevelCode = vipInfo.getYearlyVip().getVipLevelCode();

            payPrice = vipInfo.getYearlyVip().getPrice();
            tvPrice.setTextSafely(String.format(getString(R.string.vip_price), vipInfo.getYearlyVip().getPrice()));
            // vip_time is filled with the tier's getMVipTime value and shown on the yearly banner.
            yearlyTime.setTextSafely(String.format(getString(R.string.vip_time), vipInfo.getYearlyVip().getMVipTime()));
        } else if (type == 1) {
            findViewById(R.id.vip_active_layout_root).setVisibility(View.GONE);
            findViewById(R.id.pay_common_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay1).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay2).setVisibility(View.GONE);
            findViewById(R.id.protocol_vip_layout).setVisibility(View.GONE);
            tabMonthlyRoot.setSelected(true);
            setTabStyle(true, monthlyTitle, monthlySymbol, monthlyPrice, monthlyTip);

            quarterTabRoot.setSelected(false);
            setTabStyle(false, quarterTitle, quarterSymbol, quarterPrice, quarterTip);

            tabYearlyRoot.setSelected(false);
            setTabStyle(false, yearlyTitle, yearlySymbol, yearlyPrice, yearlyTip);
            tabLifelongRoot.setSelected(false);
            setTabStyle(false, lifelongTitle, lifelongSymbol, lifelongPrice, lifelongTip);
            quarterBanner.setVisibility(View.GONE);
            monthlyBanner.setVisibility(View.VISIBLE);
            yearlyBanner.setVisibility(View.GONE);
            lifelongBanner.setVisibility(View.GONE);
            contentLifelong.setVisibility(View.GONE);
            if (vipInfo == null || vipInfo.getMonthlyVip() == null) {
                vipLevelCode = -1;
                payPrice = "";
                tvPrice.setTextSafely("");
                monthlyTime.setTextSafely("");
                return;
            } else
                vipLevelCode = vipInfo.getMonthlyVip().getVipLevelCode();
            payPrice = vipInfo.getMonthlyVip().getPrice();
            tvPrice.setTextSafely(String.format(getString(R.string.vip_price), vipInfo.getMonthlyVip().getPrice()));
            monthlyTime.setTextSafely(String.format(getString(R.string.vip_time), vipInfo.getMonthlyVip().getMVipTime()));
        } else if (type >= 6) {
            findViewById(R.id.vip_active_layout_root).setVisibility(View.GONE);
            findViewById(R.id.pay_common_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.layout_pay1).setVisibility(View.GONE);
            findViewById(R.id.layout_pay2).setVisibility(View.VISIBLE);
            findViewById(R.id.protocol_vip_layout).setVisibility(View.VISIBLE);
            quarterTabRoot.setSelected(true);
            setTabStyle(true, quarterTitle, quarterSymbol, quarterPrice, quarterTip);
            tabYearlyRoot.setSelected(false);
            setTabStyle(false, yearlyTitle, yearlySymbol, yearlyPrice, yearlyTip);
            tabLifelongRoot.setSelected(false);
            setTabStyle(false, lifelongTitle, lifelongSymbol, lifelongPrice, lifelongTip);
            tabMonthlyRoot.setSelected(false);
            setTabStyle(false, monthlyTitle, monthlySymbol, monthlyPrice, monthlyTip);

            quarterBanner.setVisibility(View.VISIBLE);
            monthlyBanner.setVisibility(View.GONE);
            yearlyBanner.setVisibility(View.GONE);
            lifelongBanner.setVisibility(View.GONE);
            contentLifelong.setVisibility(View.GONE);
            if (vipInfo == null || vipInfo.getAutoRenewal() == null) {
                vipLevelCode = -1;
                payPrice = "";
                tvPrice.setTextSafely("");
                return;
            } else
                vipLevelCode = vipInfo.getAutoRenewal().getVipLevelCode();
            payPrice = vipInfo.getAutoRenewal().getPrice();
            tvPrice.setTextSafely(String.format(getString(R.string.vip_price), vipInfo.getAutoRenewal().getPrice()));
            quarterTime.setTextSafely(String.format(getString(R.string.vip_time), vipInfo.getAutoRenewal().getMVipTime()));
        }
    }

    /**
     * Code 4 and any code not listed (6 included) fall to default, which gives the
     * continuous-monthly wording and the agree-and-open label. Renewal users get fixed renew texts
     * whatever the code, and first-time users get the vip_type string filled with the tier word.
     */
    public final void updateButtonText(int type) {
        String typeText;
        String openText;
        switch (type) {
            case 1:
                typeText = "月";
                openText = "立即开通";
                break;
            case 2:
                typeText = "年";
                openText = "立即开通";
                break;
            case 3:
                typeText = "终身";
                openText = "立即开通";
                break;
            case 4:
                typeText = "季度";
                openText = "立即开通";
                break;
            default:
                typeText = "连续包月";
                openText = "同意协议并开通";
                break;
        }

        if (isRenewal) {
            // 续费状态
            tvType.setTextSafely(String.format("续费%s会员", typeText));
            tvPlay.setTextSafely("立即续费");
            tvPlayCommon.setTextSafely("立即续费");
        } else {
            // 首次充值状态
            tvType.setTextSafely(String.format(getString(R.string.vip_type), typeText));
            tvPlay.setTextSafely("去支付");
            tvPlayCommon.setTextSafely(openText);
        }
    }

    /**
     * The selected tab uses one brown colour for all four labels; unselected tabs use dark grey,
     * except the tip, which uses a lighter grey.
     */
    public final void setTabStyle(boolean isSelected, RefreshView title, RefreshView symbol, RefreshView price, RefreshView tip) {
        if (isSelected) {
            title.setTextColor(getColorValue(R.color.color_4C2604));
            symbol.setTextColor(getColorValue(R.color.color_4C2604));
            price.setTextColor(getColorValue(R.color.color_4C2604));
            tip.setTextColor(getColorValue(R.color.color_4C2604));
        } else {
            title.setTextColor(getColorValue(R.color.color_222222));
            symbol.setTextColor(getColorValue(R.color.color_222222));
            price.setTextColor(getColorValue(R.color.color_222222));
            tip.setTextColor(getColorValue(R.color.color_989898));
        }
    }

    /**
     * Only lifelong purchases go through here: when the offer is attendable, the item's price is
     * set to the active price before requestPay reads it.
     */
    public final void purchaseVip(VipInfoItem item) {
        if (vipActive != null && vipActive.getAttendable()) {
            item.setPrice(vipActive.getActivePrice());
        }
        requestPay(item);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tab_monthly_root) {
            selectTab(1);
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipMonthTab);
        } else if (id == R.id.tab_yearly_root) {
            selectTab(2);
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipYearTab);
        } else if (id == R.id.tab_lifelong_root) {
            selectTab(3);
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipAllTab);
        } else if (id == R.id.tab_quarter_root) {
            selectTab(6);
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipQuarterTab);
        } else if (id == R.id.content_lifelong_bracelet) {
            // The detail page needs the lifelong level code, so it is not opened until that tier
            // has loaded.
            if (vipInfo == null || vipInfo.getLifeLongVip() == null) {
                showToast(getString(R.string.vip_tip));
                return;
            }
            Intent intent = new Intent(this, UserVipDetailActivity.class);
            intent.putExtra("price", detailPrice);
            intent.putExtra("vipLevel", vipInfo.getLifeLongVip().getVipLevelCode());
            startActivity(intent);
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.memberRingDetail);
        } else if (id == R.id.tv_recovery) {
            presenter.showMessage(PrefsUtils.getString2("user_order_no"));
        } else if (id == R.id.tv_play || id == R.id.tv_play_common) {
            // Payment needs monthly, yearly and lifelong items loaded and a valid selected level;
            // the auto-renewal item is not part of this check.
            if (vipInfo == null || vipInfo.getMonthlyVip() == null || vipInfo.getYearlyVip() == null || vipInfo.getLifeLongVip() == null || vipLevelCode == -1) {
                showToast(getString(R.string.vip_tip));
                return;
            }
            // Drops taps that isFastClick treats as repeats, so one tap cannot send two orders.
            if (AppUtil.isFastClick()) {
                return;
            }

            // The selected state set by switchTab decides which tier to buy. Lifelong goes through
            // purchaseVip so the offer price applies; the other tiers call requestPay with their
            // list price.
            if (tabLifelongRoot.isSelected()) {
                // 终身选项
                purchaseVip(vipInfo.getLifeLongVip());
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.memberVipLive);
            } else if (tabYearlyRoot.isSelected()) {
                // 年选项
                requestPay(vipInfo.getYearlyVip());
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.memberVipYear);
            } else if (tabMonthlyRoot.isSelected()) {
                // 月选项
                requestPay(vipInfo.getMonthlyVip());
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.memberVipMonth);

            } else if (quarterTabRoot.isSelected()) {
                requestPay(vipInfo.getAutoRenewal());
            }
        } else if (id == R.id.protocol) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "自动续费协议");
            intent.putExtra("url", AppConstants.VIP_PROTOCOL_URL);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.onPrepare();
        this.refreshLayout.finishRefresh();
    }

    @Override
    public void showPayError(String resultStatus, String orderNo) {
        payOrderNo = orderNo;
        if (!TextUtils.isEmpty(orderNo))
            PrefsUtils.putString("user_order_no", payOrderNo);
        runOnUiThread(() -> handleAlipayResult(resultStatus));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAlEvent(PayEvent event) {
        if (ActivityStack.contains(UserVipActivity.class.getName())) {
            if (event.code == 0) {
                presenter.onPaySuccess(event.orderNo, event.vipLevel, event.price);
            } else {
                PayTipDialog dlg = new PayTipDialog(this);
                dlg.open(event.orderNo, event.vipLevel, event.price);
            }
        }
    }

    @Override
    public void sendWechatPay(PayReq payReq, String orderNo) {
        wxOrderNo = orderNo;
        if (!TextUtils.isEmpty(wxOrderNo))
            PrefsUtils.putString("user_order_no", wxOrderNo);
        if (payReq != null)
            wxApi.sendReq(payReq);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWxEvent(WxPayEvent event) {
        // The WeChat result carries only a code, so the order number, level and price come from
        // fields. The level and price are those of the tab selected when the result arrives.
        onPayAlEvent(new PayEvent(1, event.code, wxOrderNo, String.valueOf(vipLevelCode), payPrice));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example back from the payment app, so VIP data
        // and order state are reloaded each time.
        presenter.onPrepare();
        presenter.onOrderCancelled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCloseEvent(PayCloseEvent event) {
    }

    @Override
    public void showPayState(PayStateBean payStateBean) {
        if (payStateBean.payResult) {
            if (payStateBean.vipLevel == 2) {
                showToast("您已经是超级会员");
                finish();
            }
        } else {
            showToast("未查询到订单");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStateCallback(PayStateEvent event) {
        if (event.payState != null) {
            // The int vipLevel becomes a String through concatenation, for example 2 becomes "2".
            onPayStateLoaded(event.payState, "" + event.payState.vipLevel, event.payState.payPrice);
        }
    }

    @Override
    public void onBackPressed() {
        // The hold dialog appears when the offer is attendable or the user's current level is 0;
        // otherwise back behaves normally. The level is read live here, unlike isRenewal.
        if ((vipActive != null && vipActive.getAttendable()) || App.getState().vipLevel == 0) {
            VipHoldKeepDialog vipHoldKeepDialog = new VipHoldKeepDialog(this);
            vipHoldKeepDialog.showHoldDialog(vipInfo != null ? vipInfo.getLifeLongVip() : null, vipActive, new VipHoldKeepDialog.HoldCallback() {
                @Override
                public void onConfirm() {
                    AnalyticsEvents.reportEvent(UserVipActivity.this, AnalyticsEvents.vipDialogPay);
                    // The dialog can be confirmed before VIP data arrives, so a missing lifelong
                    // item makes the confirmation do nothing.
                    if (vipInfo == null || vipInfo.getLifeLongVip() == null)
                        return;
                    purchaseVip(vipInfo.getLifeLongVip());
                }

                @Override
                public void cancel() {
                    AnalyticsEvents.reportEvent(UserVipActivity.this, AnalyticsEvents.vipDialogCancel);
                    finish();
                }
            });
        } else
            super.onBackPressed();
    }

    private void onPaymentMethodClick(BaseQuickAdapter quickAdapter, View view, int position) {
        paymentAdapter.selectedPosition = position;
        // A full rebind lets both the old and the new selected rows redraw their state.
        paymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBanners(List<BannerBean> banners) {
        // Payment methods arrive as BannerBean items; their type field later picks the presenter
        // call in requestPay.
        paymentAdapter.notifyDataChanged(true, banners);
    }

    public final void selectTab(int i) {
        switchTab(i, false);
    }

    @Override
    public void initPresenter() {
        // initViews calls presenter methods, so the presenter has to be created and attached
        // before that.
        presenter = new VipPayPresenter();
        presenter.attachView(this);
    }

    /**
     * 播放左右切换动画
     *
     * @param show true从左侧进入,false从右侧进入
     */
    public void playSlideAnimation(boolean show) {
        Animation mAnimation = AnimationUtils.loadAnimation(this, show ? R.anim.register_left_in : R.anim.register_right_in);
        LinearInterpolator tmpInterpolator = new LinearInterpolator();
        // Replaces whatever interpolator the animation resource declares, so the slide runs at
        // constant speed.
        mAnimation.setInterpolator(tmpInterpolator);
        nvsRoot.startAnimation(mAnimation);
    }

    @Override
    public void showVipInfo(VipInfoBean vip) {
        vipInfo = vip;
        if (vip.getMonthlyVip() != null) {
            monthlyPrice.setTextSafely(vip.getMonthlyVip().getPrice());
            // For example a per-day value of "0.5" is shown as ￥0.5/天.
            monthlyTip.setTextSafely(String.format("￥%s/天", vip.getMonthlyVip().getPricePerDay()));
            monthlyTitle.setTextSafely(vipInfo.getMonthlyVip().getVipLevelName());
        }
        if (vip.getYearlyVip() != null) {
            yearlyPrice.setTextSafely(vip.getYearlyVip().getPrice());
            yearlyTip.setTextSafely(String.format("￥%s/天", vip.getYearlyVip().getPricePerDay()));
            yearlyTitle.setTextSafely(vipInfo.getYearlyVip().getVipLevelName());
        }
        if (vip.getLifeLongVip() != null) {
            boolean attendable = vipActive != null && vipActive.getAttendable();
            detailPrice = attendable ? vipActive.getActivePrice() : vip.getLifeLongVip().getPrice();
            lifelongPrice.setTextSafely(detailPrice);
            lifelongTitle.setTextSafely(vipInfo.getLifeLongVip().getVipLevelName());
        }
        if (vip.getAutoRenewal() != null) {
            quarterTip.setTextSafely(vip.getAutoRenewal().getDiscount() + "折优惠");
            quarterPrice.setTextSafely(vip.getAutoRenewal().getPrice());
            quarterTitle.setTextSafely(vipInfo.getAutoRenewal().getVipLevelName());
        }
        // Re-applies the current tab so the bottom price, level code and banner time reflect the
        // data just stored.
        switchTab(currentTab, true);
    }

}
