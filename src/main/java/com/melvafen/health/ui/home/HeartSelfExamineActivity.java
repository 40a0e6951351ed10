/*
 * Runs a heart and lung fitness self-check from three heart rates: resting, right after exercise,
 * and after one minute of rest. Each rate can be typed in, or measured by HeartRateActivity.
 * Measured rates come back through onActivityResult, and the request code decides which field is
 * filled. Tapping tv_again validates the three fields, computes an index, and shows a rating band.
 * A successful calculation may also trigger an interstitial ad.
 */
package com.melvafen.health.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.player.StatusBarHelper;
import app.player.BigDecimalUtils;
import app.ui.TitleBar;
import app.ui.ToastHelper;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;

import java.text.DecimalFormat;

public class HeartSelfExamineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are filled by initData through findViewById and read later in onClick. Calling
     * them before initData would hit null.
     */
    public EditText etRestingRate;
    public EditText etExerciseRate;
    public EditText etRecoveryRate;
    public TextView tvRetest;
    public TextView tvResult;

    @Override
    public int getLayoutId() {
        return R.layout.heart_selt_examine_layout;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.titleText.getPaint().setFakeBoldText(true);
        titleBar.setScrollTitle(true, "心肺功能自测");

        etRestingRate = findViewById(R.id.et_1);
        etExerciseRate = findViewById(R.id.et_2);
        etRecoveryRate = findViewById(R.id.et_3);
        tvRetest = findViewById(R.id.tv_again);
        tvResult = findViewById(R.id.tv_result);

        // Despite its name, tv_again is the button that runs the calculation.
        tvRetest.setOnClickListener(this);

        // Each measure button opens HeartRateActivity with its own request code: 110 for resting,
        // 111 for exercise and 112 for recovery.
        findViewById(R.id.tv_detect_heart1).setOnClickListener(this);
        findViewById(R.id.tv_detect_heart2).setOnClickListener(this);
        findViewById(R.id.tv_detect_heart3).setOnClickListener(this);
    }

    /**
     * The ad is shown only when the load callback reports SUCCESS. Failures and closing do
     * nothing.
     */
    public final void showInterstitialAd() {
        ADProvider.getInstance().showSplashAd(ADProvider.AD_LOCATION.ADV_LOCATION_9.ordinal(), this, new BaseAd.Listener() {
            @Override
            public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry an "HR" extra are used. hrCheckNum is incremented for each of
        // them before the request code is checked. An unknown code therefore still counts but
        // fills no field.
        if (null != data && data.hasExtra("HR")) {
            int HR = data.getIntExtra("HR", 0);
            ADProvider.getInstance().hrCheckNum++;
            switch (requestCode) {
                case 110:
                    etRestingRate.setText(HR + "");
                    break;
                case 111:
                    etExerciseRate.setText(HR + "");
                    break;
                case 112:
                    etRecoveryRate.setText(HR + "");
                    break;
            }
        }
    }

    private static final int CUR_TAG = 100;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detect_heart1:
                // CUR_TAG is passed through unchanged as the second argument. The request code is
                // what routes the measured rate back to a field.
                HeartRateActivity.startForResult(this
                        , CUR_TAG, 110);
                break;
            case R.id.tv_detect_heart2:
                HeartRateActivity.startForResult(this
                        , CUR_TAG, 111);
                break;
            case R.id.tv_detect_heart3:
                HeartRateActivity.startForResult(this
                        , CUR_TAG, 112);
                break;
            case R.id.tv_again:
                // Text that does not parse yields 0 here. A 0 in any field, whether typed or from
                // the fallback, stops the calculation with a toast.
                int restingRate = BigDecimalUtils.parseIntOr(etRestingRate.getText().toString(),
                        0);
                int exerciseRate = BigDecimalUtils.parseIntOr(etExerciseRate.getText().toString(), 0);
                int recoveryRate = BigDecimalUtils.parseIntOr(etRecoveryRate.getText().toString(), 0);
                if (restingRate == 0 || exerciseRate == 0 || recoveryRate == 0) {
                    ToastHelper.getInstance().showMessage("请先测量或录入心率");
                    return;
                }
                // Recovery must be strictly lower than the exercise rate. Equal values are
                // rejected too.
                if (recoveryRate >= exerciseRate) {
                    ToastHelper.getInstance().showMessage("请输入运动及休息1分钟后心率");
                    return;
                }

                // The index is (resting + exercise + recovery − 200) / 10. For example, 60 + 140 +
                // 100 = 300 gives 100 / 10 = 10.0, which falls in the "一般水平" band.
                double indexTimesTen = (restingRate + exerciseRate + recoveryRate - 200);
                double tempResult = indexTimesTen / 10;
                // "#0.0" keeps one decimal place and at least one integer digit. A sum of 170
                // gives "-3.0" and a sum of 305 gives "10.5".
                DecimalFormat format = new DecimalFormat("#0.0");

                String str = format.format(tempResult);
                // The bands are: 0 or below, above 0 to 5, above 5 to 10, above 10 to 15, and
                // above 15. Each upper bound belongs to the lower band.
                if (tempResult <= 0) {
                    tvResult.setText("心肺功能指数：" + str + "/非常好，您属于运动员级别心肺哦，继续保持~");
                } else if (tempResult > 0 && tempResult <= 5) {
                    tvResult.setText("心肺功能指数：" + str + "/很好，您的心肺功能强于大多数人，不错哦~");
                } else if (tempResult > 5 && tempResult <= 10) {
                    tvResult.setText("心肺功能指数：" + str + "/一般水平，可适度锻炼增强心肺功能。");
                } else if (tempResult > 10 && tempResult <= 15) {
                    tvResult.setText("心肺功能指数：" + str + "/较差，您需要多运动哦~");
                } else {
                    tvResult.setText("心肺功能指数：" + str + "/非常差，您需要制定一个增强心肺的计划了。");
                }


                // This check runs after each successful calculation, so every tap that passes
                // validation may show an ad.
                if (ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_2.ordinal())) {
                    if (App.getState().adFreeFlag == 0) {
                        showInterstitialAd();
                    }
                }
                break;
            default:
                break;
        }
    }
}
