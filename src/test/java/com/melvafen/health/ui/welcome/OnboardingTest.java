/*
 * Walks the onboarding questionnaire in WelcomeBaseActivity against the shared backend. Each
 * answer is tapped or set in its fragment. The test then checks both the data bundle handed to the
 * next screen and the user data saved on the server. Because the loading screen never hands on by
 * itself here, PlanActivity is started by hand with that bundle, its figures are checked, and its
 * button is expected to open the VIP page. The tapRow helper brings a list row into view before
 * clicking it.
 */
package com.melvafen.health.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.SelectRuleView;

import net.ellazo.ApiClient;
import net.ellazo.JsonBodies;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding questionnaire, from its own screen, to the analysis and, with what it hands on, the plan summary and its next screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Called once for the class, before any test, so the answers saved during the walk have a
     * server to reach.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /**
     * Clicks the button inside one list row. A RecyclerView only has holders for rows it has laid
     * out, so the helper scrolls and retries until a holder exists at that position. It then idles
     * so the click's effects have run before the caller goes on.
     */
    private static void tapRow(RecyclerView list, int row) throws InterruptedException {
        Screens.until(() -> {
            list.scrollToPosition(row);
            return list.findViewHolderForAdapterPosition(row) != null;
        });
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.button).performClick();
        Screens.idle();
    }

    @Test
    public void answersAreSavedAndLeadThroughTheAnalysisToThePlanAndItsPaywall() throws Exception {
        Screens.launched();
        WelcomeBaseActivity welcome = Robolectric.buildActivity(WelcomeBaseActivity.class).setup().get();

        tapRow(welcome.healthTargetFragment.recyclerView, 1);          // 健康减肥, saved 1-based
        // The step screen is not always there; when it is, nextWithSkip(true) moves past it so the
        // gender step comes next.
        if (welcome.stepFragment != null) {
            welcome.nextWithSkip(true);
        }
        // Kept so the back press below can be checked to land on this same step.
        int genderStep = welcome.currentIndex;
        assertFalse(welcome.genderFragment.getView().findViewById(R.id.tv_left).isShown());   // no 返回 of its own: the onboarding's back is iv_back
        tapRow(welcome.genderFragment.mRecyclerView, 0);
        welcome.onBackPressed();                                         // back goes one step
        assertEquals(genderStep, welcome.currentIndex);
        // The progress label is one-based: at index 2 of 6 steps it reads 3/6.
        assertEquals((genderStep + 1) + "/" + welcome.totalSteps, welcome.progressView.getText().toString());
        tapRow(welcome.genderFragment.mRecyclerView, 1);                 // 女: 0

        welcome.ageFragment.onValueChanged(welcome.ageFragment.wlAge, 35);   // 80 - 35 = 45
        welcome.ageFragment.getView().findViewById(R.id.next_btn).performClick();
        welcome.heightFragment.getView().<SelectRuleView>findViewById(R.id.srv_view).setValue(160);
        welcome.heightFragment.getView().findViewById(R.id.next_btn).performClick();
        ((android.widget.RadioButton) welcome.weightFragment.getView().findViewById(R.id.rb2)).setChecked(true);  // 斤
        welcome.weightFragment.getView().<SelectRuleView>findViewById(R.id.srv_view).setValue(120);
        welcome.weightFragment.getView().findViewById(R.id.next_btn).performClick();

        // After the last answer the loading screen is started. Its data bundle carries every
        // answer as a string, with the weight turned from 斤 into kilograms: 120 / 2 = 60.
        Intent loading = Screens.nextStarted(welcome);
        Bundle data = loading.getBundleExtra("data");
        assertEquals("2", data.getString("desiredGoal"));
        assertEquals("0", data.getString("gender"));
        assertEquals("45", data.getString("age"));
        assertEquals("160", data.getString("height"));
        assertEquals("60", data.getString("weight"));
        // The save reaches the server asynchronously, so the test polls until the weight is there
        // before reading the other fields.
        Screens.until(() -> ApiClient.INSTANCE.getService().getUserData(JsonBodies.toJsonBody(null)).blockingGet().getWeight() == 60);
        UserBean saved = ApiClient.INSTANCE.getService().getUserData(JsonBodies.toJsonBody(null)).blockingGet();
        assertEquals(45, saved.getAge());
        assertEquals(160, saved.getHeight());

        // LoadingActivity hands the same bundle on when its flip animation ends; Robolectric draws no
        // animation frames, so the plan summary is opened here with what it would be given.
        PlanActivity plan = (PlanActivity) Screens.start(new Intent(welcome, PlanActivity.class).putExtra("data", data));
        // 60 kg at 1.60 m: BMI 23.4, standard; female BMR 661 + 9.6*60 + 1.72*160 - 4.7*45
        assertEquals("23.4", ((RefreshView) plan.normMassNumTV).getText().toString());
        assertEquals("/标准", plan.normMassLevelTV.getText().toString());
        // By the formula above, 661 + 576 + 275.2 - 211.5 = 1300.7, and the expected text is 1300,
        // with the fraction cut off.
        assertEquals("1300", plan.dpTV.getText().toString());
        assertEquals("实现目标：健康减肥", ((TextView) plan.healthTarget).getText().toString());

        // The plan's button leads on to the paywall.
        plan.findViewById(R.id.next_btn).performClick();
        assertEquals("com.melvafen.health.ui.vip.VIPActivity", Screens.nextStarted(plan).getComponent().getClassName());
    }
}
