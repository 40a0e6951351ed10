/*
 * Checks ADProvider's measurement gate against the shared backend. Before each test, the ad
 * switches are fetched and awaited. Then checkBpAd runs on a fresh WelcomeBaseActivity with a
 * callback that fails the test if the measurement is let through. Whether the gate stops because
 * no ad loads or because the free uses are spent, it is expected to open VIPActivity and show a
 * toast naming that reason.
 */
package com.melvafen.health.widget.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ui.ToastHelper;

import backend.BackendServer;

import com.melvafen.health.Screens;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.welcome.WelcomeBaseActivity;

import java.util.HashMap;
import java.util.Map;

import net.ellazo.JsonBodies;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The measurement gate with the server's ad switches: no ad loads here, so it falls back to the VIP page. */
@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private static final String VIP = "com.melvafen.health.ui.vip.VIPActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /**
     * ADProvider is a singleton, so the switches fetched here are what checkBpAd reads. The wait
     * ends once location 4 reports enabled, so the gate is never checked before the server's
     * answer has arrived.
     */
    @Before
    public void switchesFromTheServer() throws Exception {
        Screens.launched();
        ADProvider.getInstance().fetchAdControls();
        Screens.until(() -> ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_4.ordinal()));
    }

    @Test
    public void rewardAdThatDoesNotLoadOpensThePaywall() throws Exception {
        WelcomeBaseActivity host = Robolectric.buildActivity(WelcomeBaseActivity.class).setup().get();
        // This callback must never run; the only expected outcome is the jump to the paywall.
        ADProvider.getInstance().gate.checkBpAd(host, (ok, dialog) -> fail("the measurement went on without the ad"));

        assertEquals(VIP, Screens.nextStarted(host).getComponent().getClassName());
        // The host is finished as it hands over to the VIP page.
        assertTrue(host.isFinishing());
        assertEquals("广告无法加载！加入会员享免广告哦~", ToastHelper.getInstance().messageView.getText().toString());
    }

    @Test
    public void measurementsTheServerCountedTodaySpendTheFreeUses() throws Exception {
        Map<String, Object> reading = new HashMap<>();
        reading.put("systolicPressure", 120);
        reading.put("diastolicPressure", 80);
        // Saves as many readings as the free allowance BPNumber. loadCheckNums then reloads the
        // server's count into bpTotalCount, and the wait covers its asynchronous arrival, so the
        // gate sees the allowance as used up.
        for (int i = 0; i < ADProvider.getInstance().control.BPNumber; i++) {
            HttpManager.getApi().getBloodPressureSave(JsonBodies.toJsonBody(reading)).toBlocking().single();
        }
        ADProvider.getInstance().gate.loadCheckNums();
        Screens.until(() -> ADProvider.getInstance().bpTotalCount >= ADProvider.getInstance().control.BPNumber);
        WelcomeBaseActivity host = Robolectric.buildActivity(WelcomeBaseActivity.class).setup().get();
        ADProvider.getInstance().gate.checkBpAd(host, (ok, dialog) -> fail("the measurement went on past its count"));

        assertEquals(VIP, Screens.nextStarted(host).getComponent().getClassName());
        assertEquals("免费检测次数已用完，购买会员可不限检测次数", ToastHelper.getInstance().messageView.getText().toString());
    }
}
