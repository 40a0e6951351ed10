/*
 * Makes a member and runs the camera blood-oxygen measurement twice in a row. Each round feeds a
 * 72-per-minute pulse until the result screen starts, builds that screen, and compares its shown
 * value with the newest saved reading.
 */
package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.member;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Blood oxygen with the camera: a member measures twice a day (past the free measurement), each value shown and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class BloodOxygenActivityTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        // Runs after every test so that the member made here does not carry into later test
        // classes.
        Screens.newProcess();
    }


    @Test
    public void aMemberMeasuresTwiceADayEachShownAndSaved() {
        member();
        // Two rounds, so the second goes past the first, free measurement.
        for (int i = 0; i < 2; i++) {
            BloodOxygenActivity screen = Robolectric.buildActivity(BloodOxygenActivity.class).setup().get();
            // Feeding stops once the screen has started its next activity, with beats 60/72 s
            // apart.
            PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

            Intent next = shadowOf(screen).getNextStartedActivity();
            // Building the result screen triggers the save that the query below waits for.
            BloodOxygenResultActivity result = Robolectric.buildActivity(BloodOxygenResultActivity.class, next).setup().get();
            int shown = Integer.parseInt(((TextView) result.findViewById(R.id.tv_num)).getText().toString());
            int count = i + 1;
            List<BOListBean> saved = saved(() -> {
                List<BOListBean> all = ApiClient.INSTANCE.getService().queryRecentBloodOxygens(JsonBodies.toJsonBody(null)).blockingGet();
                // The lambda returns an empty list until exactly i + 1 readings exist, so an
                // earlier round's record is not mistaken for this one.
                return all.size() == count ? all : List.of();
            });
            // The newest reading is expected at index 0.
            assertEquals(shown, saved.get(0).getBloodOxygen());
        }
    }
}
