/*
 * Presenter for the food detail screen. getFoodDetail fetches one food by id and hands a non-null
 * result to showFoodDetail. collectFood posts collectType and resourceId and passes the server's
 * flag to setCollectState. Only collectFood shows a loader, which _onStart opens and both _onNext
 * and _onError close.
 */
package fooddetail;

import android.util.ArrayMap;

import app.base.BasePresenter;

import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

/**
 * Loads one food's detail and toggles its collect state.
 */
public class FoodDetailPresenter extends BasePresenter<FoodDetailContract.FoodDetailView> implements FoodDetailContract.Presenter {

    @Override
    public void getFoodDetail(String foodId) {
        // The food id travels as its own argument next to a body built from null; only _onNext is
        // overridden here.
        subscribeHttp(HttpManager.getApi().getFoodDetail(foodId, JsonBodies.toJsonBody(null))
                , new HttpSubscriber<FoodListBean>() {
                    @Override
                    public void _onNext(FoodListBean bean) {
                        super._onNext(bean);
                        // A null body leaves the screen as it is.
                        if (bean != null) {
                            view.showFoodDetail(bean);
                        }
                    }
                });
    }

    @Override
    public void collectFood(String collectType, String resourceId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("collectType", collectType);
        map.put("resourceId", resourceId);
        subscribeHttp(HttpManager.getApi().getCollectOrCancel(JsonBodies.toJsonBody(map))
                , new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        view.hideLoading();
                        // On error the collect state is left as it was and the message is shown
                        // instead.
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
                        // The loader closes first, and a null flag then counts as not collected.
                        view.hideLoading();
                        // The returned flag is the new collect state.
                        view.setCollectState(bean != null && bean);
                    }
                });
    }
}
