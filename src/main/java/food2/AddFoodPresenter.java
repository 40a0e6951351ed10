package food2;

import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

/**
 * The rule presenter's work, entered from a bare food id: the food is fetched first and its units
 * are then prepared as in AddFoodRulePresenter.
 */
public class AddFoodPresenter extends AddFoodRulePresenter implements AddFoodContract.Presenter {

    @Override
    public void loadFoodById(String foodId) {
        subscribeHttp(HttpManager.getApi().getFoodDetail(foodId, JsonBodies.toJsonBody(null))
                , new HttpSubscriber<FoodListBean>() {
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
                    public void _onNext(FoodListBean bean) {
                        super._onNext(bean);
                        view.hideLoading();
                        // A null body opens nothing.
                        if (bean != null) {
                            prepareUnits(bean);
                        }
                    }
                });
    }
}
