package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.member;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.shownDialog;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import app.payment.VipPayDialog;
import app.player.PrefsUtils;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.DetectResultBean;
import com.melvafen.health.ui.home.main.HomeFragment;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.record.main.RecordActivity;
import com.melvafen.health.ui.user.Jobs;

import db.ChannelHelper;
import dialog.BottomPermissionDialog;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;
import com.melvafen.health.ui.home.heartrate.base.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The all-in-one check: from the plan flow, frames of a 72-beat pulse open the result screen with
 * the heart rate and a blood pressure, blood oxygen and breath rate filled in; from the home tab a
 * member measures to the result, which the heart records then list (its 11th kept wave takes the first one's id), and a
 * non-member is offered the VIP page before the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class ALLCheckActivityTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        Screens.newProcess();
    }


    @Test
    public void framesOpenTheResultWithEveryValue() {
        loggedIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ALLCheckActivity.class).putExtra("fromPage", 1);
        ALLCheckActivity screen = Robolectric.buildActivity(ALLCheckActivity.class, intent).setup().get();
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        Result measured = (Result) next.getSerializableExtra("result");
        measured.bp.SP = 118;                        // a pressure below 130/80
        measured.bp.DP = 76;
        next.putExtra("result", measured);
        ALLCheckResultActivity result = Robolectric.buildActivity(ALLCheckResultActivity.class, next).setup().get();
        assertEquals(72, number(result, R.id.average_hr), 3);
        int oxygen = number(result, R.id.min_hr);
        assertTrue(oxygen >= 70 && oxygen <= 99);
        assertTrue(number(result, R.id.bp_sp) > number(result, R.id.bp_dp));
        assertTrue(number(result, R.id.breath_tv) > 0);
        // a non-member's plan shows and keeps the pressure measured
        assertEquals(118, number(result, R.id.bp_sp));
        DetectResultBean kept = (DetectResultBean) PrefsUtils.getObject("plan_detect", DetectResultBean.class);
        assertEquals(118, kept.SP);
        assertEquals(76, kept.DP);
    }

    @Test
    public void aMemberRunsTheCheckFromHomeToItsResult() throws Exception {
        member();
        ALLCheckActivity screen = Robolectric.buildActivity(ALLCheckActivity.class, fromHome()).setup().get();
        assertNull(shownDialog(VipPayDialog.class));
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

        ALLCheckResultActivity result = Robolectric.buildActivity(ALLCheckResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // the records' heart tab lists it
        RecordActivity records = Robolectric.buildActivity(RecordActivity.class).setup().get();
        waitFor(() -> !records.heartAdapter.getData().isEmpty());
        assertEquals(number(result, R.id.average_hr), records.heartAdapter.getData().get(0).getHeartRate());
    }

    /** The kept waves' ids cycle 1..10: a member's 11th check keeps its wave in the first one's place. */
    @Test
    public void aMembersEleventhKeptWaveTakesTheFirstOnesId() throws Exception {
        member();
        Intent started = fromHome();
        for (long kept = 1; kept <= 11; kept++) {
            ALLCheckActivity screen = Robolectric.buildActivity(ALLCheckActivity.class, started).setup().get();
            PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);
            Robolectric.buildActivity(ALLCheckResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
            long id = (kept - 1) % 10 + 1;
            waitFor(() -> PrefsUtils.getLong2("waveIndex") == id);
        }
        assertEquals(10, ChannelHelper.getInstance().getDaoSession().getWaveDao().count());
    }

    @Test
    public void aNonMemberFromHomeIsOfferedTheVipPageBeforeTheCamera() throws Exception {
        Screens.newProcess();
        loggedIn();
        ALLCheckActivity screen = Robolectric.buildActivity(ALLCheckActivity.class, fromHome()).setup().get();

        assertNotNull(shownDialog(VipPayDialog.class));
        assertNull(screen.ppgWrapper.camera);
    }

    /** The home tab's heart-rate card, with the camera allowed: the screen it starts. */
    private static Intent fromHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeFragment home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment;
        Jobs.pastClickGuard();
        home.getView().findViewById(R.id.heart_rate_layout).performClick();
        Screens.until(() -> shownDialog(BottomPermissionDialog.class) != null);
        shownDialog(BottomPermissionDialog.class).findViewById(R.id.tv_setting).performClick();  // the camera's explanation
        Intent started = Screens.nextStarted(home.getActivity());
        assertEquals(ALLCheckActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    private static int number(ALLCheckResultActivity screen, int id) {
        return Integer.parseInt(((TextView) screen.findViewById(id)).getText().toString());
    }
}
