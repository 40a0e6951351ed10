/*
 * Sends real touch events on a fixed 360x640 dp xhdpi screen through Screens.touch, aimed at each
 * control's place in its window. Three controls are touched: the privacy dialog's agree button,
 * the health tab and the blood-pressure home card. The first launch agrees to privacy. A second
 * launch, with onboarding marked done, reaches the main screen. There, the tab touch is checked by
 * tab state and the card touch by the activity it starts.
 */
package com.melvafen.health.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity;
import com.melvafen.health.ui.lun.LauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Real touches at 360x640dp: a finger put on the control's place in its window reaches the code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TouchTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /**
     * Uses the manifest's launch intent, as a home-screen tap would.
     */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
    }

    @Test
    public void privacyAgreeBottomTabAndHomeCardTakeAFinger() throws Exception {
        Screens.newProcess();
        Activity launcher = launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("同意并继续", ((TextView) privacy.findViewById(R.id.ok)).getText().toString());
        // The dialog has its own window, so the touch is aimed through the dialog's decor view,
        // not the launcher's.
        Screens.touch(privacy.getWindow().getDecorView(), privacy.findViewById(R.id.ok));
        assertFalse(PrefsUtils.getBoolean("first_open_app", true));
        Screens.nextStarted(launcher);                                   // agreed: the launch goes on to the next screen

        PrefsUtils.putBoolean("new_user_road", false);                   // the onboarding done: the next start opens the main screen
        // Screens.start turns the second launch's next intent into an activity; the cast requires
        // that activity to be MainActivity.
        MainActivity main = (MainActivity) Screens.start(Screens.nextStarted(launch()));
        View decor = main.getWindow().getDecorView();
        assertEquals("健康", main.<TextView>findViewById(R.id.rb_health).getText().toString());
        Screens.touch(decor, main.findViewById(R.id.rb_health));
        assertEquals(R.id.rb_health, main.tabGroup.getCheckedRadioButtonId());
        assertFalse(main.healthFragment.isHidden());
        assertTrue(main.homeFragment.isHidden());

        // Returns to the home tab before touching one of its cards.
        Screens.touch(decor, main.findViewById(R.id.rb_home));
        ViewGroup cards = main.homeFragment.cardView;
        Screens.touch(decor, cards.getChildAt(1).findViewById(R.id.card));        // the blood-pressure card
        assertEquals(BloodPressureEditActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
    }
}
