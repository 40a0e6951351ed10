/*
 * Checks how MainActivity chooses its tab. It covers a tap on a radio button, a PageSelectEvent
 * posted on the default EventBus, navigateToPage calls with page types, and new intents. A tab
 * counts as selected by the radio group's checked id and by which fragment is hidden. Page types
 * 27 and 28 start separate activities instead of changing the tab. Back leaves the activity alive,
 * and destroying it clears mainReady.
 */
package com.melvafen.health.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.app.App;
import com.melvafen.health.ui.information.main.InformationActivity;
import com.melvafen.health.ui.music.main.MusicActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import event.PageSelectEvent;

/** The main shell: tabs chosen by tap, PageSelectEvent, navigateToPage and new intents. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        Screens.launched();
    }

    @Test
    public void tabsFollowTapsEventsPageTypesAndNewIntents() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets startup work finish before mainReady and the visible fragment are read.
        Screens.idle();
        assertTrue(App.getState().mainReady);
        assertFalse(main.homeFragment.isHidden());

        main.findViewById(R.id.rb_health).performClick();
        assertFalse(main.healthFragment.isHidden());
        assertTrue(main.homeFragment.isHidden());

        // Page 3 selects the user tab; the check follows Screens.idle so any delivery posted to
        // the main looper has already run.
        EventBus.getDefault().post(new PageSelectEvent(3, 0));
        Screens.idle();
        assertEquals(R.id.rb_user, main.tabGroup.getCheckedRadioButtonId());
        assertFalse(main.userFragment.isHidden());

        // Page types 32, 33 and 34 select the plan, discovery and health tabs; 33 also shows
        // mainFragment.
        main.navigateToPage(32, null);
        assertEquals(R.id.rb_plan, main.tabGroup.getCheckedRadioButtonId());
        main.navigateToPage(33, null);
        assertEquals(R.id.rb_discovery, main.tabGroup.getCheckedRadioButtonId());
        assertFalse(main.mainFragment.isHidden());
        main.navigateToPage(34, null);
        assertEquals(R.id.rb_health, main.tabGroup.getCheckedRadioButtonId());
        main.navigateToPage(27, null);
        // Type 27 starts MusicActivity rather than changing the tab.
        assertEquals(MusicActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        // A new intent with page 0 and smPage 0 returns to the home tab; one with pageType 28
        // opens InformationActivity.
        controller.newIntent(new Intent().putExtra("page", 0).putExtra("smPage", 0));
        assertEquals(R.id.rb_home, main.tabGroup.getCheckedRadioButtonId());
        controller.newIntent(new Intent().putExtra("pageType", 28).putExtra("pageData", "news"));
        assertEquals(InformationActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        main.onBackPressed();                                            // moves the task back, stays alive
        assertFalse(main.isFinishing());
        // Tearing the activity down through the whole lifecycle is what resets mainReady to false.
        controller.pause().stop().destroy();
        assertFalse(App.getState().mainReady);
    }
}
