package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.core.UserSession;
import app.payment.VipPayDialog;

import com.melvafen.health.R;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Blood pressure with the camera: a member's frames give a pressure that the result screen shows
 * and saves; without membership or free measurements the VIP offer stands before the camera.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class BloodPressureActivityTest {

    @Test
    public void aMembersFramesGiveAPressureThatIsShownAndSaved() {
        UserSession state = loggedIn();
        state.vipLevel = 1;
        state.userState = 1;
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        BloodPressureResultActivity result = Robolectric.buildActivity(BloodPressureResultActivity.class, next).setup().get();
        int shown = Integer.parseInt(((TextView) result.findViewById(R.id.tv_num)).getText().toString());

        List<BPListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentBloodPressures(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(shown, saved.get(0).getSystolicPressure());
    }

    @Test
    public void withoutMembershipOrFreeMeasurementsTheOfferStandsBeforeTheCamera() {
        UserSession state = loggedIn();
        state.vipLevel = 0;
        state.userState = 0;
        BloodPressureActivity screen = Robolectric.buildActivity(BloodPressureActivity.class).setup().get();

        assertNotNull(shownDialog(VipPayDialog.class));
        assertNull(screen.ppgWrapper.camera);
    }
}
