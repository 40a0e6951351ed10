package com.melvafen.health.ui.home.heartrate;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.saved;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.core.UserSession;

import com.melvafen.health.R;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.ui.home.heartrate.base.PPGWrapperTest;

import java.util.List;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Blood oxygen with the camera: a member's frames give an oxygen value that the result screen shows and saves. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.melvafen.health.ui.home.heartrate.base")
public class BloodOxygenActivityTest {

    @Test
    public void aMembersFramesGiveAnOxygenValueThatIsShownAndSaved() {
        UserSession state = loggedIn();
        state.vipLevel = 1;
        state.userState = 1;
        BloodOxygenActivity screen = Robolectric.buildActivity(BloodOxygenActivity.class).setup().get();
        PPGWrapperTest.feed(screen.ppgWrapper, () -> shadowOf(screen).peekNextStartedActivity() != null, 60 / 72.0);

        Intent next = shadowOf(screen).getNextStartedActivity();
        BloodOxygenResultActivity result = Robolectric.buildActivity(BloodOxygenResultActivity.class, next).setup().get();
        int shown = Integer.parseInt(((TextView) result.findViewById(R.id.tv_num)).getText().toString());

        List<BOListBean> saved = saved(() -> ApiClient.INSTANCE.getService().queryRecentBloodOxygens(JsonBodies.toJsonBody(null)).blockingGet());
        assertEquals(shown, saved.get(0).getBloodOxygen());
    }
}
