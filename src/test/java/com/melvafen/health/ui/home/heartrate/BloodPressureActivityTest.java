package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.member;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.payment.VipPayDialog;
import app.player.PrefsUtils;
import app.ui.ToastHelper;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Blood pressure with the camera: a member measures three times a day (past the free measurements),
 * each pressure shown and saved; without membership or free measurements the VIP offer stands before the camera,
 * and its 立即开通 makes the monthly renewal's sign order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class BloodPressureActivityTest {
    /** The member this class makes stays with its phone: later tests start on another. */
    @After
    public void anotherPhone() {
        Screens.newProcess();
    }


    @Test
    public void aMemberMeasuresThreeTimesADayEachShownAndSaved() {
        member();
        for (int i = 0; i < 3; i++) {
            BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
            assertNull(shownDialog(VipPayDialog.class));
            PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

            Intent next = shadowOf(screen).getNextStartedActivity();
            BloodPressureResultActivity result = Robolectric.buildActivity(BloodPressureResultActivity.class, next).setup().get();
            int shown = Integer.parseInt(((TextView) result.findViewById(R.id.tv_num)).getText().toString());
            int count = i + 1;
            List<BPListBean> saved = saved(() -> {
                List<BPListBean> all = ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet();
                return all.size() == count ? all : List.of();
            });
            assertEquals(shown, saved.get(0).getSystolicPressure());
        }
    }

    @Test
    public void withoutMembershipOrFreeMeasurementsTheOfferStandsBeforeTheCameraAndOrdersTheMonthlyRenewal() {
        Screens.newProcess();
        loggedIn();
        PrefsUtils.putString("user_key_unionId", "wx-union");   // bound to WeChat, so 立即开通 orders
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();

        VipPayDialog offer = shownDialog(VipPayDialog.class);
        assertNotNull(offer);
        assertNull(screen.ppgWrapper.camera);
        // the monthly renewal's 25 against the plain month's 30
        MeasureJobs.waitFor(() -> "会员8.3折优惠".contentEquals(offer.vipInfoText.getText()));

        // the monthly renewal is a sign order; its answer opens Alipay, which this phone lacks
        offer.findViewById(R.id.tv_bug_vip).performClick();
        MeasureJobs.waitFor(() -> "您的手机未安装支付宝，请先安装支付宝".contentEquals(ToastHelper.getInstance().messageView.getText()));
    }
}
