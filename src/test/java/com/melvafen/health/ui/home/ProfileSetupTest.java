/*
 * Runs the first-run screens and reads back their effects. The gender list leads to the
 * personal-data rulers, and their confirmed values are fetched back through the user profile API.
 * The welcome screen, with the camera already granted, starts the first all-in-one check and
 * records the grant. The AF explanation page only has to open without closing itself.
 */
package com.melvafen.health.ui.home;

import static com.melvafen.health.ui.home.heartrate.MeasureJobs.loggedIn;
import static com.melvafen.health.ui.home.heartrate.MeasureJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PrefsUtils;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.home.heartrate.AFDetailActivity;
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity;

import net.ellazo.JsonBodies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Profile setup and first run: gender and rulers saved to the user's profile, the welcome camera prompt, the AF explanation. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSetupTest {

    /**
     * Blocks on the single emission of the profile call, made with a null JSON body, so the
     * assertions see what was stored.
     */
    private static UserBean profile() {
        return HttpManager.getApi().getUserData(JsonBodies.toJsonBody(null)).toBlocking().single().data;
    }

    @Test
    public void theChosenGenderAndRulerValuesAreSavedToTheProfile() throws Exception {
        // Starts on another phone, as the cleanup in the camera test classes does, so an earlier
        // test's user does not carry in.
        Screens.newProcess();
        loggedIn();
        SelectGenderActivity genders = Robolectric.buildActivity(SelectGenderActivity.class).setup().get();
        RecyclerView list = genders.binding.layoutMiddle;
        // The list is driven by hand: a holder of view type 0 is created and bound to position 1,
        // and its button picks the gender that reads back as 0.
        RecyclerView.ViewHolder female = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(female, 1);
        female.itemView.findViewById(R.id.button).performClick();
        Intent next = Screens.nextStarted(genders);
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());

        PersonalDataActivity data = Robolectric.buildActivity(PersonalDataActivity.class, next).setup().get();
        // onRelease stands for a finger letting go of each ruler at that value.
        data.binding.rulerViewAge.onRelease(47);
        data.binding.rulerViewHeight.onRelease(158);
        data.binding.tvOk.performClick();
        // The save completes asynchronously, so the profile is read only once the screen is
        // finishing.
        waitFor(data::isFinishing);

        UserBean saved = profile();
        assertEquals(0, saved.getGender());
        assertEquals(47, saved.getAge());
        assertEquals(158, saved.getHeight());
        // No weight ruler was moved, yet 60 is expected back.
        assertEquals(60, saved.getWeight());
    }

    @Test
    public void allowingTheCameraOnTheWelcomeScreenStartsTheFirstCheck() throws Exception {
        Screens.newProcess();
        // The camera is granted before the screen is built, so tvOk leads straight to the check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.binding.tvOk.performClick();

        Intent next = Screens.nextStarted(welcome);
        assertEquals(ALLCheckActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 would fail this check if the extra were missing.
        assertEquals(1, next.getIntExtra("fromPage", 0));
        assertTrue(PrefsUtils.getBoolean2("IS_GRANTED"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theAfExplanationOpens() {
        AFDetailActivity page = Robolectric.buildActivity(AFDetailActivity.class).setup().get();
        // A bound titleBar and a screen that is not finishing show that the page was created and
        // stayed open.
        assertTrue(page.titleBar != null && !page.isFinishing());
    }
}
