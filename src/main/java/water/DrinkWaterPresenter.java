/*
 * Posts drinkDate and drinkValue as a JSON body through subscribeHttp. The view's loading
 * indicator is shown when the request starts and hidden again on success or on error.
 */
package water;

import android.util.ArrayMap;

import app.base.BasePresenter;

import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

/**
 * Saves one drink of water for a date.
 */
public class DrinkWaterPresenter extends BasePresenter<DrinkWaterContract.DrinkWaterView> implements DrinkWaterContract.Presenter {

    @Override
    public void addWater(String drinkDate, int drinkValue) {
        // The keys drinkDate and drinkValue name the fields of the request body.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("drinkDate", drinkDate);
        map.put("drinkValue", drinkValue);
        subscribeHttp(HttpManager.getApi().getAddWater(JsonBodies.toJsonBody(map))
                , new HttpSubscriber<Boolean>() {
                    @Override
                    public void _onError(String msg, int errorCode) {
                        super._onError(msg, errorCode);
                        // On an error only the server message is shown. onWaterAdded is not
                        // called, so the dialog stays open with its choice.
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
                        // A null body counts as failure; unboxing it directly would throw.
                        view.onWaterAdded(bean != null && bean);
                    }
                });
    }
}
