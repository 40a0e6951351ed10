/*
 * Pairs a plan-editing view with its data source: PlanDataActions starts loads and plan changes,
 * and PlanDataView receives the results, with boolean callbacks reporting whether a bind, start,
 * edit or stop succeeded.
 */
package com.melvafen.health.ui.plan;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeInfo;

import java.util.List;

import app.base.BaseView;

public class PlanDataContract {
    public interface PlanDataView extends BaseView {

        /**
         * In PlanDataModel, current is the last type marked recommended and currentId is its
         * group, or null and empty when none is marked.
         */
        void showFastingTypes(List<FastingTypeBean> data, FastingTypeInfo current, String currentId);

        void showCookbookDays(List<BannerBean> dateList, CookbookBean cookbookBean, boolean show);

        void onCookbookBound(boolean s);

        void showFastingPlan(FastingPlanBean data);

        /**
         * PlanDataModel reports false here when a start, edit or stop fails, and true only after a
         * successful start.
         */
        void onPlanActionResult(boolean s);

        void onPlanEdited(boolean s);

        void onPlanStopped(boolean stopPlan);

    }

    public interface PlanDataActions {

        void loadCookbookDay();

        void bindSpecialCookbook(int cookbookId);

        void loadCookbookDetail(int id);

        void loadFastingTypes();

        void loadFastingPlan();

        void startFastingPlan(String time, int typeId);

        void stopPlan2(String planID);

        void editPlan2(String typeID, String startTime, String planID);
    }
}
