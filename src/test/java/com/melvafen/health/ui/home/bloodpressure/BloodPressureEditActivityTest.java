package com.melvafen.health.ui.home.bloodpressure;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.ui.home.heartrate.BloodPressureResultActivity;
import com.melvafen.health.ui.record.bloodpressure.BloodPressureDetailActivity;
import com.melvafen.health.ui.record.main.RecordActivity;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Typing a blood pressure: the two rulers dragged by a finger on the screen from where they start
 * (120/75), confirmed, are what the result screen saves to the backend stand-in, with the words of
 * the two activities ticked, which the records screen shows back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BloodPressureEditActivityTest {

    @Test
    public void valuesDraggedOnTheRulersAndTheTickedActivitiesAreSavedAndShownBack() {
        loggedIn();
        BloodPressureEditActivity screen = Robolectric.buildActivity(BloodPressureEditActivity.class).setup().get();
        screen.findViewById(R.id.rb_edit).performClick();
        Screens.idle();
        // ticks lie 10dp apart: a finger moved 15 ticks to the left shows 15 mmHg more
        drag(screen, screen.highRuler, -15 * 20);
        drag(screen, screen.lowRuler, -10 * 20);
        screen.findViewById(R.id.rb11).performClick();
        screen.findViewById(R.id.rb22).performClick();
        screen.findViewById(R.id.edit_confirm).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BloodPressureResultActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BloodPressureResultActivity.class, next).setup();

        List<BPListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(135, saved.get(0).getSystolicPressure());
        assertEquals(85, saved.get(0).getDiastolicPressure());
        assertEquals("[步行, 运动]", saved.get(0).getDetectStatusValues());

        // the records screen lists the reading; its detail shows the two states by their words
        Intent records = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("currentPosition", 1);
        RecordActivity list = Robolectric.buildActivity(RecordActivity.class, records).setup().get();
        waitFor(() -> !list.pressureAdapter.getData().isEmpty());
        Screens.idle();
        RecyclerView rows = list.findViewById(R.id.pressure_rv);
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        BloodPressureDetailActivity shown = Robolectric.buildActivity(BloodPressureDetailActivity.class, detail).setup().get();
        assertEquals("[步行, 运动]", ((TextView) shown.findViewById(R.id.detect_active_tv)).getText().toString());
    }

    /** A finger put on the middle of the view where it shows in the window, moved by dx pixels and lifted. */
    static void drag(Activity screen, View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}
