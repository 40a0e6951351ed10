/*
 * Shows the health report screen. initData binds each section's views once, and every resume or
 * pull-to-refresh asks ReportPresenter to load the report, which comes back through
 * showReportInfo. showReportInfo passes each part of the report to one show method per section and
 * skips any part that is null, so such a section keeps what it last showed. The risk, endurance
 * and body-mass bars are display-only seek bars whose positions are computed here or by the
 * presenter. The rule links open explanation dialogs through onClick.
 */
package com.melvafen.health.ui.report.main;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.report.AltitudeStress;
import com.melvafen.health.bean.report.Arrhythmia;
import com.melvafen.health.bean.report.Cardiorespiratory;
import com.melvafen.health.bean.report.HeatConsume;
import com.melvafen.health.bean.report.Hypertension;
import com.melvafen.health.bean.report.Metabolism;
import com.melvafen.health.bean.report.OverallEvaluate;
import com.melvafen.health.bean.report.Physique;
import com.melvafen.health.bean.report.PressureLevel;
import com.melvafen.health.bean.report.ReportBaseBean;
import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import report.dialog.AltitudeStressDialog;
import report.dialog.ArrhythmiaReportDialog;
import report.dialog.NormTipDialog;
import report.dialog.PressureLevelReportDialog;

import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.StatusBarHelper;

import java.util.List;

public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.ReportContractView,
        View.OnClickListener, OnRefreshListener {

    /**
     * Pull-to-refresh container; initData gives it status bar padding and onRefresh closes its
     * indicator.
     */
    public FixRefreshLayout refreshLayout;

    /**
     * Fills the three-column grid of suggestion tags and gets a new tag list on each
     * showReportInfo.
     */
    public ReportTipAdapter tipAdapter;

    /**
     * Overall-score section views, filled by showOverallEvaluate.
     */
    public View comprehensiveRoot;
    public RefreshView comprehensiveScore;
    public RefreshView comprehensiveScoreTip;
    public AppCompatImageView comprehensiveState;
    public RefreshView comprehensiveScoreMin;
    public RefreshView comprehensiveScoreMax;
    public ProgressBar comprehensiveScoreProgress;
    public View comprehensiveTipView;
    public RefreshView comprehensiveTip;
    public RefreshView comprehensiveAverageHeart;
    public RefreshView comprehensiveAverageBlood;
    public RefreshView comprehensiveOxygen;
    public RefreshView comprehensiveFatLevel;
    public RefreshView comprehensivePulsePressure;

    /**
     * Core-indicator views; the risk views below are driven by showHypertension and the bar
     * mapping it computes.
     */
    public View normRoot;
    public RefreshView normRiskRules;
    public RefreshView normRiskRate;
    public View normRiskNumRoot;
    public RefreshView normRiskLow;
    public RefreshView normRiskHigh;
    public View normRiskSeekbarBg;
    public AppCompatSeekBar normRiskSeekbar;
    public RefreshView normRiskTip;
    public RefreshView normRiskDescribe;

    /**
     * Endurance row: three threshold labels over a 60-step bar, filled by showCardiorespiratory.
     */
    public RefreshView normEnduranceLevelNum;
    public RefreshView normEnduranceLevel;
    public RefreshView normEnduranceNum1;
    public RefreshView normEnduranceNum2;
    public RefreshView normEnduranceNum3;
    public AppCompatSeekBar normEnduranceSeekbar;
    public RefreshView normEnduranceDescribe;

    /**
     * Body-mass row, laid out like the endurance row and filled by showPhysique.
     */
    public RefreshView normMassLevelNum;
    public RefreshView normMassLevel;
    public RefreshView normMassNum1;
    public RefreshView normMassNum2;
    public RefreshView normMassNum3;
    public AppCompatSeekBar normMassSeekbar;
    public RefreshView normMassDescribe;

    public RefreshView normMetabolicRate;
    public RefreshView normMetabolicDescribe;

    public RefreshView normAltitudeRules;
    public RefreshView normAltitude;
    public RefreshView normAltitudeDescribe;

    public RefreshView normPressureRules;
    public RefreshView normPressure;
    public RefreshView normPressureDescribe;

    public RefreshView normRhythmRules;
    public RefreshView normRhythm;
    public RefreshView normRhythmDescribe;

    public RefreshView normHeatNum;
    public RefreshView normHeatDescribe;

    public RefreshView normHealthTip;
    public View bottomTipView;//底部评价显示

    @Override
    public void initViews() {
        // The presenter is created here so onResume and onRefresh can call loadReport, and
        // attachView gives it the view that receives showReportInfo.
        presenter = new ReportPresenter();
        presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);

        refreshLayout = findViewById(R.id.smtRefresh);
        StatusBarHelper.setStatusBarPadding(this, refreshLayout);

        comprehensiveRoot = findViewById(R.id.comprehensive_root);
        comprehensiveScore = findViewById(R.id.comprehensive_score);
        comprehensiveScoreTip = findViewById(R.id.comprehensive_score_tip);
        comprehensiveState = findViewById(R.id.comprehensive_state);
        comprehensiveScoreMin = findViewById(R.id.comprehensive_score_min);
        comprehensiveScoreMax = findViewById(R.id.comprehensive_score_max);
        comprehensiveScoreProgress = findViewById(R.id.comprehensive_score_progress);
        comprehensiveTipView = findViewById(R.id.comprehensive_tip_view);
        comprehensiveTip = findViewById(R.id.comprehensive_tip);
        comprehensiveAverageHeart = findViewById(R.id.comprehensive_average_heart);
        comprehensiveAverageBlood = findViewById(R.id.comprehensive_average_blood);
        comprehensiveOxygen = findViewById(R.id.comprehensive_oxygen);
        comprehensiveFatLevel = findViewById(R.id.comprehensive_fat_level);
        comprehensivePulsePressure = findViewById(R.id.comprehensive_pulse_pressure);

        normRoot = findViewById(R.id.norm_root);
        normRiskRules = findViewById(R.id.norm_risk_rules);
        normRiskRate = findViewById(R.id.norm_risk_rate);
        normRiskNumRoot = findViewById(R.id.norm_risk_num_root);
        normRiskLow = findViewById(R.id.norm_risk_low);
        normRiskHigh = findViewById(R.id.norm_risk_high);
        normRiskSeekbarBg = findViewById(R.id.norm_risk_seekbar_bg);
        normRiskSeekbar = findViewById(R.id.norm_risk_seekbar);
        normRiskTip = findViewById(R.id.norm_risk_tip);
        normRiskDescribe = findViewById(R.id.norm_risk_describe);
        // The seek bars only display a computed position, so touch input is turned off on all
        // three.
        normRiskSeekbar.setEnabled(false);

        normEnduranceLevelNum = findViewById(R.id.norm_endurance_level_num);
        normEnduranceLevel = findViewById(R.id.norm_endurance_level);
        normEnduranceNum1 = findViewById(R.id.norm_endurance_num1);
        normEnduranceNum2 = findViewById(R.id.norm_endurance_num2);
        normEnduranceNum3 = findViewById(R.id.norm_endurance_num3);
        normEnduranceSeekbar = findViewById(R.id.norm_endurance_seekbar);
        normEnduranceDescribe = findViewById(R.id.norm_endurance_describe);
        normEnduranceSeekbar.setEnabled(false);

        normMassLevelNum = findViewById(R.id.norm_mass_level_num);
        normMassLevel = findViewById(R.id.norm_mass_level);
        normMassNum1 = findViewById(R.id.norm_mass_num1);
        normMassNum2 = findViewById(R.id.norm_mass_num2);
        normMassNum3 = findViewById(R.id.norm_mass_num3);
        normMassSeekbar = findViewById(R.id.norm_mass_seekbar);
        normMassDescribe = findViewById(R.id.norm_mass_describe);
        normMassSeekbar.setEnabled(false);

        normMetabolicRate = findViewById(R.id.norm_metabolic_rate);
        normMetabolicDescribe = findViewById(R.id.norm_metabolic_describe);

        normAltitudeRules = findViewById(R.id.norm_altitude_rules);
        normAltitude = findViewById(R.id.norm_altitude);
        normAltitudeDescribe = findViewById(R.id.norm_altitude_describe);

        normPressureRules = findViewById(R.id.norm_pressure_rules);
        normPressure = findViewById(R.id.norm_pressure);
        normPressureDescribe = findViewById(R.id.norm_pressure_describe);

        normRhythmRules = findViewById(R.id.norm_rhythm_rules);
        normRhythm = findViewById(R.id.norm_rhythm);
        normRhythmDescribe = findViewById(R.id.norm_rhythm_describe);

        normHeatNum = findViewById(R.id.norm_heat_num);
        normHeatDescribe = findViewById(R.id.norm_heat_describe);

        normHealthTip = findViewById(R.id.norm_health_tip);
        RecyclerView normHealthRv = findViewById(R.id.norm_health_rv);
        // Suggestion tags are laid out three to a row.
        normHealthRv.setLayoutManager(new GridLayoutManager(this, 3));
        normHealthRv.setAdapter(tipAdapter = new ReportTipAdapter());

        bottomTipView = findViewById(R.id.bottom_tip);

        // Pulling down calls onRefresh, which reloads the report.
        refreshLayout.setOnRefreshListener(this);

        // Close and every rules link share onClick, which tells them apart by view id.
        findViewById(R.id.iv_close).setOnClickListener(this);
        normRiskRules.setOnClickListener(this);//规则
        findViewById(R.id.norm_metabolic_rules).setOnClickListener(this);//规则
        normAltitudeRules.setOnClickListener(this);//规则
        normPressureRules.setOnClickListener(this);//规则
        normRhythmRules.setOnClickListener(this);//规则

        // Sections are made visible here, before any report data has arrived.
        comprehensiveRoot.setVisibility(View.VISIBLE);
        normRoot.setVisibility(View.VISIBLE);
        bottomTipView.setVisibility(View.VISIBLE);

    }

    /**
     * Fills the overall-score section. The score text and the progress come from the same rating,
     * and the status description is indented by six leading spaces.
     */
    public final void showOverallEvaluate(OverallEvaluate evaluate) {
        comprehensiveScore.setTextSafely(String.valueOf(evaluate.getOverallRating()));
        comprehensiveTip.setTextSafely(new StringBuffer("      ").append(evaluate.getStatusDesc()));
        comprehensiveAverageHeart.setTextSafely(String.format(getString(R.string.record_num_m),
                evaluate.getHeartRate()));
        comprehensiveAverageBlood.setTextSafely(String.format(getString(R.string.record_mmhg),
                evaluate.getDiastolicPressure(), evaluate.getSystolicPressure()));
        comprehensiveOxygen.setTextSafely(evaluate.getBloodOxygen() + "%");
        comprehensiveFatLevel.setTextSafely(evaluate.getBmiDesc());

        // Progress is capped at 100, so a rating of 120 fills the bar while the text still reads
        // 120.
        int score = evaluate.getOverallRating();
        //设置综合分数
        comprehensiveScoreProgress.setProgress(Math.min(score, 100));
        // Ratings of 80 and above get the report_state2 image and the 00C6A4 colour, and lower
        // ones get report_state3 and FF5555: 80 takes the first branch, 79 the second.
        if (score >= 80) {
            comprehensiveState.setImageResource(R.drawable.report_state2);
            comprehensiveScore.setTextColor(getColorValue(R.color.color_00C6A4));
            comprehensiveScoreTip.setTextColor(getColorValue(R.color.color_00C6A4));
        } else {
            comprehensiveState.setImageResource(R.drawable.report_state3);
            comprehensiveScore.setTextColor(getColorValue(R.color.color_FF5555));
            comprehensiveScoreTip.setTextColor(getColorValue(R.color.color_FF5555));
        }
    }

    /**
     * Shows hypertension risk. The age-range tip and the description always appear, while the
     * rates and the bar are set only when both prevalence bounds are present.
     */
    public final void showHypertension(int vipLevel, Hypertension hypertension) {
        // Every risk view is made visible first, so the tip and the description show even when the
        // prevalence data is rejected below.
        normRiskTip.setVisibility(View.VISIBLE);
        normRiskDescribe.setVisibility(View.VISIBLE);
        normRiskSeekbar.setVisibility(View.VISIBLE);
        normRiskSeekbarBg.setVisibility(View.VISIBLE);
        normRiskNumRoot.setVisibility(View.VISIBLE);
        normRiskRate.setVisibility(View.VISIBLE);
        normRiskTip.setTextSafely(String.format(getString(R.string.report_blood_age_risk),
                hypertension.getAgeRange()));
        normRiskDescribe.setTextSafely(hypertension.getDesc());

        //如果数据无效，则取消
        if (TextUtils.isEmpty(hypertension.getHigherPrevalence())
                || TextUtils.isEmpty(hypertension.getLowerPrevalence())) {
            // On this early return the rate, the bound labels and the bar keep their earlier
            // values.
            return;
        }

        normRiskRate.setTextSafely(hypertension.getUserPrevalence() + "%");
        normRiskLow.setTextSafely(hypertension.getLowerPrevalence() + "%");
        normRiskHigh.setTextSafely(hypertension.getHigherPrevalence() + "%");

        // The bounds are parsed to int with 0 passed as the fallback, and the user rate is parsed
        // by parseRounded2 and cast to int, which drops any fraction.
        int high = BigDecimalUtils.parseIntOr(hypertension.getHigherPrevalence(), 0);
        int low = BigDecimalUtils.parseIntOr(hypertension.getLowerPrevalence(), 0);//低于
        int rate = (int) BigDecimalUtils.parseRounded2(hypertension.getUserPrevalence());
        // 将用户患病率按区间映射到进度条刻度上
        if (rate >= high) {
            high = rate + 2;
        } else if (rate < low) {
            rate = (int) ((high * 0.25 * rate) / low);
        } else {
            // Between the bounds, the rate is placed linearly from 25% to 75% of high: with low
            // 10, high 30 and rate 20 this gives 10 * 0.5 * 30 / 20 + 7.5 = 15, the midpoint of
            // the bar.
            int temp = rate - low;
            int temp2 = high - low;
            rate = (int) ((temp * 0.5 * high) / temp2 + high * 0.25);
        }

        // The bar maximum is high, possibly raised above, so every position computed above is
        // relative to it.
        normRiskSeekbar.setMax(high);
        normRiskSeekbar.setProgress(rate);
    }

    /**
     * Fills the endurance row. It sets the score and level text first, then the three threshold
     * labels, a bar position on a 60-step bar from the presenter, and a colour chosen by band.
     */
    public final void showCardiorespiratory(Cardiorespiratory cardiorespiratory) {
        normEnduranceLevelNum.setTextSafely(cardiorespiratory.getUserScore());
        normEnduranceLevel.setTextSafely("/" + cardiorespiratory.getUserScoreLevel());
        normEnduranceDescribe.setTextSafely(cardiorespiratory.getDesc());

        List<String> scoreLevels = cardiorespiratory.getScoreLevels();
        // With fewer than three thresholds, only the score, the level and the description are
        // updated.
        if (scoreLevels == null || scoreLevels.size() < 3) {
            return;
        }
        String low = scoreLevels.get(0);
        String medium = scoreLevels.get(1);
        String high = scoreLevels.get(2);

        normEnduranceNum1.setTextSafely(low);
        normEnduranceNum2.setTextSafely(medium);
        normEnduranceNum3.setTextSafely(high);
        // The bar maximum is fixed at 60 and is set before the empty-threshold check, so it
        // applies even when no position is computed.
        final int max = 60;
        normEnduranceSeekbar.setMax(max);

        if (TextUtils.isEmpty(low) || TextUtils.isEmpty(medium) || TextUtils.isEmpty(high)) {
            return;
        }

        // An empty user score is treated as 0, so both the index and the comparisons get a number.
        String userScore = cardiorespiratory.getUserScore();
        if (TextUtils.isEmpty(userScore)) {
            userScore = "0";
        }
        // The bar maximum is passed as a string because calcScoreIndex takes every score and
        // threshold as a string.
        final int levelIndex = presenter.calcScoreIndex(userScore, String.valueOf(normEnduranceSeekbar.getMax()),
                low, medium, high);
        normEnduranceSeekbar.setProgress(levelIndex);
        // Checks run from the highest threshold down and use strict greater-than, so a score equal
        // to a threshold falls into the band below it: with thresholds 20, 40 and 60, a score of
        // 40 gets F8CA25.
        if (BigDecimalUtils.isGreaterThan(userScore, high)) {
            normEnduranceLevelNum.setTextColor(getColorValue(R.color.color_00C6A4));
            normEnduranceLevel.setTextColor(getColorValue(R.color.color_00C6A4));
        } else if (BigDecimalUtils.isGreaterThan(userScore, medium)) {
            normEnduranceLevelNum.setTextColor(getColorValue(R.color.color_41DC3E));
            normEnduranceLevel.setTextColor(getColorValue(R.color.color_41DC3E));
        } else if (BigDecimalUtils.isGreaterThan(userScore, low)) {
            normEnduranceLevelNum.setTextColor(getColorValue(R.color.color_F8CA25));
            normEnduranceLevel.setTextColor(getColorValue(R.color.color_F8CA25));
        } else {
            normEnduranceLevelNum.setTextColor(getColorValue(R.color.color_FF2020));
            normEnduranceLevel.setTextColor(getColorValue(R.color.color_FF2020));
        }
    }

    /**
     * Fills the body-mass row the same way as showCardiorespiratory, with the same 60-step bar and
     * presenter index but its own colours.
     */
    public final void showPhysique(Physique physique) {
        normMassLevelNum.setTextSafely(physique.getUserScore());
        normMassLevel.setTextSafely("/" + physique.getUserScoreLevel());
        normMassDescribe.setTextSafely(physique.getDesc());

        List<String> scoreLevels = physique.getScoreLevels();
        if (scoreLevels == null || scoreLevels.size() < 3) {
            return;
        }
        String low = scoreLevels.get(0);
        String medium = scoreLevels.get(1);
        String high = scoreLevels.get(2);

        normMassNum1.setTextSafely(low);
        normMassNum2.setTextSafely(medium);
        normMassNum3.setTextSafely(high);
        final int max = 60;
        normMassSeekbar.setMax(max);

        if (TextUtils.isEmpty(low) || TextUtils.isEmpty(medium) || TextUtils.isEmpty(high)) {
            return;
        }
        String userScore = physique.getUserScore();
        if (TextUtils.isEmpty(userScore)) {
            userScore = "0";
        }

        final int levelIndex = presenter.calcScoreIndex(userScore, String.valueOf(normMassSeekbar.getMax()),
                low, medium, high);
        normMassSeekbar.setProgress(levelIndex);
        // Here a score above high takes FF2020, the colour the endurance row uses for its lowest
        // band, and a score at or below low takes 41DC3E; a score equal to a threshold again falls
        // into the lower band.
        if (BigDecimalUtils.isGreaterThan(userScore, high)) {
            normMassLevelNum.setTextColor(getColorValue(R.color.color_FF2020));
            normMassLevel.setTextColor(getColorValue(R.color.color_FF2020));
        } else if (BigDecimalUtils.isGreaterThan(userScore, medium)) {
            normMassLevelNum.setTextColor(getColorValue(R.color.color_FF8A21));
            normMassLevel.setTextColor(getColorValue(R.color.color_FF8A21));
        } else if (BigDecimalUtils.isGreaterThan(userScore, low)) {
            normMassLevelNum.setTextColor(getColorValue(R.color.color_00C6A4));
            normMassLevel.setTextColor(getColorValue(R.color.color_00C6A4));
        } else {
            normMassLevelNum.setTextColor(getColorValue(R.color.color_41DC3E));
            normMassLevel.setTextColor(getColorValue(R.color.color_41DC3E));
        }
    }

    /**
     * Shows the metabolic rate and a description in which the first occurrence of the mistake
     * percentage text is coloured 212121.
     */
    public final void showMetabolism(Metabolism metabolism) {
        normMetabolicRate.setTextSafely(metabolism.getMetabolismRate());
        if (TextUtils.isEmpty(metabolism.getMistakePercent())
                || TextUtils.isEmpty(metabolism.getDesc())) {
            // With no percentage or no description, the description is shown as is and nothing is
            // highlighted.
            normMetabolicDescribe.setTextSafely(metabolism.getDesc() == null ? "" : metabolism.getDesc());
            return;
        }

        // Finds the percentage text inside the description: percent "8%" in "error within 8%"
        // starts at 13, so characters 13 up to 15 are coloured.
        final int start = metabolism.getDesc().indexOf(metabolism.getMistakePercent());
        // When the description does not contain the percentage text, it is shown without colour
        // instead of building a span from -1.
        if (start == -1) {
            normMetabolicDescribe.setTextSafely(metabolism.getDesc());
            return;
        }

        normMetabolicDescribe.setColorSpan(start, metabolism.getMistakePercent().length() + start,
                getColorValue(R.color.color_212121), metabolism.getDesc());
    }

    /**
     * Shows the calories burned and a sentence comparing them to lean meat and eggs, with each of
     * the three amounts coloured 212121.
     */
    public final void showHeatConsume(HeatConsume heatConsume) {
        // The calorie number is set before the check, so it still shows when the description is
        // cleared.
        normHeatNum.setTextSafely(heatConsume.getCalories());

        // If any of the three amounts is empty, the description is cleared instead of formatting a
        // partial sentence.
        if (TextUtils.isEmpty(heatConsume.getCalories()) || TextUtils.isEmpty(heatConsume.getEggs())
                || TextUtils.isEmpty(heatConsume.getLeanMeat())) {
            normHeatDescribe.setTextSafely("");
            return;
        }

        // Each amount gets its unit (kilocalories, grams of lean meat, eggs) so that one span
        // covers the number and its unit together.
        String caloriesText = heatConsume.getCalories() + "千卡";
        String leanMeatText = heatConsume.getLeanMeat() + "克瘦肉";
        String eggsText = heatConsume.getEggs() + "枚鸡蛋";

        String describe = String.format(getString(R.string.report_heat_tip), caloriesText, leanMeatText, eggsText);
        // Each span starts at the first occurrence of its phrase in the formatted sentence:
        // calories "200" gives "200千卡", and its span covers those 5 characters from where they are
        // found.
        int index1 = describe.indexOf(caloriesText);
        int index2 = describe.indexOf(leanMeatText);
        int index3 = describe.indexOf(eggsText);
        int color = getColorValue(R.color.color_212121);

        SpannableString ss = new SpannableString(describe);
        // EXCLUSIVE_INCLUSIVE means text inserted at a span's end would take its colour; the
        // string is not edited after this point.
        ss.setSpan(new ForegroundColorSpan(color), index1, index1 + caloriesText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(color), index2, index2 + leanMeatText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(color), index3, index3 + eggsText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        normHeatDescribe.setTextSafely(ss);
    }

    /**
     * Maps the risk status code to a label and a colour: 2 is mild, 3 moderate and 4 severe, and
     * any other code shows normal in 00C6A4.
     */
    public final void showAltitudeStress(AltitudeStress altitudeStress) {
        normAltitudeDescribe.setTextSafely(altitudeStress.getDesc());
        if (altitudeStress.getRiskStatusCode() == 2) {// 轻度风险
            normAltitude.setTextColor(getColorValue(R.color.color_F5C413));
            normAltitude.setTextSafely("轻度风险");
        } else if (altitudeStress.getRiskStatusCode() == 3) {// 中度
            normAltitude.setTextColor(getColorValue(R.color.color_FF8A21));
            normAltitude.setTextSafely("中度风险");
        } else if (altitudeStress.getRiskStatusCode() == 4) {// 重度风险
            normAltitude.setTextColor(getColorValue(R.color.color_FF2020));
            normAltitude.setTextSafely("重度风险");
        } else {
            normAltitude.setTextColor(getColorValue(R.color.color_00C6A4));
            normAltitude.setTextSafely("正常");
        }
    }

    /**
     * Maps the pressure status code: 1 is moderate, 2 mild and 3 normal, and any other code shows
     * relaxed in 41DC3E. The codes here run in the opposite order of severity from those in
     * showAltitudeStress.
     */
    public final void showPressureLevel(PressureLevel pressureLevel) {
        normPressureDescribe.setTextSafely(pressureLevel.getDesc());
        if (pressureLevel.getPressureStatusCode() == 1) {
            normPressure.setTextColor(getColorValue(R.color.color_FF8A21));
            normPressure.setTextSafely("中度压力");
        } else if (pressureLevel.getPressureStatusCode() == 2) {
            normPressure.setTextColor(getColorValue(R.color.color_F5C413));
            normPressure.setTextSafely("轻度压力");
        } else if (pressureLevel.getPressureStatusCode() == 3) {
            normPressure.setTextColor(getColorValue(R.color.color_00C6A4));
            normPressure.setTextSafely("正常");
        } else {
            normPressure.setTextColor(getColorValue(R.color.color_41DC3E));
            normPressure.setTextSafely("轻松");
        }
    }

    /**
     * Shows only the description and the abnormal count text, with no colour applied.
     */
    public final void showArrhythmia(Arrhythmia arrhythmia) {
        normRhythmDescribe.setTextSafely(arrhythmia.getDesc());
        normRhythm.setTextSafely(arrhythmia.getAbnormalCnt());
    }

    /**
     * Starts a reload and closes the refresh indicator right away, so the indicator is not tied to
     * when showReportInfo runs.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadReport();
        // The this. prefix is needed because the parameter hides the field of the same name.
        this.refreshLayout.finishRefresh();
    }

    /**
     * Close finishes the activity, and each rules link opens its explanation dialog only when
     * AppUtil.isFastClick returns false. The risk and metabolic rules share NormTipDialog, told
     * apart by type 0 and 1.
     */
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_close) {
            finish();
        } else if (vId == R.id.norm_risk_rules) {
            if (!AppUtil.isFastClick()) {
                new NormTipDialog(this).showByType(0);
            }
        } else if (vId == R.id.norm_metabolic_rules) {
            if (!AppUtil.isFastClick()) {
                new NormTipDialog(this).showByType(1);
            }
        } else if (vId == R.id.norm_altitude_rules) {
            if (!AppUtil.isFastClick()) {
                new AltitudeStressDialog(this).show();
            }
        } else if (vId == R.id.norm_pressure_rules) {
            if (!AppUtil.isFastClick()) {
                new PressureLevelReportDialog(this).show();
            }
        } else if (vId == R.id.norm_rhythm_rules) {
            if (!AppUtil.isFastClick()) {
                new ArrhythmiaReportDialog(this).show();
            }
        }
    }

    /**
     * Reloads on every resume, so coming back to the screen refreshes the report as well as the
     * first start does.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadReport();
    }

    /**
     * The overall score is shown when it is present, and the core indicators only when
     * coreIndicators is non-null. Each section method runs only for a non-null section, so missing
     * sections keep their last content.
     */
    @Override
    public void showReportInfo(ReportInfoBean reportInfoBean) {
        OverallEvaluate overallEvaluate = reportInfoBean.overallEvaluate;
        if (overallEvaluate != null) {
            showOverallEvaluate(overallEvaluate);
        }

        ReportBaseBean reportBaseBean = reportInfoBean.coreIndicators;
        // Without core indicators, the indicator sections, the suggestion text and the tags stay
        // as they were.
        if (reportBaseBean == null) {
            return;
        }

        if (reportBaseBean.getHypertension() != null) {
            showHypertension(reportInfoBean.vipLevel, reportInfoBean.coreIndicators.getHypertension());
        }

        if (reportInfoBean.coreIndicators.getCardiorespiratory() != null) {
            showCardiorespiratory(reportInfoBean.coreIndicators.getCardiorespiratory());
        }

        if (reportInfoBean.coreIndicators.getPhysique() != null) {
            showPhysique(reportInfoBean.coreIndicators.getPhysique());
        }

        if (reportInfoBean.coreIndicators.getMetabolism() != null) {
            showMetabolism(reportInfoBean.coreIndicators.getMetabolism());
        }

        if (reportInfoBean.coreIndicators.getHeatConsume() != null) {
            showHeatConsume(reportInfoBean.coreIndicators.getHeatConsume());
        }

        if (reportInfoBean.coreIndicators.getAltitudeStress() != null) {
            showAltitudeStress(reportInfoBean.coreIndicators.getAltitudeStress());
        }

        if (reportInfoBean.coreIndicators.getPressureLevel() != null) {
            showPressureLevel(reportInfoBean.coreIndicators.getPressureLevel());
        }

        if (reportInfoBean.coreIndicators.getArrhythmia() != null) {
            showArrhythmia(reportInfoBean.coreIndicators.getArrhythmia());
        }

        // The suggestion is indented with six spaces like the overall status text, and the tag
        // grid is refreshed with the suggestion tags.
        normHealthTip.setTextSafely(new StringBuffer("      ").append(reportInfoBean.coreIndicators.getSuggest()));
        tipAdapter.notifyDataChanged(true, reportInfoBean.coreIndicators.getSuggestTags());
    }
}
