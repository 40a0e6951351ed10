/*
 * Drives a camera PPG measuring screen on top of PPGAbstractActivity, which supplies ppgWrapper
 * and mediaWrapper. The overrides onStateChanged, onHeartRateUpdate and onResult receive state
 * changes, heart rates and the final Result. initData reads fromPage and picks a 30-second run for
 * fromPage 1 or 45 seconds otherwise. It sizes the ring and the wrapper's duration from that,
 * enables the extra measurements and binds a PpgChartController to the wrapper's point list.
 * onResult ends the UI and, depending on fromPage and vipLevel, opens ALLCheckResultActivity or
 * the pay dialog.
 */
package com.melvafen.health.ui.home.heartrate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.SurfaceView;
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

import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.ui.home.heartrate.base.PPGAbstractActivity;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapper;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.widget.CircleProgressBar;
import com.melvafen.health.widget.RefreshView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.chart.PpgChartController;
import app.dialog2.PaymentDialog;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class ALLCheckActivity extends PPGAbstractActivity {
    public Animation loadingAnimation;
    public TitleBar titleBar;
    /**
     * Set to false in initData, STATE_INIT and onResult.
     */
    public final AtomicBoolean measuring = new AtomicBoolean(false);
    public PAGView heartRateView, pressCameraView;
    public LinearLayout tipLayout, animLayout, wareLayout, tipsLayout;
    public CircleProgressBar progressBar;
    public TextView tipText, pulseText, unitView;
    public RefreshView timeView;
    public ImageView loadingImage;
    public View resultView;
    public FrameLayout contentLayout;
    /**
     * Only zeroed on STATE_INIT; the countdown is driven by the elapsedMillis argument instead.
     */
    public long startTime = 0;
    /**
     * Stays -1 when launched without the extra. Value 1 selects the 30-second run, always shows
     * tips and skips both the pay dialog and the MainActivity redirect on back.
     */
    public int fromPage = -1;
    public PpgLineChart chart;
    /**
     * Measuring length in seconds, shared by the ring (maxSeconds * 10 steps), the countdown and
     * the wrapper config; it must be settled before initData sizes those.
     */
    public int maxSeconds = 45;
    public PpgChartController chartRenderer;

    public static void launch(Context context, int fromPage) {
        Intent intent = new Intent(context, ALLCheckActivity.class);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Same as launch but started for a result, with resultPage as the request code.
     */
    public static void launchForResult(Activity context, int fromPage, int resultPage) {
        Intent intent = new Intent(context, ALLCheckActivity.class);
        intent.putExtra("fromPage", fromPage);
        context.startActivityForResult(intent, resultPage);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void initData() {
        super.initData();
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("fromPage")) {
            fromPage = intent.getIntExtra("fromPage", 0);
            // The 30-second choice must come before the ring and wrapper config below read
            // maxSeconds.
            if (fromPage == 1) {
                maxSeconds = 30;
            }
        }

        StatusBarHelper.setTransparent(this);
        titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setBackgroundColorRes(R.color.transparent);
        titleBar.setScrollTitle(true, getString(R.string.AF_CHECK));
        // The back arrow routes through onBackPressed, so it follows the same fromPage and
        // mainReady rules.
        titleBar.setLeftButton("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        animLayout = (LinearLayout) findViewById(R.id.ll_anim);
        chart = (PpgLineChart) findViewById(R.id.rr_line_chart);
        wareLayout = (LinearLayout) findViewById(R.id.layout_ware);
        tipsLayout = (LinearLayout) findViewById(R.id.ppg_tips);
        pulseText = (TextView) findViewById(R.id.ppg_tv);
        heartRateView = new PAGView(this);
        heartRateView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wareLayout.addView(heartRateView);
        PAGFile pagFile = PAGFile.Load(getAssets(), "heart_rate.pag");
        heartRateView.setComposition(pagFile);
        heartRateView.setRepeatCount(0);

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
        // 300 steps for 30 s and 450 for 45 s; updateCountdownText adds one step per 100 ms.
        progressBar.setMax(maxSeconds * 10);
        progressBar.setProgress(0);

        measuring.set(false);
        // The wrapper's run length matches the ring, and the Bp, Bo and breath options are turned
        // on in the same chain.
        this.ppgWrapper.getConfig()
                .setDurationSeconds(maxSeconds)
                .setBpEnabled(true)
                .setBoEnabled(true)
                .setBreathEnabled(true);

        // The chart controller draws from the wrapper's point list; onStateChanged and onResult
        // only start and stop it.
        this.chartRenderer = new PpgChartController(
                this.chart,
                this.ppgWrapper.getPointList()
        );

        this.chartRenderer.setFillDrawable(getDrawableRes(R.drawable.gradient_bg_chart_line));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_check_process;
    }

    @Override
    public SurfaceView getPreviewView() {
        return findViewById(R.id.preview);
    }

    @Override
    public boolean shouldShowTip() {
        // Tips are hidden only for a non-member (vipLevel 0) when the screen was not opened with fromPage 1.
        return App.getState().vipLevel != 0 || fromPage == 1;
    }

    /**
     * The dialog's type is ignored; closing through it always finishes the screen.
     */
    private void closeAfterDialog(int type) {
        finish();
    }

    public final void showCheckExitDialog() {
        PaymentDialog dialog = new PaymentDialog(this, this::closeAfterDialog);
        dialog.showDialog();
    }


    /**
     * Shows loadingImage with a new linear base_loading_animation; does nothing until initData has
     * bound loadingImage.
     */
    public final void startWaitAnimation() {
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
     * Each step is guarded, so this can run when no animation was ever started.
     */
    public final void stopWaitAnimation() {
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
     * elapsedMillis is the elapsed milliseconds from onStateChanged. The startTime field is not
     * touched here. Example: 12000 gives val 120, progress 123 and count = 45 - 123 / 10 = 33 s.
     */
    public final void updateCountdownText(int elapsedMillis) {
        int val = elapsedMillis / 100;
        Log.d("FMD", "progress = " + val);
        if (val <= 0) val = 0;
        progressBar.setProgress(val + 3);
        //设置测量时间
        int duration = maxSeconds;
        int count = Math.max((duration - ((val + 3) / 10)), 0);
        // Thresholds are fixed, not scaled by maxSeconds. For a 30 s run, 25000 ms gives val 250,
        // progress 253 and count 30 - 25 = 5 s, still under the 260 step.
        if (val <= 100) {
            tipText.setText(String.format("检测中，请保持静止(%ss)", count));
        } else if (val <= 200) {
            tipText.setText(String.format("保持身体稳定，不要说话(%ss)", count));
        } else if (val <= 260) {
            tipText.setText(String.format("很好，请均匀呼吸(%ss)", count));
        } else {
            tipText.setText(String.format("再坚持一会，很快结束(%ss)", count));
        }
    }

    @Override
    public void onBackPressed() {
        // fromPage 1, or a main screen that is already up, gets normal back. Otherwise
        // MainActivity is started and this screen finished, so backing out lands on the main
        // screen.
        if (fromPage == 1) {
            super.onBackPressed();
        } else if (!App.getState().mainReady) { //如果没有显示主界面
            Intent intent2 = new Intent(this, MainActivity.class);
            startActivity(intent2);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHeartRateUpdate(double heartRate) {
        // Bounds are the inclusive PPGWrapper limits and the shown value is cut to int;
        // out-of-range rates show "--".
        if (heartRate >= PPGWrapper.MIN_HEART_RATE && heartRate <= PPGWrapper.MAX_HEART_RATE) {
            timeView.setText((int) heartRate + "");
        } else {
            timeView.setText("--");
        }
    }

    @Override
    public void onStateChanged(PPGWrapper.PREVIEW_STATE state, int elapsedMillis) {
        // Every state first shows the content and hides the result panel; onResult hides the
        // content again.
        contentLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);
        switch (state) {
            case STATE_INIT:
                // Reset pauses the media wrapper, zeroes the ring, stops the chart, hides the
                // signal tips and returns to the press-camera prompt.
                startTime = 0;
                this.mediaWrapper.pause();
                progressBar.setProgress(0);
                measuring.set(false);
                tipText.setText("手指按住并覆盖摄像头保持圈内全红");
                this.chartRenderer.stop();
                tipsLayout.setVisibility(View.GONE);
                tipLayout.setBackgroundResource(R.drawable.shape_ff8a21_22dp);
                stopWaitAnimation();
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                animLayout.setVisibility(View.VISIBLE);
                if (!pressCameraView.isPlaying()) {
                    pressCameraView.play();
                }
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            case STATE_TEST_SIGNAL:
                // Only the signal tips replace the prompt animation; the ring, chart and heart
                // animation keep their current state.
                tipsLayout.setVisibility(View.VISIBLE);
                animLayout.setVisibility(View.GONE);
                pulseText.setText("脉搏波：信号测试中...");
                break;
            case STATE_FALSE_FINGER:
                // Unlike STATE_INIT, the signal tips keep their visibility and startTime is
                // untouched, but the ring is still reset to 0.
                this.mediaWrapper.pause();
                tipText.setText("您未按住正确的摄像头");
                progressBar.setProgress(0);
                this.chartRenderer.stop();
                tipLayout.setBackgroundResource(R.drawable.shape_f84b4b_22dp);
                stopWaitAnimation();
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                if (!pressCameraView.isPlaying()) {
                    pressCameraView.play();
                }
                animLayout.setVisibility(View.VISIBLE);
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            case STATE_MEASURING:
                updateCountdownText(elapsedMillis);
                this.mediaWrapper.play();
                tipsLayout.setVisibility(View.VISIBLE);
                // Read on every measuring update: 3 and 2 select the strong and light interference
                // texts, and any other value selects the stable text.
                int noiseLevel = this.ppgWrapper.signal.getRhythm();
                if (noiseLevel == 3) {
                    pulseText.setText("脉搏波：信号较大干扰..");
                } else if (noiseLevel == 2) {
                    pulseText.setText("脉搏波：信号轻微干扰..");
                } else {
                    pulseText.setText("脉搏波：信号稳定");
                }
                stopWaitAnimation();
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                this.chartRenderer.start();
                timeView.setVisibility(View.VISIBLE);
                unitView.setVisibility(View.VISIBLE);
                if (pressCameraView.isPlaying()) {
                    pressCameraView.stop();
                }
                animLayout.setVisibility(View.GONE);
                wareLayout.setVisibility(View.VISIBLE);
                if (!heartRateView.isPlaying()) {
                    heartRateView.play();
                }
                break;
            case STATE_START_MEASURE:
                // Finger accepted: the chart and signal tips start, but the heart-rate text and
                // animation stay hidden behind the spinner until STATE_MEASURING.
                tipText.setText("做的好，保持稳定");
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                this.chartRenderer.start();
                tipsLayout.setVisibility(View.VISIBLE);
                pulseText.setText("脉搏波信号：稳定");
                startWaitAnimation();
                timeView.setVisibility(View.GONE);
                unitView.setVisibility(View.GONE);
                if (pressCameraView.isPlaying()) {
                    pressCameraView.stop();
                }
                animLayout.setVisibility(View.GONE);
                wareLayout.setVisibility(View.GONE);
                if (heartRateView.isPlaying()) {
                    heartRateView.stop();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ends the session UI. fromPage 1 always opens the result screen with the "from" extra.
     * Otherwise a non-member (vipLevel 0) gets the pay dialog instead, and a member the result without
     * "from".
     */
    @Override
    public void onResult(Result result) {
        this.mediaWrapper.pause();
        tipsLayout.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.GONE);
        titleBar.setScrollTitle(true, "检测结果");
        titleBar.setRightText("", null);
        // The beats value is cut to int for display, for example 72.9 shows as 72.
        timeView.setText((int) result.beats + "");
        this.chartRenderer.stop();
        if (heartRateView.isPlaying()) {
            heartRateView.stop();
        }
        contentLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        measuring.set(false);
        if (fromPage == 1) {
            Intent intent = new Intent(this, ALLCheckResultActivity.class);
            intent.putExtra("result", result);
            intent.putExtra("from", fromPage);
            startActivity(intent);
            finish();
        } else {
            if (App.getState().vipLevel == 0) {
                showCheckExitDialog();
            } else {
                Intent intent = new Intent(this, ALLCheckResultActivity.class);
                intent.putExtra("result", result);
                startActivity(intent);
                finish();
            }
        }
    }

}
