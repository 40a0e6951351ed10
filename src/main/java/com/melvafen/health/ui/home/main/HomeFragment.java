/*
 * Drives the home tab: a two-column grid of metric cards (heart rate, blood pressure, blood sugar,
 * blood oxygen, a music card and a body-index card), a VIP promotion area with a countdown, a
 * daily check-in entry and a health-report score. bindViews builds placeholder cards. The
 * HomePresenterImpl created in initData then calls back through the HomeContract.HomeView methods
 * (showHomeDetect, showVipActive, showTime, showReport and others) to fill them with server data.
 * onShow and onResume start those loads, gated by flags on the shared App.getState() object such
 * as needsRefresh and remindChecked. Card taps and the heart-rate header go through
 * checkCameraAndMeasure, which needs the camera permission before it launches a measurement
 * screen.
 */
package com.melvafen.health.ui.home.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.base.BaseMainFragment;
import com.melvafen.health.bean.HomeBean;
import com.melvafen.health.bean.HomeDetectBean;
import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.bean.user.HomeCardBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.ui.home.bloodoxygen.BloodOxygenEditActivity;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity;
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.music.main.MusicActivity;
import com.melvafen.health.ui.report.mainew.ReportNewActivity;
import com.melvafen.health.ui.user.data.UserDataActivity;
import com.melvafen.health.ui.user.remind.UserRemindActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;

import app.payment.CountdownTimer;
import app.payment.VipTicketDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.player.BigDecimalUtils;
import app.player.DialogHelper;
import app.player.PrefsUtils;

import app.ui.ToastHelper;

import app.remind.QuickAddRemindDialog;

import app.core.AnalyticsEvents;

import permissions.Permission;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import dialog.CameraPermissionHelper;

import db.ChannelHelper;
import data.RemindBean;

public class HomeFragment extends BaseMainFragment<HomePresenterImpl> implements HomeContract.HomeView, View.OnClickListener{

    /**
     * Card type for heart rate. CardAdapter uses the same value for the first card, and
     * checkCameraAndMeasure uses it as the index that starts the heart-rate screen instead of the
     * other measurement.
     */
    public static final int TYPE_HEART_RATE = 1;

    public RecyclerView cardView;
    public CardAdapter cardAdapter;

    public TextView heartNumText;
    public RefreshView remindView;
    public PAGView heartBgView;

    /**
     * Created on the first measurement request and reused afterwards; released in onDestroy.
     */
    public CameraPermissionHelper permissionHelper;
    public Disposable disposable;
    public View vipView;
    public LinearLayout vipActiveLayout;
    public LinearLayout vipDefaultLayout;
    public FrameLayout bottomVipLayout;
    public TextView vipPriceText;
    public TextView scoreTypeText;
    public TextView scoreValueText;
    public TextView minuteTensText;
    public TextView minuteOnesText;
    public TextView secondTensText;
    public TextView secondOnesText;
    public TextView millisTensText;
    public TextView millisOnesText;
    public TextView countTensText;
    public TextView countOnesText;
    public TextView benefitText;
    /**
     * Set once the coupon dialog has been shown for an activity type other than 1 or 2, so
     * repeated showVipActive calls on this fragment instance show it at most once.
     */
    public boolean dialogShown = false;
    /**
     * Set before the first ad request in showVipActive, so later calls on this fragment instance
     * do not request another.
     */
    public boolean adRequested = false;

    /**
     * Last value passed to showVipOpenState, kept even when the view was not yet bound.
     */
    public boolean vipVisible = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home1;
    }

    @Override
    public void bindViews(View view) {
        // Pads the title bar by the status bar height so the layout can draw beneath the status
        // bar.
        StatusBarHelper.setStatusBarPadding(hostActivity, view.findViewById(R.id.layout_title));
        cardView = view.findViewById(R.id.card_view);
        heartNumText = view.findViewById(R.id.tv_heart_num);
        vipActiveLayout = view.findViewById(R.id.vip_active_layout);
        vipDefaultLayout = view.findViewById(R.id.vip_default);
        bottomVipLayout = view.findViewById(R.id.bottom_vip_layout);
        vipPriceText = view.findViewById(R.id.vip_price_tv);
        scoreTypeText = view.findViewById(R.id.score_type);
        scoreValueText = view.findViewById(R.id.score_value);
        minuteTensText = view.findViewById(R.id.tv_mm1);
        minuteOnesText = view.findViewById(R.id.tv_mm2);
        secondTensText = view.findViewById(R.id.tv_ss1);
        secondOnesText = view.findViewById(R.id.tv_ss2);
        millisTensText = view.findViewById(R.id.tv_ms1);
        millisOnesText = view.findViewById(R.id.tv_ms2);
        countTensText = view.findViewById(R.id.tv_count1);
        countOnesText = view.findViewById(R.id.tv_count2);
        benefitText = view.findViewById(R.id.tv_fuli);
        vipView = view.findViewById(R.id.vip);
        // Two cards per row, so the six cards fill three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        cardView.setLayoutManager(gridLayoutManager);
        cardAdapter = new CardAdapter(null);
        cardView.setAdapter(cardAdapter);
        // Placeholder cards shown until the presenter's data arrives: "--" values and a time of 0,
        // which makes the adapter hide the "updated ago" tip.
        List<HomeCardBean> data = new ArrayList<>();

        data.add(new HomeCardBean(TYPE_HEART_RATE, "心率", "--", "",0, R.drawable.home_card_bg1));
        data.add(new HomeCardBean(2, "血压", "--", "--",0, R.drawable.home_card_bg2));
        data.add(new HomeCardBean(3, "血糖", "--", "",0, R.drawable.home_card_bg4));
        data.add(new HomeCardBean(4, "血氧", "--", "",0, R.drawable.home_card_bg5));
        data.add(new HomeCardBean(5, "压力", "--", "",0,R.drawable.home_card_bg6));
        data.add(new HomeCardBean(6, "体重指数", "--" + "","",0, R.drawable.home_card_bg7));
        cardAdapter.setCards(data);
        //顶部vip告白popup
        vipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.homeVipTop);
                // The tap event is reported for every user, but only non-VIP users get the popup;
                // the true argument differs from the false passed in onShow.
                if (!App.getState().isVip()) {
                    ((MainActivity) hostActivity).showOneCentPopup(true);
                }
            }
        });
        //心率背景动画
        ConstraintLayout container = view.findViewById(R.id.hr_bg);
        // The heart-rate header animation is created in code and added to the hr_bg container;
        // both -1 layout dimensions are MATCH_PARENT, so it fills the container. onPause stops it
        // and onResume restarts it.
        heartBgView = new PAGView(getActivity());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        heartBgView.setLayoutParams(layoutParams);
        container.addView(heartBgView);
        PAGFile file = PAGFile.Load(getActivity().getAssets(), "hr_bg.pag");
        heartBgView.setComposition(file);
        heartBgView.setRepeatCount(0);
        heartBgView.play();
        //签到
        remindView = view.findViewById(R.id.top_remind);
        remindView.setOnClickListener(this);
        //已签到
        if (App.getState().isVip()) {
            if (App.getState().isRemindChecked()) {
                remindView.setVisibility(View.GONE);
            }
        }
        //底部黄金会员
        bottomVipLayout.setOnClickListener((view1) -> openVip(view1));


        // Both the heart-rate header and the report entry route through onClick, where the
        // fast-click guard applies.
        view.findViewById(R.id.heart_rate_layout).setOnClickListener(this);
        view.findViewById(R.id.goto_health_report).setOnClickListener(this);
    }


    /**
     * Opens the VIP screen and reports a different analytics event depending on whether the VIP
     * level is 0 (opening) or anything else (renewal).
     */
    private void openVip(View view) {
        startActivity(new Intent(getContext(), VIPActivity.class));
        if (App.getState().vipLevel == 0) {
            //开通vip开通点击
            AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.homeVip);
        } else {
            //续费vip开通点击
            AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.homeUpdateVip);
        }
    }

    @Override
    public void initViews() {
        // Only the daily tester count is loaded here; card values, check-in state and the report
        // come from the presenter in onShow.
        loadHomeData();
    }

    @Override
    public void showCheckInStatus(boolean bool) {
        // False leaves the current text in place, so this method never switches the label back
        // from checked-in.
        if (bool) {
            remindView.setText("已签到");
        }
    }

    @Override
    public void showHomeDetect(HomeDetectBean data) {
        // Rebuilds all six cards from the response. Each missing metric falls back to "--" with
        // time 0, which hides its update tip. For blood pressure the time comes from the systolic
        // reading only, so a diastolic value without a systolic one shows "--/value" with no tip.
        List<HomeCardBean> cardList = new ArrayList<>();
        HomeCardBean heart = new HomeCardBean(TYPE_HEART_RATE, "心率", data.latestHeartRate != null ? data.latestHeartRate.detectValue : "--", "",data.latestHeartRate != null ? BigDecimalUtils.parseLongOr(data.latestHeartRate.detectTime) : 0, R.drawable.home_card_bg1);
        cardList.add(heart);
        HomeCardBean bp = new HomeCardBean(2, "血压", data.latestSystolicPressure != null ? data.latestSystolicPressure.detectValue : "--",
                data.latestDiastolicPressure != null ? data.latestDiastolicPressure.detectValue : "--",
                data.latestSystolicPressure != null ? BigDecimalUtils.parseLongOr(data.latestSystolicPressure.detectTime) : 0,
                R.drawable.home_card_bg2);
        cardList.add(bp);
        HomeCardBean bloodSugar = new HomeCardBean(3, "血糖", data.latestBloodSugar != null ? data.latestBloodSugar.detectValue : "--",
                "",
                data.latestBloodSugar != null ? BigDecimalUtils.parseLongOr(data.latestBloodSugar.detectTime) : 0,
                R.drawable.home_card_bg4);
        cardList.add(bloodSugar);
        HomeCardBean bloodOxygen = new HomeCardBean(4, "血氧", data.latestBloodOxygen != null ? data.latestBloodOxygen.detectValue : "--",
                "",
                data.latestBloodOxygen != null ? BigDecimalUtils.parseLongOr(data.latestBloodOxygen.detectTime) : 0,
                R.drawable.home_card_bg5);
        cardList.add(bloodOxygen);
        {
            // For type 5 the adapter hides the value view and shows only fixed unit and button
            // texts.
            HomeCardBean card = new HomeCardBean(5, "音乐疗愈", "" + data.pressureValue, "",0, R.drawable.home_card_bg6);
            cardList.add(card);
        }
        {
            // The physique score becomes value1, which the adapter parses to an integer to pick
            // the body-type label.
            HomeCardBean card = new HomeCardBean(6, "体重指数", "" + data.physiqueScore, "",0, R.drawable.home_card_bg7);
            cardList.add(card);
        }
        // Replaces the whole list and rebinds every card.
        cardAdapter.setCards(cardList);

    }


    /**
     * index selects the measurement: TYPE_HEART_RATE starts HeartRateActivity and any other value
     * starts ALLCheckActivity. For example, the header button passes -1 and so opens the second
     * screen. Nothing starts until the permission callback reports granted.
     */
    public void checkCameraAndMeasure(int index) {
        //相机权限
        if (permissionHelper == null) {
            // Kept in the field so one helper serves all later calls from this fragment; the
            // "IS_GRANTED" key is handed to the helper as given.
            permissionHelper = new CameraPermissionHelper((BaseActivity) getActivity(), "IS_GRANTED");
        }
        permissionHelper.checkCameraPermission("相机权限申请", "手机测量需要开启摄像头权限，才能获取您的脉搏波", new CameraPermissionHelper.PermissionCallback() {
            @Override
            public void onResult(Permission result) {
                // Granted launches the chosen screen. A denial with
                // shouldShowRequestPermissionRationale false leads to a dialog whose action opens
                // the app's settings page. Any other denial does nothing, so the next tap asks
                // again.
                if (result.granted) {
                    //永久授权
                    if (index == TYPE_HEART_RATE){
                        //开启心率测量
                        AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainHr);
                        HeartRateActivity.start(hostActivity, 0);
                    }else{
                        //开启房颤测量
                        AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainAf);
                        ALLCheckActivity.launch(hostActivity, 0);
                    }

                } else if (!result.shouldShowRequestPermissionRationale) {
                    DialogHelper.showPermissionDialog(getActivity(), R.drawable.icon_camera, "", "", () -> openAppSettings());

                }
            }

            private void openAppSettings() {
                // Opens the system application-details screen for this package so the user can
                // grant the camera permission there; FLAG_ACTIVITY_NEW_TASK starts it as a
                // separate task.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                startActivity(intent);
            }
        });
    }


    /**
     * 顶部vip入口显示状态
     *
     * @param vipState 是否显示
     */
    @Override
    public void showVipOpenState(boolean vipState) {
        // Stored before the null check so the state is kept even when this runs before bindViews
        // has found the view.
        this.vipVisible = vipState;
        if (vipView != null) {
            this.vipView.setVisibility(vipState ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 本地计算：今天有没有弹窗
     */
    public final boolean shouldShowRemindToday() {
        // The stored value is a yyyyMMdd string written when the quick-add dialog is dismissed.
        // Returns true when nothing is stored or the value differs from today's string, so after a
        // dismissal the prompt is suppressed until the date changes. The date is formatted in the
        // device's default time zone.
        String lastPopRemind = PrefsUtils.getString2("last_pop_remind");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        if (TextUtils.isEmpty(lastPopRemind)
                || !lastPopRemind.equalsIgnoreCase(simpleDateFormat.format(new Date()))) {
            return true;
        } else {
            return false;

        }
    }

    public final void checkRemindSetting(boolean highPressure) {
        // Reads every saved reminder from the local database; a non-empty list means the user
        // already has reminders.
        List<RemindBean> list = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().loadAll();
        if (list != null && list.size() > 0) {

            // With reminders present, highPressure true opens the reminder list and false does
            // nothing. onResume passes false, so from there this method only acts when no
            // reminders exist.
            if (highPressure) {
                startActivity(new Intent(hostActivity, UserRemindActivity.class));
            }
        } else {
            // No reminders: offer the quick-add dialog. Today's date is saved only on dismissal,
            // and that saved date is what makes shouldShowRemindToday return false for the rest of
            // the day.
            QuickAddRemindDialog addRemindDialog = new QuickAddRemindDialog((BaseActivity) getActivity());
            addRemindDialog.showDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    PrefsUtils.putString("last_pop_remind", new SimpleDateFormat("yyyyMMdd").format(new Date()));
                }
            });
        }
    }


    public final void loadHomeData() {
        // Fetches today's tester count on the IO scheduler and delivers it on the main thread so
        // onData can update the TextView; a failure shows the server message as a toast.
        ApiClient.INSTANCE.getService().queryHomeMonitorCount(JsonBodies.toJsonBody(null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HomeBean>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.getInstance().showMessage(msg);
                    }

                    @Override
                    public void onData(HomeBean bean) {
                        if (bean != null) {
                            // An empty count is shown as 0, giving "今日0人检测" instead of a blank
                            // number.
                            if (!TextUtils.isEmpty(bean.getHeartRate())) {
                                heartNumText.setText(String.format("今日%s人检测", bean.getHeartRate()));
                            } else {
                                heartNumText.setText(String.format("今日%s人检测", 0));
                            }
                        }
                    }
                }
        );
    }


    public final void loadAd() {
        // VIP users never get this ad.
        if (App.getState().isVip()) {
            return;
        }


        // Requests the ad for the second ad location and shows it only when the listener reports
        // SUCCESS; error and close callbacks do nothing.
        ADProvider.getInstance().showSplashAd(ADProvider.AD_LOCATION.ADV_LOCATION_2.ordinal(), getActivity(), new BaseAd.Listener() {
            @Override
            public void onSuccess(BaseAd ad, BaseAd.AD_STATE success) {
                if (success == BaseAd.AD_STATE.SUCCESS) {
                    ad.show();
                }
            }

            @Override
            public void onError(BaseAd ad, BaseAd.AD_STATE error) {
            }

            @Override
            public void onClose(BaseAd ad, BaseAd.AD_STATE reason) {
            }
        });
    }


    @Override
    public void initData() {
        // presenter exists only after this runs; onShow, onResume, onDestroy and showVipActive all
        // call it.
        presenter = new HomePresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void showVipInfo(VipInfoItem item) {

    }

    @Override
    public void showTime(CountdownTimer.TimeParts timeParts, boolean isLessThanHour) {
        // Fills eight text slots. Under an hour, the pairs hold minutes, seconds and a single
        // tenths digit (the tens slot of the last pair is hidden), and the unit labels become 分/秒.
        // Otherwise they hold hours, minutes and seconds with 时/分. Example: 5 minutes 7.3 seconds
        // shows "0 5", "0 7", "3".
        if (isLessThanHour) {
            countTensText.setText("分");
            countOnesText.setText("秒");
            minuteTensText.setText(timeParts.minuteTens + "");
            minuteOnesText.setText(timeParts.minuteOnes + "");
            secondTensText.setText(timeParts.secondTens + "");
            secondOnesText.setText(timeParts.secondOnes + "");
            millisTensText.setVisibility(View.GONE);
            millisOnesText.setText(timeParts.tenths + "");
        } else {
            countTensText.setText("时");
            countOnesText.setText("分");
            minuteTensText.setText(timeParts.hourTens + "");
            minuteOnesText.setText(timeParts.hourOnes + "");
            secondTensText.setText(timeParts.minuteTens + "");
            secondOnesText.setText(timeParts.minuteOnes + "");
            millisTensText.setText(timeParts.secondTens + "");
            millisOnesText.setText(timeParts.secondOnes + "");
        }
    }

    @Override
    public void showVipActive(VipActiveBean bean) {
        // Users at VIP level 3 never see the bottom banner or any of the offers below.
        if (App.getState().vipLevel == 3) {
            bottomVipLayout.setVisibility(View.GONE);
            return;
        }
        if (bean.getAttendable()) {
            vipDefaultLayout.setVisibility(View.GONE);
            vipActiveLayout.setVisibility(View.VISIBLE);
            // Type 2 shows an upgrade text and type 1 a purchase text, but both measure the saving
            // from a fixed 299. For example, an active price of "99" gives 299 - 99 = 200. 129 is
            // the second argument passed to parseIntOr for each price.
            if (bean.getActivityType() == 2) {
                vipPriceText.setText(String.format("- 只需%s元即可升级至终身会员 -", bean.getActivePrice()));
                int discount = 299 - BigDecimalUtils.parseIntOr(bean.getActivePrice(), 129);
                benefitText.setText(String.format("折扣优惠福利(原价%s，立减%s元)", 299, discount));
            } else if (bean.getActivityType() == 1) {
                int disCount = 299 - BigDecimalUtils.parseIntOr(bean.getActivePrice(), 129);
                benefitText.setText(String.format("折扣优惠福利(立减%s元，每天仅0.01元)", disCount));
                vipPriceText.setText(String.format("- 只需%s元即可享受终身会员 -", bean.getActivePrice()));
            } else {
                // Other activity types subtract the active price from the bean's own original
                // price, so 199 and 99 give a saving of 100. The coupon dialog is shown only once
                // per fragment instance.
                int discount = BigDecimalUtils.parseIntOr(bean.getOriginalPrice(), 129) - BigDecimalUtils.parseIntOr(bean.getActivePrice(), 129);
                benefitText.setText(String.format("折扣优惠福利(立减%s元，每天仅0.01元)", discount));
                vipPriceText.setText(String.format("- 只需%s元即可享受终身会员 -", bean.getActivePrice()));
                if (!dialogShown) {
                    new VipTicketDialog(hostActivity).showTicket(bean);
                    dialogShown = true;
                }
            }
            //开始倒计时
            presenter.startTimer(bean.getRemainingTime() * 1000);
        } else {
            // With no active offer, an ad is requested only when ad location 2 is enabled, the VIP
            // level is 0, the user is logged in and this fragment has not requested one yet.
            // adRequested is set before the call, so another showVipActive cannot trigger a second
            // request.
            if (ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_2.ordinal()) && App.getState().vipLevel == 0 && !adRequested && App.getState().isLoggedIn()) {
                adRequested = true;
                loadAd();
            }
            if (App.getState().vipLevel != 3) {
                vipDefaultLayout.setVisibility(View.VISIBLE);
                vipActiveLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showReport(ReportInfoBean reportInfoBean, int count) {
        // A null report leaves the score area unchanged.
        if (reportInfoBean == null) {
            return;
        }
        // At least three records are needed for a score. Bands are below 60 较差, 60–79 中等, 80–99 较好
        // and exactly 100 优秀; a score above 100 sets no label, so the earlier label text stays.
        // Example: 85 shows "85" and "/较好".
        if (count >= 3) {
            scoreValueText.setText(String.valueOf(reportInfoBean.overallEvaluate.getOverallRating()));
            scoreValueText.setVisibility(View.VISIBLE);
            int score = reportInfoBean.overallEvaluate.getOverallRating();
            if (score < 60) {
                scoreTypeText.setText("/较差");
            } else if (score < 80) {
                scoreTypeText.setText("/中等");
            } else if (score < 100) {
                scoreTypeText.setText("/较好");
            } else if (score == 100) {
                scoreTypeText.setText("/优秀");
            }
            scoreTypeText.setTextColor(hostActivity.getResources().getColor(R.color.color_212121));
        } else {
            // INVISIBLE keeps the score view's space in the layout, unlike GONE.
            scoreValueText.setVisibility(View.INVISIBLE);
            scoreValueText.setText("");
            scoreTypeText.setTextColor(hostActivity.getResources().getColor(R.color.color_989898));
            scoreTypeText.setText("记录次数过少了，暂无法评估");
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Taps that AppUtil.isFastClick reports as too quick are dropped before any screen is
        // opened.
        final boolean isFastClick = AppUtil.isFastClick();
        if (isFastClick) {
            return;
        }
        if (i == R.id.top_remind) {
            //每日打卡
            AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.homeCheckIn);
            // Opens the check-in page in WebActivity with its title bar hidden.
            Intent intent1 = new Intent(getContext(), WebActivity.class);
            intent1.putExtra("url", "https://h5.app.example/gold");
            intent1.putExtra("showTitle", false);
            startActivity(intent1);
        }
        else if (i == R.id.goto_health_report) {
                startActivity(new Intent(getContext(), ReportNewActivity.class));
        }
        else if (i == R.id.heart_rate_layout) {
                // -1 is not TYPE_HEART_RATE, so this header button leads to ALLCheckActivity once
                // the camera permission is granted.
                checkCameraAndMeasure(-1);
        }
    }


    @Override
    public void onShow() {
        // Card values, check-in state and the report are reloaded only while the shared
        // needsRefresh flag is set, and this class never clears it. The popup call passes false
        // here, unlike the VIP header tap.
        if (App.getState().needsRefresh) {
            presenter.loadHomeDetect();
            presenter.loadCheckIn();
            presenter.loadReportInfo();
            ((MainActivity) hostActivity).showOneCentPopup(false);
        }
        super.onShow();
    }

    @Override
    public void onDestroy() {
        // Release errors are printed and swallowed so that presenter.stop and super.onDestroy
        // still run.
        try {
            if (permissionHelper != null) {
                permissionHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops the header animation while the fragment is paused; onResume plays it again.
        if (heartBgView != null && heartBgView.isPlaying()) {
            heartBgView.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad gate's counts are reloaded under the same needsRefresh flag that onShow uses.
        if (App.getState().needsRefresh) {
            ADProvider.getInstance().gate.loadCheckNums();
        }

        if (heartBgView != null && !heartBgView.isPlaying()) {
            heartBgView.play();
        }
        //是否弹出快捷设置
        if (!App.getState().remindChecked && shouldShowRemindToday()) {
            // The quick-add prompt is considered only while the shared remindChecked flag is false
            // and no dismissal has been recorded today. Passing false means existing reminders
            // lead nowhere.
            checkRemindSetting(false);
        }
        // Set on every resume, so later resumes skip the prompt for as long as the shared flag
        // stays true, even when no dialog was shown.
        App.getState().remindChecked = true;
        // VIP offer and info are requested on every resume, so showVipActive can run many times;
        // dialogShown and adRequested keep its one-time actions from repeating.
        presenter.loadVipActive();
        presenter.loadVipInfo();
    }


    /**
     * Renders HomeCardBean items as grid cards. setCards swaps the whole list, and each bind sets
     * the title, the age tip, the type-specific value and unit texts, and a click action for the
     * card's type.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

        public List<HomeCardBean> cards;

        public CardAdapter(List<HomeCardBean> data) {
            cards = data;
        }

        @Override
        public int getItemCount() {
            // A null list, as the constructor receives in bindViews, shows no cards.
            return (cards == null ? 0 : cards.size());
        }

        @Override
        public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
            HomeCardBean homeCardBean = cards.get(position);
            holder.titleText.setText(homeCardBean.title);
            // Reset to grey on every bind because a recycled holder may still carry the red colour
            // of an older card.
            holder.tipsText.setTextColor(getColor2(R.color.color_989898));
            holder.bindData(homeCardBean);
            // time is in epoch seconds. The age is the current epoch second minus time, shown in
            // the largest whole unit. Example: 5400 seconds gives day 0 and hour 1, so "1小时前更新";
            // 90000 seconds gives "1天前更新" in red, marking data more than a day old.
            if (homeCardBean.time > 0) {
                long time = System.currentTimeMillis() / 1000 - homeCardBean.time;
                int day = (int) (time / (24 * 3600));
                int hour = (int) (time / (3600));
                int min = (int) (time / 60);
                int sec = (int) time;
                String text;
                if (day > 0) {
                    holder.tipsText.setTextColor(getColor2(R.color.color_FF2020));
                    text = day + "天";
                } else if (hour > 0) {
                    text = hour + "小时";
                } else if (min > 0) {
                    text = min + "分钟";
                } else {
                    text = sec + "秒";
                }
                holder.tipsText.setText(text + "前更新");
                holder.tipsText.setVisibility(View.VISIBLE);
            } else {
                holder.tipsText.setVisibility(View.GONE);
            }
            // Rebinds the click listener with this card's type so a recycled holder acts on its
            // current card.
            holder.bindClick(homeCardBean.type);
            holder.bgImage.setImageResource(homeCardBean.bgSrc);
            // Reset on each bind because only some cases below change these views.
            holder.valueText.setVisibility(View.VISIBLE);
            holder.vipTipsIcon.setVisibility(View.GONE);
            switch (homeCardBean.type) {
                case 1://心率
                    holder.valueText.setText(homeCardBean.value1);
                    holder.unitText.setText("次/分钟");
                    holder.buttonText.setVisibility(View.VISIBLE);
                    holder.buttonText.setText("测量+");
                    break;
                case 2://血压
                    holder.valueText.setText(homeCardBean.value1 + "/" + homeCardBean.value2);
                    holder.unitText.setText("mmHg");
                    holder.buttonText.setVisibility(View.VISIBLE);
                    holder.buttonText.setText("测量+");
                    break;
                case 3://血糖
                    holder.valueText.setText(homeCardBean.value1);
                    holder.unitText.setText("mmol/L");
                    holder.buttonText.setVisibility(View.VISIBLE);
                    holder.buttonText.setText("记录+");
                    break;
                case 4://血氧
                    holder.valueText.setText(homeCardBean.value1);
                    holder.unitText.setText("%");
                    holder.buttonText.setVisibility(View.VISIBLE);
                    holder.buttonText.setText("测量+");
                    break;
                // Music card: the value view is hidden and the unit and button show fixed texts.
                case 5://音乐疗愈
                    holder.valueText.setVisibility(View.GONE);
                    holder.unitText.setText("用音乐治愈身心");
                    holder.buttonText.setText("放松训练");
                    break;
                case 6://体重指数
                    // value1 holds the physique score, parsed to an integer and banded: 0 or less
                    // means not filled in (the button becomes 录入信息), up to 18 thin, 19–24
                    // standard, 25–35 overweight, above 35 obese. Example: "22" shows "22" with
                    // "/标准体型".
                    int weight = BigDecimalUtils.parseIntOr(homeCardBean.value1, 0);
                    holder.valueText.setText(weight + "");
                    holder.buttonText.setText("记录体重");
                    if (weight <= 0) {
                        holder.unitText.setText("/未填写");
                        holder.buttonText.setText("录入信息");
                    } else if (weight <= 18) {
                        holder.unitText.setText("/偏瘦");
                    } else if (weight < 25) {
                        holder.unitText.setText("/标准体型");
                    } else if (weight <= 35) {
                        holder.unitText.setText("/超重");
                    } else if (weight > 35) {
                        holder.unitText.setText("/肥胖");
                    }
                    break;
            }

        }


        @NonNull
        @Override
        public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each card is inflated from item_home_card.
            View view = View.inflate(getActivity(), R.layout.item_home_card, null);
            return new CardViewHolder(view);
        }

        public void setCards(List<HomeCardBean> cards) {
            // Stores the given list reference as the adapter's data and rebinds the full data set.
            this.cards = cards;
            notifyDataSetChanged();
        }

        public class CardViewHolder extends RecyclerView.ViewHolder {

            /**
             * Set by bindData on each bind.
             */
            public HomeCardBean card;

            public TextView titleText, tipsText;
            public ImageView vipTipsIcon;
            public TextView valueText, unitText;
            public TextView buttonText;
            public ImageView bgImage;
            public ConstraintLayout cardLayout;

            public CardViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.card_title);
                tipsText = itemView.findViewById(R.id.card_tips);
                vipTipsIcon = itemView.findViewById(R.id.vip_tips);
                valueText = itemView.findViewById(R.id.card_value);
                unitText = itemView.findViewById(R.id.card_value1);
                buttonText = itemView.findViewById(R.id.card_button);
                bgImage = itemView.findViewById(R.id.card_bg);
                cardLayout = itemView.findViewById(R.id.card);

            }

            /**
             * Each bind replaces the previous listener. Type 1 goes through the camera permission
             * check with TYPE_HEART_RATE; types 2 to 6 report an analytics event and open their
             * screen directly; any other type does nothing.
             */
            public void bindClick(int type) {
                cardLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type) {
                            case 1:
                                checkCameraAndMeasure(TYPE_HEART_RATE);
                                break;
                            case 2:
                                //血压测量
                                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainBp);
                                startActivity(new Intent(hostActivity, BloodPressureEditActivity.class));
                                break;
                            case 3:
                                //血糖测量
                                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainBs);
                                // Blood sugar is recorded on a web page opened in WebActivity
                                // without a title bar.
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("url", "https://h5.app.example/blood");
                                intent.putExtra("showTitle", false);
                                startActivity(intent);
                                break;
                            case 4:
                                //血氧测量
                                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainBo);
                                startActivity(new Intent(hostActivity, BloodOxygenEditActivity.class));
                                break;
                            case 5:
                                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.musicHomeMusic);
                                Intent musicIntent = new Intent(getActivity(), MusicActivity.class);
                                startActivity(musicIntent);
                                break;
                            case 6:
                                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.mainBmi);
                                startActivity(new Intent(getActivity(), UserDataActivity.class));
                                break;
                        }
                    }
                });
            }

            public void bindData(HomeCardBean data) {
                card = data;
            }

        }
    }


}
