/*
 * Shows a finished heart-rate measurement: it reads the Result and activity state from the intent,
 * fills the number, range image, star rating, interval chart and advice text, then asks the
 * presenter to save. onSaveSuccess later moves the seek bar and colours the number from the saved
 * record's detect result. Each opening raises the shared hrCheckNum counter, which loadAd and the
 * measuring screen's tip check both read. The buttons lead to a new measurement, the record list
 * or the VIP page, each closing this screen.
 */
package com.melvafen.health.ui.home.heartrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import app.chart.HeartRateChart;

import com.github.mikephil.charting.charts.LineChart;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.SaveHRBean;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.record.main.RecordActivity;
import com.melvafen.health.ui.user.vip.UserVipDetailActivity;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;

import app.core.AnalyticsEvents;
import app.core.AppConstants;

import report.dialog.HrAnalyseDialog;
import report.dialog.VipTipDialog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import stats.StatsReporter;

import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.player.TextToSpeaker;


public class HeartRateResultActivity extends BaseActivity<HeartRatePresenter> implements
        HeartRateContracts.HeartRateView, View.OnClickListener {

    /**
     * The result travels as a Serializable extra; state is 1, 2 or 3 and picks the alert range in
     * initData.
     */
    public static void start(Context context, Result result, int state) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra("result", result);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    public Result result;
    /**
     * Stays 1 when the intent has no state extra.
     */
    public int state = 1; // 1常规 2步行 3运动

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_result;
    }

    @Override
    public void initViews() {
        presenter = new HeartRatePresenter();
        presenter.attachView(this);
    }

    public RefreshView pulseView; //脉率（次/分钟）
    public RefreshView timeView; //时间
    public LineChart chart; //折现图表
    public HeartRateChart chartHelper;
    public AppCompatImageView statusImage; //状态
    public AppCompatImageView statusIcon;
    public RefreshView typeView; //检测结果
    public AppCompatSeekBar seekBar; //进度条
    public RefreshView numberView; //心率的值

    @Override
    public void initData() {
        App.getState().resultShown = true;
        // Raised before loadAd runs below, so the ad choice already counts this result.
        ADProvider.getInstance().hrCheckNum++;

        Intent intent = getIntent();
        if (intent.hasExtra("state")) {
            state = intent.getIntExtra("state", 1);
        }
        if (intent.hasExtra("result")) {
            // Later lines read result without a null check, so the intent must carry it; start
            // always supplies it.
            result = (Result) intent.getSerializableExtra("result");
            ArrayList<Double> ppg = result.ppg;
            if (ppg != null) {
                ArrayList<Double> arrayList = new ArrayList<>();
                // Each value is rounded to five decimals by format and parse, e.g. 0.1234567
                // becomes 0.12346.
                DecimalFormat formater = new DecimalFormat("#0.00000");
                int mSize = ppg.size();
                for (int i = 0; i < mSize; i++) {
                    double tt0 = ppg.get(i);
                    String s1 = formater.format(tt0);
                    double tt = Double.parseDouble(s1);

                    arrayList.add(tt);
                }
            }
        }

        View back = findViewById(R.id.tv_back);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, back);

        pulseView = findViewById(R.id.tv_p);
        timeView = findViewById(R.id.tv_time);
        statusImage = findViewById(R.id.iv_image);
        statusIcon = findViewById(R.id.img);
        typeView = findViewById(R.id.tv_hr_type);
        chart = findViewById(R.id.line_chart_beat);

        numberView = findViewById(R.id.tv_num);
        seekBar = findViewById(R.id.seekbar);
        // Display only; onSaveSuccess sets its position from code.
        seekBar.setEnabled(false);

        chartHelper = new HeartRateChart(chart);
        back.setOnClickListener(this);
        findViewById(R.id.tv_again).setOnClickListener(this);
        findViewById(R.id.tv_see).setOnClickListener(this);

        // State 1 keeps the HR pair; states 2 and 3 swap in other constant pairs.
        int highValue = AppConstants.HR_ALERT_HIGH;
        int lowValue = AppConstants.HR_ALERT_LOW;
        TextView active_tv = findViewById(R.id.detect_active_tv);
        if (state == 1) {
            statusIcon.setImageResource(R.drawable.ic_general_status);
            active_tv.setText("常规状态");
        }
        if (state == 2) {
            highValue = AppConstants.BP_ALERT_HIGH;
            lowValue = AppConstants.BP_ALERT_LOW;
            statusIcon.setImageResource(R.drawable.ic_walking_state);
            active_tv.setText("步行状态");
        }
        if (state == 3) {
            highValue = AppConstants.BO_ALERT_HIGH;
            lowValue = AppConstants.BO_ALERT_LOW;
            statusIcon.setImageResource(R.drawable.ic_motion_state);
            active_tv.setText("运动状态");
        }

        numberView.setText(String.format("%s", (int) result.beats));
        // The range is inclusive, so beats equal to highValue or lowValue still get the normal
        // image.
        if (result.beats > highValue || result.beats < lowValue) {
            statusImage.setImageResource(R.drawable.record_general_sn);
        } else {
            statusImage.setImageResource(R.drawable.record_general_sp);
        }

        // result time
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Shows the time the screen opens, not a time taken from the result.
        Date date = Calendar.getInstance().getTime();
        timeView.setText(String.format("检测时间：%s", format.format(date)));


        // Uses the dialog's state; the reply arrives in onSaveSuccess, which sets the seek bar and
        // colours.
        presenter.saveHeartRate(result, state);

        loadAd();

        showResultStatus();

        chartHelper.plotIntervals(result.rrList, result.freq);

        TextView ox_result_tv = findViewById(R.id.ox_result_tv);
        TextView result_tv1 = findViewById(R.id.result_tv1);
        // Below 60 the advice texts are replaced; at 60 or more the layout's own texts stay.
        if (result.beats < 60) {
            ox_result_tv.setText("您的心率低于60次/分钟，属于过缓。建议持续检测跟进心率变化");
            result_tv1.setText("若心率过缓且未出现头晕、胸闷、眼花、晕厥等现象时可后续持续检测观察，如果出现以上症状则建议咨询专业医生帮助");
        }

        View ringLayout = findViewById(R.id.ring_layout);
        // Only vipLevel 3 hides the VIP ring, yet its click listener is still set.
        if (App.getState().vipLevel == 3) {
            ringLayout.setVisibility(View.GONE);
        }
        ringLayout.setOnClickListener(this);
    }

    public final void showResultStatus() {
        TextView detectResult = findViewById(R.id.detect_result);

        // sdnn 250 shows "较差" with no extra stars, 150 checks view2 and shows "正常", 80 checks
        // view2 and view3 and shows "很好".
        if (result.sdnn >= 200) {
            detectResult.setText("较差");
        } else if (result.sdnn >= 100) {
            ImageView view2 = findViewById(R.id.view2);
            view2.setImageDrawable(getDrawableRes(R.drawable.start_checked));
            detectResult.setText("正常");
        } else {
            ImageView view2 = findViewById(R.id.view2);
            view2.setImageDrawable(getDrawableRes(R.drawable.start_checked));
            ImageView view3 = findViewById(R.id.view3);
            view3.setImageDrawable(getDrawableRes(R.drawable.start_checked));
            detectResult.setText("很好");
        }
    }


    public final void loadAd() {
        // Only vipLevel 0 can see ads here, and only when ad location 3 is enabled.
        if (App.getState().vipLevel != 0) {
            return;
        }

        if (!ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_3.ordinal())) {
            return;
        }
        // With HRNumber 3: count 2 gives a splash ad, count 3 a reward ad, count 4 returns early
        // with no ad.
        if (ADProvider.getInstance().hrCheckNum <= 2 && ADProvider.getInstance().control.HRNumber >= ADProvider.getInstance().hrCheckNum) {
            ADProvider.getInstance().showSplashAd(ADProvider.AD_LOCATION.ADV_LOCATION_3.ordinal(), this, new BaseAd.Listener() {
                @Override
                public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                    // Splash ads show once loaded; the reward ad below shows only from onClose
                    // with a SUCCESS state.
                    if (state == BaseAd.AD_STATE.SUCCESS) {
                        ad.show();
                    }
                }

                @Override
                public void onError(BaseAd ad, BaseAd.AD_STATE state) {

                }

                @Override
                public void onClose(BaseAd ad, BaseAd.AD_STATE state) {

                }
            });
        } else {
            if (ADProvider.getInstance().hrCheckNum > ADProvider.getInstance().control.HRNumber) {
                return;
            }
            ADProvider.getInstance().showRewardAd(ADProvider.AD_LOCATION.ADV_LOCATION_3.ordinal(), this, new BaseAd.Listener() {
                @Override
                public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                }

                @Override
                public void onError(BaseAd ad, BaseAd.AD_STATE state) {
                }

                @Override
                public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
                    if (state == BaseAd.AD_STATE.SUCCESS) {
                        ad.show();
                    }
                }
            });
        }

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v){
        switch(v.getId()){
            case R.id.ll_line_chart:
            case R.id.tv_wave:{
                // Free users without a trial get the VIP tip and an analytics event; VIP users get
                // the analysis from sdnn; free users with a trial fall through both checks.
                if (App.getState().vipLevel == 0 && !AppUtil.hasFreeTrial()) {
                    new VipTipDialog(HeartRateResultActivity.this).showForLevel(App.getState().vipLevel);
                    AnalyticsEvents.reportEvent(this, AnalyticsEvents.hrDetailRateWave);
                    return;
                }
                if (App.getState().vipLevel != 0) {
                    new HrAnalyseDialog(HeartRateResultActivity.this).showHrAnalysis(result.sdnn);
                }
            }
            break;
            case R.id.ring_layout:{
                startActivity(new Intent(this, UserVipDetailActivity.class));
                finish();
            }
            break;
            case R.id.tv_again:{
                // fromPage 0 means the next result again goes through the status dialog.
                HeartRateActivity.start(this, 0);
                finish();
            }
            break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_see:{
                startActivity(new Intent(this, RecordActivity.class));
                finish();
            }
            break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the beats are spoken again on
        // every return.
        TextToSpeaker.getInstance(this).speak("您的心率是：" + (int) result.beats + "次每分钟");
    }

    @Override
    public void onSaveSuccess(SaveHRBean bean) {
        if (bean != null) {
            // Detect result 1 gives 125, 2 gives 375, 3 gives 625; only 2 keeps the dark text.
            seekBar.setProgress((bean.getDetectResult() * 2 - 1) * 125);
            if (bean.getDetectResult() != 2) {
                numberView.setTextColor(Color.parseColor("#FF2020"));
                pulseView.setTextColor(Color.parseColor("#FF2020"));
            } else {
                numberView.setTextColor(Color.parseColor("#212121"));
                pulseView.setTextColor(Color.parseColor("#212121"));
            }

            // Reports event 3 with the coin count only when the save granted coins.
            if (bean.getCoinsCnt() > 0) {
                // 检测一次心率，并获取金币后，就上报一次数据
                StatsReporter.getInstance().report(3, bean.getCoinsCnt() + "", "0");
            }
        }
    }

}
