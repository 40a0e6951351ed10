package com.melvafen.health.ui.user;

import static org.junit.Assert.assertTrue;

import app.core.UserSession;

import backend.BackendServer;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.http.HttpManager;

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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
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
