package com.melvafen.health.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.UserSession;
import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.EditSaveBean;
import com.melvafen.health.bean.base.BaseResponse;
import com.melvafen.health.bean.user.UserBean;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's own HTTP layer (state object, HttpManager/HttpApi, ApiClient/ApiService, BaseObserver)
 * against the backend stand-in, reached through the health.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /** The device login of the start: the state object logs in and later requests carry what it stored. */
    private static UserSession loggedIn() throws InterruptedException {
        UserSession state = App.getState();
        state.loggedIn = false;
        state.loginApp();
        for (int i = 0; i < 100 && !state.loggedIn; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(state.loggedIn);
        return state;
    }

    @Test
    public void deviceLoginIsWhatTheNextRequestsCarry() throws Exception {
        UserSession state = loggedIn();
        assertFalse(state.userId.isEmpty());
        assertEquals(state.token, PrefsUtils.getString2("appToken"));

        UserBean byManager = HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)).toBlocking().single().data;
        UserBean byClient = ApiClient.INSTANCE.getService().getUserData(JsonBodies.toJsonBody(null)).blockingGet();
        assertEquals(state.vipLevel, byManager.getVipLevel());
        assertEquals(state.vipLevel, byClient.getVipLevel());
    }

    @Test
    public void bloodPressureSavedByTheAppComesBackAndRaisesTodaysCount() throws Exception {
        loggedIn();
        ApiService api = ApiClient.INSTANCE.getService();
        int before = api.countBloodPressureDetectedToday(JsonBodies.toJsonBody(null)).blockingGet();

        Map<String, Object> params = new HashMap<>();
        params.put("diastolicPressure", 85);
        params.put("systolicPressure", 135);
        BaseResponse<EditSaveBean> saved = HttpManager.getApi().getBloodPressureSave(JsonBodies.toJsonBody(params)).toBlocking().single();
        assertTrue(saved.success());

        List<BPListBean> recent = api.queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet();
        assertEquals(135, recent.get(0).getSystolicPressure());
        assertEquals(85, recent.get(0).getDiastolicPressure());
        assertEquals(before + 1, (int) api.countBloodPressureDetectedToday(JsonBodies.toJsonBody(null)).blockingGet());
    }

    @Test
    public void callWithoutTokenGoesDownTheNotLoggedInPath() {
        App.getState().token = "";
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
        assertTrue(PrefsUtils.getBoolean("is_need_relogin", false));
    }
}
