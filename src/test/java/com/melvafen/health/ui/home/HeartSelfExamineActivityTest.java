/*
 * Checks the heart-lung self-test from input to verdict: two rates are typed into the fields, a
 * third comes back from the measuring screen the test starts for a result, and the result text
 * must show the index with its band.
 */
package com.melvafen.health.ui.home;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melvafen.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The heart-lung self-test: two typed rates and one measured by the camera screen (handed back as
 * its result) give the index and its band.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartSelfExamineActivityTest {

    @Test
    public void typedAndMeasuredRatesGiveTheIndex() {
        loggedIn();
        HeartSelfExamineActivity screen = Robolectric.buildActivity(HeartSelfExamineActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_1)).setText("70");
        ((EditText) screen.findViewById(R.id.et_2)).setText("150");
        // The click starts the measuring screen for a result, so the started intent is taken from
        // the shadow rather than from a plain startActivity.
        screen.findViewById(R.id.tv_detect_heart3).performClick();
        Intent measuring = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The measured rate returns under "HR" with result code 1, which is
        // Activity.RESULT_FIRST_USER, not RESULT_OK (-1).
        shadowOf(screen).receiveResult(measuring, 1, new Intent().putExtra("HR", 100));
        // tv_again is clicked only after the result has arrived, so all three rates are in place
        // when the text is built.
        screen.findViewById(R.id.tv_again).performClick();

        assertEquals("心肺功能指数：12.0/较差，您需要多运动哦~", ((TextView) screen.findViewById(R.id.tv_result)).getText().toString());
    }
}
