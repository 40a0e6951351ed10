/*
 * Shows the fasting-plan screen for either an existing plan or a new one, and joins, edits or
 * stops plans through PlanDataModel. initViews asks the presenter for the current plan and the
 * day's cookbook, and the callbacks fill the views. showFastingPlan also requests the fasting
 * types, whose default is shown only when there is no plan. Picking a start time or a type updates
 * the start, end and diet-time texts; the next button then joins a new plan or confirms a change,
 * and the cancel button stops the current one. A join may first bind the recommended cookbook
 * before the screen moves to FastDietActivity.
 */
package com.melvafen.health.ui.plan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.FoodCookbook;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeInfo;
import com.melvafen.health.ui.diet.cookbook.detail.CookBookDetailActivity;
import com.melvafen.health.ui.diet.cookbook.main.CookBookFoodAdapter;
import com.melvafen.health.ui.diet.cookbook.main.CookBookTabAdapter;
import com.melvafen.health.ui.diet.fast.FastDietActivity;
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.Date;
import java.util.List;

import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.player.BigDecimalUtils;
import app.player.DateUtils;
import app.player.PrefsUtils;

import app.ui.ToastHelper;
import app.ui.TitleBar;

import app.base.PresenterDialog;

import dialog.ConfirmDialog;
import dialog.DialogCallback;

import app.picker.TimePickerDialog;

import fasting.FastingTypeDialog;

import org.greenrobot.eventbus.EventBus;

import event.PlanStopEvent;

public class PlanDetailActivity extends BaseActivity<PlanDataModel>
        implements PlanDataContract.PlanDataView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private TextView planDescView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView dietTimeView;
    private TextView waterValueView;
    private TextView motionValueView;
    private TextView nextButton;
    private TextView cancelButton;
    private TextView fastingTypeNameView;
    private CookBookTabAdapter tabAdapter;
    private CookBookFoodAdapter foodAdapter;
    private RecyclerView tabRecyclerView;
    private RecyclerView foodRecyclerView;
    /**
     * Null until showFastingPlan runs and empty when there is no plan; every check uses
     * TextUtils.isEmpty, which treats both the same way.
     */
    private String planId;
    /**
     * Cached for the type dialog; it stays null until showFastingTypes delivers the list.
     */
    private List<FastingTypeBean> fastingTypes;
    /**
     * Three type slots: selectedFastingType is the default from showFastingTypes,
     * pickedFastingType comes from the type dialog, and currentFastingType from the existing plan.
     */
    private FastingTypeInfo selectedFastingType;
    private FastingTypeInfo pickedFastingType;
    private FastingTypeInfo currentFastingType;
    /**
     * The day's cookbook; the cookbook button does nothing while this is null.
     */
    private CookbookBean cookbook;
    /**
     * Set when showCookbookDays got neither a cookbook nor the special default; onPlanActionResult then
     * skips binding the recommended cookbook.
     */
    private boolean noRecommendCookbook = false;
    /**
     * Start of the diet window, 08:00 by default, replaced by the plan's start time or a picked
     * time.
     */
    private int startHour = 8;
    private int startMinute = 0;

    @Override
    public void initPresenter() {
        presenter = new PlanDataModel();
        // The view must be attached before any load, because results come back through these
        // callbacks.
        presenter.attachView(this);
    }

    @Override
    public void initViews() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, "");
        titleBar.setLeftIcon(true, 0, 0, this);
        titleBar.bindScrollView((NestedScrollView) findViewById(R.id.nest_scroll_view));

        planDescView = findViewById(R.id.plan_desc1);
        startTimeView = findViewById(R.id.tv_start);
        endTimeView = findViewById(R.id.tv_end);
        dietTimeView = findViewById(R.id.diet_time);
        waterValueView = findViewById(R.id.water_value);
        motionValueView = findViewById(R.id.motion_value);
        nextButton = findViewById(R.id.next_btn);
        cancelButton = findViewById(R.id.cancel_btn);
        tabRecyclerView = findViewById(R.id.rv_tab);
        foodRecyclerView = findViewById(R.id.rv_food);
        fastingTypeNameView = findViewById(R.id.fasting_type_name);

        findViewById(R.id.start_time_layout).setOnClickListener(this);
        findViewById(R.id.fasting_type_btn).setOnClickListener(this);
        findViewById(R.id.cook_book_btn).setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Requested before the adapters exist, which is fine because showFastingPlan does not use
        // them.
        presenter.loadFastingPlan();
        planDescView.setText(getString(R.string.fasting_plan_desc1));

        // Diet-type tabs are laid out three to a row.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        tabAdapter = new CookBookTabAdapter();
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);

        foodRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new CookBookFoodAdapter();
        foodAdapter.setShowAddButton(false);
        foodRecyclerView.setAdapter(foodAdapter);
        foodAdapter.setOnItemChildClickListener(this);

        // Requested only after both adapters are created, because showCookbookDays fills them.
        presenter.loadCookbookDay();
    }

    @Override
    public void onPlanActionResult(boolean success) {
        if (success) {
            int recommendId = PrefsUtils.getInt2("recommend_cookbook_id");
            // A successful join also binds the cookbook id stored in preferences when there is
            // one; navigation then waits for onCookbookBound.
            if (!noRecommendCookbook && recommendId > 0) {
                presenter.bindSpecialCookbook(recommendId);
            } else {
                // With no cookbook to bind, the screen goes straight to FastDietActivity and
                // closes.
                startActivity(new Intent(this, FastDietActivity.class));
                finish();
            }
        } else {
            ToastHelper.getInstance().showMessage("暂无法加入计划，请稍后重试！");
        }
    }

    @Override
    public void onPlanEdited(boolean success) {
        if (success) {
            ToastHelper.getInstance().showMessage("计划已更新~");
            Intent intent = new Intent(this, FastDietActivity.class);
            // REORDER_TO_FRONT brings an existing FastDietActivity to the front instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            ToastHelper.getInstance().showMessage("网络连接异常，请稍后再试~");
        }
    }

    /**
     * Shows a type's window from the current start time, along with its name and stars. A star
     * value of 1 checks neither the second nor the third radio button, 2 checks the second, and 3
     * checks both.
     */
    private void showFastingType(FastingTypeInfo typeInfo) {
        String startTime = formatTime(startHour, startMinute);
        // For example, an 08:30 start with 10 diet hours ends at 18:30; the modulo keeps the hour
        // between 0 and 23.
        String endTime = formatTime((startHour + typeInfo.getDietHours()) % 24, startMinute);
        dietTimeView.setText(String.format(getString(R.string.fasting_time_desc), startTime, endTime));
        startTimeView.setText(startTime);
        endTimeView.setText(endTime);
        fastingTypeNameView.setText(typeInfo.getFastingTypeName() + "轻断食");
        ((RadioButton) findViewById(R.id.star_rb2)).setChecked(typeInfo.getStar() != 1);
        ((RadioButton) findViewById(R.id.star_rb3)).setChecked(typeInfo.getStar() == 3);
    }

    private String formatStartTime() {
        // Pads both fields with a zero, so 7 and 5 give "07:05"; this same text is sent as the
        // start time when joining or editing.
        return new StringBuilder(startHour < 10 ? "0" : "")
                .append(startHour)
                .append(":")
                .append(startMinute >= 10 ? "" : "0")
                .append(startMinute)
                .toString();
    }

    /**
     * Wraps past midnight: 20:00 plus 8 diet hours gives "04:00". Uses the picked type, else the
     * plan's own, else the default, and returns an empty string while there is none.
     */
    private String computeEndTime() {
        FastingTypeInfo type = pickedFastingType != null ? pickedFastingType
                : currentFastingType != null ? currentFastingType : selectedFastingType;
        if (type != null) {
            int endHour = (startHour + type.getDietHours()) % 24;
            return new StringBuilder(endHour < 10 ? "0" : "")
                    .append(endHour)
                    .append(":")
                    .append(startMinute < 10 ? "0" : "")
                    .append(startMinute)
                    .toString();
        }
        return "";
    }

    @Override
    public void showCookbookDays(List<BannerBean> dietDates, CookbookBean cookbook, boolean isSpecialDefault) {
        // A cookbook fills the tabs with its day's diet types and the list with the foods of the
        // selected tab; the special default without a cookbook changes nothing.
        if (cookbook != null || isSpecialDefault) {
            if (cookbook != null) {
                noRecommendCookbook = false;
                this.cookbook = cookbook;
                tabAdapter.notifyDataChanged(true, cookbook.getDayInfo().getDietTypeInfos());
                foodAdapter.notifyDataChanged(true, tabAdapter.getSelectedFoods());
            }
        } else {
            // Marked so that a later join skips binding, but the details for the stored
            // recommended id are still requested when that id is positive.
            noRecommendCookbook = true;
            int recommendId = PrefsUtils.getInt2("recommend_cookbook_id");
            if (recommendId > 0) {
                presenter.loadCookbookDetail(recommendId);
            }
        }
    }

    private String formatTime(int hour, int minute) {
        // Each part is padded on its own, so 9 and 0 give "09:00".
        return new StringBuilder()
                .append(hour < 10 ? "0" + hour : hour)
                .append(":")
                .append(minute < 10 ? "0" + minute : minute)
                .toString();
    }

    @Override
    public void showFastingPlan(FastingPlanBean planInfo) {
        // Types load on every plan load. showFastingTypes checks planId so it leaves an existing
        // plan's display alone.
        presenter.loadFastingTypes();
        // No plan, or a plan without an id, leaves planId empty so the join button is shown.
        if (planInfo == null || TextUtils.isEmpty(planInfo.getPlanId())) {
            planId = "";
        } else {
            currentFastingType = planInfo.getFastingType();
            // Parsed so that later end-time results and the time picker start from the plan's own
            // start time.
            parseStartTime(planInfo.getDietStartTime());
            planId = String.valueOf(planInfo.getPlanId());
            startTimeView.setText(planInfo.getDietStartTime());
            endTimeView.setText(planInfo.getDietEndTime());
            waterValueView.setText(planInfo.getSuggestWaterIntake());
            motionValueView.setText(planInfo.getSuggestWalkSteps());
            dietTimeView.setText(String.format(getString(R.string.fasting_time_desc),
                    planInfo.getDietStartTime(), planInfo.getDietEndTime()));
            fastingTypeNameView.setText(currentFastingType.getFastingTypeName() + "轻断食");
            ((RadioButton) findViewById(R.id.star_rb2)).setChecked(currentFastingType.getStar() != 1);
            ((RadioButton) findViewById(R.id.star_rb3)).setChecked(currentFastingType.getStar() == 3);
        }
        // For an existing plan, the save button stays hidden until the time or the type changes.
        updateActionButtons(false);
    }

    /**
     * 解析 HH:mm 格式的开始时间，得到开始小时与分钟。
     */
    private void parseStartTime(String raw) {
        String[] parts = raw.split(":");
        // A part that does not parse falls back to 8 for the hour and 0 for the minute; "20:30"
        // gives 20 and 30.
        startHour = BigDecimalUtils.parseIntOr(parts[0], 8);
        startMinute = BigDecimalUtils.parseIntOr(parts[1], 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking the tab that is already selected does nothing; otherwise the tabs redraw and
        // the food list switches to the new tab's foods.
        if (tabAdapter.getSelectedPosition() != position){
            tabAdapter.setSelectedPosition(position);
            tabAdapter.notifyDataSetChanged();
            foodAdapter.notifyDataChanged(true,tabAdapter.getSelectedFoods());
        }
    }

    @Override
    public void onCookbookBound(boolean success) {
        // Shows the joined message and navigates whatever value success has.
        ToastHelper.getInstance().showMessage("已加入7天轻断食计划！");
        startActivity(new Intent(this, FastDietActivity.class));
        finish();
    }

    @Override
    public void onPlanStopped(boolean success) {
        if (success) {
            // Reloading resets planId, the views and the buttons to whatever plan the presenter
            // now returns; other screens learn of the stop through the PlanStopEvent.
            presenter.loadFastingPlan();
            EventBus.getDefault().post(new PlanStopEvent());
            ToastHelper.getInstance().showMessage("已结束当前计划");
        } else {
            ToastHelper.getInstance().showMessage("网络连接异常，请稍后再试~");
        }
    }

    @Override
    public void showFastingTypes(List<FastingTypeBean> list, FastingTypeInfo typeInfo, String planId) {
        this.fastingTypes = list;
        // The default type is kept only when both it and the supplied plan id are present; this
        // parameter is separate from the planId field checked next.
        if (typeInfo != null && !TextUtils.isEmpty(planId)) {
            selectedFastingType = typeInfo;
            // Shown only when no plan is loaded, so an existing plan's texts are not overwritten.
            if (TextUtils.isEmpty(this.planId)) {
                showFastingType(typeInfo);
            }
        }
    }

    private void pickStartTime(){
        new TimePickerDialog(this)
                .setTime(startHour, startMinute, 0)
                .showTime((textDetail, date, typeInfo) -> onTimePicked(textDetail, date, typeInfo));
    }

    /**
     * 时间选择回调。选完时间后计算结束时间、刷新断食时间描述，并更新底部操作按钮。
     */
    private void onTimePicked(String time, long startValue, long endValue) {
        parseStartTime(time);
        startTimeView.setText(time);
        // The start fields must be parsed first, because computeEndTime reads startHour and
        // startMinute.
        String endTimeText = computeEndTime();
        endTimeView.setText(endTimeText);
        dietTimeView.setText(String.format(getString(R.string.fasting_time_desc), time + "", endTimeText + ""));
        // Any change of time shows the save button for an existing plan.
        updateActionButtons(true);
    }

    /**
     * 时间/方案确认后切换底部按钮文案，并更新「保存修改」与「取消计划」的可见性。
     */
    private void updateActionButtons(boolean showEdit) {
        // With no plan, showEdit is ignored and the join button is shown.
        if (!TextUtils.isEmpty(planId)) {
            nextButton.setText("保存修改");
            nextButton.setVisibility(showEdit ? View.VISIBLE : View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setText("加入计划");
            nextButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出修改计划确认对话框。
     */
    private void confirmModifyPlan() {
        // Uses the same type order as computeEndTime: picked, then the plan's type, then the
        // default. When none exists, the user is told to choose one and no dialog appears.
        String targetType;
        if (pickedFastingType != null) {
            targetType = String.valueOf(pickedFastingType.getFastingType());
        } else if (currentFastingType != null) {
            targetType = String.valueOf(currentFastingType.getFastingType());
        } else if (selectedFastingType != null) {
            targetType = String.valueOf(selectedFastingType.getFastingType());
        } else {
            ToastHelper.getInstance().showMessage("请先选择轻断食方案！");
            return;
        }
        new ConfirmDialog.ConfirmDialogBuilder(this)
                .setTitle("计划修改提醒")
                .setMessage("断食方案有变更，将会结束当前断食计划并开启新的计划")
                .setConfirmText("保存新计划")
                .setCancelText("取消修改")
                .setContentColor(getColorValue(R.color.color_FF8A21))
                .setListener(new DialogCallback() {
                    @Override
                    public void onConfirm(PresenterDialog dialog, int index) {
                        // Sends the type id as text, the padded start time and the current planId,
                        // all read when the user confirms.
                        presenter.editPlan2(targetType, formatStartTime(), planId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(PresenterDialog dialog) {
                    }
                }).create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_detail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.start_time_layout) {
            pickStartTime();
        } else if (v.getId() == R.id.next_btn) {
            // Joins only when there is no plan and a default or picked type exists; every other case
            // goes through the change confirmation.
            if ((selectedFastingType != null || pickedFastingType != null) && TextUtils.isEmpty(planId)) {
                // A type picked in the dialog replaces the default. A null type id is sent as 0.
                FastingTypeInfo type = pickedFastingType != null ? pickedFastingType : selectedFastingType;
                presenter.startFastingPlan(formatStartTime(), type.getFastingType() != null ? type.getFastingType() : 0);
            } else {
                confirmModifyPlan();
            }
        } else if (v.getId() == R.id.cancel_btn) {
            // Stopping needs a plan id; without one the tap is ignored.
            if (!TextUtils.isEmpty(planId)) {
                presenter.stopPlan2(planId);
            }
        } else if (v.getId() == R.id.fasting_type_btn) {
            // Before the types arrive, a tap only requests them; the dialog opens on a later tap.
            if (fastingTypes == null) {
                presenter.loadFastingTypes();
            } else {
                new FastingTypeDialog(this)
                        .show(fastingTypes, new FastingTypeDialog.OnTypeSelectedListener() {
                            @Override
                            public void onTypeSelected(FastingTypeInfo info) {
                                // A picked type overrides both the plan's type and the default for
                                // the end time, the join and the edit.
                                pickedFastingType = info;
                                showFastingType(pickedFastingType);
                                updateActionButtons(true);
                            }
                        });
            }
        } else if (v.getId() == R.id.cook_book_btn) {
            if (cookbook == null) {
                return;
            }
            Intent intent = new Intent(this, CookBookDetailActivity.class);
            intent.putExtra("id", cookbook.getId());
            // Passes the cookbook id and today's date as yyyy-MM-dd.
            intent.putExtra("dietDate", DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));
            startActivity(intent);
        } else if (v.getId() == R.id.tv_left) {
            // If App's mainReady flag is false, MainActivity is started with the incoming pageType
            // (-1 when absent) and this screen closes, instead of a plain back.
            if (!App.getState().mainReady) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("pageType", getIntent().getIntExtra("pageType", -1));
                startActivity(intent);
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FoodCookbook foodCookbook = foodAdapter.getItem(position);
        // Missing items and fast repeated taps are ignored.
        if (foodCookbook == null || AppUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.iv_add) {
        } else if (view.getId() == R.id.ll_root) {
            // Tapping a food row opens its details by foodId.
            Intent intent = new Intent(this, FoodDetailNewActivity.class);
            intent.putExtra("foodId", foodCookbook.getFoodId());
            startActivity(intent);
        }
    }
}
