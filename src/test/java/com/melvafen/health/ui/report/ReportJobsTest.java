/*
 * Drives the report screens under Robolectric against the shared BackendServer: readings are saved
 * through ApiService, ReportNewActivity is built, and each test waits on its fragment's bound
 * views and adapters before asserting. The first test shifts the server's clock back to save
 * readings on three consecutive days. It then follows the score button into ReportActivity and
 * checks the averages. The second saves one day and checks the task list and today's detection
 * rows. Both tests begin with Screens.newProcess and loggedIn, so readings are saved only after a
 * login.
 */
package com.melvafen.health.ui.report;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.report.DetectCnts;
import com.melvafen.health.ui.report.main.ReportActivity;
import com.melvafen.health.ui.report.mainew.ReportNewActivity;
import com.melvafen.health.ui.report.mainew.ReportNewFragment;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.ApiService;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health report: the day's detection tasks and the days that qualify, from the records saved. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    /** What makes a day qualify, saved on the backend stand-in's day: heart rates 70 and 72, 120/80 twice, 97%. */
    private static void saveAQualifyingDay() {
        // The loop runs twice, so the heart rates are 70 then 72 (70 + 2 * i for i = 0 and 1) and
        // 120/80 is saved twice; the first test's 71 is (70 + 72) / 2.
        ApiService api = ApiClient.INSTANCE.getService();
        for (int i = 0; i < 2; i++) {
            // blockingGet waits for each save to finish, so the readings are on the server before
            // any screen asks for them.
            api.saveHeartRate(JsonBodies.toJsonBody(Map.<String, Object>of("heartRate", 70 + 2 * i))).blockingGet();
            api.saveBloodPressure(JsonBodies.toJsonBody(Map.<String, Object>of("systolicPressure", 120, "diastolicPressure", 80))).blockingGet();
        }
        // Oxygen is saved once, outside the loop; the second test's tip shows that one reading
        // completes the day's oxygen task.
        api.saveBloodOxygen(JsonBodies.toJsonBody(Map.<String, Object>of("bloodOxygen", 97))).blockingGet();
    }

    @Test
    public void threeQualifyingDaysOpenTheFullReportWithTheAverages() throws IOException {
        Screens.newProcess();
        loggedIn();
        BackendServer server = BackendServer.shared();
        try {
            // Counting day down from 2 to 0 saves on the day before yesterday, then yesterday,
            // then today; each pass offsets the server clock by -day days.
            for (int day = 2; day >= 0; day--) {
                server.clock = Clock.offset(Clock.system(BackendServer.ZONE), Duration.ofDays(-day));
                saveAQualifyingDay();
            }
        } finally {
            server.clock = Clock.system(BackendServer.ZONE);
        }

        ReportNewActivity screen = Robolectric.buildActivity(ReportNewActivity.class).setup().get();
        ReportNewFragment report = (ReportNewFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The score block becomes visible only after the report data arrives, so the click waits
        // for it.
        waitFor(() -> report.mBind.score.content.getVisibility() == View.VISIBLE);
        report.mBind.score.scoreReport.performClick();
        // The intent the click started is checked, then reused to build ReportActivity with the
        // same extras.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());

        ReportActivity full = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // The full report fills in asynchronously; once the score reads 100 the other fields are
        // asserted directly.
        waitFor(() -> "100".equals(full.comprehensiveScore.getText().toString()));
        assertEquals("71次/分", full.comprehensiveAverageHeart.getText().toString());
        assertEquals("120/80 mmHg", full.comprehensiveAverageBlood.getText().toString());
        assertEquals("97%", full.comprehensiveOxygen.getText().toString());
        assertEquals(100, full.comprehensiveScoreProgress.getProgress());
    }

    @Test
    public void aDayWithTwoHeartTwoPressureAndOneOxygenReadingQualifies() {
        Screens.newProcess();
        loggedIn();
        saveAQualifyingDay();

        ReportNewActivity screen = Robolectric.buildActivity(ReportNewActivity.class).setup().get();
        ReportNewFragment report = (ReportNewFragment) screen.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> tasks = (BaseQuickAdapter<?, ?>) report.mBind.task.taskList.getAdapter();
        BaseQuickAdapter<?, ?> today = (BaseQuickAdapter<?, ?>) report.mBind.testing.rv.getAdapter();
        // Both adapters fill asynchronously, so the test waits for four task days and three of
        // today's rows together.
        waitFor(() -> tasks.getData().size() == 4 && today.getData().size() == 3);

        assertEquals(View.VISIBLE, report.mBind.task.content.getVisibility());
        List<?> days = tasks.getData();
        // Day one is marked as detected and day two as pending, from the single day saved.
        assertEquals("第1天已检测", ((DetectCnts) days.get(0)).getDetectDate());
        assertEquals("第2天待检测", ((DetectCnts) days.get(1)).getDetectDate());
        for (Object task : today.getData()) {
            // getLocalDate is a boolean here; each of today's three rows must report true.
            assertTrue(((DetectCnts) task).getLocalDate());
        }
        Screens.idle();
        // Child 2 is the third row, the oxygen one, whose tip reads one completed reading out of
        // one.
        TextView oxygen = report.mBind.testing.rv.getChildAt(2).findViewById(R.id.tv_tip);
        assertEquals("今日已完成1/1次", oxygen.getText().toString());
    }
}
