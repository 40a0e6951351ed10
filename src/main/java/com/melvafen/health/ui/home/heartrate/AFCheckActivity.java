/*
 * Runs a timed camera heart check screen on top of BaseHRActivity. initData builds the title bar,
 * the two PAG animations and the views, and sets a 45-second measuring time before it sizes the
 * progress ring from that value. showState receives each PREVIEW_STATE, and each case changes
 * which layouts, animations, tip colours and wave chart are active. While measuring,
 * updateProgressText turns the elapsed startTime into ring progress and a countdown tip. Both end
 * states hide the content and then either show the pay dialog (vipLevel 0) or open
 * ALLCheckResultActivity and finish.
 */
package com.melvafen.health.ui.home.heartrate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.widget.CircleProgressBar;
import com.melvafen.health.widget.RefreshView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chart.WaveChartManager;
import app.dialog2.PaymentDialog;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class AFCheckActivity extends BaseHRActivity {

    /**
     * Set to false in initData, in STATE_INIT and in both end states.
     */
    public final AtomicBoolean measuring2 = new AtomicBoolean(false);

    public LinearLayout tipLayout, animLayout, waveLayout, wareLayout;
    public TextView tipText, unitView;
    public ImageView loadingImage;
    public Animation loadingAnimation;
    public PAGView heartRateView,pressCameraView;
    public RefreshView timeView;
    public CircleProgressBar progressBar;
    /**
     * Milliseconds since lastTimeMillis. It is refreshed on each STATE_MEASURING call, zeroed on
     * STATE_INIT and read by updateProgressText.
     */
    public long startTime = 0;
    public FrameLayout contentLayout;
    public View resultView;
    /**
     * sampleMode is passed to WaveChartManager.init. fromPage comes from the launch intent's
     * "fromPage" extra and stays 0 when that extra is absent.
     */
    public int fromPage = 0, sampleMode = 2;
    public TitleBar titleBar;


    /**
     * Starts the screen and passes fromPage as the "fromPage" extra that initData reads back.
     */
    public static void launch(Context context, int fromPage) {
        Intent intent = new Intent(context, AFCheckActivity.class);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * PaymentDialog callback: the type argument is ignored and the screen always closes.
     */
    private void closeAfterConfirm(int type) {
        finish();
    }

    public final void showExitDialog() {
        PaymentDialog dialog = new PaymentDialog(this, this::closeAfterConfirm);
        dialog.showDialog();
    }


    /**
     * Shows loadingImage and starts a newly loaded base_loading_animation on it with a linear
     * interpolator, replacing loadingAnimation. It does nothing until initData has bound
     * loadingImage.
     */
    public final void startLoadingAnimation() {
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setBackgroundResource(R.drawable.img_loading);
            loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.base_loading_animation);
            loadingAnimation.setInterpolator(new LinearInterpolator());
            loadingImage.startAnimation(loadingAnimation);
            loadingAnimation.start();
        }
    }

    /**
     * Can run whether or not an animation was started: the animation is cancelled and cleared only
     * if present, and then the image is hidden.
     */
    public final void stopLoadingAnimation() {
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
     * Derives ring progress and the countdown from startTime. STATE_MEASURING only calls this once
     * startTime is at least 5000 ms, so those first 5 s are subtracted as 50 tenths. Example:
     * startTime 12000 gives val 120 - 50 = 70, progress 73, and count = (45 - 5) - 73 / 10 = 40 -
     * 7 = 33 s.
     */
    public final void updateProgressText() {
        int val = (int) (startTime / 100) - 50;
        Log.d("FMD", "progress = " + val);
        if (val <= 0) val = 0;
        // The +3 offset goes into both the ring and the countdown, so the ring starts at 3 of its
        // 400 (45 * 10 - 50) steps.
        progressBar.setProgress(val + 3);
        //设置测量时间
        int duration = measureDurationSeconds;
        int cutDown = duration - 5;
        // Clamped at 0 so the tip never shows negative seconds once progress passes 400; at
        // progress 410, for instance, 40 - 41 would give -1.
        int count = Math.max((cutDown - ((val + 3) / 10)), 0);
        // The tip text switches at val 100, 200 and 280, which is after 15, 25 and 33 s of elapsed
        // startTime.
        if (val <= 100) {
            tipText.setText(String.format("房颤检测中，请保持静止(%ss)", count));
        } else if (val <= 200) {
            tipText.setText(String.format("继续保持静止，不要说话(%ss)", count));
        } else if (val <= 280) {
            tipText.setText(String.format("请均匀呼吸(%ss)", count));
        } else {
            tipText.setText(String.format("再坚持一会，很快结束(%ss)", count));
        }
    }


    /**
     * Views are bound in initData instead, so this stays empty.
     */
    @Override
    public void initViews() {

    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        // Base setup runs first. Fields used later here (redFiltered, historyLimit, sampleWindow,
        // lastTimeMillis, smoothedHeartRate, minHeartRate, maxHeartRate) come from BaseHRActivity.
        super.initData();
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("fromPage")) {
            fromPage = intent.getIntExtra("fromPage", 0);
        }

        StatusBarHelper.setTransparent(this);
        titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setBackgroundColorRes(R.color.transparent);
        titleBar.setScrollTitle(true, getString(R.string.AF_CHECK));


        animLayout = (LinearLayout) findViewById(R.id.ll_anim);
        waveLayout = (LinearLayout) findViewById(R.id.ll_wave);
        wareLayout = (LinearLayout) findViewById(R.id.layout_ware);
        // The heart-rate animation is added into wareLayout and loaded but not started; showState
        // plays it only during STATE_MEASURING.
        heartRateView = new PAGView(this);
        heartRateView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wareLayout.addView(heartRateView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "heart_rate.pag");
        heartRateView.setComposition(pagFile);
        heartRateView.setRepeatCount(0);

        // Must be set before progressBar.setMax below, which sizes the ring from it: 45 * 10 - 50
        // = 400 steps.
        measureDurationSeconds = 45;

        // The press-camera prompt starts playing at once because the screen opens in the
        // finger-placement prompt.
        pressCameraView = new PAGView(this);
        pressCameraView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.addView(pressCameraView);

        PAGFile heartRatePagFile = PAGFile.Load(getAssets(), "press_camera.pag");
        pressCameraView.setComposition(heartRatePagFile);
        pressCameraView.setRepeatCount(0);
        pressCameraView.play();


        timeView = (RefreshView) findViewById(R.id.tv_time);
        unitView = (TextView) findViewById(R.id.tv_unit);
        tipText = (TextView) findViewById(R.id.tv_tip);
        loadingImage = (ImageView) findViewById(R.id.img_loading);
        tipLayout = (LinearLayout) findViewById(R.id.layout_tip);
        resultView = findViewById(R.id.view);
        contentLayout = findViewById(R.id.layout);
        progressBar = (CircleProgressBar) findViewById(R.id.HRPB);
        progressBar.setMax(measureDurationSeconds * 10 - 50);
        progressBar.setProgress(0);

        measuring2.set(false);
        // The wave chart gets the base class's filtered signal and a fixed -20 to 20 value range;
        // showState only starts, stops and clears it afterwards.
        WaveChartManager.getInstance().init(this, redFiltered, -20.0, 20.0, historyLimit, sampleWindow, sampleMode);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_process;
    }

    @Override
    public int getSurfaceViewId() {
        return R.id.preview;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // For a non-member (vipLevel 0) the screen does not measure. Every resume shows the exit dialog and
        // releases the camera one second later, so returning to the screen shows the dialog again.
        if (App.getState().vipLevel == 0) {
            PaymentDialog dialog = new PaymentDialog(this, this::closeAfterResumeConfirm);
            dialog.showDialog();

            // The handler is bound to the main looper, so releaseCamera runs on the UI thread one
            // second after the dialog appears.
            Handler handler = createHandler(Looper.getMainLooper());
            // 使用Handler延迟执行代码
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    releaseCamera();
                }
            }, 1000);  // 延迟1秒执行
        }
    }

    /**
     * Same as closeAfterConfirm: the dialog's type is ignored and the screen closes.
     */
    private void closeAfterResumeConfirm(int type) {
        finish();
    }

    @Override
    public void showState(PREVIEW_STATE state) {
        // Every call first shows the content and hides the result panel; only the two end states
        // hide the content again.
        contentLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        switch (state) {
            case STATE_INIT:
                // Reset returns to the finger prompt: elapsed time and ring are zeroed, the chart
                // is stopped and emptied, and the big animation goes back to the press-camera
                // prompt.
                startTime = 0;
                progressBar.setProgress(0);
                measuring2.set(false);
                tipText.setText("手指按住并覆盖摄像头保持圈内全红");
                WaveChartManager.getInstance().stop();
                WaveChartManager.getInstance().clearSeries();
                tipLayout.setBackgroundResource(R.drawable.shape_ff8a21_22dp);
                stopLoadingAnimation();
                WaveChartManager.getInstance().stop();
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                animLayout.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.GONE);
                if (!pressCameraView.isPlaying()) {
                    pressCameraView.play();
                }
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            case STATE_FALSE_FINGER:
                // Like STATE_INIT but with the red tip background, while startTime and the
                // progress ring keep their values.
                tipText.setText("您未按住正确的摄像头");
                WaveChartManager.getInstance().stop();
                WaveChartManager.getInstance().clearSeries();
                tipLayout.setBackgroundResource(R.drawable.shape_f84b4b_22dp);
                stopLoadingAnimation();
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                if (!pressCameraView.isPlaying()) {
                    pressCameraView.play();
                }
                animLayout.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.GONE);
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            case STATE_MEASURING:
                // Below 5000 ms nothing changes on screen, so the start-measure spinner stays for
                // the first 5 s. After that, each call refreshes the countdown and shows the wave,
                // the heart-rate text and its animation.
                startTime = System.currentTimeMillis() - lastTimeMillis;
                if (startTime >= 5000) {
                    updateProgressText();
                    stopLoadingAnimation();
                    tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                    WaveChartManager.getInstance().start();

                    timeView.setVisibility(View.VISIBLE);
                    unitView.setVisibility(View.VISIBLE);
                    if (pressCameraView.isPlaying()) {
                        pressCameraView.stop();
                    }
                    animLayout.setVisibility(View.GONE);
                    waveLayout.setVisibility(View.VISIBLE);
                    wareLayout.setVisibility(View.VISIBLE); // 状态变更时显示波形图
                    if (!heartRateView.isPlaying()) {
                        heartRateView.play();
                    }
                }
                break;
            // A failed end is handled like success: a non-member gets the exit dialog; a member
            // opens the result screen with smoothedHeartRate cut to int (72.9 becomes 72) and
            // finishes.
            case STATE_FALSE_END:
                contentLayout.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                WaveChartManager.getInstance().stop();
                this.measuring2.set(false);
                if (App.getState().vipLevel == 0) {
                    showExitDialog();
                } else {
                    ALLCheckResultActivity.startWithHeartRate(this, (int) smoothedHeartRate, appendFrameRate(), 0);
                    finish();
                }

                break;
            case STATE_SUCCESS_END:
                // Unlike the failed end, this first sets the result title, writes the truncated
                // heart rate and stops the heart animation; the rest matches STATE_FALSE_END.
                titleBar.setScrollTitle(true, "心率检测结果");
                titleBar.setRightText("", null);
                timeView.setText((int) smoothedHeartRate + "");
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                contentLayout.setVisibility(View.GONE);
                resultView.setVisibility(View.VISIBLE);
                WaveChartManager.getInstance().stop();
                this.measuring2.set(false);
                if (App.getState().vipLevel == 0) {
                    showExitDialog();
                } else {
                    ALLCheckResultActivity.startWithHeartRate(this, (int) smoothedHeartRate, appendFrameRate(), 0);
                    finish();
                }
                break;
            case STATE_START_MEASURE:
                // Finger accepted: the spinner runs and the wave layout is shown, but the chart
                // stays stopped and the heart-rate text stays hidden until STATE_MEASURING passes
                // 5 s.
                tipText.setText("做的好，保持稳定");
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                startLoadingAnimation();
                WaveChartManager.getInstance().stop();

                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                if (pressCameraView.isPlaying()) {
                    pressCameraView.stop();
                }
                animLayout.setVisibility(View.GONE);
                waveLayout.setVisibility(View.VISIBLE);
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            case STATE_NOTIFY_HR:
                // Bounds are inclusive. A rate outside minHeartRate..maxHeartRate shows "--", and
                // one inside shows the value cut to int.
                if (this.smoothedHeartRate >= minHeartRate && this.smoothedHeartRate <= maxHeartRate) {
                    timeView.setText((int) this.smoothedHeartRate + "");
                } else {
                    timeView.setText("--");
                }
            // STATE_NOTIFY_HR flows into this case, which only breaks.
            default:
                break;
        }
    }

}
