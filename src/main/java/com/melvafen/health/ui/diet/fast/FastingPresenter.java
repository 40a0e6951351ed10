/*
 * Runs the fasting screen's server calls. Each method packs its arguments into a map, turns the
 * map into a JSON body, and subscribes through subscribeHttp. Results go to the view through the
 * FastingContract.View2 callbacks on timerView. deleteWater also uses the base view for its
 * loading indicator and toasts. No state is kept between calls; each request is independent.
 */
package com.melvafen.health.ui.diet.fast;

import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.WaterBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.payment.CountdownTimer;

import net.ellazo.JsonBodies;

import java.util.HashMap;
import java.util.Map;

public class FastingPresenter extends CountdownTimer<FastingContract.View2> implements FastingContract.Presenter {

    /**
     * On error only the default HttpSubscriber handling runs, so showFastingState is not called.
     */
    @Override
    public void loadFastingState(String planId) {
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planId);
        subscribeHttp(HttpManager.getApi().getFastingState(JsonBodies.toJsonBody(params)), new HttpSubscriber<FastingStateBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FastingStateBean fastingTypeBeans) {
                timerView.showFastingState(fastingTypeBeans);
            }
        });
    }

    /**
     * The response text is ignored: success is judged by whether onNext or onError fires.
     */
    @Override
    public void editStartTime(String startTime, String executeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("exeStartTime", startTime);
        params.put("executeId", executeId);
        subscribeHttp(HttpManager.getApi().editFastingStartTime(JsonBodies.toJsonBody(params)), new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable t) {
                timerView.onEditStartTimeResult(false);
            }

            @Override
            public void onNext(String result) {
                timerView.onEditStartTimeResult(true);
            }
        });
    }

    /**
     * Same pattern as editStartTime. The view learns only success or failure of the move to the
     * next state.
     */
    @Override
    public void goNextState2(String executeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("executeId", executeId);
        subscribeHttp(HttpManager.getApi().goNextState(JsonBodies.toJsonBody(params)), new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable t) {
                timerView.onGoNextResult(false);
            }

            @Override
            public void onNext(String result) {
                timerView.onGoNextResult(true);
            }
        });
    }

    /**
     * Sends an empty body. A null bean shows nothing. The banner list is derived from the bean's
     * period and current day.
     */
    @Override
    public void loadCookbook() {
        subscribeHttp(HttpManager.getApi().getCookbook(JsonBodies.toJsonBody(null)), new HttpSubscriber<CookbookBean>() {

            @Override
            public void onNext(CookbookBean cookbookBean) {
                super.onNext(cookbookBean);
                if(cookbookBean != null){
                    if(cookbookBean.getDayInfo() != null){
                        // This runs before showCookbook, so the view receives day info whose
                        // calorie values have already been computed.
                        cookbookBean.getDayInfo().setCalorys();
                    }
                    timerView.showCookbook(cookbookBean.getDateList(cookbookBean.getPeriod(), cookbookBean.getCurrentDay()), cookbookBean);
                }
            }
        });
    }

    @Override
    public void loadFastingPlan() {
        subscribeHttp(HttpManager.getApi().getFastingPlan(JsonBodies.toJsonBody(null)), new HttpSubscriber<FastingPlanBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FastingPlanBean fastingPlanBean) {
                timerView.showFastingPlan(fastingPlanBean);
            }
        });
    }

    /**
     * The loading indicator shows in onStart and is hidden on both the error and the result path,
     * so it never stays up after the call ends.
     */
    @Override
    public void deleteWater(String drinkDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("drinkDate", drinkDate);
        subscribeHttp(HttpManager.getApi().getDelWater(JsonBodies.toJsonBody(params)), new HttpSubscriber<Integer>() {

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                view.showToast(t.getMessage());
            }

            @Override
            public void onStart() {
                super.onStart();
                view.showLoading();
            }

            @Override
            public void onNext(Integer result) {
                super.onNext(result);
                view.hideLoading();
                // Checking null first avoids an unboxing NullPointerException in the comparison
                // with -1. Both null and -1 count as failure.
                if(result == null || result == -1){
                    view.showToast("删除失败");
                }else{
                    timerView.onWaterDeleted(result);
                }
            }
        });
    }

    /**
     * drinkDate is captured and passed back, so the view knows which day the returned WaterBean
     * belongs to.
     */
    @Override
    public void loadDietWater(String drinkDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("drinkDate", drinkDate);
        subscribeHttp(HttpManager.getApi().getDietWater(JsonBodies.toJsonBody(params)), new HttpSubscriber<WaterBean>() {

            @Override
            public void onNext(WaterBean waterBean) {
                timerView.showDietWater(drinkDate, waterBean);
            }
        });
    }

}
