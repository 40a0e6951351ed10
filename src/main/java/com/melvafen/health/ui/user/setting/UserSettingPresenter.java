/*
 * Sends a logout request to the server. Only a true result starts cleanup, which runs on a one-off
 * background thread. The cleanup deletes internal and external app files and databases, resets the
 * login state, removes the stored user prefs and then calls the view's onLogout from that thread.
 * A false or null result shows a failure toast and leaves all data in place.
 */
package com.melvafen.health.ui.user.setting;

import com.melvafen.health.app.App;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BasePresenter;
import utils.DataCleaner;
import app.player.PrefsUtils;

import net.ellazo.JsonBodies;

public class UserSettingPresenter extends BasePresenter<UserSettingContract.View> implements UserSettingContract.Presenter {

    @Override
    public void logout() {
        subscribeHttp(HttpManager.getApi().logoutApp(
                JsonBodies.toJsonBody(null)), new HttpSubscriber<Boolean>() {

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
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
                // Both null and false take the failure branch.
                if (data != null && data) {
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(() -> clearUserData());
                    // shutdown lets the already queued cleanup finish, then the one-off thread
                    // ends.
                    executor.shutdown();
                } else {
                    view.showToast("注销失败,请退出App后重新点击注销");
                }
            }

            private void clearUserData() {
                // Files are deleted first, then the in-memory login state is reset and the stored
                // "userId" and "userBean" entries are removed.
                try {
                    DataCleaner.clearInternalData(App.getInstance());
                    DataCleaner.clearExternalData(App.getInstance());
                    DataCleaner.clearDatabases(App.getInstance());
                    App.getState().loggedIn = false;
                    App.getState().user = null;
                    PrefsUtils.remove2("userId");
                    PrefsUtils.remove2("userBean");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onLogout runs even if cleanup threw part way, so the app still restarts; the
                // exception is only printed.
                view.onLogout();
            }

        });
    }
}
