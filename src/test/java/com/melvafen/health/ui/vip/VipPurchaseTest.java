package com.melvafen.health.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.core.UserSession;
import app.payment.PaySuccessDialog;
import app.player.PrefsUtils;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.ui.user.Jobs;
import com.melvafen.health.ui.user.UserScreensTest;
import com.melvafen.health.ui.user.delivery.DeliveryInfoActivity;
import com.melvafen.health.ui.user.main.UserFragment;

import event.WxPayEvent;

import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying the lifelong plan on the VIP page: the order costs the price the page shows, the server's
 * answer once it is paid raises the level and leads to the bracelet's delivery page, and the Me tab
 * then names the member lifelong. A sandbox of its own (the event bus is static): no VIP page an earlier
 * test left registered hears this test's pay event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.vip")
public class VipPurchaseTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        Screens.newProcess();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        Jobs.server();
    }

    @Test
    public void lifelongOrderCostsThePagesPriceAndOncePaidLeadsToTheBraceletsDelivery() throws Exception {
        Screens.newProcess();
        UserSession state = Jobs.loggedIn();
        PrefsUtils.putString("user_key_unionId", "wx-union");   // bound to WeChat, as the page asks before paying
        VIPActivity page = Robolectric.buildActivity(VIPActivity.class).setup().get();
        Jobs.waitFor(() -> page.vipInfo != null && page.hasActiveDiscount());
        String shown = page.tvPrice3.getText().toString();
        page.findViewById(R.id.rb_bg3).performClick();
        page.protocolCheck.setChecked(true);
        Jobs.pastClickGuard();
        page.findViewById(R.id.next_btn).performClick();
        Jobs.waitFor(() -> page.payOrderNo != null && !page.payOrderNo.isEmpty());
        PayStateBean order = ApiClient.INSTANCE.getService().getPayState(JsonBodies.toJsonBody(Map.of("orderNo", page.payOrderNo))).blockingGet();
        assertEquals(shown, order.payPrice);
        assertFalse(order.payResult);   // unpaid until the server has it paid
        assertEquals(0, state.vipLevel);

        Jobs.server().markPaid(page.payOrderNo);
        EventBus.getDefault().post(new WxPayEvent(0, String.valueOf(page.vipInfo.getLifeLongVip().getVipLevelCode()), shown));
        Jobs.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        assertEquals(3, state.vipLevel);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        assertEquals(DeliveryInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        UserScreensTest.Host host = Robolectric.buildActivity(UserScreensTest.Host.class).setup().get();
        UserFragment tab = new UserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        Jobs.waitFor(() -> "您已是终生会员用户！".contentEquals(tab.vipTimeText.getText()));
        assertEquals(View.VISIBLE, tab.braceletLayout.getVisibility());
    }
}
