/*
 * Drives the plan tab: a fasting card that switches between a join prompt and a running-plan view
 * with an elapsed-time clock, a page of cookbooks, and a five-column strip of foods picked by the
 * presenter. initViews creates and attaches the PlanPresenter, so it must have run before initData
 * or onShow. initData and onShow request the data, and the presenter answers through the PlanView
 * methods. showFastingPlan chains to loadFastingState, whose result sets the presenter's timer,
 * which drives showTime until onHide or a plan-less result stops it. Clicks lead to plan,
 * membership, fasting-progress, food and diet screens, chosen by the membership state in
 * App.getState().
 */
package com.melvafen.health.ui.plan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.bean.FoodBean;
import com.melvafen.health.bean.diet.CookbookListBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.ui.diet.cookbook.detail.CookBookDetailActivity;
import com.melvafen.health.ui.diet.cookbook.main.CookBookMoreAdapter;
import com.melvafen.health.ui.diet.fast.FastDietActivity;
import com.melvafen.health.ui.diet.my.MyDietActivity;
import com.melvafen.health.ui.diet.old.HealthyDietActivity;
import com.melvafen.health.ui.health.main.HealthDietFoodAdapter;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.welcome.PlanActivity;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import app.payment.CountdownTimer;

import java.util.Date;
import java.util.List;

import app.player.PrefsUtils;
import app.player.DateUtils;
import app.player.AppUtil;

import app.ui.ToastHelper;

/**
 * 计划
 */

public class PlanFragment extends BaseFragment<PlanPresenter> implements PlanContract.PlanView, View.OnClickListener {

    public TextView userNumberText;
    public TextView fastingStateText;
    public TextView fastingCountDownText;
    public ConstraintLayout fastingLayout1;
    public ConstraintLayout fastingLayout2;
    public boolean fasting = false;
    /**
     * Id of the active plan, set by showFastingPlan and sent to FastDietActivity; it stays empty
     * until a plan with an id arrives.
     */
    public String planId = "";
    public RecyclerView cookbookRecycler;
    public RecyclerView dietFoodRecycler;
    public CookBookMoreAdapter cookbookAdapter;
    public HealthDietFoodAdapter healthFoodAdapter;
    public RefreshView healthFoodTitle;
    /**
     * Page index for cookbook loads; showCookbook overwrites it with the page that was answered.
     */
    public int cookbookPage = 1;
    /**
     * Id and list position of the food group shown in the strip, set by showHealthFood and passed
     * on to HealthyDietActivity.
     */
    public int markId, foodTabIndex;
    public TextView fastingNameText;
    /**
     * Sent as the page extra when a user with plan access but no membership level opens
     * PlanActivity.
     */
    public static int defaultPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public void initViews() {
        presenter = new PlanPresenter();
        presenter.attachViewWithOffset(this, 1);
    }

    @Override
    public void bindViews(View root) {

        userNumberText = root.findViewById(R.id.user_number_tv);
        fastingLayout1 = root.findViewById(R.id.fasting_layout1);
        fastingLayout2 = root.findViewById(R.id.fasting_layout2);
        fastingStateText = root.findViewById(R.id.fasting_state);
        fastingCountDownText = root.findViewById(R.id.fasting_count_down);
        cookbookRecycler = root.findViewById(R.id.rv_more);
        fastingNameText = root.findViewById(R.id.fasting_name);
        root.findViewById(R.id.top_img_bg).setOnClickListener(this);
        root.findViewById(R.id.get_plan_btn).setOnClickListener(this);
        root.findViewById(R.id.fasting_progress_btn).setOnClickListener(this);
        root.findViewById(R.id.my_diet).setOnClickListener(this);
        root.findViewById(R.id.diet_more).setOnClickListener(this);

        cookbookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        cookbookAdapter = new CookBookMoreAdapter();
        cookbookRecycler.setAdapter(cookbookAdapter);
        healthFoodTitle = root.findViewById(R.id.health_food_title);
        dietFoodRecycler = root.findViewById(R.id.diet_food_rv);
        root.findViewById(R.id.health_food_layout).setOnClickListener(this);

        // Five columns match the at most five foods the presenter shows per pick.
        dietFoodRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        healthFoodAdapter = new HealthDietFoodAdapter();
        dietFoodRecycler.setAdapter(healthFoodAdapter);
    }

    @Override
    public void initData() {
        presenter.loadFastingPlan();
        presenter.loadCookbookList(cookbookPage);
        cookbookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                CookbookListBean item = cookbookAdapter.getItem(position);
                // The fast-click guard runs after getItem, so a repeated tap is dropped before any
                // screen is started.
                if (AppUtil.isFastClick()) {
                    return;
                }
                // Items with id 0 do not open a detail screen.
                if (item.getId() != 0) {
                    Intent intent = new Intent(getActivity(), CookBookDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    // The detail screen gets today's date formatted as yyyy-MM-dd.
                    intent.putExtra("dietDate", DateUtils.formatDate(new Date().getTime(), "yyyy-MM-dd"));
                    startActivity(intent);
                }
            }
        });
        healthFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any food opens the full food screen on the current group, not on the
                // tapped food.
                if (!AppUtil.isFastClick()) {
                    Intent intent = new Intent(hostActivity, HealthyDietActivity.class);
                    intent.putExtra("markId", markId);
                    intent.putExtra("foodTabIndex", foodTabIndex);
                    startActivity(intent);
                }
            }
        });

        // The asset is read on a background thread; the pick comes back later through
        // showHealthFood.
        presenter.loadFoodsFromAsset(hostActivity);
    }

    /**
     * Plan and cookbook page are fetched again every time the tab is shown, but the food strip
     * only when it is empty, so its random pick stays while the adapter holds data.
     */
    @Override
    public void onShow() {
        presenter.loadFastingPlan();
        presenter.loadCookbookList(cookbookPage);
        if (healthFoodAdapter.getDataSize() == 0) {
            presenter.loadFoodsFromAsset(hostActivity);
        }
    }

    @Override
    public void onHide() {
        // Stops the presenter's countdown while the tab is hidden; the plan reload in onShow sets
        // it again through showFastingState.
        presenter.stop();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
    }

    @Override
    public void showTime(CountdownTimer.TimeParts time, boolean isTenths) {
        // isTenths is not used; the text is always HH:MM:SS from single digits, e.g. 1 h 5 min 9
        // s gives "01:05:09".
        fastingCountDownText.setText(
                "" + time.hourTens + time.hourOnes + ":" + time.minuteTens
                        + time.minuteOnes + ":" + time.secondTens + time.secondOnes);
    }

    @Override
    public void showFastingPlan(FastingPlanBean planBean) {
        // Null leaves the card as it was.
        if (planBean == null) {
            return;
        }
        // No plan id or no membership level both show the join card, stop the clock and fill in
        // the usage count from getUsingCnt.
        if (TextUtils.isEmpty(planBean.getPlanId()) || App.getState().vipLevel == 0) {
            fasting = false;
            fastingLayout1.setVisibility(View.VISIBLE);
            fastingLayout2.setVisibility(View.GONE);
            presenter.stop();
            userNumberText.setText(String.format(getString(R.string.plan_use_amount), planBean.getUsingCnt()));
        } else {
            planId = String.valueOf(planBean.getPlanId());
            fasting = true;
            fastingLayout1.setVisibility(View.GONE);
            fastingLayout2.setVisibility(View.VISIBLE);
            if (planBean.getFastingType() != null) {
                fastingNameText.setText("已加入" + planBean.getFastingType().getFastingTypeName() + "轻断食计划");
            }
            // The running card is shown and the plan's state is fetched, which in turn sets the
            // clock.
            presenter.loadFastingState("" + planBean.getPlanId());
        }
    }

    @Override
    public void showHealthFood(int foodIndex, int foodId, String title, List<FoodBean.FoodsBean> foodsBeans) {
        markId = foodId;
        foodTabIndex = foodIndex;
        // The tag always holds the group title, while the visible text falls back to a fixed
        // heading when the food tab is disabled.
        healthFoodTitle.setTag(title + "食材");
        if (!App.getState().isFoodTabEnabled()) {
            healthFoodTitle.setTextSafely("食物大全");
        } else {
            healthFoodTitle.setTextSafely(title + "食材");
        }
        healthFoodAdapter.notifyDataChanged(true, foodsBeans);
    }

    @Override
    public void showFastingState(FastingStateBean bean) {
        fastingStateText.setText(Boolean.TRUE.equals(bean.getOnFasting()) ? "正在断食中..." : "正在饮食中...");
        // Elapsed time is now minus the parsed start: a start 30 minutes ago gives 1,800,000 ms,
        // and a start in the future is clamped to 0.
        long fastingTime = System.currentTimeMillis() - DateUtils.parseTime(bean.getExecuteStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (fastingTime <= 0) {
            fastingTime = 0;
        }
        presenter.setTime(fastingTime, true, false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The fast-click guard covers every button handled below.
        if (AppUtil.isFastClick()) {
            return;
        }
        if (id == R.id.top_img_bg || id == R.id.get_plan_btn) {
            Intent intent;
            // Plan access or a membership level opens the plan flow: members go to
            // PlanDetailActivity and non-members with plan access go to PlanActivity; anyone else
            // is sent to VIPActivity.
            if (App.getState().hasPlanAccess() || App.getState().vipLevel != 0) {
                if (App.getState().vipLevel == 0) {
                    intent = new Intent(getActivity(), PlanActivity.class);
                    intent.putExtra("page", defaultPage);
                } else {
                    intent = new Intent(getActivity(), PlanDetailActivity.class);
                }
            } else {
                intent = new Intent(getActivity(), VIPActivity.class);
            }
            startActivity(intent);
        } else if (id == R.id.fasting_progress_btn) {
            Intent intent;
            // Without a membership level the progress screen is refused with a renewal toast, and
            // the membership screen opens instead.
            if (App.getState().vipLevel == 0) {
                ToastHelper.getInstance().showMessage("您的会员会员已到期，请续费后继续计划");
                intent = new Intent(getActivity(), VIPActivity.class);
            } else {
                intent = new Intent(getActivity(), FastDietActivity.class);
                intent.putExtra("planID", planId);
            }
            startActivity(intent);
        } else if (id == R.id.diet_more || id == R.id.health_food_layout) {
            Intent intent = new Intent(hostActivity, HealthyDietActivity.class);
            intent.putExtra("markId", markId);
            intent.putExtra("foodTabIndex", foodTabIndex);
            startActivity(intent);
        } else if (id == R.id.my_diet) {
            Intent intent = new Intent(hostActivity, MyDietActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showCookbook(int page, List<CookbookListBean> data) {
        cookbookPage = page;
        cookbookAdapter.notifyDataChanged(true, data);
        // The first recommended cookbook's id is saved; if none is recommended, the stored value
        // is left as it was.
        for (CookbookListBean bean : data) {
            if (bean.getRecommend()) {
                PrefsUtils.putInt("recommend_cookbook_id", bean.getId());
                break;
            }
        }
    }


}
