/*
 * Shows the result of the high blood pressure self-check, using the age, illness, diet and BMI
 * values passed in the launching intent. initData reads these values, picks one of four risk
 * levels, and sets a read-only slider position plus result and advice texts. It then may show an
 * interstitial ad.
 */
package com.melvafen.health.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.player.StatusBarHelper;
import app.ui.TitleBar;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;

public class HBPSelfExamineResultActivity extends BaseActivity implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.layout_hbp_examine_result;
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
        titleBar.setScrollTitle(true, "测评结果");

        int age;
        boolean illness;
        boolean eatsUnhealthily;
        double bmi;

        SeekBar seekBar = findViewById(R.id.seekbar);
        // The slider only displays the risk level, so it is disabled to stop the user from
        // dragging it.
        seekBar.setEnabled(false);


        Intent intent = getIntent();
        // Missing extras fall back to 0 or false. An intent with no "age" therefore lands in one
        // of the age 40 or under branches.
        age = intent.getIntExtra("age", 0);
        illness = intent.getBooleanExtra("illness", false);
        eatsUnhealthily = intent.getBooleanExtra("foodAndDrink", false);
        // The "weight" extra is read as a BMI and compared against 30 below.
        bmi = intent.getDoubleExtra("weight", 0);


        TextView tv_other = findViewById(R.id.result_tv);
        TextView tv_explain = findViewById(R.id.result_explain);
        // The first matching branch wins. For example, age 45 with BMI 31 gives progress 125
        // ("不安全"). Age 45 with no other factor gives 375. Age 30 with BMI 30 also gives 375. Age
        // 30 with none gives 625.
        if (age > 40 && (illness || eatsUnhealthily || bmi >= 30)) {
            seekBar.setProgress(125);
            tv_other.setText("不安全");
            tv_explain.setText("建议你定期进行血压测量，保持运动和低盐低脂的饮食习惯");
        } else if (age > 40) {
            // This branch sets no explanation text, so result_explain keeps its existing text.
            seekBar.setProgress(375);
            tv_other.setText("存在风险");
        } else if (age <= 40 && (illness || eatsUnhealthily || bmi >= 30)) {
            seekBar.setProgress(375);
            tv_other.setText("存在风险");
            tv_explain.setText("建议您保持运动和低盐低脂的饮食习惯，保持积极乐观生活态度");
        } else {
            seekBar.setProgress(625);
            tv_other.setText("正常，保持运动");
            tv_explain.setText("不错，记得平时保持积极乐观生活态度，并适度进行锻炼");
        }

        // An ad runs only when location 2 is enabled and adFreeFlag is 0. The ad itself is then
        // loaded for location 9.
        if (ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_2.ordinal())) {
            if (App.getState().adFreeFlag == 0) {
                showInterstitialAd();
            }
        }

    }

    /**
     * The ad is loaded through showSplashAd and shown only when the callback reports SUCCESS.
     * Errors and closing are ignored.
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
    public void onClick(View v) {

    }
}
