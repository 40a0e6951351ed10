/*
 * Drives the camera-based blood-oxygen measuring screen: the base class reports preview states and
 * a final Result, and this activity turns each state into tip text, animations, preview size and
 * chart activity. initData builds the two PAG animations and the chart controller and sets the
 * measurement duration from timeoutSeconds, so it has to run before any state callback uses those
 * views. When a result arrives, the measuring layout is hidden and showResultPage either opens the
 * oxygen result page at once for VIP users or asks the ad gate first. Both paths then finish this
 * activity.
 */
package com.melvafen.health.ui.home.heartrate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.ui.home.heartrate.base.PPGAbstractActivity;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapper;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.CircleProgressBar;
import com.melvafen.health.widget.ad.ADProvider;

import callback.CheckCallback;
import app.chart.PpgChartController;
import app.dialog2.PaymentDialog;
import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class BloodOxygenActivity extends PPGAbstractActivity {
    public final AtomicBoolean measuring = new AtomicBoolean(false);
    public SurfaceView previewView;
    public PpgLineChart chartView;
    public PpgChartController chartHelper;
    public TextView tipText;
    public CircleProgressBar progressBar;
    public ImageView loadingImage;
    public LinearLayout tipLayout;
    public Animation loadingAnimation;
    public long startTime = 0;
    public int stage = 2;
    public int waveLevel = 0;
    public TextView ppgText;
    public LinearLayout tipsLayout;
    public PAGView wareAnim;
    public LinearLayout waveLayout;
    public View resultView;
    public FrameLayout rootLayout;
    public LinearLayout wareLayout;
    public LinearLayout animLayout;
    public PAGView pressAnim;
    /**
     * Both the measurement config in initData and updateCountdown read this value, so the
     * countdown and the measurement length stay equal, and changing it changes both.
     */
    public int timeoutSeconds=20;


    private void showHelp(View v) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "使用帮助");
        intent.putExtra("url", "https://help.vendor.example/useHelp/index.html");
        startActivity(intent);
    }


    @Override
    public boolean shouldShowTip() {
        // Delegates entirely to the shared ad gate's oxygen limit; this activity keeps no count of
        // its own.
        return ADProvider.getInstance().gate.isOxLimitReached();
    }

    @Override
    public SurfaceView getPreviewView() {
        // This is the only assignment of previewView, so setPreviewSize depends on this method
        // having run first.
        previewView = findViewById(com.melvafen.health.R.id.preview);
        return previewView;
    }

    @Override
    public void onHeartRateUpdate(double v) {

    }

    /**
     * Every state first shows the measuring layout and hides the result view, so a state that
     * arrives after onResult brings the measuring screen back. INIT and FALSE_FINGER pause
     * playback, stop the chart and show the press prompt at 224 dp. START_MEASURE starts playback,
     * the chart and the spinner. MEASURING replaces the spinner with the countdown, shrinks the
     * preview and shows the waveform animation.
     */
    @Override
    public void onStateChanged(PPGWrapper.PREVIEW_STATE state, int elapsedMillis) {
        rootLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        switch (state) {
            case STATE_INIT:
                mediaWrapper.pause();
                chartHelper.stop();
                tipsLayout.setVisibility(View.GONE);
                tipText.setText("手指按住并覆盖摄像头保持圈内全红");
                tipLayout.setBackgroundResource(R.drawable.shape_ff8a21_22dp);
                stopLoading();
                animLayout.setVisibility(View.VISIBLE);
                setPreviewSize(224);
                // Progress is reset to 0 only in INIT; FALSE_FINGER leaves the bar showing
                // whatever it had.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.GONE);
                // Because of the isPlaying guards, repeated reports of the same state leave an
                // animation that is already running or already stopped alone.
                if (!pressAnim.isPlaying()) {
                    pressAnim.play();
                }
                wareLayout.setVisibility(View.GONE);
                if (wareAnim.isPlaying()) {
                    wareAnim.stop();
                }
                break;
            case STATE_FALSE_FINGER:
                tipText.setText("您未正确按住摄像头");
                tipLayout.setBackgroundResource(R.drawable.shape_f84b4b_22dp);
                stopLoading();
                mediaWrapper.pause();
                chartHelper.stop();
                if (!pressAnim.isPlaying()) {
                    pressAnim.play();
                }
                animLayout.setVisibility(View.VISIBLE);
                setPreviewSize(224);
                progressBar.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.GONE);
                wareLayout.setVisibility(View.GONE);
                if (wareAnim.isPlaying()) {
                    wareAnim.stop();
                }
                break;
            case STATE_TEST_SIGNAL:
                // TEST_SIGNAL only hides the press prompt and shows the signal line; playback, the
                // chart, the tip text and the preview size stay as the previous state left them.
                animLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.VISIBLE);
                ppgText.setText("脉搏波：信号测试中...");
                break;
            case STATE_START_MEASURE:
                tipText.setText("做的好，保持稳定");
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                // Each START_MEASURE loads a fresh spinner animation, and the later MEASURING
                // states cancel it through stopLoading.
                startLoading();
                mediaWrapper.play();
                chartHelper.start();
                if (pressAnim.isPlaying()) {
                    pressAnim.stop();
                }
                animLayout.setVisibility(View.GONE);
                waveLayout.setVisibility(View.VISIBLE);
                setPreviewSize(224);
                progressBar.setVisibility(View.VISIBLE);
                wareLayout.setVisibility(View.GONE);
                if (wareAnim.isPlaying()) {
                    wareAnim.stop();
                }
                break;
            case STATE_MEASURING:
                // MEASURING is reported with the elapsed time, so the countdown text is rewritten
                // on each report.
                updateCountdown(elapsedMillis);
                stopLoading();
                tipsLayout.setVisibility(View.VISIBLE);
                // A rhythm of 3 selects the larger-fluctuation text and 2 the slight-fluctuation
                // text; any other value, 0 and 1 included, shows the signal as stable.
                int level = ppgWrapper.signal.getRhythm();
                if (level==3){
                    ppgText.setText("脉搏波：信号较大波动..");
                }else if (level==2){
                    ppgText.setText("脉搏波：信号轻微波动..");
                }else {
                    ppgText.setText("脉搏波：信号稳定");
                }
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                chartHelper.start();
                if (pressAnim.isPlaying()) {
                    pressAnim.stop();
                }
                animLayout.setVisibility(View.GONE);
                // The preview drops to 150 dp only in this state; every other state that resizes
                // it uses 224 dp.
                setPreviewSize(150);
                // MEASURING is the only state that hides the progress bar, and the other sizing
                // states show it again.
                progressBar.setVisibility(View.GONE);
                waveLayout.setVisibility(View.VISIBLE);
                wareLayout.setVisibility(View.VISIBLE);
                if (!wareAnim.isPlaying()) {
                    wareAnim.play();
                }
                break;
        }
    }

    @Override
    public void onResult(Result result) {
        // The measuring layout is swapped for the result view, and playback, the chart and the
        // waveform animation are halted before the result is handed to showResultPage.
        rootLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        mediaWrapper.pause();
        chartHelper.stop();
        if (wareAnim.isPlaying()) {
            wareAnim.stop();
        }
        showResultPage(result);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        // ppgWrapper, its config and its point list are used further down, after the base
        // initialisation has run.
        super.initData();
        StatusBarHelper.setTransparent(this);
        TitleBar title = createViewHelper();
        title.setBackgroundColorRes(R.color.transparent);
        title.setScrollTitle(true, getString(R.string.blood_oxygen));
        title.setRightText("使用帮助", this::showHelp);
        animLayout= findViewById(R.id.ll_anim);
        waveLayout= findViewById(R.id.ll_wave);
        wareLayout= findViewById(R.id.layout_ware);
        resultView=findViewById(R.id.view);
        rootLayout=findViewById(R.id.layout);
        chartView = findViewById(R.id.rr_line_chart);
        tipsLayout=findViewById(R.id.ppg_tips);
        ppgText=findViewById(R.id.ppg_tv);
        // Both PAG views are created in code, sized to match their parent, and added to the
        // ll_anim and layout_ware placeholders.
        wareAnim = new PAGView(this);
        wareAnim.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        wareLayout.addView(wareAnim);
        PAGFile nfc_pag = PAGFile.Load(getAssets(), "blood_oxygen.pag");
        wareAnim.setComposition(nfc_pag);
        // In libpag a repeat count of 0 makes the animation loop until it is stopped, which is why
        // the state callbacks stop it explicitly.
        wareAnim.setRepeatCount(0);
        pressAnim = new PAGView(this);
        pressAnim.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        animLayout.addView(pressAnim);
        PAGFile file = PAGFile.Load(getAssets(), "press_camera.pag");
        pressAnim.setComposition(file);
        pressAnim.setRepeatCount(0);
        // The press prompt starts before any state arrives, and STATE_INIT keeps it running.
        pressAnim.play();
        tipText = findViewById(R.id.tv_tip);
        loadingImage = findViewById(R.id.img_loading);
        tipLayout = findViewById(R.id.layout_tip);
        progressBar = findViewById(R.id.HRPB);
        progressBar.setProgress(0);
        measuring.set(false);
        // The duration is timeoutSeconds (20). This screen turns on setBoEnabled, where the
        // pressure screen turns on setBpEnabled.
        ppgWrapper.getConfig().setDurationSeconds(timeoutSeconds).setBoEnabled(true) ;
        // The controller is built over the wrapper's point list and has to exist before the first
        // state callback, because every state except TEST_SIGNAL calls start or stop on it.
        chartHelper = new PpgChartController(chartView, ppgWrapper.getPointList());
        chartHelper.setShowTags(false);
        chartHelper.setFillDrawable(getDrawableRes(R.drawable.gradient_bg_chart_line));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_oxygen;
    }

    @Override
    public void initViews() {

    }

    /**
     * Only result.bo.oxygen reaches the result page. On the ad path finish runs even when ok is
     * false, so a refused or failed ad closes the screen without showing the value.
     */
    public final void showResultPage(Result result) {
        // Users without VIP go through the ad gate before the result page opens
        if (App.getState().vipLevel != 0) {
            BloodOxygenResultActivity.Companion.start(this, result.bo.oxygen);
            finish();
            return;
        }
        ADProvider.getInstance().gate.checkOxAd(this, new CheckCallback() {
            @Override
            public void onResult(boolean ok, PaymentDialog paymentDialog) {
                if (ok) {
                    BloodOxygenResultActivity.Companion.start(BloodOxygenActivity.this, result.bo.oxygen);
                }
                finish();
            }
        });
    }

    public final void setPreviewSize(int size) {
        // The dp size is converted to pixels for both width and height, so the preview becomes a
        // square, for example 224 by 224 dp, centred in its parent. The params are new on each
        // call and replace the earlier ones.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtil.dpToPx(this, size), AppUtil.dpToPx(this, size));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewView.setLayoutParams(params);
    }

    /**
     * Nothing happens when the img_loading view is absent. Otherwise a new animation is loaded
     * with a linear interpolator so the spin keeps a constant speed, and it is attached to the
     * image and started.
     */
    public final void startLoading() {
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setBackgroundResource(R.drawable.img_loading);
            loadingAnimation = AnimationUtils.loadAnimation(this, com.melvafen.health.R.anim.base_loading_animation);
            LinearInterpolator interpolator = new LinearInterpolator();
            loadingAnimation.setInterpolator(interpolator);
            loadingImage.startAnimation(loadingAnimation);
            loadingAnimation.start();
        }
    }

    /**
     * This works even when startLoading never ran, because each step checks for null first, and
     * the image is hidden in every case where it exists.
     */
    public final void stopLoading() {
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
        if (loadingImage != null) {
            if (loadingImage.getAnimation() != null) {
                loadingImage.clearAnimation();
            }
            loadingImage.setVisibility(View.GONE);
        }
    }

    /**
     * elapsedMillis is subtracted as time already elapsed. For example, 7500 ms gives 7 s, so
     * with a 20 s timeout "13s" is shown. The value is floored at 0 once elapsed time passes the
     * timeout.
     */
    public final void updateCountdown(int elapsedMillis) {
        int elapsedSec = elapsedMillis / 1000;
        int remainingSec = Math.max(this.timeoutSeconds - elapsedSec, 0);
        tipText.setText(String.format("血氧检测中，请保持稳定（%ss）", remainingSec));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
