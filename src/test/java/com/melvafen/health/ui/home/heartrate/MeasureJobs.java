package com.melvafen.health.ui.home.heartrate;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import app.core.AnalyticsEvents;
import app.core.UserSession;

import backend.BackendServer;

import com.melvafen.health.Screens;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.http.HttpManager;

import db.ChannelHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.ellazo.JsonBodies;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the measurement job tests share: a logged-in device user on the backend stand-in, waits, dialogs. */
public final class MeasureJobs {
    private MeasureJobs() {
    }

    /** The start's device login against the backend stand-in. */
    public static UserSession loggedIn() {
        try {
            BackendServer.shared();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Analytics reporting is off: the served Umeng SDK does not load on the JVM.
        AnalyticsEvents.enabled = false;
        ChannelHelper.getInstance().init(RuntimeEnvironment.getApplication());
        UserSession state = App.getState();
        state.loggedIn = false;
        state.restoreSession();
        waitFor(() -> state.loggedIn);
        return state;
    }

    /**
     * A member as the app makes one, on a phone of its own: its device login, a month's order made
     * through the app's API, paid at the backend stand-in (test code) and found paid by the app's
     * pay query.
     */
    public static UserSession member() {
        Screens.newProcess();
        UserSession state = loggedIn();
        PayOrderBean order = HttpManager.getApi().getPayAl(JsonBodies.toJsonBody(Map.<String, Object>of("vipLevel", "1", "vipPrice", "30.00")))
                .toBlocking().single().data;
        try {
            BackendServer.shared().markPaid(order.orderNo);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        state.queryPayState(order.orderNo, false);
        waitFor(state::isVip);
        return state;
    }

    /** Lets replies arrive and the main looper run them, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** What a query of the backend stand-in answers once it holds a record. */
    public static <T> List<T> saved(Supplier<List<T>> query) {
        List<T> records = new ArrayList<>();
        waitFor(() -> {
            records.clear();
            records.addAll(query.get());
            return !records.isEmpty();
        });
        return records;
    }

    /** The dialog of that class now on screen. */
    public static <T extends Dialog> T shownDialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }
}
