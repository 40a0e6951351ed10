/*
 * Checks the health tab of MainActivity after a fresh process state and a login. The
 * blood-pressure test saves a reading through ApiClient, reads the backend's averages through
 * HttpManager, and waits for the tab to show them as systolic/diastolic. The diet-record test
 * checks the entry's label and that tapping it starts MyDietActivity.
 */
package com.melvafen.health.ui.health.main;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.diet.HealthBasic;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.my.MyDietActivity;
import com.melvafen.health.ui.main.MainActivity;

import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health tab: the body data the backend works out from the saved readings. */
@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {

    @Test
    public void theTabShowsTheAverageBloodPressureOfTheSavedReadings() {
        Screens.newProcess();
        loggedIn();
        // blockingGet waits for the save to finish, so the health data read next includes this
        // reading.
        ApiClient.INSTANCE.getService().saveBloodPressure(JsonBodies.toJsonBody(Map.<String, Object>of("systolicPressure", 150, "diastolicPressure", 95))).blockingGet();
        // The expected value comes from the backend's own averages, so readings saved earlier do
        // not break the test.
        HealthBasic basic = HttpManager.getApi().getHealthData(JsonBodies.toJsonBody(Map.<String, Object>of("detectDate", ""))).toBlocking().single().data.getHealthBasic();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_health).performClick();
        HealthFragment health = main.healthFragment;
        // Clicking the health button must show the fragment rather than leave it hidden.
        assertFalse(health.isHidden());
        // For example, averages of 150 and 95 give the text 150/95.
        String blood = basic.getAvgSystolicPressure() + "/" + basic.getAvgDiastolicPressure();
        waitFor(() -> health.mBind.dataBlood.getText().toString().equals(blood));
    }

    @Test
    public void theDietRecordEntryReadsAsSuchAndOpensTheDiary() {
        Screens.newProcess();
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_health).performClick();
        TextView record = main.healthFragment.getView().findViewById(R.id.diet_record);
        assertEquals("饮食记录", record.getText().toString());
        record.performClick();
        assertEquals(MyDietActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
