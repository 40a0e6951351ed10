/*
 * Sends one finished measurement to the server: saveHeartRate copies fields of a Result into a
 * JSON body, posts it on an IO thread and reports back on the main thread through the view's
 * onSaveSuccess.
 */
package com.melvafen.health.ui.home.heartrate;

import androidx.annotation.Nullable;

import com.melvafen.health.bean.SaveHRBean;
import com.melvafen.health.ui.home.heartrate.base.Result;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

public class HeartRatePresenter extends BasePresenter<HeartRateContracts.HeartRateView> implements HeartRateContracts.ResultCallback {
    @Override
    public void saveHeartRate(Result besw, int state) {
        Map<String ,Object> map = new HashMap<>();
        map.put("detectStatus", state);
        // The cast truncates the averaged rate, so 72.9 bpm is sent as 72; sdnn below is truncated
        // the same way.
        map.put("heartRate", (int)besw.beats);
        map.put("pulseImageId","1");
        // besw.breath is set only when breath measurement is enabled; if it is null, the
        // breath rate is left out of the request.
        if (besw.breath != null) {
            map.put("breathRate", "" + besw.breath.breath );//呼吸率
        }
        map.put("sdnn", (int) besw.sdnn );
        map.put("detectType", 0 );
        map.put("systemDetect", true );
        ApiClient.INSTANCE.getService().saveHeartRate(JsonBodies.toJsonBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<SaveHRBean>() {
            @Override
            public void onFailure(int code, @Nullable String msg) {
                // A failed request still calls onSaveSuccess, with null, so the view handles both
                // outcomes in one place and must check for null.
                HeartRatePresenter.this.view.onSaveSuccess(null);
            }
            @Override
            public void onData(@Nullable SaveHRBean data) {
                HeartRatePresenter.this.view.onSaveSuccess(data);
            }
        });
    }
}
