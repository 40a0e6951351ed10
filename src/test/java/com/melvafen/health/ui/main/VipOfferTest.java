/*
 * Tests the main screen's one-cent VIP popup and its update prompt against a shared server, with a
 * login before each test. The purchase test waits for VIP info, registers a PayStates subscriber,
 * taps the popup's next button and waits for a pay-state event. The order it reports is unpaid,
 * yet an order number is stored, the user is not VIP and the popup stays open. The update test
 * sees no alert while the server's versionCode is 1, then raises it to 2 and expects a prompt.
 */
package com.melvafen.health.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.TextUtils;

import app.player.PrefsUtils;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.PayStateBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import event.PayStateEvent;

/** The main screen's one-cent VIP offer and its Alipay purchase, and its update check. */
@RunWith(RobolectricTestRunner.class)
public class VipOfferTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void logIn() throws Exception {
        Screens.launched();
    }

    /** What the order query reports. */
    public static class PayStates {
        /**
         * The most recent pay state from an event; null until one arrives, which is what the test
         * waits on.
         */
        public PayStateBean last;

        @Subscribe
        public void on(PayStateEvent event) {
            last = event.payState;
        }
    }

    @Test
    public void oneCentOfferPaysThroughAlipayAndTheOrderQueryReportsUnpaid() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.until(() -> App.getState().vipInfoLoaded);
        PayStates states = new PayStates();
        EventBus.getDefault().register(states);

        main.showOneCentPopup(true);
        assertTrue(main.popupDialog.isShowing());
        main.popupDialog.findViewById(R.id.next_btn).performClick();

        Screens.until(() -> states.last != null);
        assertFalse(states.last.payResult);
        // An order number is stored once the order is placed, even though it was never paid.
        assertFalse(TextUtils.isEmpty(PrefsUtils.getString2("user_order_no")));
        assertFalse(App.getState().isVip());
        assertTrue(main.popupDialog.isShowing());
        // Unregisters so the default bus no longer holds this subscriber.
        EventBus.getDefault().unregister(states);
    }

    @Test
    public void updateIsOfferedOnlyForAVersionCodeAboveTheInstalledOne() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());          // the server's versionCode 1 is not above it

        // Editing the server's JsonObject changes what its next update check answers, without
        // restarting it.
        JsonObject latest = BackendServer.shared().cat.getAsJsonObject("appVersion");
        latest.addProperty("versionCode", 2);
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            // The finally block puts versionCode back to 1 even when no prompt shows, because the
            // server is shared with other tests.
            latest.addProperty("versionCode", 1);
        }
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals("发现新版本 2.5.5", shadowOf(prompt).getTitle().toString());
    }
}
