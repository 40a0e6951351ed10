/*
 * Types a blood oxygen on the edit screen's ruler, confirms it, and lets the result screen save
 * it. It then checks that the newest saved reading is the typed 96 and that the ox_total_number
 * counter has not moved.
 */
package com.melvafen.health.ui.home.bloodoxygen;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.player.PrefsUtils;

import com.melvafen.health.R;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.ui.home.heartrate.BloodOxygenResultActivity;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Typing a blood oxygen: the value let go on the ruler is saved as typed, and a typed value does
 * not count as one of the measurements the ad gate allows.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodOxygenEditActivityTest {

    @Test
    public void aValueTypedOnTheRulerIsSavedAsTyped() {
        loggedIn();
        // The counter is read before the screen opens so that the entry's effect on it, if any,
        // shows in the last assertion.
        int usesBefore = PrefsUtils.getInt2("ox_total_number");
        BloodOxygenEditActivity screen = Robolectric.buildActivity(BloodOxygenEditActivity.class).setup().get();
        screen.rulerView.onRelease(96);
        screen.findViewById(R.id.edit_confirm).performClick();

        // The confirm click hands the typed value on to the result screen instead of saving it on
        // this one.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BloodOxygenResultActivity.class.getName(), next.getComponent().getClassName());
        // Building the result screen is the step that saves the value, so it must run before the
        // query below.
        Robolectric.buildActivity(BloodOxygenResultActivity.class, next).setup();

        // saved repeats the recent-readings query, and index 0 is expected to hold the reading
        // just typed.
        List<BOListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentBloodOxygens(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(96, saved.get(0).getBloodOxygen());
        assertEquals(usesBefore, PrefsUtils.getInt2("ox_total_number"));
    }
}
