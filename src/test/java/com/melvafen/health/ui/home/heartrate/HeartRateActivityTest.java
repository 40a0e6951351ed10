/*
 * Drives a camera heart-rate check from start to finish. After a device login, the activity's PPG
 * wrapper is fed synthetic frames of a 72 bpm pulse until the status dialog appears, and then Save
 * is tapped. The result screen is built from the intent the activity started. The rate it displays
 * must lie within 3 of 72, and the newest record from the recent-heart-rate query must carry that
 * same displayed value.
 */
package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.shownDialog;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.dialog2.CheckStatusDialog;

import com.melvafen.health.R;
import com.melvafen.health.bean.HeartRateListBean;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Heart rate with the camera: frames fed to the screen's preview callback, the state chosen, the
 * result screen showing the rate and saving it to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class HeartRateActivityTest {

    @Test
    public void framesOfA72BeatPulseAreShownAndSaved() {
        loggedIn();
        HeartRateActivity screen = Robolectric.buildActivity(HeartRateActivity.class).setup().get();
        // 60 / 72.0 is one beat every 0.833 s, the period of a 72 bpm pulse; feeding stops as soon
        // as a CheckStatusDialog is showing.
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shownDialog(CheckStatusDialog.class) != null, 60 / 72.0);
        shownDialog(CheckStatusDialog.class).findViewById(R.id.tv_save).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        HeartRateResultActivity result = Robolectric.buildActivity(HeartRateResultActivity.class, next).setup().get();
        int shown = Integer.parseInt(((TextView) result.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(72, shown, 3);

        // saved re-runs the query, letting the main looper run between tries, until it returns at
        // least one record, because the save does not land synchronously.
        List<HeartRateListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentHeartRates(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(shown, saved.get(0).getDetectRecords().get(0).getHeartRate());
    }
}
