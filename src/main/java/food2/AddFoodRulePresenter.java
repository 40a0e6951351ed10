/*
 * Implements the rule dialog's presenter. It turns a food bean into a selectable unit list
 * synchronously, and it issues HTTP calls through subscribeHttp for the collect state, the collect
 * toggle and saving a diet record. Each HttpSubscriber hides loading and forwards its result to
 * the attached view, treating a null Boolean or bean as false. Request bodies are built as
 * ArrayMaps and converted by JsonBodies.
 */
package food2;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.base.BasePresenter;
import app.player.BigDecimalUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodUnitsBean;
import com.melvafen.health.bean.diet.SaveOrUpdateBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

import java.util.ArrayList;
import java.util.List;

public class AddFoodRulePresenter extends BasePresenter<AddFoodRuleContract.View2> implements AddFoodRuleContract.Presenter {

    @Override
    public void loadFoodDetail(String foodId) {
        subscribeHttp(HttpManager.getApi().getFoodDetail(foodId, JsonBodies.toJsonBody(null))
                , new HttpSubscriber<FoodListBean>() {
                    @Override
                    public void _onNext(FoodListBean bean) {
                        super._onNext(bean);
                        view.hideLoading();
                        view.showCollectState(bean != null && bean.collect);
                    }
                });
    }

    @Override
    public void collectFood(String collectType, String resourceId) {
        // Posts collectType and resourceId. The Boolean reply is shown as the new collected state,
        // with null counting as not collected, while errors hide loading and toast the server
        // message.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("collectType", collectType);
        map.put("resourceId", resourceId);
        subscribeHttp(HttpManager.getApi().getCollectOrCancel(JsonBodies.toJsonBody(map))
                , new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        view.hideLoading();
                        view.showToast(msg);
                    }

                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(Boolean bean) {
                        super._onNext(bean);
                        view.hideLoading();
                        view.showCollectState(bean != null && bean);
                    }
                });
    }

    @Override
    public void prepareUnits(FoodListBean food) {
        view.showLoading();
        List<FoodUnitsBean> list = new ArrayList<>();
        // the food itself is always offered first, measured in grams
        FoodUnitsBean unitsBean = new FoodUnitsBean();
        unitsBean.unit_name = food.name;
        unitsBean.calory = food.calory;
        // Amount "10" keeps this entry at the base ruler spacing in updateValueRule.
        unitsBean.amount = "10";
        unitsBean.unit = "克";
        unitsBean.weight = food.weight;
        // mRate is calory divided by weight to 3 decimals, so "52" and "100" give about 0.52 kcal
        // per gram. A missing calory or weight yields "0", and showCalory then shows 0.
        if (TextUtils.isEmpty(unitsBean.calory) || TextUtils.isEmpty(unitsBean.weight)) {
            unitsBean.mRate = "0";
        } else {
            unitsBean.mRate = BigDecimalUtils.divideDown(unitsBean.calory, unitsBean.weight, 3);
        }
        list.add(unitsBean);
        // Extra units come from the food's JSON units string. A parse failure is caught and
        // printed, which leaves just the gram entry.
        try {
            if (!TextUtils.isEmpty(food.units)) {
                List<FoodUnitsBean> list1 = new Gson().fromJson(food.units, new TypeToken<List<FoodUnitsBean>>() {
                }.getType());
                if (list1 != null && list1.size() > 0) {
                    for (FoodUnitsBean bean : list1) {
                        // For these units the rate is their per-unit calory, or "0" if it is
                        // empty, so showCalory multiplies a count rather than grams.
                        bean.mRate = TextUtils.isEmpty(bean.calory) ? "0" : bean.calory;
                    }
                    list.addAll(list1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.hideLoading();
        view.showFoodDetail(food, list);
    }

    @Override
    public void saveDiet(String dietDate, int amount, String resourceId,
                         String id, String unitId, String unitName, int dietType) {
        // Builds the body {dietDate, dietRecords: [one record], dietType} and serialises it with
        // toGsonBody.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("dietDate", dietDate);
        SaveOrUpdateBean bean = new SaveOrUpdateBean();
        bean.dietValue = amount;
        bean.foodId = resourceId;
        // A null or empty id is sent as an empty string.
        bean.id = TextUtils.isEmpty(id) ? "" : id;
        bean.unitId = unitId;
        bean.unitName = unitName;
        List<SaveOrUpdateBean> list = new ArrayList<>();
        list.add(bean);
        map.put("dietRecords", list);
        map.put("dietType", dietType);
        subscribeHttp(HttpManager.getApi().getSaveOrUpdate(JsonBodies.toGsonBody(map))
                , new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        view.hideLoading();
                        view.showToast(msg);
                    }

                    @Override
                    public void _onStart() {
                        super._onStart();
                        view.showLoading();
                    }

                    @Override
                    public void _onNext(Boolean bean) {
                        super._onNext(bean);
                        view.hideLoading();
                        // A null reply counts as a failed save.
                        view.onAddResult(bean != null && bean);
                    }
                });
    }
}
