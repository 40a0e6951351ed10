/*
 * Presenter for the meal basket. Each method posts a small JSON body built from an ArrayMap and
 * reports the answer to the attached view. Loading yields the foods of the first returned record.
 * Deleting shows a loader, then either reports the deleted id or shows a toast.
 */
package diet2;

import android.util.ArrayMap;

import app.base.BasePresenter;

import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

import java.util.List;

/**
 * Loads one meal's foods (diet/queryDietType) and removes single foods from it (diet/remove).
 */
public class AddFoodListPresenter extends BasePresenter<AddFoodListContract.View> implements AddFoodListContract.Presenter {

    @Override
    public void loadMealFoods(String dietDate, int dietType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("dietDate", dietDate);
        map.put("dietType", dietType);
        // The request carries dietDate and dietType; an empty or null list reaches the view as
        // null foods.
        subscribeHttp(HttpManager.getApi().getAddDietFood(JsonBodies.toJsonBody(map)), new HttpSubscriber<List<MyDietRecordBean>>() {
            @Override
            public void _onNext(List<MyDietRecordBean> list) {
                super._onNext(list);
                // As in the meal summary bar, only the first record counts.
                view.showMealFoods(list == null || list.isEmpty() ? null : list.get(0).dietFoods);
            }
        });
    }

    @Override
    public void deleteFood(String id) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        subscribeHttp(HttpManager.getApi().getDeleteFood(JsonBodies.toJsonBody(map)), new HttpSubscriber<Boolean>() {
            @Override
            public void _onError(String msg, int errorCode) {
                super._onError(msg, errorCode);
                // Errors close the loader opened in _onStart and show the server message.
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
                // A null or false answer counts as failure, and the row stays in the basket.
                if (bean != null && bean) {
                    view.onFoodDeleted(id);
                } else {
                    view.showToast("删除失败");
                }
            }
        });
    }
}
