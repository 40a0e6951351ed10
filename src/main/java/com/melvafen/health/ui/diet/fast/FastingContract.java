/*
 * Pairs the fasting screen's presenter requests with the view callbacks that receive their
 * results. Each Presenter call takes ids or a date string, and the outcome arrives through the
 * matching View2 method. View2 also carries the countdown-timer view contract.
 */
package com.melvafen.health.ui.diet.fast;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.WaterBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;

import app.payment.TimerContract;

import java.util.List;

public class FastingContract {

    public interface Presenter{

        void loadFastingState(String planId);

        /**
         * The outcome comes back only as the boolean in onEditStartTimeResult.
         */
        void editStartTime(String startTime, String executeId);

        /**
         * The outcome comes back only as the boolean in onGoNextResult.
         */
        void goNextState2(String executeId);

        void loadCookbook();

        void loadFastingPlan();

        /**
         * On success, onWaterDeleted receives the count returned by the server.
         */
        void deleteWater(String drinkDate);

        void loadDietWater(String drinkDate);
    }

    public interface View2 extends TimerContract.TimerView {

        void onGoNextResult(boolean success);

        void onEditStartTimeResult(boolean success);

        void showFastingPlan(FastingPlanBean planBean);

        void showCookbook(List<BannerBean> banners, CookbookBean cookbookBean);

        void showFastingState(FastingStateBean stateBean);

        void onWaterDeleted(int count);

        void showDietWater(String day, WaterBean waterBean);
    }
}
