/*
 * Sends each answer to the server as its own request and reports success or failure back to the
 * attached view as a boolean.
 */
package com.melvafen.health.ui.welcome;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

public class WelcomePresenter extends BasePresenter<WelcomeContracts.WelcomeView>
        implements WelcomeContracts.DataSaver {
    @Override
    public void saveValue(String key, String value) {
        // A one-entry map becomes the JSON body, so each call saves one key, e.g. {"weight":"70"}.
        Map<String, Object> para = new HashMap<>();
        para.put(key, value);
        // The request runs on the io scheduler and its callbacks arrive on the main thread, so the
        // view may touch UI.
        ApiClient.INSTANCE.getService().saveUser(JsonBodies.toJsonBody(para))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(int code, @Nullable String msg) {
                        // The error code and message are dropped; the view only learns false.
                        view.onSaveResult(false);
                    }

                    @Override
                    public void onData(@Nullable String data) {
                        view.onSaveResult(true);
                    }
                });
    }
}
