/*
 * Drives the app's two HTTP stacks against the BackendServer shared across tests: the rx HttpApi
 * from HttpManager and the ApiClient service. loggedIn() redoes the device login from the session
 * state and waits until it completes, so each step works on a fresh token. The tests cover a paid
 * VIP order, the credentials each stack sends, a saved blood pressure, and a request without a
 * token.
 */
package com.melvafen.health.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.AppConstants;
import app.core.UserSession;
import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.Screens;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditContract;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.ApiService;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own HTTP layer (state object, HttpManager/HttpApi, ApiClient/ApiService, BaseObserver)
 * against the backend stand-in, reached through the health.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    /**
     * The class holds one server from BackendServer.shared(), so every test reads the same
     * lastCaller.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    /** The device login of the start (LauncherPresenter): the state object logs in through ApiService. */
    private static UserSession loggedIn() throws InterruptedException {
        UserSession state = App.getState();
        // Clearing loggedIn first makes the wait below depend on the new login and not on a login
        // left over from an earlier test.
        state.loggedIn = false;
        state.restoreSession();
        Screens.until(state::isLoggedIn);
        return state;
    }

    @Test
    public void deviceLoginIsWhatTheNextRequestsCarry() throws Exception {
        // The current device id is kept so the finally block can restore it and log in again as
        // the usual user.
        String device = PrefsUtils.getString2(AppConstants.IMEI_KEY);
        PrefsUtils.putString(AppConstants.IMEI_KEY, "vip-device");   // its own user, so the VIP bought stays with it
        try {
            loggedIn();
            Map<String, Object> order = new HashMap<>();
            order.put("vipLevel", 3);
            // The level 3 order goes through HttpManager's stack. Marking it paid on the server is
            // what lets the next login come back with vipLevel 3.
            server.markPaid(HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(order)).toBlocking().single().data.orderNo);
            UserSession state = loggedIn();
            assertEquals(3, state.vipLevel);
            assertEquals(state.token, PrefsUtils.getString2("appToken"));
            assertEquals(state.userId, PrefsUtils.getString2("userId"));
            assertEquals(state.vipLevel, PrefsUtils.getInt2("is_vip"));

            // Built from the logged-in state, this is what the server must record on both of the
            // next calls, one through each stack.
            BackendServer.Caller stored = new BackendServer.Caller(state.token, state.userId, state.vipLevel);
            HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)).toBlocking().single();
            assertEquals(stored, server.lastCaller);
            ApiClient.INSTANCE.getService().getUserData(JsonBodies.toJsonBody(null)).blockingGet();
            assertEquals(stored, server.lastCaller);
        } finally {
            PrefsUtils.putString(AppConstants.IMEI_KEY, device);
            loggedIn();
        }
    }

    @Test
    public void bloodPressureSavedByTheAppComesBackAndRaisesTodaysCount() throws Exception {
        loggedIn();
        ApiService api = ApiClient.INSTANCE.getService();
        // The count is read before the save, so the check holds however many records earlier tests
        // left for today.
        int before = api.countBloodPressureDetectedToday(JsonBodies.toJsonBody(null)).blockingGet();

        boolean[] taken = {false};
        BloodPressureEditPresenter edit = new BloodPressureEditPresenter();
        edit.attachView(new BloodPressureEditContract.EditView() {
            @Override
            public void save() {
                taken[0] = true;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showToastResId(int strResId) {
            }

            @Override
            public void showToast(String msg) {
            }
        });
        // Diastolic is the first argument and systolic the second, as the 85 and 135 checks below
        // show.
        edit.save("85", "135");
        Screens.until(() -> taken[0]);   // the view goes on once the server took the record

        List<BPListBean> recent = api.queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet();
        // The record just saved is expected at index 0 of the recent list.
        assertEquals(135, recent.get(0).getSystolicPressure());
        assertEquals(85, recent.get(0).getDiastolicPressure());
        assertEquals(before + 1, (int) api.countBloodPressureDetectedToday(JsonBodies.toJsonBody(null)).blockingGet());
    }

    @Test
    public void callWithoutTokenGoesDownTheNotLoggedInPath() throws Exception {
        // Emptying the token on the shared state makes the next request go out without one.
        loggedIn().token = "";
        int[] code = {0};
        String[] message = {null};
        ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null))
                .blockingSubscribe(new BaseObserver<List<BPListBean>>() {
                    @Override
                    public void onFailure(int c, String m) {
                        code[0] = c;
                        message[0] = m;
                    }

                    @Override
                    public void onData(List<BPListBean> t) {
                    }
                });
        assertEquals(401, code[0]);
        assertEquals(BackendServer.NOT_LOGGED_IN, message[0]);
        // The failure must also log the session out and store the relogin flag in preferences.
        assertFalse(App.getState().loggedIn);
        assertTrue(PrefsUtils.getBoolean("is_need_relogin", false));
    }
}
