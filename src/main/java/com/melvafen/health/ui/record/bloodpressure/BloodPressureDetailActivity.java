/*
 * Shows one saved blood-pressure reading from the launching intent's "bean" extra. It fills in the
 * detection time and the systolic and diastolic values, and sets a disabled seek bar from the
 * detect result. It also shows the activity-state text. The diastolic value and its unit are
 * coloured by that result, while the systolic value keeps its layout colour. The presenter is
 * attached in initViews with no added behaviour, and the back view finishes the screen.
 */
package com.melvafen.health.ui.record.bloodpressure;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.widget.RefreshView;

import app.player.DateUtils;
import app.player.StatusBarHelper;

public class BloodPressureDetailActivity  extends BaseActivity<BloodPressureDetailPresenterImpl> implements BloodPressureDetailContract.BloodPressureDetailPresenter, View.OnClickListener {
    /**
     * Null when the extras lack "bean"; in that case initData leaves every text and colour as laid
     * out.
     */
    public BPListBean pressureRecord;
    public RefreshView timeView, stateText, highText,lowText,lowUnitText;
    public AppCompatImageView stateIcon, statusImage;
    public AppCompatSeekBar progressBar;
    @Override
    public void initViews() {
        presenter = new BloodPressureDetailPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure_detail;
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
        highText = (RefreshView) findViewById(R.id.tv_high);
        lowText = (RefreshView) findViewById(R.id.tv_low);
        lowUnitText = (RefreshView) findViewById(R.id.tvLowUnit);
        progressBar = (AppCompatSeekBar) findViewById(R.id.seekbar);
        // Disabled so the bar only displays the result position and cannot be dragged by the user.
        progressBar.setEnabled(false);
        statusBarView.setOnClickListener(this);
        // Extras are read after the views are found here, which is safe because views are only
        // filled once the record is known.
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("bean")){
            pressureRecord = (BPListBean) bundle.getSerializable("bean");
        }
        if (pressureRecord != null) {
            if (!TextUtils.isEmpty(pressureRecord.getDetectTime())) {
                timeView.setText(String.format("检测时间：%s", DateUtils.formatDate(DateUtils.parseDate(pressureRecord.getDetectTime()), "yyyy-MM-dd HH:mm")));
            } else {
                timeView.setText("检测时间：");
            }

            lowText.setText(String.format("%s", pressureRecord.getDiastolicPressure()));
            highText.setText(String.format("%s", pressureRecord.getSystolicPressure()));
            // Only result 2 keeps the diastolic number and its unit dark grey #212121; any other
            // value turns both red #FF2020.
            if (pressureRecord.getDetectResult() != 2) {
                lowText.setTextColor(Color.parseColor("#FF2020"));
                lowUnitText.setTextColor(Color.parseColor("#FF2020"));
            }else {
                lowText.setTextColor(Color.parseColor("#212121"));
                lowUnitText.setTextColor(Color.parseColor("#212121"));
            }

            // Maps the result to odd multiples of 125. For example, result 1 gives 125, 2 gives
            // 375 and 3 gives 625, while 0 gives -125. SeekBar clamps any value outside its range
            // to the nearest end.
            progressBar.setProgress(125 * (pressureRecord.getDetectResult() * 2 - 1));

            // A null or empty state falls back to the fixed "no activity" label rather than a
            // blank view.
            String activityState = pressureRecord.getDetectStatusValues();
            TextView detectActiveTv = (TextView) findViewById(R.id.detect_active_tv);
            if (!TextUtils.isEmpty(activityState)) {
                detectActiveTv.setText(activityState);
            } else {
                detectActiveTv.setText("无活动");
            }

        }
    }


    @Override
    public void onClick(View view) {
        // Only tv_back is wired to this listener, so this is the single way out of the screen.
        if(view.getId()== R.id.tv_back){
            finish();
        }
    }
}
