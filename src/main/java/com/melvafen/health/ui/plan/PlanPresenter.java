/*
 * Loads the plan tab's data and passes it to the PlanView: the fasting plan, its fasting state,
 * user data, a page of cookbooks over HTTP, and a random food group read from the bundled
 * food.json asset. As a CountdownTimer it also holds the elapsed-time clock that the fragment sets
 * with setTime and halts with stop. HTTP loads go through subscribeHttp, and each callback casts
 * the inherited view field to PlanView. Errors from the plan and state loads go only to the base
 * handler, leaving the view as it was.
 */
package com.melvafen.health.ui.plan;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.FoodBean;
import com.melvafen.health.bean.diet.CookbookListBase;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.payment.CountdownTimer;
import app.ui.ToastHelper;

import net.ellazo.JsonBodies;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Extends CountdownTimer, which drives showTime on the attached view.
 */
public class PlanPresenter extends CountdownTimer<PlanContract.PlanView> implements PlanContract.PlanPresenterActions {


    @Override
    public void loadFastingState(String planID) {
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planID);
        subscribeHttp(HttpManager.getApi().getFastingState(JsonBodies.toJsonBody(params)), new HttpSubscriber<FastingStateBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            // The state is passed on as received, including null.
            @Override
            public void onNext(FastingStateBean stringBaseBean) {
                ((PlanContract.PlanView) PlanPresenter.this.view).showFastingState(stringBaseBean);
            }
        });
    }

    /**
     * Only stores the user in the app state; the view is not told, unlike in loadUserAndNotify.
     */
    @Override
    public void loadUserInfo() {
        subscribeHttp(HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)), new HttpSubscriber<UserBean>() {
            @Override
            public void _onNext(UserBean userBean) {
                super._onNext(userBean);
                App.getState().setUser(userBean);
            }
        });
    }

    /**
     * Same request as loadUserInfo, but the view also receives the user.
     */
    @Override
    public void loadUserAndNotify() {
        subscribeHttp(HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)), new HttpSubscriber<UserBean>() {
            @Override
            public void _onError(String errorMessage, int code) {
                super._onError(errorMessage, code);
            }

            @Override
            public void _onNext(UserBean userInfo) {
                super._onNext(userInfo);
                App.getState().setUser(userInfo);
                ((PlanContract.PlanView) PlanPresenter.this.view).showUserInfo(userInfo);
            }
        });
    }

    @Override
    public void loadFastingPlan() {
        subscribeHttp(HttpManager.getApi().getFastingPlan(JsonBodies.toJsonBody(null)), new HttpSubscriber<FastingPlanBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(FastingPlanBean planBean) {
                ((PlanContract.PlanView) PlanPresenter.this.view).showFastingPlan(planBean);
            }
        });
    }

    @Override
    public void loadCookbookList(int index) {
        Map<String, Object> params = new HashMap<>();
        // index is the page number and size is fixed at 20; the view gets the requested index back
        // only when records are present.
        params.put("index", index);
        params.put("size", 20);
        subscribeHttp(HttpManager.getApi().getCookbookList(JsonBodies.toJsonBody(params)), new HttpSubscriber<CookbookListBase>() {
            @Override
            public void onNext(CookbookListBase cookbookListBase) {
                super.onNext(cookbookListBase);
                if (cookbookListBase != null && cookbookListBase.getRecords() != null) {
                    ((PlanContract.PlanView) PlanPresenter.this.view).showCookbook(index, cookbookListBase.getRecords());
                }
            }
        });
    }

    @Override
    public void loadFoodsFromAsset(Context context) {
        // A fresh single-thread executor per call reads the asset off the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                StringBuilder buf = new StringBuilder();
                AssetManager assetManager = context.getAssets();
                try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("food.json")))) {
                    String line;
                    // Lines are joined without separators, which the JSON parse tolerates since
                    // line breaks are only whitespace there.
                    while ((line = bf.readLine()) != null) {
                        buf.append(line);
                    }
                }
                Gson gson = new Gson();
                List<FoodBean> foodBeans = gson.fromJson(buf.toString(), new TypeToken<ArrayList<FoodBean>>() {
                }.getType());
                if (!foodBeans.isEmpty()) {
                    int index = 0;
                    // A random group is picked: nextInt(n) gives 0 to n-1, so with 4 groups the
                    // index is 0 to 3.
                    if (foodBeans.size() > 1) {
                        index = new Random().nextInt(foodBeans.size());
                    }
                    FoodBean foodBean = foodBeans.get(index);
                    FoodBean.ItemBean itemBean;
                    // An item is picked at random in the same way; an empty item list makes get(0)
                    // throw, which the catch below handles.
                    if (foodBean.item.size() > 1) {
                        itemBean = foodBean.item.get(new Random().nextInt(foodBean.item.size()));
                    } else {
                        itemBean = foodBean.item.get(0);
                    }
                    List<FoodBean.FoodsBean> foods = itemBean.foods;
                    // show at most five foods
                    if (foods != null && !foods.isEmpty() && itemBean.foods.size() > 5) {
                        // subList keeps the first five of a longer list, e.g. 8 foods become foods
                        // 0 to 4.
                        foods = itemBean.foods.subList(0, 5);
                    }
                    // The views are filled on the main thread.
                    int shownIndex = index;
                    // index and foods are reassigned above, so effectively final copies are needed
                    // for the lambda.
                    List<FoodBean.FoodsBean> shownFoods = foods;
                    new Handler(Looper.getMainLooper()).post(() -> ((PlanContract.PlanView) view).showHealthFood(shownIndex, foodBean.id, foodBean.tabName, shownFoods));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.getInstance().showMessage("error");
            }
        });
        // shutdown accepts no new tasks but lets the submitted read finish, after which the thread
        // ends.
        executor.shutdown();
    }
}
