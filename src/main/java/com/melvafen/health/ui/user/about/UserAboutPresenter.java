/*
 * Asks the server for the latest release and compares its version code with the installed build,
 * showing a loading indicator while the request runs.
 */
package com.melvafen.health.ui.user.about;

import com.melvafen.health.BuildConfig;
import com.melvafen.health.R;
import com.melvafen.health.bean.base.UpdateAppBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class UserAboutPresenter extends BasePresenter<UserAboutContract.UpdateView> implements UserAboutContract.UpdatePresenter {

    @Override
    public void checkUpdate() {
        subscribeHttp(HttpManager.getApi().updateApp(JsonBodies.toJsonBody(null)), new HttpSubscriber<UpdateAppBean>() {

            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                // Error paths hide the indicator as well, then show the server message.
                view.hideLoading();
                view.showToast(message);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(UpdateAppBean data) {
                super._onNext(data);
                view.hideLoading();
                // A null result only hides loading; otherwise the data goes to the view only when
                // its code is strictly newer, so an equal code shows the already-latest toast.
                if (data == null) return;
                if (data.versionCode > BuildConfig.VERSION_CODE) {
                    view.showUpdate(data);
                } else {
                    view.showToastResId(R.string.up_latest_vision);
                }
            }
        });
    }
}
