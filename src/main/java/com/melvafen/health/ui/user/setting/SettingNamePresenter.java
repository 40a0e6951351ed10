/*
 * Sends the new name as the JSON field "userName" to the user-update endpoint. A loading indicator
 * shows from start until a result or an error arrives. Only a successful reply reaches the view's
 * onNameChanged.
 */
package com.melvafen.health.ui.user.setting;

import androidx.collection.ArrayMap;

import app.base.BasePresenter;

import com.melvafen.health.R;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

public class SettingNamePresenter extends BasePresenter<SettingNameContract.View> implements SettingNameContract.Presenter {

    @Override
    public void updateName(final String name) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userName", name);

        subscribeHttp(HttpManager.getApi().getUserUpdate(JsonBodies.toJsonBody(map)), new HttpSubscriber<Boolean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                // Loading is hidden before the server's error text is shown, so a failed request
                // never leaves the spinner up.
                view.hideLoading();
                view.showToast(error);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(Boolean data) {
                super._onNext(data);
                view.hideLoading();
                // Only a null result counts as a failure here; any non-null value, including
                // false, reports success and calls onNameChanged.
                if (data == null) {
                    view.showToastResId(R.string.user_name_error);
                } else {
                    view.showToastResId(R.string.user_name_suc);
                    view.onNameChanged(name);
                }
            }
        });
    }
}
