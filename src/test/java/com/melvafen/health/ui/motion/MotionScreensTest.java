/*
 * Covers two screens. PermissionsEmptyActivity, with the camera permission already granted, starts
 * HeartRateActivity and finishes itself. MotionToolActivity picks its guide text from Build.BRAND,
 * and both of its step buttons open the app's details page in system settings.
 */
package com.melvafen.health.ui.motion;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The step notification's screens: the camera permission step before a heart-rate check, and the per-brand settings guide. */
@RunWith(RobolectricTestRunner.class)
public class MotionScreensTest {

    @Test
    public void withTheCameraAllowedTheNotificationLeadsToTheHeartRateCheck() throws Exception {
        Screens.newProcess();
        loggedIn();
        // Granted before the screen is built, so its check at creation already finds the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionsEmptyActivity screen = Robolectric.buildActivity(PermissionsEmptyActivity.class).setup().get();

        assertEquals(HeartRateActivity.class.getName(), Screens.nextStarted(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theGuideFollowsThePhonesBrand() {
        // Sets Build.BRAND for this test; the title and step text checked below are the ones
        // chosen for that brand.
        ShadowBuild.setBrand("HUAWEI");
        MotionToolActivity screen = Robolectric.buildActivity(MotionToolActivity.class).setup().get();

        assertEquals("品牌：华为", ((TextView) screen.findViewById(R.id.title2)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tool_tv1)).getText().toString().contains("关闭自动管理"));
        screen.findViewById(R.id.tool_button1).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // A package: URI naming this app points the settings screen at this app's details.
        assertEquals("package:" + screen.getPackageName(), next.getDataString());
        screen.findViewById(R.id.tool_button2).performClick();     // the second step's button too
        // The second button must lead to the same app details page as the first.
        assertEquals("package:" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
