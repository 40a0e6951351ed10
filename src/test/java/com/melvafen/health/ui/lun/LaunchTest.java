/*
 * Exercises LauncherActivity started with the manifest's launch intent, against a server started
 * once for the class, with a fresh App state before each test. Refusing the privacy dialog once
 * shows a second dialog, and refusing again kills the process and leaves the first-open flag
 * unset. Accepting must complete a login before the onboarding screen opens. With both first-run
 * flags cleared, push extras pageType and pageData must pass through to the main screen.
 */
package com.melvafen.health.ui.lun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.app.App;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.welcome.WelcomeBaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * The launch, from the launcher activity the manifest declares, against the backend stand-in. A sandbox
 * of its own (its own App state, as a new process has): no answer to an earlier test's login lands in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.lun")
public class LaunchTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test so each launch's login has a server to reach.
        BackendServer.shared();
    }

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /**
     * Builds the launcher from the package manager's launch intent, the same one a home-screen tap
     * sends, so the manifest's launcher declaration is what is exercised.
     */
    private static LauncherActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void privacyRefusedOnceIsAskedAgainAndRefusedTwiceEndsTheApp() {
        launch();
        // On a first run the latest dialog is the privacy prompt.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.cancel).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        // One refusal leaves the process alive; only the second refusal ends it.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        second.findViewById(R.id.cancel).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Read with a default of true, the flag is still true here, so a later launch would ask
        // again.
        assertTrue(PrefsUtils.getBoolean("first_open_app", true));
    }

    @Test
    public void confirmedFirstRunLogsInBeforeItOpensTheOnboarding() throws Exception {
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Agreeing writes first_open_app as false; the returning-user test sets the same flag
        // directly to skip the prompt.
        assertFalse(PrefsUtils.getBoolean("first_open_app", true));

        Intent next = Screens.nextStarted(launcher);
        assertEquals(WelcomeBaseActivity.class.getName(), next.getComponent().getClassName());
        // The login has already completed, with a non-empty user id, by the time the onboarding
        // intent has been started.
        assertTrue(App.getState().isLoggedIn());
        assertFalse(App.getState().userId.isEmpty());
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"));  // Umeng finds its ZID library
    }

    @Test
    public void returningUserGoesToTheMainScreenWithThePushPage() throws Exception {
        // Both flags false make this launch skip the privacy prompt and the onboarding and go to
        // the main screen.
        PrefsUtils.putBoolean("first_open_app", false);
        PrefsUtils.putBoolean("new_user_road", false);
        Context context = RuntimeEnvironment.getApplication();
        Intent push = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra("pageType", 27).putExtra("pageData", "music");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, push).setup().get();

        Intent next = Screens.nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail against 27.
        assertEquals(27, next.getIntExtra("pageType", -1));
        assertEquals("music", next.getStringExtra("pageData"));
        assertTrue(App.getState().isLoggedIn());
    }
}
