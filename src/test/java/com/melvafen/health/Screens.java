package com.melvafen.health;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.core.AppConstants;
import app.player.PrefsUtils;

import com.melvafen.health.app.App;
import com.melvafen.health.widget.ad.ADProvider;

import events.SdkInitEvent;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;

/** Runs the app's main thread for the start launcher and the tests: its waits, and the replies of its worker threads. */
public final class Screens {
    private Screens() {
    }

    /**
     * Each test's application is a new install on its own phone: the app's static holders of the prefs
     * store and ad switches start over, and the device login gets a device id no earlier test used.
     */
    public static void newProcess() {
        PrefsUtils.prefs = null;
        ADProvider.instance = null;
        PrefsUtils.putString(AppConstants.IMEI_KEY, UUID.randomUUID().toString());
    }

    /** What the launcher has done before the next screen: consent given (the SDKs and database start) and the device logged in. */
    public static void launched() throws InterruptedException {
        newProcess();
        EventBus.getDefault().post(new SdkInitEvent(1));
        App.getState().restoreSession();
        until(() -> App.getState().isLoggedIn());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main thread until {@code done} holds (at most 30 s of its clock, 18 s of real time for the server to answer). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 600 && !reached; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            reached = done.getAsBoolean();
        }
        if (!reached) {
            throw new AssertionError("not reached in time");
        }
    }

    /** The next screen {@code from} starts. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Creates, starts and resumes the screen the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** A tap: ACTION_DOWN and ACTION_UP at the centre of {@code target}, dispatched to its window's decor view. */
    public static void touch(View decor, View target) {
        finger(decor, target, 0);
        idle();
    }

    /** A finger put down at the centre of {@code target}, moved {@code dy} px down in ten steps and lifted. */
    public static void finger(View decor, View target, float dy) {
        idle();
        if (decor.getWidth() == 0) {                                     // a dialog's window: laid out as the device would, within the screen
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        assertTrue("no size", target.getWidth() > 0 && target.getHeight() > 0);
        assertTrue("off the window", x < Math.min(720, decor.getWidth()) && y < Math.min(1280, decor.getHeight()));
        long now = SystemClock.uptimeMillis();
        send(decor, now, now, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; dy != 0 && i <= 10; i++) {
            send(decor, now, now + 20 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
        }
        send(decor, now, now + 250, MotionEvent.ACTION_UP, x, y + dy);
    }

    private static void send(View decor, long down, long at, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        decor.dispatchTouchEvent(event);
        event.recycle();
    }
}
