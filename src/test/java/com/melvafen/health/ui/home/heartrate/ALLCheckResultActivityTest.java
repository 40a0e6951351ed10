/*
 * Hands ALLCheckResultActivity a heart rate of 75 and a 45 s synthetic wave through its own start
 * helper. It then checks that the average shows the given rate as is, while the rate found from
 * the wave's beat intervals lands within 3 of it.
 */
package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.melvafen.health.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The AF check's result: the screen reads the heart rate and the filtered wave (frame rate last)
 * it is handed, and finds the beat intervals in the wave.
 */
@RunWith(RobolectricTestRunner.class)
public class ALLCheckResultActivityTest {

    @Test
    public void theAfWaveItIsHandedGivesItsIntervals() {
        loggedIn();
        ArrayList<Double> wave = new ArrayList<>();
        // 45 × 30 = 1350 samples, which is 45 seconds at 30 samples per second.
        for (int i = 0; i < 45 * 30; i++) {
            // A 1.25 Hz sine has a period of 24 samples (0.8 s), which is 75 beats a minute.
            wave.add(4 * Math.sin(2 * Math.PI * 1.25 * i / 30.0));
        }
        // The frame rate of 30 goes last, as the screen expects, after all the samples.
        wave.add(30.0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity only records the intent the helper starts, and the test then builds
        // the result screen from it.
        ALLCheckResultActivity.startWithHeartRate(host, 75, wave, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ALLCheckResultActivity screen = Robolectric.buildActivity(ALLCheckResultActivity.class, intent).setup().get();

        assertEquals("75", ((TextView) screen.findViewById(R.id.average_hr)).getText().toString());
        // max_hr comes from the wave, not from the passed 75, so a delta of 3 allows for interval
        // rounding.
        assertEquals(75, Integer.parseInt(((TextView) screen.findViewById(R.id.max_hr)).getText().toString()), 3);
    }
}
