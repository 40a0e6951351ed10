/*
 * Drives the camera-based blood-pressure measuring screen in the same way as the oxygen screen:
 * base-class state callbacks set tips, animations, preview size and chart, and onResult hands the
 * final Result to showResult. It also reads an optional "active" string from the launching intent
 * and forwards it to the result page. VIP users go straight to BloodPressureResultActivity. Others
 * get a PaymentDialog whose DialogActionListener keeps this activity and the result; that
 * listener, together with AdResultListener for the ad choice, decides whether the result page
 * opens and when this activity finishes.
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

import app.chart.PpgChartController;
import app.dialog2.PaymentDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class BloodPressureActivity extends PPGAbstractActivity {

    public SurfaceView previewView;
    public PpgLineChart chartView;
    public PpgChartController chartHelper;
    public TextView tipText;
    public CircleProgressBar progressBar;
    public ImageView loadingImage;
    public LinearLayout tipLayout;
    public Animation loadingAnimation;
    public PAGView bpAnim;
    public LinearLayout waveLayout;
    public View resultView;
    public FrameLayout rootLayout;
    public LinearLayout wareLayout;
    public LinearLayout animLayout;
    public PAGView pressAnim;
    public TextView ppgText;
    public LinearLayout tipsLayout;
    /**
     * This stays an empty string unless initData finds an "active" extra. DialogActionListener and
     * AdResultListener read it from here when they open the result page.
     */
    public String active="";
    /**
     * This value feeds both the measurement duration in initData and updateCountdown, so the two
     * stay in step.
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
        // This screen checks the blood-pressure limit, the oxygen screen the oxygen one.
        return ADProvider.getInstance().gate.isBpLimitReached();
    }

    @Override
    public SurfaceView getPreviewView() {
        // This is the only assignment of previewView; setPreviewSize relies on it having run.
        previewView = findViewById(com.melvafen.health.R.id.preview);
        return previewView;
    }

    @Override
    public void onHeartRateUpdate(double v) {

    }

    /**
     * Every state first shows the measuring layout and hides the result view. INIT and
     * FALSE_FINGER pause playback, stop the chart and replay the press prompt at 224 dp.
     * START_MEASURE starts playback, the chart and the spinner. MEASURING shows the countdown,
     * shrinks the preview to 150 dp and plays the pressure waveform.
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
                progressBar.setVisibility(View.VISIBLE);
                // INIT is the only state that resets the progress bar to 0.
                progressBar.setProgress(0);
                waveLayout.setVisibility(View.GONE);
                if (!pressAnim.isPlaying()) {
                    pressAnim.play();
                }
                wareLayout.setVisibility(View.GONE);
                // The isPlaying guards mean that repeated reports of one state leave the current
                // animation alone.
                if (bpAnim.isPlaying()) {
                    bpAnim.stop();
                }
                break;
            case STATE_FALSE_FINGER:
                tipText.setText("您未按住正确的摄像头");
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
                if (bpAnim.isPlaying()) {
                    bpAnim.stop();
                }
                break;
            case STATE_TEST_SIGNAL:
                // This only hides the press prompt and shows the signal line; everything else
                // keeps the previous state's settings.
                animLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.VISIBLE);
                ppgText.setText("脉搏波：信号测试中...");
                break;
            case STATE_START_MEASURE:
                tipText.setText("做的好，保持稳定");
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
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
                if (bpAnim.isPlaying()) {
                    bpAnim.stop();
                }
                break;
            case STATE_MEASURING:
                // MEASURING is reported with the elapsed time, so the countdown text is refreshed
                // on each report.
                updateCountdown(elapsedMillis);
                stopLoading();
                tipsLayout.setVisibility(View.VISIBLE);
                // A rhythm of 3 selects the larger-fluctuation text and 2 the slight-fluctuation
                // text; any other value shows the signal as stable.
                int level = ppgWrapper.signal.getRhythm();
                if (level == 3) {
                    ppgText.setText("脉搏波：信号较大波动..");
                } else if (level == 2) {
                    ppgText.setText("脉搏波：信号轻微波动..");
                } else {
                    ppgText.setText("脉搏波：信号稳定");
                }
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                chartHelper.start();
                if (pressAnim.isPlaying()) {
                    pressAnim.stop();
                }
                animLayout.setVisibility(View.GONE);
                // The preview shrinks to 150 dp only in this state, and the progress bar is hidden
                // only here.
                setPreviewSize(150);
                progressBar.setVisibility(View.GONE);
                waveLayout.setVisibility(View.VISIBLE);
                wareLayout.setVisibility(View.VISIBLE);
                if (!bpAnim.isPlaying()) {
                    bpAnim.play();
                }
                break;
        }
    }

    @Override
    public void onResult(Result result) {
        // The measuring layout is swapped for the result view and playback, the chart and the
        // pressure animation are halted before showResult decides where to go.
        rootLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        mediaWrapper.pause();
        chartHelper.stop();
        if (bpAnim.isPlaying()) {
            bpAnim.stop();
        }
        showResult(result);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        // ppgWrapper and its point list are used below, after the base initialisation.
        super.initData();
        StatusBarHelper.setTransparent(this);
        TitleBar title = createViewHelper();
        title.setBackgroundColorRes(R.color.transparent);
        title.setScrollTitle(true, getString(R.string.blood_pressure));
        title.setRightText("使用帮助", this::showHelp);
        Intent intent = getIntent();
        // Without this check, getStringExtra would return null for a missing extra and overwrite
        // the empty default.
        if (intent.hasExtra("active")) {
            active = intent.getStringExtra("active");
        }
        animLayout = findViewById(R.id.ll_anim);
        waveLayout = findViewById(R.id.ll_wave);
        wareLayout = findViewById(R.id.layout_ware);
        chartView = findViewById(R.id.rr_line_chart);
        resultView = findViewById(R.id.view);
        rootLayout = findViewById(R.id.layout);
        tipsLayout = findViewById(R.id.ppg_tips);
        ppgText = findViewById(R.id.ppg_tv);
        // Both PAG views are built in code, sized to match their parent, and added to the
        // layout_ware and ll_anim placeholders.
        bpAnim = new PAGView(this);
        bpAnim.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        wareLayout.addView(bpAnim);
        PAGFile nfc_pag = PAGFile.Load(getAssets(), "blood_pressure.pag");
        bpAnim.setComposition(nfc_pag);
        // A repeat count of 0 makes the animation loop until it is stopped in a state callback.
        bpAnim.setRepeatCount(0);
        pressAnim = new PAGView(this);
        pressAnim.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        animLayout.addView(pressAnim);
        PAGFile file = PAGFile.Load(getAssets(), "press_camera.pag");
        pressAnim.setComposition(file);
        pressAnim.setRepeatCount(0);
        pressAnim.play();
        tipText = findViewById(R.id.tv_tip);
        loadingImage = findViewById(R.id.img_loading);
        tipLayout = findViewById(R.id.layout_tip);
        progressBar = findViewById(R.id.HRPB);
        progressBar.setProgress(0);
        // The duration is timeoutSeconds (20), and the blood-pressure flag is enabled for this
        // screen.
        ppgWrapper.getConfig().setDurationSeconds(timeoutSeconds).setBpEnabled(true) ;
        // The chart controller draws from the wrapper's point list and must exist before the first
        // state callback, because most states start or stop it.
        chartHelper = new PpgChartController(chartView, ppgWrapper.getPointList());
        chartHelper.setShowTags(false);
        chartHelper.setFillDrawable(getDrawableRes(R.drawable.gradient_bg_chart_line));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure;
    }

    @Override
    public void initViews() {

    }

    /**
     * The VIP path passes result.bp.SP and DP through BigDecimalUtils.formatToInt, T1 and T2
     * unchanged, and active together with the whole result, then finishes. The non-VIP path does
     * not finish here; the dialog's listener does that.
     */
    public final void showResult(Result result) {
        // Users without VIP are offered the payment dialog before the result page
        if (App.getState().vipLevel != 0) {
            BloodPressureResultActivity.Companion.startWithResult(
                    this,
                    BigDecimalUtils.formatToInt(result.bp.SP),
                    BigDecimalUtils.formatToInt(result.bp.DP),
                    result.bp.T1,
                    result.bp.T2,
                    active, result
            );
            finish();
            return;
        }
        // The listener keeps this activity and this result so that each dialog choice can later
        // open the result page or finish the screen.
        new PaymentDialog(this, new DialogActionListener(this, result)).show();
    }

    /**
     * The dp size is converted to pixels for both sides, so the preview becomes a centred square.
     * The params are rebuilt on every call.
     */
    public final void setPreviewSize(int size) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppUtil.dpToPx(this, size), AppUtil.dpToPx(this, size));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        previewView.setLayoutParams(params);
    }

    /**
     * Nothing happens without the img_loading view. Otherwise a new linear-speed animation is
     * loaded, attached to the image and started.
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
     * Each step checks for null, so this also works before startLoading has ever run, and the
     * image is hidden whenever it exists.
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
     * Whole seconds elapsed are taken off timeoutSeconds and the result is floored at 0. For
     * example, 12999 ms counts as 12 s, leaving 8 s of 20, and 25000 ms would give -5, which is
     * shown as 0.
     */
    public final void updateCountdown(int elapsedMillis) {
        int elapsedSec = elapsedMillis / 1000;
        int remainingSec = Math.max(this.timeoutSeconds - elapsedSec, 0);
        tipText.setText(String.format("血压检测中，请保持稳定（%ss）", remainingSec));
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
