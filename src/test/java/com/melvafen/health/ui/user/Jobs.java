package com.melvafen.health.ui.user;

import static org.junit.Assert.assertTrue;

import app.core.UserSession;
import app.player.AppUtil;

import backend.BackendServer;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.http.HttpManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import net.ellazo.JsonBodies;

import org.robolectric.shadows.ShadowLooper;

/** What the user-area tests share: the backend stand-in, the device login and waiting for answers. */
public final class Jobs {
    private Jobs() {
    }

    public static BackendServer server() throws Exception {
        return BackendServer.shared();
    }

    /** Runs the main looper until the answer has arrived (requests run on the IO threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Past AppUtil's half-second click guard: its last click time is static and outlives earlier tests. */
    public static void pastClickGuard() throws ReflectiveOperationException {
        Field last = AppUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /** The device login of the start: the state object logs in and later requests carry its token. */
    public static UserSession loggedIn() throws InterruptedException {
        UserSession state = App.getState();
        state.loggedIn = false;
        state.restoreSession();
        waitFor(() -> state.loggedIn);
        return state;
    }

    /** The profile as the server keeps it. */
    public static UserBean serverUser() {
        return HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)).toBlocking().single().data;
    }
}
