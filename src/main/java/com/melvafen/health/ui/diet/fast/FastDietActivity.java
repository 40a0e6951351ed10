/*
 * Drives a fasting screen that switches between a fasting phase and an eating phase, showing a
 * running timer, a progress ring, a blood-sugar stage card, today's water intake and a recipe
 * list. The presenter loads the plan, and `showFastingPlan` then asks for the current state.
 * `showFastingState` parses the phase's start and expected end times into millisecond fields and
 * seeds the presenter's timer with the elapsed time. The timer then calls `showTime` on every
 * tick, which compares elapsed seconds with the planned length to switch between remaining and
 * overtime display. Ending a phase always goes through `presenter.goNextState2`, and
 * `onGoNextResult` reloads the state so the screen redraws for the next phase.
 */
package com.melvafen.health.ui.diet.fast;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterDialog;
import app.payment.CountdownTimer;
import app.player.AppUtil;
import app.player.DateUtils;
import app.player.ImageLoader;
import app.player.StatusBarHelper;
import app.ui.TitleBar;
import app.ui.ToastHelper;
import app.util.AppLogger;

import org.greenrobot.eventbus.EventBus;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.FoodCookbook;
import com.melvafen.health.bean.diet.WaterBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.ui.diet.cookbook.main.CookBookActivity;
import com.melvafen.health.ui.diet.cookbook.main.CookBookFoodAdapter;
import com.melvafen.health.ui.diet.cookbook.main.CookBookTabAdapter;
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity;
import com.melvafen.health.ui.plan.PlanDetailActivity;
import com.melvafen.health.ui.web.WebActivity;
import com.melvafen.health.widget.ArcSeekBar;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import dialog.ConfirmDialog;
import dialog.DialogCallback;

import event.PlanStopEvent;

import food2.AddFoodDialog;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import picker.OnTimeSelectedListener;

import timepicker.TimePickerDialog;

import water.DrinkWaterDialog;

/**
 * 轻断食
 */
public class FastDietActivity extends BaseActivity<FastingPresenter> implements FastingContract.View2, View.OnClickListener
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    public TitleBar mTitleBar;
    public TextView mStartTime_tv, mEndTime_tv;
    public boolean mIsFasting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_diet;
    }

    public TextView mCountDownTv, mRemandTime;

    public TextView mNextTv;
    public TextView mTitleTv;
    public AddFoodDialog mAddFoodDialog;
    public ProgressBar mFooterProgress;
    public RefreshView mFooterTotalView;
    public ImageView mBloodSurgeIcon;
    public TextView mBloodStateTitle, mBloodStateDescTv;

    /**
     * Epoch milliseconds parsed in showFastingState; their difference is the planned phase length
     * used by showTime and updateProgress.
     */
    public long mStartTimeM, mEndTimeM;
    public FastingStateBean mFastingState;
    /**
     * 单位：h
     */
    public int mFastingHours = 16;
    public int mDietHours = 8;
    /**
     * Zero means no target is known yet, and onWaterDeleted then shows a full water bar instead of
     * dividing by it.
     */
    public int mRecommendedWater = 0;

    @Override
    public void initViews() {
        presenter = new FastingPresenter();
        // The presenter is created and attached here, before initData uses it.
        presenter.attachViewWithOffset(this, 1);

    }

    /**
     * Set from the loaded plan; an empty value means no state can be requested, so the Next button
     * and onGoNextResult fall back to other loads.
     */
    public String mPlanId;
    public String mExecuteId;

    // ------------------------------------- 断食/饮食设置 ---------------------------------

    public ArcSeekBar mArcSeekBar;
    public RefreshView mFooterNumView;
    /**
     * Reused across timer ticks by clearing its length, so each tick does not allocate a new
     * builder.
     */
    public StringBuilder mCountDownBuilder;

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);


        mTitleBar = createViewHelper();
        mTitleBar.applyStatusBarPadding();
        mTitleBar.setScrollTitle(true, "轻断食");
        mTitleBar.setRightText("断食记录", v -> {
            Intent intent = new Intent(this, FastingHistoryActivity.class);
            startActivity(intent);
        });
        mTitleBar.bindScrollView(findViewById(R.id.nest_scroll_view));

        // EventBus throws if the same subscriber registers twice, so any earlier registration is
        // dropped before registering again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        mStartTime_tv = findViewById(R.id.start_time);
        mEndTime_tv = findViewById(R.id.end_time);

        mCountDownTv = findViewById(R.id.count_down_tv);
        mRemandTime = findViewById(R.id.remand_time);
        mArcSeekBar = findViewById(R.id.mr_arcSeekBar);
        mFooterNumView = findViewById(R.id.footer_num);
        mFooterTotalView = findViewById(R.id.footer_total);

        mArcSeekBar = findViewById(R.id.mr_arcSeekBar);
        mNextTv = findViewById(R.id.next);
        mCountDownTitle = findViewById(R.id.count_down_title);
        mTitleTv = findViewById(R.id.title);
        mFooterProgress = findViewById(R.id.footer_progress);

        mTabRecyclerView = findViewById(R.id.rv_tab);
        mFoodRecyclerView = findViewById(R.id.rv_food);
        mBloodStateTitle = findViewById(R.id.blood_state_title);
        mBloodStateDescTv = findViewById(R.id.blood_state_desc);

        mBloodSurgeIcon = findViewById(R.id.icon_blood_surge);

        findViewById(R.id.next).setOnClickListener(this);
        findViewById(R.id.get_plan_btn).setOnClickListener(this);
        findViewById(R.id.edit_plan).setOnClickListener(this);
        findViewById(R.id.start_time).setOnClickListener(this);
        findViewById(R.id.fasting_state1).setOnClickListener(this);
        findViewById(R.id.blood_suger_layout).setOnClickListener(this);
        findViewById(R.id.footer_del).setOnClickListener(this);
        findViewById(R.id.footer_add).setOnClickListener(this);
        findViewById(R.id.cook_book_btn).setOnClickListener(this);
        findViewById(R.id.bottom_layout).setOnClickListener(this);

        // Loads the plan first; the fasting state is requested only from showFastingPlan once a
        // plan id is known.
        presenter.loadFastingPlan();
        presenter.loadDietWater(DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));

        ImageLoader.loadResourceImage(findViewById(R.id.footer_iv), R.drawable.diet_cup);

        // Recipe category tabs are laid out three per row, and a tab click swaps the food list
        // below through onItemClick.
        mTabRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mTabAdapter = new CookBookTabAdapter();
        mTabRecyclerView.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);

        mFoodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFoodAdapter = new CookBookFoodAdapter();
        mFoodRecyclerView.setAdapter(mFoodAdapter);
        mFoodAdapter.setOnItemChildClickListener(this);

        presenter.loadCookbook();
    }

    public CookBookTabAdapter mTabAdapter;
    public CookBookFoodAdapter mFoodAdapter;
    public RecyclerView mTabRecyclerView;
    public RecyclerView mFoodRecyclerView;

    public TextView mCountDownTitle;

    /**
     * 停止断食
     */
    public final void showStopFastingDialog() {
        // Confirming asks the presenter to move the current execution to its next phase; the
        // result comes back in onGoNextResult.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setTitle(mIsFasting ? "是否提前结束断食?" : "是否进入断食？");
        builder.setMessage(mIsFasting ? "断食期尚未结束，确定要提前结束吗" : "饮食期尚未结束，确定要提前结束吗");
        builder.setConfirmText("确定结束").setContentColor(getColorValue(R.color.color_FF8A21)).setListener(new DialogCallback() {
            @Override
            public void onConfirm(PresenterDialog dialog, int type) {
                presenter.goNextState2(mExecuteId);
                dialog.dismiss();
            }

            @Override
            public void onCancel(PresenterDialog d) {

            }
        }).create();
    }

    /**
     * Shown once each time the timer first crosses the expected end; choosing to continue leaves
     * mOvertime set, so the dialog does not pop again on later ticks.
     */
    public final void showOvertimeDialog() {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setTitle(mIsFasting ? "断食已达到预期时长" : "饮食已达预期时长");
        builder.setMessage(mIsFasting ? "是否结束断食，并开始饮食？" : "是否结束饮食，并开始断食？");
        builder.setConfirmText(mIsFasting ? "结束断食" : "结束饮食").setCancelText("继续").setContentColor(getColorValue(R.color.color_FF8A21)).setListener(new DialogCallback() {
                    @Override
                    public void onConfirm(PresenterDialog dialog, int type) {
                        presenter.goNextState2(mExecuteId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(PresenterDialog d) {

                    }
                }).create();
    }

    // ------------------------------------------------- 喝水/吃饭 -----------------------------------

    @Override
    public void onWaterDeleted(int size) {
        // Shows the drunk amount and turns it into a bar percentage against the recommended
        // amount. Example: 1500 of 2000 gives 1500*100/2000 = 75; any amount above 2000, or a
        // target of 0, shows 100.
        mFooterNumView.setTextSafely("" + size);
        if (size > mRecommendedWater || mRecommendedWater == 0) {
            mFooterProgress.setProgress(100);
        } else {
            mFooterProgress.setProgress(size * 100 / mRecommendedWater);
        }
    }

    public DrinkWaterDialog mDrinkWaterDialog;
    /**
     * Date string that the current add-food dialog was built for, compared with today in
     * getAddFoodDialog.
     */
    private String mAddFoodDate;

    public final synchronized AddFoodDialog getAddFoodDialog() {
        // Created on first use and created again once the date has changed since then.
        String today = DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd");
        if (mAddFoodDialog == null || !today.equals(mAddFoodDate)) {
            // The replaced dialog's presenter is destroyed before the new dialog takes its place.
            if (mAddFoodDialog != null) {
                mAddFoodDialog.destroyPresenter();
            }
            mAddFoodDialog = new AddFoodDialog(this, today);
            mAddFoodDate = today;
        }
        return mAddFoodDialog;
    }

    /**
     * Prefixes a relative day word for today, yesterday or tomorrow, then appends the time with a
     * leading space. Example: a time tomorrow at 08:00 gives the tomorrow word followed by "
     * 08:00". A time outside those three days gets no date at all, only " HH:mm".
     */
    public final String formatTime(long m) {
        StringBuilder builder = new StringBuilder();
        if (DateUtils.isToday(new Date(m))) {
            builder.append("今天");
        } else if (DateUtils.isYesterday(new Date(m))) {
            builder.append("昨天");
        } else if (DateUtils.isTomorrow(new Date(m))) {
            builder.append("明天");
        }
        builder.append(DateUtils.formatDate(m, " HH:mm"));
        return builder.toString();
    }

    public final synchronized void showDrinkWaterDialog() {
        // The dialog is built once and reused; each dismiss reloads the water total for the date
        // the dialog was last showing.
        if (mDrinkWaterDialog == null) {
            mDrinkWaterDialog = new DrinkWaterDialog(this);
            mDrinkWaterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    presenter.loadDietWater(mDrinkWaterDialog.drinkDate);
                }
            });
        }
        // Always opens on today's date, whatever date the dialog showed before.
        mDrinkWaterDialog.showForDate(DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));
    }

    public boolean mOvertime = false;

    @SuppressLint("ResourceAsColor")
    @Override
    public void showTime(CountdownTimer.TimeParts part, boolean isTenths) {
        // The digits come straight from the timer parts, so the large clock shows elapsed time,
        // not remaining time.
        mCountDownTv.setText("" + part.hourTens + part.hourOnes + ":" + part.minuteTens + part.minuteOnes + ":" + part.secondTens + part.secondOnes);
        AppLogger.debug("FastDietLog", "countDown....");

        boolean buttonChanged = false;

        // 倒计时
        int remandSecond = (int) ((mEndTimeM - mStartTimeM) / 1000) - part.totalSeconds;
        // Remaining seconds are the planned length minus elapsed seconds. Example: a 16 h phase is
        // 57600 s; after 57700 s elapsed this is -100, so the label turns into overtime and reads
        // 00:01:40.
        if (remandSecond < 0) {
            // 到预期时间
            remandSecond = -remandSecond;

            // The flip to overtime happens only once per crossing, so the dialog and the filled
            // button style are applied on the first negative tick only.
            if (!mOvertime) {
                mOvertime = true;
                buttonChanged = true;
                showOvertimeDialog();
            }
        } else {
            // Moving back under the planned length, for example after the start time is edited,
            // clears overtime and flags the button to return to its outlined style.
            buttonChanged = mOvertime;
            mOvertime = false;
        }


        // Splits seconds into h:m:s. Example: 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05.
        int hours = remandSecond / 3600;
        int miniuts = (remandSecond % 3600) / 60;
        int seconds = remandSecond % 60;

        if (mCountDownBuilder == null) {
            mCountDownBuilder = new StringBuilder();
        } else {
            mCountDownBuilder.setLength(0);
        }

        mCountDownBuilder.append(mOvertime ? "已超时 " : "剩余").append(hours < 10 ? ("0" + hours) : hours)
                .append(":").append(miniuts < 10 ? ("0" + miniuts) : miniuts)
                .append(":").append(seconds < 10 ? ("0" + seconds) : seconds);
        mRemandTime.setText(mCountDownBuilder.toString());

        // The button style is set only when the overtime flag has changed, not on every tick.
        if (buttonChanged) {
            mNextTv.setBackground(this.getDrawableRes(mOvertime ? R.drawable.br8_00c6a4 : R.drawable.br8_stroke_00c6a4));
            mNextTv.setTextColor(getColorValue(mOvertime ? R.color.color_FFFFFF : R.color.color_00C6A4));
        }

        // The ring is refreshed without animation only on ticks whose seconds tens digit is 3, not
        // on every tick. It uses the wall clock, not the timer's count.
        if (part.secondTens == 3) {
            long currentTime = System.currentTimeMillis();
            updateProgress(currentTime - mStartTimeM, mEndTimeM - mStartTimeM, false);
        }
    }

    public final void updateBloodState(long passedMillis) {

        // Whole hours, rounded down. Example: 7 h 59 min gives 7 and falls in the third stage; 18
        // h or more always lands in the last stage.
        long hours = passedMillis / 3600000L;

        int bloodStateDrawableRes;
        String stateTitle;
        String stateDesc;
        if (hours < 2) {
            bloodStateDrawableRes = R.drawable.blood_suger_state1;
            stateTitle = "血糖升高";
            stateDesc = "第一阶段（断食0-2小时）";
        } else if (hours < 5) {
            bloodStateDrawableRes = R.drawable.fasting_blood_state2;
            stateTitle = "血糖下降";
            stateDesc = "第二阶段（断食2-5小时）";
        } else if (hours < 8) {
            bloodStateDrawableRes = R.drawable.fasting_blood_state3;
            stateTitle = "血糖恢复正常水平";
            stateDesc = "第三阶段（断食5-8小时）";
        } else if (hours < 10) {
            bloodStateDrawableRes = R.drawable.fasting_blood_state4;
            stateTitle = "断食模式开启";
            stateDesc = "第四阶段（断食8-10小时）";
        } else if (hours < 12) {
            bloodStateDrawableRes = R.drawable.fasting_blood_state5;
            stateTitle = "剩下少量糖原";
            stateDesc = "第五阶段（断食10-12小时）";
        } else if (hours < 18) {
            bloodStateDrawableRes = R.drawable.fasting_blood_state6;
            stateTitle = "酮症状态";
            stateDesc = "第六阶段（断食12-18小时）";
        } else {
            bloodStateDrawableRes = R.drawable.fasting_blood_state7;
            stateTitle = "脂肪燃烧模式开启";
            stateDesc = "第七阶段（断食18-24小时）";
        }

        mBloodStateTitle.setText(stateTitle);
        mBloodStateDescTv.setText(stateDesc);
        mBloodSurgeIcon.setImageResource(bloodStateDrawableRes);
    }

    public final void updateProgress(long currentMills, long totalMills, boolean animate) {
        int percent = 0;
        // A negative elapsed time or a non-positive total shows a full ring, which also avoids
        // dividing by zero.
        if (currentMills < 0 || totalMills <= 0) {
            percent = 100;
        } else {
            // Example: 3 h elapsed of a 16 h phase is 10800000*100/57600000 = 18 percent,
            // truncated toward zero. Values past the total are capped at 100.
            percent = (int) (currentMills * 100 / totalMills);
        }

        if (percent > 100) {
            percent = 100;
        }

        // Animates only when asked and above 5 percent; smaller values are set directly.
        if (percent > 5 && animate) {
            mArcSeekBar.animateProgress(percent);
        } else {
            mArcSeekBar.setProgress(percent);
        }
    }

    // ------------------------------ Override view ------------------------------

    @Override
    public void showFastingPlan(FastingPlanBean plan) {
        if (plan == null) {
            return;
        }

        mPlanId = plan.getPlanId();
        if (plan.getFastingType() != null) {
            // Missing hour counts are stored as 0 rather than left at their defaults of 16 and 8.
            mFastingHours = plan.getFastingType().getFastingHours() == null ? 0 : plan.getFastingType().getFastingHours();
            mDietHours = plan.getFastingType().getDietHours() == null ? 0 : plan.getFastingType().getDietHours();
            mTitleBar.setTitle(plan.getFastingType().getFastingTypeName() + "轻断食");
        }

        // 加载fasting-state
        if (!TextUtils.isEmpty(mPlanId)) {
            presenter.loadFastingState(mPlanId);
        }
    }

    @Override
    public void showCookbook(List<BannerBean> adverts, CookbookBean bean) {
        // Tabs are filled first, because the food list is taken from whichever tab the tab adapter
        // marks as selected.
        mTabAdapter.notifyDataChanged(true, bean.getDayInfo().getDietTypeInfos());
        mFoodAdapter.notifyDataChanged(true, mTabAdapter.getSelectedFoods());
    }

    @Override
    public void showFastingState(FastingStateBean fastState) {
        if (fastState == null) {
            return;
        }

        mFastingState = fastState;
        // A null fasting flag counts as the eating phase.
        mIsFasting = fastState.getOnFasting() == null ? false : fastState.getOnFasting().booleanValue();

        mExecuteId = String.valueOf(fastState.getExecuteId());
        mStartTimeM = DateUtils.parseTime(fastState.getExecuteStartTime(), "yyyy-MM-dd HH:mm:ss");
        mEndTimeM = DateUtils.parseTime(fastState.getExpectedEndTime(), "yyyy-MM-dd HH:mm:ss");

        // A start time in the future clamps elapsed time to 0.
        long time = System.currentTimeMillis() - mStartTimeM;
        // The seeded elapsed time never goes below 0, but the ring still receives the full planned
        // length as its total.
        if (time <= 0) {
            time = 0;
        }


        // Seeds the presenter's timer with the elapsed milliseconds; from then on the ticks arrive
        // in showTime.
        presenter.setTime(time, true, false);
        mStartTime_tv.setText(formatTime(mStartTimeM));
        mEndTime_tv.setText(formatTime(mEndTimeM));

        updateProgress(time, mEndTimeM - mStartTimeM, true);

        // The eating phase uses its own colors, shows the recipe section and hides the blood-sugar
        // cards. The fasting branch reverses each of these settings.
        if (!mIsFasting) {
            mArcSeekBar.setProgressColor(Color.parseColor("#FF8A21"));
            mArcSeekBar.setTrackColors(Color.parseColor("#4DFF8A21"), Color.parseColor("#4DFF8A21"));
            mRemandTime.setTextColor(Color.parseColor("#FF8A21"));
            mRemandTime.setBackground(this.getDrawableRes(R.drawable.br50_33ff8a21));

            mTitleTv.setText("可以吃东西了");
            mCountDownTitle.setText("饮食时长");
            mNextTv.setText("结束饮食");

            findViewById(R.id.blood_suger_layout).setVisibility(View.GONE);

            // UI
            findViewById(R.id.diet_suggest).setVisibility(View.GONE);
            findViewById(R.id.diet_book).setVisibility(View.VISIBLE);
            findViewById(R.id.fasting_state1).setVisibility(View.GONE);
        } else {
            mArcSeekBar.setProgressColor(Color.parseColor("#00C6A4"));
            mArcSeekBar.setTrackColors(Color.parseColor("#92E3D5"), Color.parseColor("#92E3D5"));
            mRemandTime.setTextColor(Color.parseColor("#00C6A4"));
            mRemandTime.setBackground(this.getDrawableRes(R.drawable.br50_3300c6a4));

            mTitleTv.setText("断食中...");
            mCountDownTitle.setText("断食时长");
            mNextTv.setText("结束断食");
            findViewById(R.id.blood_suger_layout).setVisibility(View.VISIBLE);

            // UI
            findViewById(R.id.diet_suggest).setVisibility(View.VISIBLE);
            findViewById(R.id.diet_book).setVisibility(View.GONE);
            findViewById(R.id.fasting_state1).setVisibility(View.VISIBLE);
            // The blood-sugar stage is set here only from the elapsed time at load; timer ticks do
            // not update it.
            updateBloodState(time);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are dropped, so repeated taps cannot send several
        // phase changes.
        if (AppUtil.isFastClick()) {
            return;
        }

        int id = v.getId();
        // With a running execution, an overtime phase ends at once without confirmation, while an
        // early end asks first. Without an execution id the state is simply reloaded.
        if (id == R.id.next) {
            if (!TextUtils.isEmpty(mExecuteId)) {
                if (mOvertime) {
                    presenter.goNextState2(mExecuteId);
                } else {
                    showStopFastingDialog();
                }
            } else {
                presenter.loadFastingState(mPlanId);
            }
        } else if (id == R.id.get_plan_btn || id == R.id.bottom_layout) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", "https://h5.healthapp.example/tip");
            intent.putExtra("showTitle", false);
            startActivity(intent);
        } else if (id == R.id.edit_plan) {
            // 跳到修改断食方案界面
            startActivity(new Intent(this, PlanDetailActivity.class));
        } else if (id == R.id.start_time) {
            // 修改断食开始时间
            if (mFastingState == null) {
                return;
            }

            // The picker cannot go earlier than three days before now: 3*24*60*60*1000 =
            // 259,200,000 ms, which still fits in an int.
            TimePickerDialog timeGetter = new TimePickerDialog(this);
            Date current = new Date();
            Date min = new Date(current.getTime() - 3 * 24 * 60 * 60 * 1000);
            timeGetter.showPicker(min, new OnTimeSelectedListener() {
                @Override
                public void onTimeSelected(int year, int month, int day, int hour, int minute, int second) {
                    StringBuilder builder = new StringBuilder();
                    // Builds a zero-padded "yyyy-MM-dd HH:mm" string and drops the seconds.
                    // Example: month 3, day 7, 9:05 gives "-03-07 09:05" after the year.
                    builder.append(year).append("-").append(month < 10 ? ("0" + month) : month)
                            .append("-").append(day < 10 ? ("0" + day) : day)
                            .append(" ").append(hour < 10 ? ("0" + hour) : hour)
                            .append(":").append(minute < 10 ? ("0" + minute) : minute);
                    presenter.editStartTime(builder.toString(), "" + mFastingState.getExecuteId());
                }
            });
        } else if (id == R.id.blood_suger_layout || id == R.id.fasting_state1) {
            Intent intent = new Intent(this, FastingBloodStateActivity.class);
            // Passes elapsed milliseconds since the phase start, or 0 when no state has loaded
            // yet.
            intent.putExtra("time", mFastingState == null ? 0 : (System.currentTimeMillis() - mStartTimeM));
            startActivity(intent);
        } else if (id == R.id.footer_add) {
            // 添加饮水
            showDrinkWaterDialog();
        } else if (id == R.id.footer_del) {
            // 删除饮水
            presenter.deleteWater(DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));
        } else if (id == R.id.cook_book_btn) {
            // 查看全部食谱
            Intent intent = new Intent(this, CookBookActivity.class);
            intent.putExtra("dietDate", DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));
            startActivity(intent);
        }
    }

    @Override
    public void onGoNextResult(boolean successOrNot) {
        // On success the overtime flag and button style are reset before the reload, so the next
        // phase's first tick starts from a clean state.
        if (successOrNot) {
            mOvertime = false;
            mNextTv.setBackground(this.getDrawableRes(R.drawable.br8_stroke_00c6a4));
            mNextTv.setTextColor(getColorValue(R.color.color_00C6A4));
            if (!TextUtils.isEmpty(mPlanId)) {
                presenter.loadFastingState(mPlanId);
            } else {
                presenter.loadFastingPlan();
            }
        } else {
            ToastHelper.getInstance().showMessage("网络异常，请稍后再试~");
        }
    }

    @Override
    public void onEditStartTimeResult(boolean success) {
        if (success) {
            // A successful edit reloads the state, which reparses the start time and reseeds the
            // timer.
            presenter.loadFastingState(mPlanId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initData.
        EventBus.getDefault().unregister(this);
        // Ends the count-up timer's thread with the screen.
        presenter.stop();
        // Each dialog is built lazily, so only the ones that were actually created have a
        // presenter to destroy.
        if (mDrinkWaterDialog != null) {
            mDrinkWaterDialog.destroyPresenter();
        }
        if (mAddFoodDialog != null) {
            mAddFoodDialog.destroyPresenter();
        }
    }

    @Override
    public void onItemChildClick(com.melvafen.health.widget.adapter.BaseQuickAdapter adapter, View view, int position) {
        FoodCookbook food = mFoodAdapter.getItem(position);
        // A missing item is checked before the fast-click guard, so taps on empty positions do not
        // use up the debounce window.
        if (food == null) {
            return;
        } else if (AppUtil.isFastClick()) {
            return;
        }

        int id = view.getId();
        if (id == R.id.iv_add) {
            // Hands the food to today's add-food dialog; a new dialog is built first if the date
            // has changed since the last one.
            getAddFoodDialog().setFoodId(food.getFoodId());
        } else if (id == R.id.ll_root) {
            Intent intent = new Intent(this, FoodDetailNewActivity.class);
            intent.putExtra("foodId", food.getFoodId());
            startActivity(intent);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(com.melvafen.health.widget.adapter.BaseQuickAdapter adapter, View view, int position) {
        // Tapping the tab that is already selected does nothing; otherwise both the tab highlight
        // and the food list are refreshed.
        if (mTabAdapter.getSelectedPosition() != position) {
            mTabAdapter.setSelectedPosition(position);
            mTabAdapter.notifyDataSetChanged();
            mFoodAdapter.notifyDataChanged(true, mTabAdapter.getSelectedFoods());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume brings back changes made on other screens, such as an edited plan,
        // through the same plan-then-state sequence.
        presenter.loadFastingPlan();
        presenter.loadCookbook();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopPlanEvent(PlanStopEvent event) {
        // Any plan-stop event closes this screen.
        finish();
    }

    @Override
    public void showDietWater(String dateStr, WaterBean item) {
        // The target is stored before onWaterDeleted runs, so the bar percentage uses the new
        // recommended value. The total label then reads, for example, "/2000ml".
        mRecommendedWater = item.getRecommendedValue();
        mFooterTotalView.setTextSafely(String.format("/%sml", item.getRecommendedValue()));

        onWaterDeleted(item.getDrinkValue());
    }
}
