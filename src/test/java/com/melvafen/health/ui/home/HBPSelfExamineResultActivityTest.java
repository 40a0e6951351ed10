package com.melvafen.health.ui.home;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.melvafen.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hypertension self-test's result rates the risk from what the questions screen hands over
 * under its keys: a BMI of 31 alone makes someone over 40 unsafe.
 */
@RunWith(RobolectricTestRunner.class)
public class HBPSelfExamineResultActivityTest {

    @Test
    public void aHighBmiOver40IsRatedUnsafe() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HBPSelfExamineResultActivity.class)
                .putExtra("age", 45)
                .putExtra("illness", false)
                .putExtra("foodAndDrink", false)
                .putExtra("weight", 95 / Math.pow(1.75, 2));
        HBPSelfExamineResultActivity screen = Robolectric.buildActivity(HBPSelfExamineResultActivity.class, intent).setup().get();

        assertEquals("不安全", ((TextView) screen.findViewById(R.id.result_tv)).getText().toString());
    }
}
