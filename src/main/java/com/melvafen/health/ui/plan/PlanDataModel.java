/*
 * Sends the plan-editing requests and hands each result to the attached PlanDataView: fasting
 * types, the current plan, starting, editing and stopping a plan, binding a cookbook and loading
 * cookbook days. Each request body is built by JsonBodies from a map of named fields, or from null
 * when the call takes none. Each request is started with subscribeHttp from BasePresenter, which
 * also supplies the view field the callbacks use. Callbacks override either the underscore hooks
 * or onNext/onError of HttpSubscriber, and failures reach the view only where a callback passes
 * them on.
 */
package com.melvafen.health.ui.plan;

import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeBean;
import com.melvafen.health.bean.diet.fasting.FastingTypeInfo;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class PlanDataModel extends BasePresenter<PlanDataContract.PlanDataView> implements PlanDataContract.PlanDataActions {


    @Override
    public void bindSpecialCookbook(int cookbookId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", cookbookId);
        subscribeHttp(HttpManager.getApi().getCookbookSave(JsonBodies.toJsonBody(params)), new HttpSubscriber<Boolean>() {
            // On error only the message is shown; onCookbookBound is not called, so the view gets
            // no result for a failed request.
            @Override
            public void _onError(String errorMessage, int code) {
                super._onError(errorMessage, code);
                PlanDataModel.this.view.showToast(errorMessage);
            }

            @Override
            public void _onNext(Boolean aBoolean) {
                super._onNext(aBoolean);
                // A null body counts as failure just like false, so the view gets a toast and
                // onCookbookBound(false).
                if (aBoolean != null && aBoolean) {
                    PlanDataModel.this.view.onCookbookBound(true);
                } else {
                    PlanDataModel.this.view.showToast("无法绑定专属食谱");
                    PlanDataModel.this.view.onCookbookBound(false);
                }

            }
        });
    }

    @Override
    public void editPlan2(String typeID, String startTime, String planID) {
        Map<String, Object> params = new HashMap<>();
        params.put("dietStartTime", startTime);
        params.put("fastingType", typeID);
        params.put("planId", planID);
        // typeID goes out as a string here, while startFastingPlan sends its type as an int.
        subscribeHttp(HttpManager.getApi().editPlan(JsonBodies.toJsonBody(params)), new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure goes to the shared onPlanActionResult(false), not to onPlanEdited, so
                // the view must handle both callbacks.
                PlanDataModel.this.view.onPlanActionResult(false);
            }

            @Override
            public void onNext(String aBoolean) {
                // The response string is ignored; any successful reply counts as edited.
                PlanDataModel.this.view.onPlanEdited(true);
            }
        });
    }

    @Override
    public void stopPlan2(String planID) {
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planID);
        subscribeHttp(HttpManager.getApi().stopPlan(JsonBodies.toJsonBody(params)), new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with editing, failure is reported through onPlanActionResult(false) and
                // success through onPlanStopped(true).
                PlanDataModel.this.view.onPlanActionResult(false);
            }

            @Override
            public void onNext(String aBoolean) {
                PlanDataModel.this.view.onPlanStopped(true);
            }
        });
    }

    @Override
    public void loadFastingTypes() {
        subscribeHttp(HttpManager.getApi().getFastingType(JsonBodies.toJsonBody(null)), new HttpSubscriber<List<FastingTypeBean>>() {
            // On error the view is not told, so it keeps whatever it showed before.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(List<FastingTypeBean> planBean) {
                if (planBean == null) {
                    return;
                }
                FastingTypeInfo info = null;
                String groupId = "";
                // Every type in every group is scanned and a later recommended type overwrites an
                // earlier one, so the last one wins: with groups A [x] and B [y*, z*], info is z
                // and groupId is B's group; with none marked, info stays null and groupId empty.
                for (FastingTypeBean bean : planBean) {
                    for (FastingTypeInfo type : bean.getTypes()) {
                        // Boolean.TRUE.equals treats a null recommend flag as not recommended.
                        if (Boolean.TRUE.equals(type.getRecommend())) {
                            groupId = bean.getTypeGroup();
                            info = type;
                        }
                    }
                }
                PlanDataModel.this.view.showFastingTypes(planBean, info, groupId);
            }
        });
    }

    @Override
    public void loadCookbookDay() {
        subscribeHttp(HttpManager.getApi().getCookbook(JsonBodies.toJsonBody(null)), new HttpSubscriber<CookbookBean>() {
            @Override
            public void onNext(CookbookBean cookbooks) {
                super.onNext(cookbooks);
                if (cookbooks != null) {
                    if (cookbooks.getDayInfo() != null) {
                        // The day info is prepared with setCalorys before the bean reaches the
                        // view.
                        cookbooks.getDayInfo().setCalorys();
                    }
                    // The date list is derived from the cookbook's period and current day; false
                    // is the show flag that loadCookbookDetail passes as true.
                    PlanDataModel.this.view.showCookbookDays(
                            cookbooks.getDateList(cookbooks.getPeriod(), cookbooks.getCurrentDay()), cookbooks, false);
                } else {
                    // A null body still calls the view, passing nulls for both the list and the
                    // bean.
                    PlanDataModel.this.view.showCookbookDays(null, null, false);
                }
            }
        });
    }

    @Override
    public void loadFastingPlan() {
        subscribeHttp(HttpManager.getApi().getFastingPlan(JsonBodies.toJsonBody(null)), new HttpSubscriber<FastingPlanBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view receives null, so showFastingPlan must accept null.
                PlanDataModel.this.view.showFastingPlan(null);
            }

            @Override
            public void onNext(FastingPlanBean planBean) {
                PlanDataModel.this.view.showFastingPlan(planBean);
            }
        });
    }

    @Override
    public void loadCookbookDetail(int id) {
        subscribeHttp(HttpManager.getApi().getCookbookDetail(id, JsonBodies.toJsonBody(null)), new HttpSubscriber<CookbookBean>() {
            @Override
            public void onNext(CookbookBean cookbooks) {
                super.onNext(cookbooks);
                // Unlike loadCookbookDay, a null body here leaves the view untouched.
                if (cookbooks != null) {

                    if (cookbooks.getDayInfo() != null) {
                        cookbooks.getDayInfo().setCalorys();
                    }
                    PlanDataModel.this.view.showCookbookDays(
                            cookbooks.getDateList(cookbooks.getPeriod(), cookbooks.getCurrentDay()), cookbooks, true);
                }
            }
        });
    }

    @Override
    public void startFastingPlan(String startTime, int fastingType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dietStartTime", startTime);
        params.put("fastingType", fastingType);
        subscribeHttp(HttpManager.getApi().fastingPlan(JsonBodies.toJsonBody(params)), new HttpSubscriber<String>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                PlanDataModel.this.view.onPlanActionResult(false);
            }

            @Override
            public void onNext(String aBoolean) {
                // The response string is not read; any successful reply reports true.
                PlanDataModel.this.view.onPlanActionResult(true);
            }
        });

    }
}
