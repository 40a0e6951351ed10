package com.melvafen.health.ui.diet;

import static com.melvafen.health.ui.diet.DietJobs.body;
import static com.melvafen.health.ui.diet.DietJobs.data;
import static com.melvafen.health.ui.diet.DietJobs.loggedIn;
import static com.melvafen.health.ui.diet.DietJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.fast.FastDietActivity;
import com.melvafen.health.ui.plan.PlanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Setting up a fasting plan, its timer, and stopping the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class FastingJobsTest {

    private static FastingPlanBean myPlan() {
        return data(HttpManager.getApi().getFastingPlan(body()));
    }

    @Test
    public void planJoinedOnTheDetailPageRunsItsTimerUntilTheStopClosesIt() {
        loggedIn();
        if (myPlan() != null) data(HttpManager.getApi().stopPlan(body("planId", myPlan().getPlanId())));

        PlanDetailActivity join = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        TextView typeName = join.findViewById(R.id.fasting_type_name);
        waitFor(() -> typeName.getText().toString().startsWith("16:8"));
        join.findViewById(R.id.next_btn).performClick();

        waitFor(join::isFinishing);
        FastingPlanBean plan = myPlan();
        assertEquals(3, (int) plan.getFastingType().getFastingType());
        Intent timerIntent = shadowOf(join).getNextStartedActivity();
        assertEquals(FastDietActivity.class.getName(), timerIntent.getComponent().getClassName());
        ActivityController<FastDietActivity> timer = Robolectric.buildActivity(FastDietActivity.class, timerIntent).setup();

        PlanDetailActivity edit = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        View stop = edit.findViewById(R.id.cancel_btn);
        waitFor(() -> stop.getVisibility() == View.VISIBLE);
        stop.performClick();

        waitFor(() -> timer.get().isFinishing());
        assertTrue(myPlan() == null || myPlan().getPlanId() == null);
        timer.pause().stop().destroy();
    }
}
