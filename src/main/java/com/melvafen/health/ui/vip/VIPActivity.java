/*
 * Runs the membership purchase screen, with four plan tabs, a payment-method radio group, a
 * protocol checkbox, a limited-time offer countdown and a flipper of randomly generated buyer
 * lines. The presenter loads plan prices and offer data in initViews and again on every resume,
 * and calls back into showVipInfo and showVipActive. A tap on the bottom button passes the
 * protocol check and reaches startPay, which picks the plan item and asks the presenter for a
 * WeChat or Alipay order. Results return through presenter callbacks and EventBus events, which
 * end in a state query and a success or failure dialog. A non-member who leaves first sees a
 * coupon dialog, then a lifelong-plan dialog, and only then exitPage.
 */
package com.melvafen.health.ui.vip;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.user.vip.UserVipDetailActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.payment.CountdownTimer;
import app.payment.PayTipDialog;
import app.payment.PaySuccessDialog;
import app.payment.PaymentFailDialog;
import app.payment.VipCouponDialog;
import app.payment.VipHoldKeepDialog;

import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import app.core.AppConstants;
import app.dialog2.BindAccountDialog;
import app.util.AppLogger;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.remind.AutoVipRemindDialog;
import app.ui.ToastHelper;

import dialog.DialogCallback;

import app.stack.ActivityStack;

import org.greenrobot.eventbus.EventBus;

import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.LoginEvent;
import event.PayCloseEvent;
import event.PayEvent;
import event.PayStateEvent;
import event.WxPayEvent;

public class VIPActivity extends BaseActivity<VipPresenterImpl> implements VipContract.VipView,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Starting plan and payment method; initViews overwrites both when it checks a default tab and
     * the Alipay radio button.
     */
    public VIP_TYPE vipType = VIP_TYPE.AUTO_YEAR;
    public PAY_TYPE payType = PAY_TYPE.ALIPAY;

    public RadioButton rbBg1;
    public RadioButton rbBg2;
    public RadioButton rbBg3;
    public RadioButton rbBg4;


    public TextView tvOriginal1;
    public TextView tvOriginal2;
    public TextView tvOriginal3;
    public TextView tvOriginal4;

    public TextView tvPrice1;
    public TextView tvPrice2;
    public TextView tvPrice3;
    public TextView tvPrice4;

    public TextView tvMinute1, tvMinute2;
    public TextView tvSecond1, tvSecond2;
    public TextView tvMs1, tvMs2;
    public TextView tvUnit1, tvUnit2;

    public TextView tvNextBtn;
    public TextView tvAutoTips;
    public TextView tvActiveDesc;

    public RadioGroup payLayout;
    public IWXAPI wxApi;
    public VipInfoBean vipInfo;
    public VipInfoItem selectedItem;

    /**
     * Order number from the last WeChat request, reused by onPayWxEvent because the WeChat event
     * does not carry it.
     */
    public String payOrderNo;
    /**
     * Order number from the last Alipay callback, passed on in the PayEvent built by the private
     * onAlipayResult.
     */
    public String orderNo;

    /**
     * Set in initViews from an installed-package check; it decides the default tab and whether
     * showAutoPayOrder opens Alipay or shows a toast.
     */
    public boolean alipayInstalled = true;

    /**
     * Stays null until showVipActive runs, so every read goes through hasActiveDiscount or a null
     * check.
     */
    public VipActiveBean activeBean;




    public VipCouponDialog couponDialog;

    /**
     * Mirrors protocolCheck through its listener, so isProtocolAccepted can read a plain field.
     */
    public boolean protocolChecked = false;
    public CheckBox protocolCheck;


    /**
     * vip类型
     */
    public enum VIP_TYPE {
        AUTO_MONTH,//连续包月
        MONTH,//普通包月
        AUTO_YEAR,//连续包年
        YEAR,//普通包年
        LONG_LIFE;//永久
    }

    /**
     * Keep ALIPAY first: the coupon dialog's confirm callback compares its int argument with
     * ALIPAY.ordinal(), which is 0.
     */
    public enum PAY_TYPE {
        ALIPAY,
        WECHAT
    }


    /**
     * These static helpers forward to instance methods so dialog callbacks can start a payment or
     * leave the page.
     */
    public static void payFromDialog(VIPActivity vipActivity) {
        vipActivity.payCurrentSelection();
    }

    public static void payItemFromDialog(VIPActivity vipActivity, VipInfoItem data, PAY_TYPE alipay) {
        vipActivity.payItem(data, alipay);
    }

    public static void exitVip(VIPActivity vipActivity) {
        vipActivity.exitPage();
    }

    public static void payTypeFromDialog(VIPActivity vipActivity, VIP_TYPE longLife, PAY_TYPE wechat) {
        vipActivity.startPay(longLife, wechat);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }


    @Override
    public void initPresenter() {
        presenter = new VipPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so any earlier registration is
        // dropped first.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        StatusBarHelper.setTransparent(this);
        createViewHelper().applyStatusBarPadding();

        rbBg1 = findViewById(R.id.rb_bg1);
        rbBg2 = findViewById(R.id.rb_bg2);
        rbBg3 = findViewById(R.id.rb_bg3);
        rbBg4 = findViewById(R.id.rb_bg4);
        protocolCheck = findViewById(R.id.protocol_check);
        // The four plan buttons share this activity as listener; onCheckedChanged(CompoundButton,
        // boolean) keeps only one of them checked.
        rbBg1.setOnCheckedChangeListener(this);
        rbBg2.setOnCheckedChangeListener(this);
        rbBg3.setOnCheckedChangeListener(this);
        rbBg4.setOnCheckedChangeListener(this);

        protocolCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            protocolChecked = protocolCheck.isChecked();
        });

        payLayout = findViewById(R.id.pay_layout);
        payLayout.setOnCheckedChangeListener(this);
        payLayout.check(R.id.rb_alipay);
        //原价
        tvOriginal1 = findViewById(R.id.vip_original1);
        tvOriginal2 = findViewById(R.id.vip_original2);
        tvOriginal3 = findViewById(R.id.vip_original3);
        tvOriginal4 = findViewById(R.id.vip_original4);
        //价格
        tvPrice1 = findViewById(R.id.vip_type_price1);
        tvPrice2 = findViewById(R.id.vip_type_price2);
        tvPrice3 = findViewById(R.id.vip_type_price3);
        tvPrice4 = findViewById(R.id.vip_type_price4);
        // 限时活动控件
        tvMinute1 = findViewById(R.id.tv_mm1);
        tvMinute2 = findViewById(R.id.tv_mm2);
        tvSecond1 = findViewById(R.id.tv_ss1);
        tvSecond2 = findViewById(R.id.tv_ss2);
        tvMs1 = findViewById(R.id.tv_ms1);
        tvMs2 = findViewById(R.id.tv_ms2);
        tvUnit1 = findViewById(R.id.tv_count1);
        tvUnit2 = findViewById(R.id.tv_count2);

        // The first original-price view has no strike-through, because showVipInfo fills it with
        // the yearly price as plain information.
        tvOriginal2.setPaintFlags(tvOriginal2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginal3.setPaintFlags(tvOriginal3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginal4.setPaintFlags(tvOriginal4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        findViewById(R.id.auto_tips3).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        findViewById(R.id.protocol).setOnClickListener(this);
        findViewById(R.id.next_btn).setOnClickListener(this);
        tvNextBtn = findViewById(R.id.next_btn);
        tvAutoTips = findViewById(R.id.auto_tips3);
        tvActiveDesc = findViewById(R.id.active_desc);

        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


        // Without Alipay the default tab is 3 (lifelong), since tabs 1 and 2 hide the WeChat
        // button and force Alipay.
        alipayInstalled = AppUtil.isAppInstalled(this, "com.eg.android.AlipayGphone");

        //加载vip信息
        presenter.loadVipInfo();
        if (!alipayInstalled) {
            rbBg3.setChecked(true);
        } else {
            rbBg1.setChecked(true);
        }

        ViewFlipper flipper = findViewById(R.id.flipper);
        // Fills the flipper with ten rows, each a random nickname beside a random "minutes/hours
        // ago" text.
        for (int i = 0; i < 10; i++) {
            View view = View.inflate(this, R.layout.item_flipper, null);
            TextView tv1 = view.findViewById(R.id.flipper_tv1);
            TextView tv2 = view.findViewById(R.id.flipper_tv2);
            String name = randomNickname();
            String date = randomTimeText();
            tv1.setText(name);
            tv2.setText(date);
            flipper.addView(view);
        }
        flipper.startFlipping();
        // Resets the checkbox after setup, so each new screen starts with the protocol unaccepted.
        protocolCheck.setChecked(false);
        protocolChecked = false;
    }

    @Override
    public void showTime(CountdownTimer.TimeParts timeParts, boolean isMinUnit) {
        if (isMinUnit) {
            tvUnit1.setText("分");
            tvUnit2.setText("秒");

            tvMinute1.setText(timeParts.minuteTens + "" + timeParts.minuteOnes);
            tvSecond1.setText(timeParts.secondTens + "" + timeParts.secondOnes);
            tvMs1.setText(timeParts.tenths + "");
        } else {
            tvUnit1.setText("时");
            tvUnit2.setText("分");

            tvMinute1.setText(timeParts.hourTens + "" + timeParts.hourOnes);
            tvSecond1.setText(timeParts.minuteTens + "" + timeParts.minuteOnes);
            tvMs1.setText(timeParts.secondTens + "" + timeParts.secondOnes);
        }
    }

    /**
     * Compares the current time with the time stored by either coupon dialog callback. A stamp
     * from two days ago gives 172800000 ms, below the limit, so this returns false and the coupon
     * is not offered again.
     */
    public final boolean isCouponExpired() {
        long lastShowCouponTime = PrefsUtils.getLong2("last_coupon_show");
        long interval = System.currentTimeMillis() - lastShowCouponTime;
        // 三天=259200000毫秒
        return interval >= 259200000;
    }

    @Override
    public void onPayStateResult(PayStateBean data, String vipLevel, String payPrice) {
        if (data != null && data.payResult) {
            // An open coupon dialog is closed before the success dialog, so the two never stack.
            if (couponDialog != null && couponDialog.isShowing()) {
                couponDialog.dismiss();
                couponDialog = null;
            }
            PaySuccessDialog paySuccessDialog = new PaySuccessDialog(this);
            paySuccessDialog.open(data.giftWristband);
        } else {
            PaymentFailDialog paymentFailDialog = new PaymentFailDialog(this);
            paymentFailDialog.showWithOrder(vipLevel, payPrice);
        }
    }

    /**
     * Accepted when the protocol row is hidden (GONE), or visible with the box ticked. INVISIBLE
     * counts as not accepted.
     */
    public final boolean isProtocolAccepted() {
        return findViewById(R.id.protocol_vip_layout).getVisibility() == View.GONE ||
                (findViewById(R.id.protocol_vip_layout).getVisibility() == View.VISIBLE && protocolChecked);
    }

    @Override
    public void showVipActive(VipActiveBean data) {
        activeBean = data;
        if (activeBean.getAttendable()) {
            tvPrice3.setText(activeBean.getActivePrice());
            rbBg3.setChecked(true);
            tvActiveDesc.setText(String.format("升级永久会员送智能手环，只需%s元（原价%s)", activeBean.getActivePrice(),activeBean.getOriginalPrice()));
            //开始设置倒计时
            presenter.startTimer(activeBean.getRemainingTime() * 1000);
        }
        // Runs in both cases, because the countdown row on the lifelong tab depends on
        // hasActiveDiscount.
        updateBottomButton();
    }


    /**
     * 昵称
     */
    public final String randomNickname() {
        // Holds 39 entries, matching the nextInt(39) bound below, so indexes run from 0 to 38.
        String[] nameChars = new String[]{"花", "开", "惹", "人", "媚", "落", "叶", "归", "根", "清", "颗", "红", "心", "云", "淡", "风", "轻", "静", "水", "流", "深", "上", "善", "若", "水","山","生","承","诺","风","里","有","故","事","酒","世","两","相","依"};
        Random random = new Random();
        int type = random.nextInt(2);
        if (type == 0) {
            // A result such as "TT7***3": the number runs from 1 to 20 and the last digit from 0
            // to 9.
            return "TT" + (random.nextInt(20) + 1) + "***" + random.nextInt(10);
        } else {
            int firstIndex = random.nextInt(39);
            int secondIndex = random.nextInt(39);
            return nameChars[firstIndex] + "***" + nameChars[secondIndex];
        }
    }

    @Override
    public void showAutoPayOrder(PayOrderBean data) {
        //开启子线程，拉起支付宝支付订单
        if (data == null || TextUtils.isEmpty(data.alipayParam)) {
            showToastResId(R.string.vip_pay_error);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread checks again, because the page may have closed after the
                // thread was queued.
                if (VIPActivity.this.isFinishing()) {
                    return;
                }
                if (alipayInstalled) {
                    // The parameter string is used as a URI, so the system opens whichever app
                    // handles it.
                    Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.alipayParam));
                    VIPActivity.this.startActivity(alipayIntent);
                    // Marks Alipay as launched in app state and stores the signing order number
                    // under its own key, apart from "user_order_no".
                    App.getState().alipayLaunched = true;
                    if (!TextUtils.isEmpty(data.orderNo)) {
                        PrefsUtils.putString("user_sign_order_no", data.orderNo);
                    }
                } else {
                   ToastHelper.getInstance().showMessage("您的手机未安装支付宝，请先安装支付宝");
                }
            }
        }).start();
    }

    /**
     * 随机剩余时间
     */
    public final String randomTimeText() {
        Random random = new Random();
        int type = random.nextInt(2);
        if (type == 0) {
            // Gives "1分钟前" to "59分钟前", or "1小时前" to "20小时前" in the branch below.
            return (random.nextInt(59) + 1) + "分钟前";
        } else {
            return (random.nextInt(20) + 1) + "小时前";
        }
    }

    public final boolean hasActiveDiscount(){
        return activeBean != null && activeBean.getAttendable();
    }

    @Override
    public void onWxPayRequest(PayReq data, String id) {
        // The id is stored even when empty; only a non-empty one is written to preferences.
        payOrderNo = id;
        if (!TextUtils.isEmpty(payOrderNo)) {
            PrefsUtils.putString("user_order_no", payOrderNo);
        }
        if (data == null) {
            return;
        }
        wxApi.sendReq(data);
    }

    public final void exitPage() {
        // A "from" extra of 100, or a main screen already marked ready, means a plain back press
        // is enough. Otherwise MainActivity is started with the same pageType extra, and this page
        // finishes.
        int from = getIntent().getIntExtra("from", -1);
        if (App.getState().mainReady || from == 100) {
            super.onBackPressed();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("pageType", getIntent().getIntExtra("pageType", -1));
        startActivity(intent);
        finish();
    }

    public final void payCurrentSelection() {
        startPay(vipType, payType);
    }

    /**
     * Despite their names, the parameters are the plan type and the payment method chosen by the
     * caller.
     */
    public final void startPay(VIP_TYPE longLife, PAY_TYPE wechat) {
        // 未绑定时弹出绑定弹框
        if (TextUtils.isEmpty(PrefsUtils.getString2("user_key_unionId"))
                && App.getState().isLoggedIn()) {
            BindAccountDialog bindWechatDialog = new BindAccountDialog(this);
            bindWechatDialog.httpShow(new BindAccountDialog.OnBindConfirmListener() {
                @Override
                public void onConfirm(Dialog dialog) {
                    EventBus.getDefault().post(new LoginEvent(1));
                }

            });
            return;
        }
        if (vipInfo == null) {
            ToastHelper.getInstance().showMessage("支付参数异常，请尝试退出页面后重试~");
            return;
        }
        // Maps the plan type to its item in vipInfo; a null item stops here with the same toast.
        if (longLife == VIP_TYPE.AUTO_YEAR) {
            selectedItem = vipInfo.getAutoYear();
        } else if (longLife == VIP_TYPE.AUTO_MONTH) {
            selectedItem = vipInfo.getAutoRenewal();
        } else if (longLife == VIP_TYPE.LONG_LIFE) {
            selectedItem = vipInfo.getLifeLongVip();
        } else if (longLife == VIP_TYPE.MONTH) {
            selectedItem = vipInfo.getMonthlyVip();
        }
        if (selectedItem == null) {
            ToastHelper.getInstance().showMessage("支付参数异常，请尝试退出页面后重试~");
            return;
        }
        // Level codes 6 and 7 always use Alipay, whatever method was chosen: 6 through
        // payByAlipay, 7 through autoPayByAlipay.
        if (selectedItem.getVipLevelCode() == 6) {
            presenter.payByAlipay(2, String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPrice());
        } else if (selectedItem.getVipLevelCode() == 7) {
            presenter.autoPayByAlipay(String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPrice());
        } else if (selectedItem.getVipLevelCode() == 8) {
            // Level 8 splits on price: a parsed price of 128 uses payByAlipay, and 98 uses
            // autoPayByAlipay.
            if (BigDecimalUtils.parseRounded2(selectedItem.getPrice()) >= 100) {
                presenter.payByAlipay(2,String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPrice());
            } else {
                presenter.autoPayByAlipay(String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPrice());
            }
        } else {
            String price = selectedItem.getPrice();
            // Only level 3 uses the offer price, and only while hasActiveDiscount is true; all
            // other levels keep the item price.
            if (selectedItem.getVipLevelCode() == 3 && hasActiveDiscount()) {
                price = activeBean.getActivePrice();
            }
            if (wechat == PAY_TYPE.WECHAT) {
                presenter.payByWechat(1, String.valueOf(selectedItem.getVipLevelCode()), price);
            } else if (wechat == PAY_TYPE.ALIPAY) {
                presenter.payByAlipay(2, String.valueOf(selectedItem.getVipLevelCode()), price);
            }
        }
    }

    @Override
    public void showVipInfo(VipInfoBean data) {
        // Keeps the bean for startPay. getAutoYear, getAutoRenewal, getLifeLongVip and
        // getMonthlyVip are all read without null checks.
        vipInfo = data;
        tvPrice1.setText(data.getAutoYear().getPricePerMonth());
        tvPrice2.setText(data.getAutoRenewal().getPrice());
        // If the offer arrived first, its price wins here; if it arrives later, showVipActive
        // overwrites this text.
        if (hasActiveDiscount()) {
            tvPrice3.setText(activeBean.getActivePrice());
        } else {
            tvPrice3.setText(data.getLifeLongVip().getPrice());
        }
        tvPrice4.setText(data.getMonthlyVip().getPrice());
        tvOriginal1.setText(data.getAutoYear().getPrice() + "/年");
    }


    /**
     * 直接从弹框支付
     *
     * @param selectedItem vip等级信息
     * @param payType      支付方式
     */
    public final void payItem(VipInfoItem selectedItem, PAY_TYPE payType) {
        if (selectedItem == null) {
            ToastHelper.getInstance().showMessage("支付参数异常，请尝试退出页面后重试~");
            return;
        }
        if (payType == PAY_TYPE.WECHAT) {
            presenter.payByWechat(1, String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPriceAfterDiscount());
        } else if (payType == PAY_TYPE.ALIPAY) {
            // The discounted price is parsed with 128 as the fallback argument. For example, "88"
            // gives 88, below 100, so it goes to autoPayByAlipay; 128 goes to payByAlipay on
            // channel 2.
            int alipayPrice = BigDecimalUtils.parseIntOr(selectedItem.getPriceAfterDiscount(), 128);
            if (alipayPrice < 100) {
                presenter.autoPayByAlipay(String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPriceAfterDiscount());
            } else {
                presenter.payByAlipay(2, String.valueOf(selectedItem.getVipLevelCode()), selectedItem.getPriceAfterDiscount());
            }
        }
    }

    /**
     * Limits the lifelong dialog to one showing per activity instance; onBackPressed checks it.
     */
    public boolean lifelongShown = false;

    /**
     * vipInfoItem is null when prices have not loaded, and the dialog receives that null as is.
     * Confirming pays the lifelong plan through WeChat; cancelling leaves the page.
     */
    public final void showLifelongDialog() {
        lifelongShown = true;
        VipHoldKeepDialog vipKeepDialog = new VipHoldKeepDialog(this);
        VipInfoItem vipInfoItem ;
        if(vipInfo == null) {
            vipInfoItem = null;
        } else {
            vipInfoItem = vipInfo.getLifeLongVip();
        }
        vipKeepDialog.showHoldDialog(vipInfoItem, activeBean, new VipHoldKeepDialog.HoldCallback() {
            @Override
            public void onConfirm() {
                payTypeFromDialog(VIPActivity.this, VIP_TYPE.LONG_LIFE, PAY_TYPE.WECHAT);
            }

            @Override
            public void cancel() {
                exitVip(VIPActivity.this);
            }
        });
    }

    public boolean couponShown = false;// 优惠券是否已显示

    public final void showCouponDialog() {
        // With no yearly item there is nothing to offer, and couponShown stays false, so a later
        // back press can try again.
        if (vipInfo == null || vipInfo.getAutoYear() == null) {
            return;
        }
        couponShown = true;
        VipInfoItem yearItem = vipInfo.getAutoYear();
        couponDialog = new VipCouponDialog(this)
                .open(new DialogCallback() {

                    @Override
                    public void onCancel(PresenterDialog dialog) {
                        AnalyticsEvents.reportEvent(VIPActivity.this, AnalyticsEvents.vipDialogCancel);
                        //保存当前时间，每隔三天弹出一次
                        PrefsUtils.putLong("last_coupon_show", System.currentTimeMillis());
                        // Exit happens only when the dialog is still showing at cancel time.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            exitVip(VIPActivity.this);
                        }
                    }

                    @Override
                    public void onConfirm(PresenterDialog dialog, int i) {
                        AnalyticsEvents.reportEvent(VIPActivity.this, AnalyticsEvents.vipDialogPay);
                        //保存当前时间，每隔三天弹出一次
                        PrefsUtils.putLong("last_coupon_show", System.currentTimeMillis());
                        // The int from the dialog picks the method: 0 (ALIPAY's ordinal) pays
                        // through Alipay, any other value through WeChat.
                        if (i == PAY_TYPE.ALIPAY.ordinal()) {
                            payItemFromDialog(VIPActivity.this, yearItem, PAY_TYPE.ALIPAY);
                        } else {
                            payItemFromDialog(VIPActivity.this, yearItem, PAY_TYPE.WECHAT);
                        }
                    }
                }, yearItem);

    }

    public final void updateBottomButton() {

        // App state level 3 disables the button and greys it out, whatever tab is selected.
        if(App.getState().vipLevel == 3){
            tvNextBtn.setClickable(false);
            tvNextBtn.setText("您已成为永久会员");
            tvNextBtn.setBackgroundResource(R.drawable.br8_d9d9d9);
        }else{
            switch (vipType) {
                case AUTO_MONTH:
                    findViewById(R.id.count_down_layout).setVisibility(View.GONE);
                    tvAutoTips.setText("新人送价值98元手环 >");
                    if (App.getState().vipLevel == 0) {
                        tvNextBtn.setText("下一步");
                    } else {
                        tvNextBtn.setText("立即续费");
                        tvAutoTips.setText("升级送价值98元手环 >");
                    }
                    tvNextBtn.setClickable(true);
                    break;
                case AUTO_YEAR:
                    findViewById(R.id.count_down_layout).setVisibility(View.GONE);
                    tvAutoTips.setText("新人送价值98元手环 >");
                    if (App.getState().vipLevel == 0) {
                        tvNextBtn.setText("下一步");
                    } else {
                        tvNextBtn.setText("立即续费");
                        tvAutoTips.setText("升级送价值98元手环 >");
                    }
                    tvNextBtn.setClickable(true);
                    break;
                case MONTH:
                    findViewById(R.id.count_down_layout).setVisibility(View.GONE);
                    tvAutoTips.setText("新人送价值98元手环 >");
                    if (App.getState().vipLevel == 0) {
                        tvNextBtn.setText("下一步");
                    } else {
                        tvNextBtn.setText("立即续费");
                        tvAutoTips.setText("升级送价值98元手环 >");
                    }
                    tvNextBtn.setClickable(true);
                    break;
                case LONG_LIFE:
                    //设置活动提示
                    findViewById(R.id.count_down_layout).setVisibility(hasActiveDiscount() ? View.VISIBLE : View.GONE);
                    if (App.getState().vipLevel == 0) {
                        tvAutoTips.setText("新人送价值98元手环 >");
                        tvNextBtn.setText("下一步");
                    } else {
                        tvAutoTips.setText("升级送价值98元手环 >");
                        tvNextBtn.setText("升级免费领手环");
                    }
                    break;
                // YEAR has no tab and falls through here, leaving the button as it was.
                default:

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Members with any nonzero level leave at once, without the retention dialogs.
        if(App.getState().vipLevel != 0){
            finish();
            return;
        }
        // Checked in order: the coupon once per instance if three days have passed, then the
        // lifelong dialog once if app state allows it, then exitPage. A second back press after
        // the coupon was shown goes on to the lifelong check.
        if (!couponShown && isCouponExpired()) {
            showCouponDialog();
        } else if (!lifelongShown && App.getState().canShowLifelongDialog()) {
            showLifelongDialog();
        } else {
            exitPage();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The setChecked(false) calls below re-enter this method with false, and they return here,
        // which keeps the mutual unchecking from looping.
        if (!b) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.rb_bg1:
                rbBg2.setChecked(false);
                rbBg3.setChecked(false);
                rbBg4.setChecked(false);
                vipType = VIP_TYPE.AUTO_YEAR;
                // Tabs 1 and 2 hide WeChat and force Alipay; tabs 3 and 4 show it and preselect
                // WeChat. Every tab shows the protocol row.
                findViewById(R.id.protocol_vip_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_wechat).setVisibility(View.GONE);
                payLayout.check(R.id.rb_alipay);
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipYearTab);
                break;
            case R.id.rb_bg2:
                rbBg1.setChecked(false);
                rbBg3.setChecked(false);
                rbBg4.setChecked(false);
                vipType = VIP_TYPE.AUTO_MONTH;
                findViewById(R.id.protocol_vip_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_wechat).setVisibility(View.GONE);
                payLayout.check(R.id.rb_alipay);
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipQuarterTab);
                break;
            case R.id.rb_bg3:
                rbBg1.setChecked(false);
                rbBg2.setChecked(false);
                rbBg4.setChecked(false);
                vipType = VIP_TYPE.LONG_LIFE;
                findViewById(R.id.protocol_vip_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_wechat).setVisibility(View.VISIBLE);
                payLayout.check(R.id.rb_wechat);
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipAllTab);
                break;
            case R.id.rb_bg4:
                rbBg1.setChecked(false);
                rbBg2.setChecked(false);
                rbBg3.setChecked(false);
                vipType = VIP_TYPE.MONTH;
                findViewById(R.id.protocol_vip_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.rb_wechat).setVisibility(View.VISIBLE);
                payLayout.check(R.id.rb_wechat);
                AnalyticsEvents.reportEvent(this, AnalyticsEvents.vipMonthTab);
                break;
            default:
                break;
        }

        updateBottomButton();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any branch, so one tap cannot start two payments.
        if (AppUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.close_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.auto_tips3) {
            Intent intent = new Intent(this, UserVipDetailActivity.class);
            // Before prices load, the detail page gets "158" and level 3 as its values.
            intent.putExtra("price", vipInfo != null ? vipInfo.getLifeLongVip().getPrice() : "158");
            intent.putExtra("vipLevel", vipInfo != null ? vipInfo.getLifeLongVip().getVipLevelCode() : 3);
            startActivity(intent);

            AnalyticsEvents.reportEvent(this, AnalyticsEvents.memberRingDetail);
        } else if (v.getId() == R.id.protocol) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "会员及自动续费协议");
            intent.putExtra("url", AppConstants.VIP_PROTOCOL_URL);
            startActivity(intent);
        } else if (v.getId() == R.id.next_btn) {
            // If the protocol is not accepted, a reminder dialog opens; its "understand" action
            // ticks the box and then pays the current selection.
            if (!isProtocolAccepted()) {
                new AutoVipRemindDialog(this)
                        .setListener(new AutoVipRemindDialog.AutoVipListener() {
                            @Override
                            public void onUnderstand() {
                                protocolCheck.setChecked(true);
                                protocolChecked = true;
                                payFromDialog(VIPActivity.this);
                            }

                            @Override
                            public void onProtocolClick() {
                                Intent intent = new Intent(VIPActivity.this, WebActivity.class);
                                intent.putExtra("title", "自动续费协议");
                                intent.putExtra("url", AppConstants.VIP_PROTOCOL_URL);
                                startActivity(intent);
                            }
                        });
            } else {
                payCurrentSelection();
            }

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayAlEvent(PayEvent event) {
        // Acts only while this activity is on the activity stack. Code 0 asks the presenter for
        // the server-side payment state; any other code shows the tip dialog with the order
        // details.
        if(ActivityStack.contains(VIPActivity.class.getName())){
            if (event.code == 0) {
                //请求支付状态
                presenter.queryPayState(event.orderNo, event.vipLevel, event.price);
            } else {
                PayTipDialog payTipDialog = new PayTipDialog(this);
                payTipDialog.open(event.orderNo, event.vipLevel, event.price);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayStateCallback(final PayStateEvent event) {
        // Events without a state bean are ignored; the level is turned into a String for the
        // result dialogs.
        PayStateBean data = event.payState;
        if (data == null) {
            return;
        }
        onPayStateResult(data, event.payState.vipLevel + "", event.payState.payPrice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayWxEvent(WxPayEvent event) {
        app.util.AppLogger.debug("http====>11111111111111");
        // Wraps the WeChat result as a type-1 PayEvent, using the order number saved in
        // onWxPayRequest.
        onPayAlEvent(new PayEvent(1, event.code, payOrderNo, event.vipLevel, event.price));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes prices and offer state after returning from a
        // payment app.
        presenter.loadVipInfo();
        presenter.loadVipActive();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other checked id leaves payType unchanged.
        if (i == R.id.rb_alipay) {
            payType = PAY_TYPE.ALIPAY;
        } else if (i == R.id.rb_wechat) {
            payType = PAY_TYPE.WECHAT;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCloseEvent(PayCloseEvent event) {
    }

    private void onAlipayResult(String resultStatus, String data1, String data2) {
        // Only the status "9000" becomes code 0 (query state); every other status becomes -1,
        // which shows the tip dialog.
        if (TextUtils.equals("9000", resultStatus)) {
            // 支付成功
            AppLogger.verbose("Pay", "==支付成功====");
            app.util.AppLogger.debug("http====>333333333333333");
            onPayAlEvent(new PayEvent(2, 0, orderNo, data1, data2));
        } else {
            AppLogger.verbose("Pay", "==支付失败====");
            app.util.AppLogger.debug("http====>2222222222222");
            onPayAlEvent(new PayEvent(2, -1, orderNo, data1, data2));
        }
    }

    @Override
    public void onAlipayResult(String resultStatus, String orderNo2, String data1, String data2) {
        // The order number is saved before the hop to the UI thread, so the private overload reads
        // it there.
        orderNo = orderNo2;
        if (!TextUtils.isEmpty(orderNo)) {
            PrefsUtils.putString("user_order_no", orderNo);
        }
        // The callback may come from another thread, so event handling and dialogs are moved to
        // the UI thread.
        VIPActivity.this.runOnUiThread(() -> VIPActivity.this.onAlipayResult(resultStatus, data1,data2));
    }
}
