/*
 * Pairs the plan tab's view and presenter: PlanView receives user, fasting plan, fasting state,
 * food and cookbook results, and PlanPresenterActions starts each load. PlanView also inherits the
 * timer view callbacks, so the presenter's countdown can update it.
 */
package com.melvafen.health.ui.plan;

import android.content.Context;

import com.melvafen.health.bean.FoodBean;
import com.melvafen.health.bean.diet.CookbookListBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.user.UserBean;

import app.payment.TimerContract;

import java.util.List;

public class PlanContract {
    public interface PlanView extends TimerContract.TimerView {

        void showUserInfo(UserBean userBean);

        void showFastingPlan(FastingPlanBean planBean);

        void showHealthFood(int index, int markId, String title, List<FoodBean.FoodsBean> foodsBeans);

        void showFastingState(FastingStateBean bean);

        void showCookbook(int startPosition, List<CookbookListBean> data);
    }

    public interface PlanPresenterActions {

        void loadUserInfo();

        void loadUserAndNotify();

        void loadFastingPlan();

        /**
         * PlanPresenter sends this argument as the page index, with the page size fixed at 20.
         */
        void loadCookbookList(int size);

        void loadFoodsFromAsset(Context context);

        void loadFastingState(String planID);
    }
}
