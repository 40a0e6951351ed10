/*
 * Drives the AF check the way the main screen opens it, through a pageType 16 deep link. For a
 * member, a synthetic 72-per-minute pulse is fed frame by frame into the camera's preview callback
 * until the result screen starts carrying the heart rate. For a logged-in non-member, the pay
 * dialog shows instead and the camera stays unset. Each frame moves Robolectric's clock by one
 * frame time before it is delivered.
 */
package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.member;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;

import app.dialog2.PaymentDialog;

import com.melvafen.health.Screens;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;
import com.melvafen.health.ui.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The AF check, as the main screen opens it (page 16): a member's frames of a 72-beat pulse open
 * the result with the heart rate; a non-member gets the pay dialog instead of the camera. The
 * package is instrumented so the screen reads Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate")
public class AFCheckActivityTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        // Runs after every test so that the member created here does not leak into other classes.
        Screens.newProcess();
    }


    @Test
    public void aMembersFramesOpenTheResultWithTheHeartRate() throws Exception {
        member();
        AFCheckActivity screen = Robolectric.buildActivity(AFCheckActivity.class, fromMain()).setup().get();
        Screens.idle();
        // A member must get no pay dialog, or the camera path below would never start.
        assertNull(shownDialog(PaymentDialog.class));
        Camera camera = screen.camera;
        Camera.Parameters parameters = camera.getParameters();
        // A tiny 8×4 preview size keeps every synthetic frame small.
        parameters.setPreviewSize(8, 4);
        camera.setParameters(parameters);
        // The loop runs at most 1800 frames, 60 s of 30 fps video, and ends early once the screen
        // starts another activity.
        for (int i = 0; i < 60 * 30 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            // The clock moves 33 ms before each frame, so the screen sees about 30 frames a
            // second.
            ShadowSystemClock.advanceBy(Duration.ofMillis(33));
            // The phase is 2π·i·0.033·72/60, a 1.2 Hz sine, which is 72 beats a minute at 0.033 s
            // per frame.
            screen.previewCallback.onPreviewFrame(PPGWrapperTest.frame(Math.sin(2 * Math.PI * i * 0.033 * 72 / 60)), camera);
        }

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ALLCheckResultActivity.class.getName(), result.getComponent().getClassName());
        // A delta of 6 accepts any reported rate from 66 to 78.
        assertEquals(72, result.getIntExtra("heartRate", 0), 6);
    }

    @Test
    public void aNonMemberGetsThePayDialogAndNoCamera() throws Exception {
        Screens.newProcess();
        loggedIn();
        AFCheckActivity screen = Robolectric.buildActivity(AFCheckActivity.class, fromMain()).setup().get();
        Screens.idle();

        assertNotNull(shownDialog(PaymentDialog.class));
        // Repeats the check until the screen's camera reads null.
        Screens.until(() -> screen.camera == null);
    }

    /**
     * Builds MainActivity with pageType 16, then returns the intent it starts after checking that
     * the intent targets AFCheckActivity.
     */
    private static Intent fromMain() throws Exception {
        Intent deepLink = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pageType", 16);
        Intent started = Screens.nextStarted(Robolectric.buildActivity(MainActivity.class, deepLink).setup().get());
        assertEquals(AFCheckActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
