package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The all-in-one check from the plan flow: frames of a 72-beat pulse open the result screen with
 * the heart rate and a blood pressure, blood oxygen and breath rate filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class ALLCheckActivityTest {

    @Test
    public void framesOpenTheResultWithEveryValue() {
        loggedIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ALLCheckActivity.class).putExtra("fromPage", 1);
        ALLCheckActivity screen = Robolectric.buildActivity(ALLCheckActivity.class, intent).setup().get();
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        ALLCheckResultActivity result = Robolectric.buildActivity(ALLCheckResultActivity.class, next).setup().get();
        assertEquals(72, number(result, R.id.average_hr), 3);
        int oxygen = number(result, R.id.min_hr);
        assertTrue(oxygen >= 70 && oxygen <= 99);
        assertTrue(number(result, R.id.bp_sp) > number(result, R.id.bp_dp));
        assertTrue(number(result, R.id.breath_tv) > 0);
    }

    private static int number(ALLCheckResultActivity screen, int id) {
        return Integer.parseInt(((TextView) screen.findViewById(id)).getText().toString());
    }
}
