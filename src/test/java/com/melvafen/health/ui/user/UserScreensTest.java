/*
 * Builds the Me tab, the about and terms pages and the VIP page with Robolectric and checks what
 * they show or start. Tab tests host UserFragment inside Host, whose only view is a FrameLayout
 * with android.R.id.custom as the fragment container. Tests that reach the server first log in
 * through Jobs.loggedIn or MeasureJobs.member. After every test, anotherPhone calls
 * Screens.newProcess. The VIP test posts the WeChat payment answer through EventBus and expects
 * the page to check the order with the server.
 */
package com.melvafen.health.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.base.BasePresenter;
import app.core.AppConstants;
import app.core.UserSession;
import app.payment.PaymentFailDialog;
import app.player.PrefsUtils;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.home.heartrate.MeasureJobs;
import com.melvafen.health.ui.user.about.AboutItemActivity;
import com.melvafen.health.ui.user.about.UserAboutActivity;
import com.melvafen.health.ui.user.main.UserFragment;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.ui.web.WebActivity;

import event.WxPayEvent;

import java.util.HashMap;
import java.util.Map;

import net.ellazo.JsonBodies;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, the about page and the VIP page as the user meets them. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        Screens.newProcess();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once; every test in the class talks to the same BackendServer.
        Jobs.server();
    }

    /** A plain screen holding one tab, as the main page does. */
    public static class Host extends BaseActivity<BasePresenter> {
        @Override
        public View getCustomView() {
            FrameLayout root = new FrameLayout(this);
            // The id lets add(android.R.id.custom, tab) find this layout as the container.
            root.setId(android.R.id.custom);
            return root;
        }

        @Override
        public void initViews() {
        }
    }

    @Test
    public void meTabShowsTheServersNameAndReportsTheFailedWechatBinding() throws Exception {
        Jobs.loggedIn();
        Map<String, Object> name = new HashMap<>();
        name.put("userName", "健康用户");
        // The name is changed on the server before the tab is built, so the tab can only show it
        // by loading from the server.
        HttpManager.getApi().getUserUpdate(JsonBodies.toJsonBody(name)).toBlocking().single();

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        UserFragment tab = new UserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        Jobs.waitFor(() -> "健康用户".contentEquals(tab.nameText.getText()));
        // A non-member's tab shows the ordinary label and hides the bracelet entry.
        assertEquals(View.VISIBLE, tab.ordinaryText.getVisibility());
        assertEquals(View.GONE, tab.braceletLayout.getVisibility());

        Jobs.pastClickGuard();
        tab.onWechatBindClick();
        // Idling lets the binding's failure toast post before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMembersMeTabShowsTheExpiryDate() throws Exception {
        MeasureJobs.member();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        UserFragment tab = new UserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, tab).commitNow();
        // The expiry text arrives asynchronously, so the test waits for its prefix and then checks
        // the full yyyy-MM-dd form.
        Jobs.waitFor(() -> tab.vipTimeText.getText().toString().startsWith("您的会员到期时间："));
        assertTrue(tab.vipTimeText.getText().toString().matches("您的会员到期时间：\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void aboutOpensTheUserAgreement() {
        UserAboutActivity page = Robolectric.buildActivity(UserAboutActivity.class).setup().get();
        page.findViewById(R.id.tv_agreement).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The agreement link opens WebActivity with the protocol address in its url extra.
        assertEquals(AppConstants.USER_PROTOCOL_URL, next.getStringExtra("url"));
    }

    @Test
    public void termsPageColoursTheFeedbackEntryInItsSentence() {
        AboutItemActivity page = Robolectric.buildActivity(AboutItemActivity.class).setup().get();
        Spanned text = (Spanned) ((TextView) page.findViewById(R.id.tv_problem)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly one coloured span, covering the user_msg_emil_tip text inside the sentence.
        assertEquals(1, spans.length);
        assertEquals(page.getString(R.string.user_msg_emil_tip),
                text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void wechatPaidAnswerOnlyMakesTheVipPageAskTheServerWhichSaysUnpaid() throws Exception {
        UserSession state = Jobs.loggedIn();
        PrefsUtils.putString("user_key_unionId", "wx-union");
        VIPActivity page = Robolectric.buildActivity(VIPActivity.class).setup().get();
        Jobs.waitFor(() -> page.vipInfo != null);
        page.findViewById(R.id.rb_bg3).performClick();
        page.protocolCheck.setChecked(true);
        Jobs.pastClickGuard();
        page.findViewById(R.id.next_btn).performClick();
        // The order number is set only after the server answers the order request.
        Jobs.waitFor(() -> page.payOrderNo != null && !page.payOrderNo.isEmpty());

        // A code-0 event naming the lifelong plan's level code and price is posted directly, as if
        // WeChat had reported payment.
        EventBus.getDefault().post(new WxPayEvent(0, String.valueOf(page.vipInfo.getLifeLongVip().getVipLevelCode()), page.vipInfo.getLifeLongVip().getPrice()));
        // The page asks the server, which answers unpaid, so PaymentFailDialog appears and the
        // session's level stays 0.
        Jobs.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailDialog);
        assertEquals(0, state.vipLevel);
    }
}
