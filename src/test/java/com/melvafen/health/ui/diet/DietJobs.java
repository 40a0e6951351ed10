package com.melvafen.health.ui.diet;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.UserSession;

import backend.BackendServer;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.base.BaseResponse;

import net.ellazo.JsonBodies;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;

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
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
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
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }
}
