/*
 * Runs the camera pulse measurement screen, turning each overridden measurement callback
 * (onStateChanged, onHeartRateUpdate, onResult) into visible tips, animations, a live wave chart
 * and a countdown bar. The 25-second measure length sets the wrapper's duration, the progress
 * bar's scale of tenths of a second and the countdown text alike. When a result arrives, fromPage
 * picks the exit: 10 saves and replies once onSaveSuccess runs, 100 replies with the beats at
 * once, and any other value asks for the activity status in a dialog and opens the result screen.
 * The result field carries the measurement from onResult to onSaveSuccess.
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

import app.dialog2.CheckStatusDialog;

import app.chart.PpgChartController;

import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.SaveHRBean;
import com.melvafen.health.ui.home.heartrate.base.PPGAbstractActivity;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapper;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.CircleProgressBar;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import app.ui.TitleBar;

import app.player.StatusBarHelper;

/**
 * Generic parameter is HeartRatePresenter; initViews stores one in heartRatePresenter, which
 * onResult uses for the fromPage 10 save.
 */
public class HeartRateActivity extends PPGAbstractActivity<HeartRatePresenter> implements HeartRateContracts.HeartRateView {

    /**
     * Set in onResult and read by onSaveSuccess after the save returns; null before that, which
     * onSaveSuccess covers with defaults.
     */
    public Result result;

    /**
     * fromPage is read back in initData and decides the exit in onResult: 10 saves then replies,
     * 100 replies at once, anything else opens the result screen.
     */
    public static void start(Context context, int fromPage) {
        Intent intent = new Intent(context, HeartRateActivity.class);
        intent.putExtra("fromPage", fromPage);
        context.startActivity(intent);
    }

    /**
     * Same as start but expects a reply; the resultCode argument is passed as the request code,
     * while the reply itself always carries result code 1.
     */
    public static void startForResult(Activity context, int fromPage, int resultCode) {
        Intent intent = new Intent(context, HeartRateActivity.class);
        intent.putExtra("fromPage", fromPage);
        context.startActivityForResult(intent, resultCode);
    }

    // 其它页面跳转到心率页面，传入的参数
    public int fromPage;

    /**
     * Cleared in initData, on STATE_INIT and when a result arrives.
     */
    public final AtomicBoolean isMeasuring = new AtomicBoolean(false);
    /**
     * Drives three things at once: the bar maximum (25 * 10 = 250 tenths), the wrapper's duration
     * and the countdown in updateProgress.
     */
    public int measureSeconds = 25; // 测量的秒

    public TitleBar titleBar;
    public TextView pulseText; //显示脉搏波：

    public RefreshView timeView; // 心率的数值
    public LinearLayout animLayout, tipLayout, tipsLayout, waveLayout;
    public TextView unitText, tipText; //单位
    public ImageView loadingImage;
    public Animation loadingAnimation;
    public CircleProgressBar progressBar; //检测的进度条
    public View resultView;
    public FrameLayout frameLayout;
    public PpgLineChart lineChart;
    public PpgChartController chartRenderer;
    public PAGView pressAnimView, waveAnimView;

    /**
     * Bound to the title bar's right text in initData; onResult clears that text so help is gone
     * on the result view.
     */
    private void showHelp(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", "使用帮助");
        intent.putExtra("url", "https://privacy.healthapp.example/useHelp/index.html");
        startActivity(intent);
    }

    /**
     * Passes the status chosen in the dialog on as the result screen's state; state and orgState
     * are not read here.
     */
    private void onFinishResult(Result result, int state, int orgState, int checkStatus) {
        HeartRateResultActivity.start(this, result, checkStatus);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_rate_process;
    }

    @Override
    public void initViews() {
        // Presenter must be attached before onResult can save through it.
        heartRatePresenter = new HeartRatePresenter();
        heartRatePresenter.attachView(this);
    }

    @Override
    @SuppressLint("InvalidWakeLockTag")
    public void initData() {
        // Runs the base setup first, before ppgWrapper's config and point list are read below.
        super.initData();

        Intent intent = getIntent();
        // Without the extra, fromPage stays 0, which sends onResult to the dialog branch.
        if (intent != null && intent.hasExtra("fromPage")) {
            fromPage = intent.getIntExtra("fromPage", 0);
        }

        StatusBarHelper.setTransparent(this);
        titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setBackgroundColorRes(R.color.transparent);
        titleBar.setScrollTitle(true, getString(R.string.heart_rate));
        titleBar.setRightText("使用帮助", this::showHelp);
        titleBar.setLeftButton("", new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        animLayout = findViewById(R.id.ll_anim);

        tipsLayout = findViewById(R.id.ppg_tips);
        pulseText = findViewById(R.id.ppg_tv);

        lineChart = findViewById(R.id.rr_line_chart);

        waveLayout = findViewById(R.id.layout_ware);
        // Built in code and added to waveLayout; onStateChanged plays it only in STATE_MEASURING
        // and stops it in the other states.
        waveAnimView = new PAGView(this);
        waveAnimView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        waveLayout.addView(waveAnimView);
        PAGFile waveAnimfile = PAGFile.Load(getAssets(), "heart_rate.pag");
        waveAnimView.setComposition(waveAnimfile);
        waveAnimView.setRepeatCount(0);

        // Started right away because the screen opens in the press-the-camera state;
        // onStateChanged stops it once measuring begins.
        pressAnimView = new PAGView(this);
        pressAnimView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.addView(pressAnimView);
        PAGFile pressAnimFile = PAGFile.Load(getAssets(), "press_camera.pag");
        pressAnimView.setComposition(pressAnimFile);
        pressAnimView.setRepeatCount(0);
        pressAnimView.play();

        timeView = findViewById(R.id.tv_time);
        unitText = findViewById(R.id.tv_unit);
        tipText = findViewById(R.id.tv_tip);
        loadingImage = findViewById(R.id.img_loading);
        tipLayout = findViewById(R.id.layout_tip);
        resultView = findViewById(R.id.view);
        frameLayout = findViewById(R.id.layout);

        progressBar = findViewById(R.id.HRPB);
        // Max is set before the progress so 0 is applied against a scale of 250 tenths, the same
        // scale updateProgress writes to.
        progressBar.setMax(measureSeconds * 10);
        progressBar.setProgress(0);
        isMeasuring.set(false);

        // initialize ppg wrapper
        ppgWrapper.getConfig().setBreathEnabled(true)
                .setDurationSeconds(measureSeconds);

        // initialize ppg chart
        chartRenderer = new PpgChartController(lineChart, ppgWrapper.getPointList());
        // The controller draws from the same point list ppgWrapper exposes; onStateChanged starts
        // it and onResult stops it.
        chartRenderer.setFillDrawable(getResources().getDrawable(R.drawable.gradient_bg_chart_line));
    }

    @Override
    public boolean shouldShowTip() {
        // hrCheckNum is raised each time HeartRateResultActivity opens, so the tip shows only
        // while fewer results were shown than HRNumber, e.g. 2 shown against HRNumber 3 still
        // shows it.
        return ADProvider.getInstance().hrCheckNum < ADProvider.getInstance().control.HRNumber;
    }

    @Override
    public SurfaceView getPreviewView() {
        return findViewById(R.id.preview);
    }


    @Override
    public void onStateChanged(PPGWrapper.PREVIEW_STATE state, int elapsedMillis) {

        // Every state, even an unknown one, shows the measuring frame and hides the result view;
        // only onResult reverses this.
        frameLayout.setVisibility(View.VISIBLE);
        resultView.setVisibility(View.GONE);

        switch (state) {
            // Full reset: bar back to 0, media paused, chart stopped, press animation on, wave and
            // number hidden.
            case STATE_INIT: {
                progressBar.setProgress(0);
                tipsLayout.setVisibility(View.GONE);
                isMeasuring.set(false);
                tipText.setText("手指按住并覆盖摄像头保持圈内全红");
                mediaWrapper.pause();
                chartRenderer.stop();

                tipLayout.setBackgroundResource(R.drawable.shape_ff8a21_22dp);
                stopLoading();
                timeView.setVisibility(View.GONE);
                unitText.setVisibility(View.GONE);
                animLayout.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                if (!pressAnimView.isPlaying()) {
                    pressAnimView.play();
                }
                waveLayout.setVisibility(View.GONE);
                if (waveAnimView.isPlaying()) {
                    waveAnimView.stop();
                }
            }
            break;
            // Same layout as STATE_INIT but with a red tip, and the bar is not reset, so it keeps
            // its last value.
            case STATE_FALSE_FINGER: {
                tipText.setText("您未按住正确的摄像头");
                chartRenderer.stop();
                tipLayout.setBackgroundResource(R.drawable.shape_f84b4b_22dp);
                stopLoading();
                timeView.setVisibility(View.GONE);
                unitText.setVisibility(View.GONE);
                if (!pressAnimView.isPlaying()) {
                    pressAnimView.play();
                }
                animLayout.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                waveLayout.setVisibility(View.GONE);
                if (waveAnimView.isPlaying()) {
                    waveAnimView.stop();
                }
            }
            break;
            // Spinner and chart start here; the number and unit stay hidden until STATE_MEASURING.
            case STATE_START_MEASURE: {
                tipText.setText("做的好，保持稳定");
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                startLoading();
                chartRenderer.start();
                timeView.setVisibility(View.GONE);
                unitText.setVisibility(View.GONE);
                if (pressAnimView.isPlaying()) {
                    pressAnimView.stop();
                }
                animLayout.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.GONE);
                if (waveAnimView.isPlaying()) {
                    waveAnimView.stop();
                }
            }
            break;
            // Shows the live number, wave animation and rhythm text, and stops the spinner started
            // in STATE_START_MEASURE.
            case STATE_MEASURING: {
                mediaWrapper.play();
                tipText.setText("心率检测中，请保持稳定");

                tipsLayout.setVisibility(View.VISIBLE);
                // Rhythm 3 maps to the large-fluctuation text, 2 to slight fluctuation, and any
                // other value to stable.
                int t = ppgWrapper.signal.getRhythm();
                if (t == 3) {
                    pulseText.setText("脉搏波：信号较大波动..");
                } else if (t == 2) {
                    pulseText.setText("脉搏波：信号轻微波动..");
                } else {
                    pulseText.setText("脉搏波：信号稳定");
                }
                // updateProgress always replaces the tip text set above, with either the countdown
                // or the keep-steady text.
                updateProgress(elapsedMillis);

                stopLoading();
                tipLayout.setBackgroundResource(R.drawable.shape_00c6a4_22dp);
                timeView.setVisibility(View.VISIBLE);
                unitText.setVisibility(View.VISIBLE);
                if (pressAnimView.isPlaying()) {
                    pressAnimView.stop();
                }
                animLayout.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                waveLayout.setVisibility(View.VISIBLE);
                if (!waveAnimView.isPlaying()) {
                    waveAnimView.play();
                }
            }
            break;
            // Touches only the tips and press animation layout; all other views keep their
            // previous state.
            case STATE_TEST_SIGNAL: {
                animLayout.setVisibility(View.GONE);
                tipsLayout.setVisibility(View.VISIBLE);
                pulseText.setText("脉搏波：信号测试中...");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onResult(Result result) {
        // Media and chart stop first so nothing keeps running behind the result view.
        mediaWrapper.pause();
        chartRenderer.stop();

        titleBar.setScrollTitle(true, "心率检测结果");
        titleBar.setRightText("", null);
        // Beats are truncated by the cast, e.g. 72.8 shows as "72".
        timeView.setText(String.format("%s", (int) result.beats));

        if (waveAnimView.isPlaying()) {
            waveAnimView.stop();
        }

        frameLayout.setVisibility(View.GONE);
        resultView.setVisibility(View.VISIBLE);
        isMeasuring.set(false);
        this.result = result;
        if (fromPage == 10) {
            // Finishing waits for onSaveSuccess, which reads this.result, so the field must be set
            // before this call.
            heartRatePresenter.saveHeartRate(result, 2);
        } else if (fromPage == 100) {
            Intent intent = new Intent();
            intent.putExtra("HR", (int) result.beats);
            // Replies with result code 1 and extra "HR"; onSaveSuccess uses the same code but the
            // lowercase key "hr".
            setResult(1, intent);
            finish();
        } else {

            CheckStatusDialog checkStatusDialog = new CheckStatusDialog(this);
            // The status picked in the dialog becomes the result screen's state, which chooses its
            // alert range.
            checkStatusDialog.showWithListener((state, orgState, checkStatus) -> onFinishResult(result, state, orgState, checkStatus));
        }
    }

    @Override
    public void onHeartRateUpdate(double heartRate) {
        // Both bounds are inclusive; any value outside them shows "--" instead of a number.
        if (heartRate >= PPGWrapper.MIN_HEART_RATE
                && heartRate <= PPGWrapper.MAX_HEART_RATE) {
            timeView.setText(String.format("%s", (int) heartRate));
        } else {
            timeView.setText("--");
        }
    }

    /**
     * elapsedMillis / 100 gives tenths of a second, and the bar runs 3 tenths ahead. For example, elapsedMillis
     * 12000 gives progress 120, the bar is set to 123, and seconds left are 25 - 12 = 13, so the
     * tip shows "(13s)". The countdown text appears only once seconds left are 15 or fewer, which
     * means elapsedMillis of at least 9700.
     */
    public final void updateProgress(int elapsedMillis) {
        int progress = elapsedMillis / 100;
        Log.d("FMD", "progress = " + progress);
        // Negative input is clamped so the bar starts at 3, e.g. -250 gives -2, then 0.
        if (progress <= 0) {
            progress = 0;
        }
        progressBar.setProgress(progress + 3);

        int second = measureSeconds - ((progress + 3) / 10);
        // This clamp keeps elapsedMillis beyond the full duration from showing negative seconds.
        if (second < 0) {
            second = 0;
        }

        if (second <= 15) {
            tipText.setText(String.format("心率检测中，请保持稳定(%ss)", second));
        } else {
            tipText.setText("做的好，保持稳定");
        }
    }

    /**
     * Each call loads a new animation and replaces loadingAnimation, so stopLoading cancels only
     * the latest one.
     */
    public final void startLoading() {
        if (loadingImage != null) {
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setBackgroundResource(R.drawable.img_loading);
            loadingAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.base_loading_animation);
            LinearInterpolator interpolator = new LinearInterpolator();  //匀速
            loadingAnimation.setInterpolator(interpolator);
            loadingImage.startAnimation(loadingAnimation);
            loadingAnimation.start();
        }
    }

    /**
     * Both null checks let it run before any startLoading, as STATE_INIT does on the first state
     * change.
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

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The title bar's left button routes here too; unless the app state marks it launched
        // alone, back opens MainActivity and closes this screen.
        if (!App.getState().launchedAlone) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveSuccess(SaveHRBean bean) {

        Intent intent = new Intent();
        // Missing values fall back to 0 for hr and breath and -1 for id; the result code 1 matches
        // the fromPage 100 reply.
        intent.putExtra("hr", result != null ? (int) result.beats : 0);
        intent.putExtra("breath", result != null && result.breath != null ? result.breath.breath : 0);
        intent.putExtra("id", bean != null ? bean.getId() : -1);
        setResult(1, intent);
        finish();
    }

}
