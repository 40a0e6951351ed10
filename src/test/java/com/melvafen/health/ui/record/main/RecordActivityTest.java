/*
 * Saves readings through the API, then opens RecordActivity and waits for its adapters to fill.
 * The blood-pressure test opens tab position 1 through the currentPosition extra. It expects
 * 142/91, saved second, to be listed before 118/76. The heart-rate test saves a general reading
 * (detectStatus 1) and one in motion (detectStatus 3). It checks that the default list shows 66,
 * then taps the motion button and expects only 131 with the motion range tip.
 */
package com.melvafen.health.ui.record.main;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.DetectRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measurement history: the blood-pressure tab lists what was saved, newest first; the heart-rate tab filters by state. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void theBloodPressureTabListsTheSavedReadings() {
        // No newProcess here, so earlier readings may still be listed; only the first two rows are
        // checked, and the two saves below make them the newest.
        loggedIn();
        for (int[] reading : new int[][] {{118, 76}, {142, 91}}) {
            Map<String, Object> body = new HashMap<>();
            body.put("systolicPressure", reading[0]);
            body.put("diastolicPressure", reading[1]);
            ApiClient.INSTANCE.getService().saveBloodPressure(JsonBodies.toJsonBody(body)).blockingGet();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("currentPosition", 1);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();

        // At least two rows rather than exactly two, since older readings may follow.
        waitFor(() -> screen.pressureAdapter.getData().size() >= 2);
        BPListBean newest = screen.pressureAdapter.getData().get(0);
        BPListBean before = screen.pressureAdapter.getData().get(1);
        assertEquals(142, newest.getSystolicPressure());
        assertEquals(91, newest.getDiastolicPressure());
        assertEquals(118, before.getSystolicPressure());
    }

    @Test
    public void theHeartRateTabOpensOnGeneralReadingsAndTappingMotionListsOnlyThoseInMotion() {
        Screens.newProcess();
        loggedIn();
        // detectStatus 1 is the general state the tab opens on, and 3 is the state the motion
        // button filters for.
        ApiClient.INSTANCE.getService().saveHeartRate(JsonBodies.toJsonBody(Map.<String, Object>of("heartRate", 66, "detectStatus", 1))).blockingGet();
        ApiClient.INSTANCE.getService().saveHeartRate(JsonBodies.toJsonBody(Map.<String, Object>of("heartRate", 131, "detectStatus", 3))).blockingGet();
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // the tab opens on the general readings
        waitFor(() -> !screen.heartAdapter.getData().isEmpty());
        assertEquals(66, screen.heartAdapter.getData().get(0).getHeartRate());

        screen.findViewById(R.id.heart_rb_motion).performClick();
        // Waits for the adapter's type to become 3 as well as for data, so rows left from the
        // general list are not taken for the motion list.
        waitFor(() -> screen.heartAdapter.getType() == 3 && !screen.heartAdapter.getData().isEmpty());
        List<DetectRecord> shown = screen.heartAdapter.getData();
        // Every row must be the 131 reading, so the 66 general reading is filtered out.
        assertTrue(shown.stream().allMatch(r -> r.getHeartRate() == 131));
        assertEquals("正常心率：100–150次/分钟", screen.heartTip.getText().toString());
    }
}
