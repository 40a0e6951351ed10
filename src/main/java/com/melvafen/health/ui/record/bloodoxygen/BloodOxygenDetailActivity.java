/*
 * Shows one saved blood-oxygen reading passed in the launching intent under the "bean" extra. It
 * formats the detection time and shows the value, coloured by the detect result. It adds a
 * low-oxygen advice message when the value is under 95. The presenter is created and attached in
 * initViews but adds nothing of its own, and the back view closes the screen.
 */
package com.melvafen.health.ui.record.bloodoxygen;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.widget.RefreshView;

import app.player.DateUtils;
import app.player.StatusBarHelper;

/**
 * Implements the contract interface that extends BaseView, so the presenter can attach this
 * activity as its view; it also handles its own clicks.
 */
public class BloodOxygenDetailActivity extends BaseActivity<BloodOxygenDetailPresenterImpl> implements BloodOxygenDetailContract.BloodOxygenDetailPresenter, View.OnClickListener {
    public RefreshView timeView, stateText, unitText, valueText;
    public AppCompatImageView stateIcon, statusImage;
    /**
     * Stays null when the extras lack "bean"; every step below that fills a view checks it for
     * null first.
     */
    public BOListBean oxygenRecord;

    @Override
    public void initViews() {
        presenter = new BloodOxygenDetailPresenterImpl();
        presenter.attachView(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_oxygen_detail;
    }

    @Override
    public void initData() {
        // The extras are read before the views are looked up, but nothing is shown until both are
        // done.
        Bundle bundle = getIntent().getExtras();
        if(bundle.containsKey("bean")){
            oxygenRecord = (BOListBean) bundle.getSerializable("bean");
        }
        // The back view is given to the status-bar helper after the bar is made transparent, and
        // it also serves as the close button in onClick.
        View statusBarView =findViewById(R.id.tv_back);
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this,statusBarView);
        timeView = (RefreshView) findViewById(R.id.tv_time);
        stateIcon = (AppCompatImageView) findViewById(R.id.iv_state);
        statusImage = (AppCompatImageView) findViewById(R.id.iv_image);
        stateText = (RefreshView) findViewById(R.id.tv_state);
        valueText = (RefreshView) findViewById(R.id.tv_num);
        unitText = (RefreshView) findViewById(R.id.tv_p);

        statusBarView.setOnClickListener(this);

        TextView oxResultTv = (TextView) findViewById(R.id.ox_result_tv);
        // Only values strictly below 95 replace the text with the advice message; at 95 or above
        // the view is left untouched.
        if(oxygenRecord != null && oxygenRecord.getBloodOxygen()<95){
            oxResultTv.setText("您的血氧值低于95%，建议您使用产品检测多次确认，如伴随身体不适请及时寻求专业医护指导");
        }

        if (oxygenRecord != null) {
            // TextUtils.isEmpty covers both null and "", so an absent time shows only the label
            // and parseDate never sees it.
            if (!TextUtils.isEmpty(oxygenRecord.getDetectTime())) {
                timeView.setText(String.format("检测时间：%s", DateUtils.formatDate(DateUtils.parseDate(oxygenRecord.getDetectTime()), "yyyy-MM-dd HH:mm")));
            } else {
                timeView.setText("检测时间：");
            }

            // The reading is shown through the default %s conversion; the unit lives in its own
            // view, coloured together with the value.
            valueText.setText(String.format("%s", oxygenRecord.getBloodOxygen()));
            // Any detect result other than 2 gets the sn icon and red #FF2020 value and unit; only
            // 2 gets the sp icon and dark grey #212121.
            if(oxygenRecord.getDetectResult()!=2){
                stateIcon.setImageResource(R.drawable.record_oxygen_sn);
                valueText.setTextColor(Color.parseColor("#FF2020"));
                unitText.setTextColor(Color.parseColor("#FF2020"));
            }else {
                stateIcon.setImageResource(R.drawable.record_oxygen_sp);
                valueText.setTextColor(Color.parseColor("#212121"));
                unitText.setTextColor(Color.parseColor("#212121"));
            }
        }

    }


    @Override
    public void onClick(View view) {
        // Only tv_back is registered with this listener here.
        if(view.getId()== R.id.tv_back){
            finish();
        }
    }
}
