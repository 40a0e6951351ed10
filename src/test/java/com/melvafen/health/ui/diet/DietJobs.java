package com.melvafen.health.ui.diet;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsEvents;
import app.core.UserSession;
import app.player.AppUtil;

import backend.BackendServer;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.BaseResponse;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import db.ChannelHelper;

import net.ellazo.JsonBodies;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * What the diet-area job tests share: the backend stand-in with a logged-in device user, waiting
 * for replies on the main looper, and taps on list rows and dialogs.
 */
final class DietJobs {

    private DietJobs() {
    }

    /** The start's device login against the backend stand-in. */
    static UserSession loggedIn() {
        try {
            BackendServer.shared();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // A click guard left by an earlier test would swallow this test's first taps.
        try {
            Field last = AppUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // No analytics are reported from these tests.
        AnalyticsEvents.enabled = false;
        ChannelHelper.getInstance().init(RuntimeEnvironment.getApplication());
        UserSession state = App.getState();
        state.loggedIn = false;
        state.restoreSession();
        waitFor(() -> state.loggedIn);
        return state;
    }

    /** Lets replies arrive and the main looper run them, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(60); // 12 s of real time for the backend stand-in's replies
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // The main looper's clock moves on with the wait, so posted delays come due.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the replies of the last tap arrive and run. */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** Moves the clock past AppUtil.isFastClick's window, as a person's next tap would. */
    static void nextTap() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    static RequestBody body(Object... keysAndValues) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return JsonBodies.toJsonBody(map);
    }

    /** What the backend answers to one of the app's own requests. */
    static <T> T data(rx.Observable<BaseResponse<T>> call) {
        return call.toBlocking().single().data;
    }

    /** The laid-out row at position, once the list holds it. */
    static View row(RecyclerView list, int position) {
        // A list adapter with an empty view counts that view as a row while it has no data.
        waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getDataSize() > position
                : list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("row " + position + " of " + list.getAdapter().getItemCount()
                + " not laid out; children " + list.getChildCount() + ", attached " + list.isAttachedToWindow());
        return holder.itemView;
    }

    /** The sheet of that class now on screen. */
    static <T extends Dialog> T shownDialog(Class<T> type) {
        waitFor(() -> showing(type) != null);
        return showing(type);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return type.cast(shown.get(i));
            }
        }
        return null;
    }
}
