/*
 * Shows a health plan summary built from onboarding answers or the stored user profile, then sends
 * the user onward or back. initData binds the views and fills the body section from the intent's
 * "data" bundle through showBodyMetrics. Without a bundle it asks PlanPresenter for the user, and
 * showUserInfo feeds that profile into the same showBodyMetrics path. It also loads a saved
 * DetectResultBean from preferences into the detection rows and writes an eight-week date range.
 * The next button sends non-VIP users to VIPActivity and others to PlanDetailActivity, while back
 * goes to MainActivity unless App state says the main screen is ready.
 */
package com.melvafen.health.ui.welcome;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.DetectResultBean;
import com.melvafen.health.bean.FoodBean;
import com.melvafen.health.bean.diet.CookbookListBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.plan.PlanContract;
import com.melvafen.health.ui.plan.PlanDetailActivity;
import com.melvafen.health.ui.plan.PlanFragment;
import com.melvafen.health.ui.plan.PlanPresenter;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.widget.RefreshView;

import app.payment.CountdownTimer;
import app.core.AnalyticsEvents;
import app.player.BigDecimalUtils;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanActivity extends BaseActivity<PlanPresenter> implements PlanContract.PlanView, View.OnClickListener {

    public TextView hrTV, bpTV, dpTV, boTV, oxTV;
    public TextView averageHr, maxHr, bpSp, bpDp, breathTv, startDate, endDate;
    public RefreshView normMassNumTV, normMassLevelTV, normMassNum1TV, normMassNum2TV, normMassNum3TV, normMassDescribe;
    public AppCompatSeekBar normMassSeekBar;
    public TextView detectDesc;
    public TextView healthTarget;
    public ImageView imgP;
    /**
     * Holds the "page" intent extra, or -1 when it is absent; it is only compared with
     * PlanFragment.defaultPage to choose the analytics key on the next button.
     */
    public int page = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan;
    }

    /**
     * initData calls the presenter, so it must be created and attached before that runs.
     */
    @Override
    public void initViews() {
        presenter = new PlanPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar helper = createViewHelper();
        helper.applyStatusBarPadding();
        helper.setScrollTitle(true, "健康计划");
        helper.setLeftIcon(true, 0, 0, this);
        helper.bindScrollView(this.findViewById(R.id.nest_scroll_view));
        Intent intent = getIntent();

        // Holds the onboarding answers as strings; null when the screen is opened without it,
        // which switches to the presenter path below.
        Bundle data = intent.getBundleExtra("data");
        if (intent.hasExtra("page")) {
            page = intent.getIntExtra("page", -1);
        }

        hrTV = findViewById(R.id.hr_tv);
        bpTV = findViewById(R.id.bp_tv);
        dpTV = findViewById(R.id.dp_tv);
        boTV = findViewById(R.id.bo_tv);
        oxTV = findViewById(R.id.ox_tv);
        averageHr = findViewById(R.id.average_hr);
        maxHr = findViewById(R.id.max_hr);
        bpSp = findViewById(R.id.bp_sp);
        bpDp = findViewById(R.id.bp_dp);
        breathTv = findViewById(R.id.breath_tv);
        startDate = findViewById(R.id.start_date);
        endDate = findViewById(R.id.end_date);
        detectDesc = findViewById(R.id.detect_desc);
        imgP = findViewById(R.id.img_p);

        normMassNumTV = findViewById(R.id.norm_mass_level_num);
        normMassLevelTV = findViewById(R.id.norm_mass_level);
        normMassNum1TV = findViewById(R.id.norm_mass_num1);
        normMassNum2TV = findViewById(R.id.norm_mass_num2);
        normMassNum3TV = findViewById(R.id.norm_mass_num3);
        normMassSeekBar = findViewById(R.id.norm_mass_seekbar);
        normMassDescribe = findViewById(R.id.norm_mass_describe);
        healthTarget = findViewById(R.id.health_target);

        // The seek bar only displays the BMI position, so dragging it is turned off.
        normMassSeekBar.setEnabled(false);
        // Reports a different analytics key when page equals PlanFragment.defaultPage, then picks
        // the destination by VIP level and finishes, so back does not return here.
        findViewById(R.id.next_btn).setOnClickListener(v -> {
            AnalyticsEvents.reportEvent(this,
                    (page == PlanFragment.defaultPage) ? AnalyticsEvents.keyEnterPlanOther : AnalyticsEvents.keyEnterPlan);
            Intent intent1;
            // vipLevel 0 leads to the VIP screen; every other value goes straight to the plan
            // detail.
            if (App.getState().vipLevel == 0) {
                //need to pay
                intent1 = new Intent(PlanActivity.this, VIPActivity.class);
            } else {
                intent1 = new Intent(PlanActivity.this, PlanDetailActivity.class);

            }
            startActivity(intent1);
            finish();

        });

        if (null != data) {

            // A missing key reads as false, so only an explicit skip marks the check as not done;
            // otherwise the detect rows are hidden when the detection step is disabled in App
            // state.
            boolean skipDetect = data.getBoolean("skipDetect");
            if (skipDetect) {
                detectDesc.setText("未检测");
                detectDesc.setTextColor(Color.parseColor("#989898"));
            } else {
                if (!App.getState().checkStepEnabled) {
                    findViewById(R.id.detect_content_layout).setVisibility(View.GONE);
                    findViewById(R.id.detect_title_layout).setVisibility(View.GONE);
                }
            }
            // Each answer is a string parsed with these fallbacks when missing or unparseable: age
            // 40, gender 0 (female), height 170 cm, weight 60 kg, goal 1.
            int age = BigDecimalUtils.parseIntOr(data.getString("age"), 40);
            int gender = BigDecimalUtils.parseIntOr(data.getString("gender"), 0);
            int height = BigDecimalUtils.parseIntOr(data.getString("height"), 170);
            int weight = BigDecimalUtils.parseIntOr(data.getString("weight"), 60);
            int desiredGoal = BigDecimalUtils.parseIntOr(data.getString("desiredGoal"), 1); //1:调理三高,2:健康减肥,3:降低尿酸,4:合理饮食,其他:延年益寿

            showBodyMetrics(age, gender, height, weight, desiredGoal);

            // Body metrics are drawn at once from the bundle; if the presenter later delivers a
            // profile to showUserInfo, the same views are redrawn from it.
            presenter.loadUserInfo();
        } else {
            // Without a bundle, the body section is filled only when the presenter calls
            // showUserInfo.
            presenter.loadUserAndNotify();
        }

        // Any failure while reading or casting the saved "plan_detect" object is treated the same
        // as having no saved result.
        try {
            DetectResultBean mDetectResult = (DetectResultBean) PrefsUtils.getObject("plan_detect", DetectResultBean.class);
            if (null != mDetectResult) {
                showDetectResult(mDetectResult);
                detectDesc.setText("疑似存在两段异常脉搏波形(上次测量结果)");
            } else {
                detectDesc.setText("未检测");
                detectDesc.setTextColor(Color.parseColor("#989898"));
            }
        } catch (Exception e) {
            detectDesc.setText("未检测");
            detectDesc.setTextColor(Color.parseColor("#989898"));
        }
        // The plan runs 7 * 8 = 56 days from today; Calendar.MONTH is zero-based, hence the + 1,
        // and add() rolls over month and year ends.
        Calendar mCal = Calendar.getInstance();
        int startMonth = mCal.get(Calendar.MONTH) + 1;
        int startDay = mCal.get(Calendar.DAY_OF_MONTH);
        mCal.add(Calendar.DATE, 7 * 8);
        int endMonth = mCal.get(Calendar.MONTH) + 1;
        int endDay = mCal.get(Calendar.DAY_OF_MONTH);
        startDate.setText(String.format("%s月%s日(今天开始)", startMonth, startDay));
        endDate.setText(String.format("%s月%s日", endMonth, endDay));

        // Clears the "new_user_road" flag every time this screen is set up.
        PrefsUtils.putBoolean("new_user_road", false);


        // Runs last, so missing detection data hides the detect section even when the earlier
        // branches showed it.
        if (!App.getState().hasDetectData()) {
            findViewById(R.id.detect_title_layout).setVisibility(View.GONE);
            findViewById(R.id.detect_content_layout).setVisibility(View.GONE);

        }
    }

    /**
     * Takes heart rate from the shortest RR interval in milliseconds as 60000 / min, so a shortest
     * interval of 750 ms gives 80. An empty list, or one with all values above 5000, keeps the
     * starting minimum of 5000 ms and gives 12. A zero interval divides to Infinity, which the int
     * cast turns into Integer.MAX_VALUE.
     */
    public final int calcBeatsPerMinute(ArrayList<Double> RR) {
        double maxRRIntervalMs = 0;
        double minRRIntervalMs = 5000;
        for (int i = 0; i < RR.size(); i++) {
            double rr = RR.get(i);
            maxRRIntervalMs = maxRRIntervalMs < rr ? rr : maxRRIntervalMs;
            minRRIntervalMs = minRRIntervalMs > rr ? rr : minRRIntervalMs;
        }
        //pass the beats per minute for this current RR
        return (int) (60 * 1000 / minRRIntervalMs);

    }

    /**
     * Copies the saved detection values into their rows as plain text, with no formatting or range
     * check.
     */
    public final void showDetectResult(DetectResultBean mDetectResult) {

        averageHr.setText(mDetectResult.beats + "");//平均心率
        maxHr.setText(mDetectResult.maxBeats + "");//最大心率
        oxTV.setText(mDetectResult.ox + "");// 血氧
        bpSp.setText(mDetectResult.SP + "");//bp sp
        bpDp.setText(mDetectResult.DP + "");//bp dp
        breathTv.setText(mDetectResult.breath + "");//呼吸

    }


    /**
     * Derives BMI, a suggested weight range, a gender label, basal metabolic rate, weight status
     * and goal text from the raw answers. The range is (height − 100) × 0.9 ± 10%: for 170 cm that
     * is 70 × 0.81 = 56.7 to 70 × 0.99 = 69.3 kg.
     */
    public final void showBodyMetrics(int age, int gender, int height, int weight, int desiredGoal) {
        float heightMeters = height / 100f;
        double normHeightMin = height - 100;

        // BMI = kg / m²: 60 kg at 1.70 m gives 60 / 2.89 ≈ 20.76, which is formatted to one
        // decimal as "20.8" and passed on as text.
        double bmi = weight / Math.pow(heightMeters, 2);
        DecimalFormat df = new DecimalFormat("#0.0");
        String bmiText = df.format(bmi);
        showBmiLevel(bmiText);

        double minMass = normHeightMin * 0.9 * 0.9;
        double maxMass = normHeightMin * 0.9 * 1.1;
        normMassDescribe.setText("建议体重保在" + df.format(minMass) + "~" + df.format(maxMass) + "公斤，会大幅降低心血管患病率");

        // Gender 0 is female; every other value is labelled male.
        hrTV.setText(gender == 0 ? "女" : "男");

        //男性基础代谢率计算公式BMR=67+13.73×体重（kg）+5×身高（cm）-6.9×年龄（岁）
        //女性基础代谢率计算公式BMR=661+9.6×体重（kg）+1.72×身高（cm）-4.7×年龄（岁）
        int womanBasisMetabolism = (int) (661 + 9.6f * weight + 1.72f * height - 4.7 * age);
        // For age 40, 170 cm and 60 kg: women get 661 + 576 + 292.4 − 188 = 1341.4 and men get 67
        // + 823.8 + 850 − 276 = 1464.8; the int cast truncates these to 1341 and 1464.
        int manBasisMetabolism = (int) (67 + 13.73f * weight + 5 * height - 6.9 * age);

        int bmr = gender == 0 ? womanBasisMetabolism : manBasisMetabolism;
        dpTV.setText(bmr + "");
        // Compares weight against the suggested range: 60 kg at 170 cm falls inside 56.7–69.3 and
        // gets the normal text. Only the over-range case changes the text colour.
        if (weight > maxMass) {
            //need to lose weight
            bpTV.setText("轻度超标");
            bpTV.setTextColor(Color.parseColor("#FF5555"));
        } else if (weight < minMass) {
            bpTV.setText("过轻");
        } else {
            bpTV.setText("正常");
        }

        // Only ages under 40 overwrite this row; from 40 up it keeps the text the layout gives it.
        if (age < 40) {
            boTV.setText("暂无");
        }
        // Goals 1 to 4 each have their own text; 0, negatives and anything above 4 fall to the
        // last branch.
        if (desiredGoal == 1) {
            healthTarget.setText("实现目标：调理三高");
        } else if (desiredGoal == 2) {
            healthTarget.setText("实现目标：健康减肥");
        } else if (desiredGoal == 3) {
            healthTarget.setText("实现目标：降低尿酸");
        } else if (desiredGoal == 4) {
            healthTarget.setText("实现目标：合理饮食");
        } else {
            healthTarget.setText("实现目标：延年益寿");
        }

        // Only female swaps the picture; any other gender keeps the layout image.
        if(gender == 0){
            imgP.setImageResource(R.drawable.health_girl);
        }

    }

    /**
     * 根据BMI判断人体健康
     */
    public final void showBmiLevel(String level) {

        //BMI=体重（千克）÷身高（米）^2
        normMassNumTV.setTextSafely(level);
        // Shows the BMI text against the fixed cut-offs 18.5, 24 and 28 on a 0–60 bar. The tiers
        // below are tested from the highest cut-off down, so the first match wins: "20.8" is not
        // above 28 or 24 but is above 18.5, giving the standard tier.
        normMassNum1TV.setTextSafely("18.5");
        normMassNum2TV.setTextSafely("24");
        normMassNum3TV.setTextSafely("28");

        // setMax must come first, because getMax is passed to selectLevel together with the same
        // cut-offs to place the bar.
        normMassSeekBar.setMax(60);
        int selectedLevel = BigDecimalUtils.selectLevel(level, String.valueOf(normMassSeekBar.getMax()), "18.5", "24", "28");
        normMassSeekBar.setProgress(selectedLevel);
        if (BigDecimalUtils.isGreaterThan(level, "28")) {
            normMassLevelTV.setTextSafely("/肥胖");
            normMassNumTV.setTextColor(getColorValue(R.color.color_FF2020));
            normMassLevelTV.setTextColor(getColorValue(R.color.color_FF2020));
        } else if (BigDecimalUtils.isGreaterThan(level, "24")) {
            normMassLevelTV.setTextSafely("/超重");
            normMassNumTV.setTextColor(getColorValue(R.color.color_FF8A21));
            normMassLevelTV.setTextColor(getColorValue(R.color.color_FF8A21));
        } else if (BigDecimalUtils.isGreaterThan(level, "18.5")) {
            normMassLevelTV.setTextSafely("/标准");
            normMassNumTV.setTextColor(getColorValue(R.color.color_00C6A4));
            normMassLevelTV.setTextColor(getColorValue(R.color.color_00C6A4));
        } else {
            normMassLevelTV.setTextSafely("/偏瘦");
            normMassNumTV.setTextColor(getColorValue(R.color.color_41DC3E));
            normMassLevelTV.setTextColor(getColorValue(R.color.color_41DC3E));
        }

    }


    /**
     * On the profile path, non-positive age, height, weight and goal fall back to the bundle-path
     * defaults (40, 170, 60, 1), while gender is passed through unchanged.
     */
    @Override
    public void showUserInfo(UserBean userInfo) {
        int age = userInfo.getAge() > 0 ? userInfo.getAge() : 40;
        int gender = userInfo.getGender();
        int height = userInfo.getHeight() > 0 ? userInfo.getHeight() : 170;
        int weight = userInfo.getWeight() > 0 ? userInfo.getWeight() : 60;
        int desiredGoal = userInfo.getDesiredGoal() > 0 ? userInfo.getDesiredGoal() : 1; //1:调理三高,2:健康减肥,3:降低尿酸,4:合理饮食,其他:延年益寿
        showBodyMetrics(age, gender, height, weight, desiredGoal);

    }


    /**
     * The remaining PlanView callbacks have empty bodies; this screen draws nothing for timers,
     * foods, fasting or cookbooks.
     */
    @Override
    public void showTime(CountdownTimer.TimeParts mTimeParts, boolean isTenths) {

    }

    @Override
    public void showHealthFood(int type, int hasNext, String nextPage, List<FoodBean.FoodsBean> mFoods) {

    }

    @Override
    public void showFastingPlan(FastingPlanBean data) {

    }


    @Override
    public void showFastingState(FastingStateBean data) {

    }

    @Override
    public void showCookbook(int type, List<CookbookListBean> cookbook) {

    }

    /**
     * When mainReady is false, starts MainActivity and finishes instead of the default back, so
     * leaving this screen lands on the main screen.
     */
    @Override
    public void onBackPressed() {
        if (!App.getState().mainReady) {
            Intent intent = new Intent(PlanActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * setLeftIcon is given this activity as the listener. Only the left title view is handled, and
     * it goes through onBackPressed so the same main-screen rule applies.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.keyBackPlan);
            onBackPressed();
        }
    }
}
