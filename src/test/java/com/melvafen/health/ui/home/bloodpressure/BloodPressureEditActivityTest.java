package com.melvafen.health.ui.home.bloodpressure;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvafen.health.R;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.ui.home.heartrate.BloodPressureResultActivity;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Typing a blood pressure: values let go on the two rulers, confirmed, are what the result screen
 * saves to the backend stand-in, with the activities ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureEditActivityTest {

    @Test
    public void valuesTypedOnTheRulersAreSavedAsTyped() {
        loggedIn();
        BloodPressureEditActivity screen = Robolectric.buildActivity(BloodPressureEditActivity.class).setup().get();
        screen.highRuler.onRelease(135);
        screen.lowRuler.onRelease(85);
        screen.findViewById(R.id.rb1).performClick();
        String active = screen.buildSelectedValues();
        screen.findViewById(R.id.edit_confirm).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BloodPressureResultActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(BloodPressureResultActivity.class, next).setup();

        List<BPListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(135, saved.get(0).getSystolicPressure());
        assertEquals(85, saved.get(0).getDiastolicPressure());
        assertEquals(active, saved.get(0).getDetectStatusValues());
    }
}
