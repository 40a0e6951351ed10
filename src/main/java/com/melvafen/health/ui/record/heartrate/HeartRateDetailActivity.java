/*
 * Shows one saved heart-rate reading from the launching intent. The "bean" extra carries the
 * record, and an optional "type" extra picks which measuring state is labelled. The screen fills
 * in the time, the rate value, and a state image with a coloured label. It colours the value by
 * the detect result and positions a disabled seek bar from that result. It adds slow-rate advice
 * when the rate is below 60. The presenter is attached in initViews without extra behaviour, and
 * the back view finishes the screen.
 */
package com.melvafen.health.ui.record.heartrate;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.DetectRecord;
import com.melvafen.health.widget.RefreshView;

import app.player.DateUtils;
import app.player.StatusBarHelper;

public class HeartRateDetailActivity extends BaseActivity<HeartRateDetailPresenterImpl> implements HeartRateDetailContract.HeartRateDetailPresenter, View.OnClickListener {
    public DetectRecord rateRecord;
    public RefreshView timeView, stateText,rateText,unitText;
    public AppCompatImageView stateIcon, statusImage,vipIcon;
    public AppCompatSeekBar rateBar;
    /**
     * Defaults to 1, so without a "type" extra the general-state image and label are shown; a
     * value outside 1 to 3 leaves both as laid out.
     */
    public int detectType = 1;

    public View chartLayout,vipTipIcon,vipTipText;
    @Override
    public void initViews() {
        presenter = new HeartRateDetailPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_detail;
    }

    @Override
    public void initData() {
        View statusBarView =findViewById(R.id.tv_back);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this,statusBarView);
        timeView = (RefreshView) findViewById(R.id.tv_time);
        stateIcon = (AppCompatImageView) findViewById(R.id.iv_state);
        statusImage = (AppCompatImageView) findViewById(R.id.iv_image);
        stateText = (RefreshView) findViewById(R.id.tv_state);
        rateText = (RefreshView) findViewById(R.id.tv_num);
        rateBar = (AppCompatSeekBar) findViewById(R.id.seekbar);
        // Disabled so the bar only displays where the detect result places it.
        rateBar.setEnabled(false);
        chartLayout = findViewById(R.id.ll_line_chart);
        vipIcon = (AppCompatImageView) findViewById(R.id.iv_vip);
        vipTipIcon = findViewById(R.id.iv_vip_tip);
        unitText = (RefreshView) findViewById(R.id.tv_unit);
        vipTipText = findViewById(R.id.tv_vip_tip);
        statusBarView.setOnClickListener(this);
        chartLayout.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("bean")){
            rateRecord = (DetectRecord) bundle.getSerializable("bean");
        }
        // Bundle.getInt would return 0 for a missing key, so the check keeps the default of 1
        // instead.
        if(bundle.containsKey("type")){
            detectType = bundle.getInt("type");
        }

        if (rateRecord != null) {
            if (!TextUtils.isEmpty(rateRecord.getDetectTime())) {
                timeView.setText(String.format("检测时间：%s", DateUtils.formatDate(DateUtils.parseDate(rateRecord.getDetectTime()), "yyyy-MM-dd HH:mm")));
            } else {
                timeView.setText("检测时间：");
            }

            rateText.setText(String.valueOf(rateRecord.getHeartRate()));
            // Three separate checks rather than else-if; since detectType holds one value, at most
            // one of them runs.
            if(detectType==1){
                statusImage.setImageResource(R.drawable.ic_general_status);
                stateText.setText("常规状态");
                stateText.setTextColor(Color.parseColor("#00C6A4"));
            }
            if(detectType==2){
                statusImage.setImageResource(R.drawable.ic_walking_state);
                stateText.setText("步行状态");
                stateText.setTextColor(Color.parseColor("#FF8A21"));
            }
            if(detectType==3){
                statusImage.setImageResource(R.drawable.ic_motion_state);
                stateText.setText("运动状态");
                stateText.setTextColor(Color.parseColor("#FFBD0D"));
            }
            // Only result 2 keeps the rate and unit dark grey #212121; any other result turns both
            // red #FF2020.
            if (rateRecord.getDetectResult()!= 2) {
                rateText.setTextColor(Color.parseColor("#FF2020"));
                unitText.setTextColor(Color.parseColor("#FF2020"));
            }else {
                rateText.setTextColor(Color.parseColor("#212121"));
                unitText.setTextColor(Color.parseColor("#212121"));
            }

            // Same mapping as the blood-pressure screen: result 1 gives 125, 2 gives 375 and 3
            // gives 625. SeekBar clamps any progress outside its range.
            rateBar.setProgress(125 * (rateRecord.getDetectResult() * 2 - 1));

            TextView oxResultTv = (TextView) findViewById(R.id.ox_result_tv);
            TextView result1Tv = (TextView) findViewById(R.id.result_tv1);
            // Below 60 both advice views get slow-rate text; at 60 and above they are left
            // untouched.
            if(rateRecord.getHeartRate()<60){
                oxResultTv.setText("您的心率低于60次/分钟，属于过缓。建议持续检测跟进心率变化");
                result1Tv.setText("若心率过缓且未出现头晕、胸闷、眼花、晕厥等现象时可后续持续检测观察，如果出现以上症状则建议咨询专业医生帮助");
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Only tv_back closes the screen; clicks on any other view that uses this listener do
        // nothing.
        if(view.getId()==R.id.tv_back){
            finish();
        }
    }
}
