/*
 * Saves one heart-rate, blood-pressure and oxygen reading and a height and weight through the
 * APIs. It then opens the main screen and waits until the home fragment's card adapter shows those
 * values. Cards are read by position: 0 heart rate, 1 blood pressure, 3 oxygen, 5 BMI. The
 * header's daily count must equal what the monitor-count query returns, and the report line must
 * show its too-few-records text.
 */
package com.melvafen.health.ui.home.main;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvafen.health.Screens;
import com.melvafen.health.bean.user.HomeCardBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.main.MainActivity;

import java.util.List;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.ApiService;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home dashboard: the cards show the latest saved readings and the BMI, today's count and the report's state. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theCardsShowTheLatestReadingsAndTodaysCount() {
        // Screens.newProcess gives this test its own App state before the login.
        Screens.newProcess();
        loggedIn();
        ApiService api = ApiClient.INSTANCE.getService();
        api.saveHeartRate(JsonBodies.toJsonBody(Map.<String, Object>of("heartRate", 77, "detectStatus", 1))).blockingGet();
        api.saveBloodPressure(JsonBodies.toJsonBody(Map.<String, Object>of("systolicPressure", 131, "diastolicPressure", 84))).blockingGet();
        api.saveBloodOxygen(JsonBodies.toJsonBody(Map.<String, Object>of("bloodOxygen", 95))).blockingGet();
        HttpManager.getApi().getUserUpdate(JsonBodies.toJsonBody(Map.<String, Object>of("height", 170, "weight", 60))).toBlocking().single();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = main.homeFragment;
        // Waiting for "77" rather than just a non-null list makes sure the cards reflect the
        // readings saved above.
        waitFor(() -> home.cardAdapter.cards != null && "77".equals(home.cardAdapter.cards.get(0).value1));
        List<HomeCardBean> cards = home.cardAdapter.cards;
        assertEquals("131", cards.get(1).value1);
        assertEquals("84", cards.get(1).value2);
        assertEquals("95", cards.get(3).value1);
        assertEquals("21", cards.get(5).value1);   // the BMI of 170 cm and 60 kg
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - cards.get(0).time) < 600);   // read as epoch seconds: "…前更新"

        // The expected count is read from the server, not fixed, so the text check holds however
        // many readings other tests have saved.
        String people = api.queryHomeMonitorCount(JsonBodies.toJsonBody(null)).blockingGet().getHeartRate();
        waitFor(() -> home.heartNumText.getText().toString().equals("今日" + people + "人检测"));
        // A single day with readings is too few for a rating.
        waitFor(() -> home.scoreTypeText.getText().toString().equals("记录次数过少了，暂无法评估"));
    }
}
