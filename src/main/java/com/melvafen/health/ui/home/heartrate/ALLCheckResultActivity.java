/*
 * Shows the result screen of a combined heart check: it takes or builds a Result, fills charts and
 * text from it, and shows extra content only when the membership level allows it. Callers open it
 * through the static starters. Each starter puts a "from" code into the intent, together with a
 * serialized Result, a heart rate with a sample list, or a caller's bundle. initData reads that
 * intent and turns a raw sample list into a Result through resultFromWave. It derives the rate
 * range with computeHeartRateRange and the stress band with showPressure, and it uses the
 * presenter that initViews creates and attaches. Together, fromSource and vipPrompted decide
 * whether back leaves at once or first shows a hold dialog.
 */
package com.melvafen.health.ui.home.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.DetectResultBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.ui.home.heartrate.base.HeartRateCallbacks;
import com.melvafen.health.ui.home.heartrate.base.HeartRatePresenterImpl;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.record.main.RecordActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.rate.Math.signal.PpgSignal;

import app.payment.CountdownTimer;
import app.payment.VipHoldKeepDialog;

import app.player.PrefsUtils;

import app.core.AnalyticsEvents;

import app.chart.HeartRateChart;
import app.chart.PieChartHelper;
import app.chart.PpgSignalChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import event.DetectEvent;

public class ALLCheckResultActivity extends BaseActivity<HeartRatePresenterImpl> implements View.OnClickListener, HeartRateCallbacks.ResultView {
    public int beats;
    /**
     * Rate in beats per minute from the longest RR interval; computeHeartRateRange sets it.
     */
    public int lowestHr = 0;
    /**
     * Rate from the shortest RR interval, so it is the highest rate of the run; initData shows it
     * in the max field and saves it in the plan result.
     */
    public int minHr = 0;
    public Result result;

    public ArrayList<Double> rrIntervals;
    public LineChart beatChart;
    public PieChart pieChart;
    public RefreshView pressureView;
    public HeartRateChart rateChartHelper;
    public RefreshView pressureTipView;
    public TextView timeText;
    public TextView contentText;
    /**
     * Whole-number copy of result.sdnn, read after the views are filled to pick the advice text.
     */
    public int sdnn = 0;
    public PpgSignalChart ppgChartHelper;
    public PieChartHelper pieChartHelper;
    public String checkTime;

    public TextView ssOneText;
    public TextView ssTwoText;
    public TextView msOneText;
    public TextView msTwoText;
    public TextView mmOneText;
    public TextView mmTwoText;
    public TextView unitOneText;
    public TextView unitTwoText;
    public LinearLayout vipLayout;
    public TextView discountText;
    public TextView vipButton;
    /**
     * Value of the "from" extra, or -1 when it is absent. 1 turns on the plan flow (saving the
     * result, hold dialog on back); 0 hides the membership offer just as membership does.
     */
    public int fromSource = -1;
    /**
     * Set once the membership page or the hold dialog has been offered, so the next back press in
     * the plan flow leaves instead of prompting again.
     */
    public boolean vipPrompted = false;

    /**
     * Passes -1 as the source, so back keeps the default behaviour and non-members still see the
     * offer.
     */
    public static void startWithWave(Context c, int beats, ArrayList<Double> rrList) {
        startWithHeartRate(c, beats, rrList, -1);
    }

    public static void startWithHeartRate(Context c, int beats, ArrayList<Double> rrList, int from) {

        Intent i = new Intent(c, ALLCheckResultActivity.class);
        i.putExtra("heartRate", beats);
        i.putExtra("from", from);
        if (rrList != null) {
            Bundle b = new Bundle();
            // Copies the list element by element into a fresh ArrayList, which is Serializable,
            // before bundling it. A null list leaves out "waveList", and resultFromWave then
            // returns a Result holding only the rate.
            ArrayList<Double> rr = new ArrayList<>();
            for (int j = 0; j < rrList.size(); j++) {
                rr.add(rrList.get(j));
            }

            b.putSerializable("waveList", rr);
            i.putExtras(b);
        }
        c.startActivity(i);
    }

    public static void startWithBundle(Context c, Bundle data) {
        Intent i = new Intent(c, ALLCheckResultActivity.class);
        i.putExtra("from", 1);
        // The bundle is merged after "from" is set to 1, so a "from" key inside the bundle
        // replaces it.
        i.putExtras(data);
        c.startActivity(i);
    }

    /**
     * The Result travels as a Serializable extra; initData checks this key before "heartRate", so
     * it wins if both are present.
     */
    public static void startWithResult(Context c, Result result, int from) {
        Intent i = new Intent(c, ALLCheckResultActivity.class);
        i.putExtra("from", from);
        i.putExtra("result", result);
        c.startActivity(i);
    }

    @Override
    public void initViews() {
        // initData calls this presenter, so the presenter must be created and attached before
        // initData runs.
        presenter = new HeartRatePresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("from")) {
            fromSource = intent.getIntExtra("from", -1);
        }

        PrefsUtils.putBoolean("vip_generalization", true);

        findViewById(R.id.btn_go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView bo = (TextView) findViewById(R.id.min_hr);
        TextView btnHome = (TextView) findViewById(R.id.btn_go_home);
        TextView avg = (TextView) findViewById(R.id.average_hr);
        TextView max = (TextView) findViewById(R.id.max_hr);
        TextView bloodSp = (TextView) findViewById(R.id.bp_sp);
        TextView bloodDp = (TextView) findViewById(R.id.bp_dp);
        TextView breathTV = (TextView) findViewById(R.id.breath_tv);
        beatChart = (LineChart) findViewById(R.id.line_chart_beat);
        ppgChartHelper = new PpgSignalChart((PpgLineChart) findViewById(R.id.line_chart_ppg));
        vipLayout = (LinearLayout) findViewById(R.id.vip_layout);

        mmOneText = (TextView) findViewById(R.id.tv_mm1);
        mmTwoText = (TextView) findViewById(R.id.tv_mm2);
        ssOneText = (TextView) findViewById(R.id.tv_ss1);
        ssTwoText = (TextView) findViewById(R.id.tv_ss2);
        msTwoText = (TextView) findViewById(R.id.tv_ms2);
        msOneText = (TextView) findViewById(R.id.tv_ms1);
        unitOneText = (TextView) findViewById(R.id.tv_count1);
        unitTwoText = (TextView) findViewById(R.id.tv_count2);
        discountText = (TextView) findViewById(R.id.discount_tv);
        vipButton = (TextView) findViewById(R.id.bt_lyh);
        pieChart = (PieChart) findViewById(R.id.yl_pie_chart);
        pieChartHelper = new PieChartHelper(pieChart);
        pressureView = (RefreshView) findViewById(R.id.rv_pressure);
        pressureTipView = (RefreshView) findViewById(R.id.rv_pressure_tip);
        rateChartHelper = new HeartRateChart(beatChart);
        timeText = (TextView) findViewById(R.id.af_time);
        contentText = (TextView) findViewById(R.id.af_content);
        TextView af_title11 = (TextView) findViewById(R.id.title11);
        TextView af_title22 = (TextView) findViewById(R.id.title22);
        // Fallback pressure values, shown and saved when the result has no bp reading.
        int sp = 133;
        int dp = 80;


        if (intent.hasExtra("result")) {
            this.result = (Result) intent.getSerializableExtra("result");
        } else if (intent.hasExtra("heartRate")) {
            this.result = resultFromWave(intent.getIntExtra("heartRate", 0), (ArrayList<Double>) intent.getSerializableExtra("waveList"));
        }
            if (result != null) {
                beats = (int) result.beats;
                this.rrIntervals = result.rrList;
                ppgChartHelper.updateData(result.pointList);
                TextView result_tv = (TextView) findViewById(R.id.detect_result);
                // SDNN picks the rating and which extra star images light up. At 200 or more
                // neither view2 nor view3 changes; from 100 up to 200 only view2 lights; below 100
                // both light. For example, an SDNN of 150 reads 正常 with view2 lit.
                if (result.sdnn >= 200) {
                    result_tv.setText("较差");
                } else if (result.sdnn >= 100) {
                    ((ImageView) findViewById(R.id.view2)).setImageDrawable(getDrawableRes(R.drawable.start_checked));
                    result_tv.setText("正常");
                } else {
                    ((ImageView) findViewById(R.id.view2)).setImageDrawable(getDrawableRes(R.drawable.start_checked));
                    ((ImageView) findViewById(R.id.view3)).setImageDrawable(getDrawableRes(R.drawable.start_checked));
                    result_tv.setText("很好");
                }
            }
            // The timestamp is taken when the screen is built, not from the measurement itself.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar calendar = Calendar.getInstance();
            Date d = calendar.getTime();
            checkTime = String.format("%s", sdf.format(d));
            showPressure(result.pressure);
            // Only members get the upload, and the bp and bo parts are passed to the presenter
            // only when they are present.
            if (App.getState().vipLevel != 0) {
                presenter.uploadHeartRate(result, (int) result.sdnn);
                if (result.bp != null) presenter.showSummary(result);
                if (result.bo != null) presenter.showDetail(result);
            }

            // plotIntervals draws the RR intervals at the sample rate and returns a flag: 0
            // selects the normal-rate title below, and any other value selects the slow-rate
            // warning.
            int af = rateChartHelper.plotIntervals(result.rrList, result.freq);

            computeHeartRateRange(rrIntervals);
            sdnn = (int) result.sdnn;


            // Each point with a non-empty tag counts as one waveform anomaly; for example, 3
            // tagged points give 本次检测出现3次波形异常.
            int num = 0;
            for (int i = 0; i < result.pointList.size(); i++) {
                String tag = result.pointList.get(i).tag;
                if (!TextUtils.isEmpty(tag)) {
                    num++;
                }
            }
            if (num <= 0) {
                af_title11.setText("本次检测无明显波形异常");
            } else {
                af_title11.setText(String.format("本次检测出现%s次波形异常", num));
            }
            if (af == 0) {
                af_title22.setText("心速处于正常变化范围");
                af_title22.setTextColor(Color.parseColor("#00C6A4"));
            } else {
                af_title22.setText("心速过缓，处于过缓线以下");
            }

            // 血压数据
            if (result.bp != null) {
                sp = (int) this.result.bp.SP;
                dp = (int) this.result.bp.DP;
            }
            // In the plan flow a non-member's result is stored under "plan_detect", using minHr
            // and the pressure values chosen above. The home button is relabelled to continue.
            if (fromSource == 1 && App.getState().vipLevel == 0) {
                btnHome.setText("继续下一步");
                // 非会员计划检测：保存本次检测结果

                PrefsUtils.putObject("plan_detect", new DetectResultBean((int) result.beats, minHr, sp, dp, result.breath.breath, result.bo.oxygen));
            }


        // Members, and callers with source 0, see the full section. Everyone else sees the offer
        // layout and its countdown.
        if (App.getState().vipLevel != 0 || fromSource == 0) {
            findViewById(R.id.zb1).setVisibility(View.GONE);
            vipLayout.setVisibility(View.GONE);
            findViewById(R.id.zb).setVisibility(View.VISIBLE);
            findViewById(R.id.tips).setVisibility(View.GONE);
        } else {
            findViewById(R.id.zb1).setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.zb).setVisibility(View.GONE);

            // 15 * 60 * 1000 = 900000 ms, a fifteen-minute countdown handed to the presenter.
            presenter.startTimer(15 * 60 * 1000);
        }

        avg.setText(beats + "");
        // The max field gets minHr, which holds the rate of the shortest interval.
        max.setText("" + minHr);
        if (result != null) {
            if (result.bo != null) bo.setText(result.bo.oxygen + "");
            bloodSp.setText(sp + "");
            bloodDp.setText(dp + "");
            if (result.breath != null) breathTV.setText(result.breath.breath + "");
        }
        timeText.setText(checkTime);
        // A high SDNN (over 200) takes precedence over a low rate, and a rate under 50 is reported
        // only when SDNN is at most 200. An SDNN of exactly 200 rates 较差 above but skips this
        // first branch.
        if (sdnn > 200) {
            contentText.setText("“本次检测心律波动较大，偶尔出现无需过度担心，请注意清淡饮食，每日进行检测来持续观察”");
        } else if (result.beats < 50) {
            contentText.setText("“您的心速过低，属于心律失常的一种，建议每日不同时段进行多次测量观察。若出现胸闷、头晕等症状建议及时寻求医生帮助~”");
        } else {
            contentText.setText("“本次检测心律无明显异常，继续保持~”");
        }
        findViewById(R.id.tv_again).setOnClickListener(this);
        findViewById(R.id.tv_see).setOnClickListener(this);
        vipButton.setOnClickListener(this);
    }

    /**
     * The AF check hands over its heart rate and its filtered samples with the frame rate last;
     * the beats, intervals and SDNN are found in them the way a camera measurement finds them.
     */
    public static Result resultFromWave(int heartRate, ArrayList<Double> wave) {
        Result result = new Result();
        result.beats = heartRate;
        // With fewer than two entries there is no sample after the rate, so the Result keeps only
        // beats and its default fields.
        if (wave == null || wave.size() < 2) {
            return result;
        }
        // The last element is the frame rate and every earlier one is a sample; for example, a
        // 301-entry list gives the rate at index 300 and 300 samples at indices 0 to 299.
        PpgSignal signal = new PpgSignal(wave.get(wave.size() - 1));
        for (int i = 0; i < wave.size() - 1; i++) {
            signal.addSample(wave.get(i));
        }
        // All derived fields are read after every sample has been added, so they describe the
        // whole run.
        result.ppg = signal.getSamples();
        result.pointList = signal.getPoints();
        result.pressure = signal.computePressure();
        result.rrList = signal.getIntervals();
        result.sdnn = signal.intervalDeviation;
        result.freq = signal.sampleRate;
        return result;
    }

    // 由 RR 间期(毫秒)换算心率：最短间期对应 minHr，最长间期对应 lowestHr
    public final void computeHeartRateRange(ArrayList<Double> rrList) {
        // Starting at max 0 and min 5000 ms means intervals above 5000 never lower min, and an
        // empty list leaves both at these starting values.
        double max = 0;
        double min = 5000;
        for (int i = 0; i < rrList.size(); i++) {
            double value = rrList.get(i);
            if (max < value) {
                max = value;
            }
            if (min > value) {
                min = value;
            }
        }

        // 60000 divided by an interval in ms gives beats per minute, so intervals 800 and 1000
        // give minHr 75 and lowestHr 60. The division is done in double: with an empty list, min
        // 5000 gives 12, while max 0 gives infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        minHr = (int) (1000 * 60 / min);
        lowestHr = (int) (1000 * 60 / max);
    }

    public final void showPressure(double pressure) {
        // The pie slices are fixed weights for the four bands and do not depend on the pressure
        // value.
        HashMap<String, Float> map = new HashMap<>();
        map.put("1-29", 30f);
        map.put("30-59", 31f);
        map.put("60-79", 20f);
        map.put("80-99", 21f);
        pieChartHelper.setPieData(map);
        // The cast truncates, so 59.9 displays as 59, while the band check below still uses 59.9
        // and reads 正常.
        pressureView.setText((int) pressure + "");
        String level = "偏高";
        // Bands: below 30 is 轻松, 30 to under 60 is 正常, 60 to under 80 is 中等, and 80 or more keeps
        // 偏高.
        if (pressure < 30) {
            level = "轻松";
        } else if (pressure < 60) {
            level = "正常";
        } else if (pressure < 80) {
            level = "中等";
        }

        pressureTipView.setText("/" + level);
    }


    @Override
    public void showTime(CountdownTimer.TimeParts timeParts, boolean isMinMode) {
        // Minute mode fills the three slots with minutes, seconds and tenths; otherwise they get
        // hours, minutes and seconds, and the unit labels change to match. The second set of slot
        // views is never written here.
        if (isMinMode) {
            unitOneText.setText("分");
            unitTwoText.setText("秒");
            mmOneText.setText("" + timeParts.minuteTens + timeParts.minuteOnes);
            ssOneText.setText("" + timeParts.secondTens + timeParts.secondOnes);
            msOneText.setText("" + timeParts.tenths);
        } else {
            unitOneText.setText("时");
            unitTwoText.setText("分");
            mmOneText.setText("" + timeParts.hourTens + timeParts.hourOnes);
            ssOneText.setText("" + timeParts.minuteTens + timeParts.minuteOnes);
            msOneText.setText("" + timeParts.secondTens + timeParts.secondOnes);
        }
    }

    @Override
    public void showVipActive(VipActiveBean active) {
        if (active != null && active.getAttendable()) {
            active.getActivityType();
        }
    }

    @Override
    public void onBackPressed() {
        // Only the plan flow (source 1) overrides back. A non-member's first press shows the hold
        // dialog and sets vipPrompted; any later press, or any press by a member, posts
        // DetectEvent(1) and finishes.
        if (fromSource == 1) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.allCheckBack);
            if (vipPrompted || App.getState().vipLevel != 0) {
                EventBus.getDefault().post(new DetectEvent(1));
                finish();
            } else {
                vipPrompted = true;

                VipHoldKeepDialog dialog = new VipHoldKeepDialog(this);

                dialog.showHoldDialog(null, null, new VipHoldKeepDialog.HoldCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirm opens the membership page without finishing, so returning lands
                        // here again, and because vipPrompted is now set the next back press
                        // exits.
                        Intent intent = new Intent(ALLCheckResultActivity.this, VIPActivity.class);
                        intent.putExtra("from", 100);
                        startActivity(intent);
                    }

                    @Override
                    public void cancel() {
                        // Cancel ends the same way as the direct exit path: it posts
                        // DetectEvent(1) and then finishes.
                        EventBus.getDefault().post(new DetectEvent(1));
                        finish();
                    }
                });

            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_af_check_result;
    }

    @Override
    public void onClick(View view) {
        // Checking again relaunches the check with 0 and closes this screen; viewing records also
        // closes it.
        if (view.getId() == R.id.tv_again) {
            ALLCheckActivity.launch(this, 0);
            finish();
        } else if (view.getId() == R.id.tv_see) {
            startActivity(new Intent(this, RecordActivity.class));
            finish();
        } else if (view.getId() == R.id.bt_lyh) {
            // Marks the offer as made, so a later back press in the plan flow skips the hold
            // dialog.
            vipPrompted = true;
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.allCheckLyh);
            Intent intent = new Intent(this, VIPActivity.class);
            intent.putExtra("from", 100);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter, which may hold the countdown started in initData, is stopped before the
        // base class tears down.
        presenter.stop();
        super.onDestroy();
    }

}
