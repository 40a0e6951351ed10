package com.melvafen.health.ui.record.main;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.melvafen.health.bean.BPListBean;

import java.util.HashMap;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The measurement history: the blood-pressure tab lists what was saved, newest first. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void theBloodPressureTabListsTheSavedReadings() {
        loggedIn();
        for (int[] reading : new int[][] {{118, 76}, {142, 91}}) {
            Map<String, Object> body = new HashMap<>();
            body.put("systolicPressure", reading[0]);
            body.put("diastolicPressure", reading[1]);
            ApiClient.INSTANCE.getService().saveBloodPressure(JsonBodies.toJsonBody(body)).blockingGet();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("currentPosition", 1);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();

        waitFor(() -> screen.pressureAdapter.getData().size() >= 2);
        BPListBean newest = screen.pressureAdapter.getData().get(0);
        BPListBean before = screen.pressureAdapter.getData().get(1);
        assertEquals(142, newest.getSystolicPressure());
        assertEquals(91, newest.getDiastolicPressure());
        assertEquals(118, before.getSystolicPressure());
    }
}
