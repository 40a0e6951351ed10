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
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.fast.FastDietActivity;
import com.melvafen.health.ui.diet.fast.FastingHistoryActivity;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.plan.PlanDetailActivity;
import com.melvafen.health.ui.vip.VIPActivity;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dialog.DateSelectDialog;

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

    @Test
    public void planTabSendsNonMembersToTheVipPage() {
        loggedIn();
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        main.navigateToPage(32, null);
        DietJobs.settle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before the tap
        }
        DietJobs.nextTap();
        main.planFragment.getView().findViewById(R.id.get_plan_btn).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(VIPActivity.class.getName(), next.getComponent().getClassName());
        shell.pause().stop().destroy();
    }

    @Test
    public void monthPickedInTheHistoryReplacesTheListedRecords() {
        loggedIn();
        // A plan whose eating window ended an hour ago is fasting now; ending that phase records it.
        String dietStart = LocalTime.now().plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"));
        String planId = data(HttpManager.getApi().fastingPlan(body("dietStartTime", dietStart, "fastingType", 1)));
        FastingStateBean phase = data(HttpManager.getApi().getFastingState(body("planId", planId)));
        data(HttpManager.getApi().goNextState(body("executeId", phase.getExecuteId())));

        FastingHistoryActivity history = Robolectric.buildActivity(FastingHistoryActivity.class).setup().get();
        waitFor(() -> history.adapter.getDataSize() > 0);
        int records = history.adapter.getDataSize();
        history.selectMonthText.performClick();
        DietJobs.shownDialog(DateSelectDialog.class).findViewById(R.id.tv_confirm).performClick(); // this month again
        DietJobs.settle();

        assertEquals(records, history.adapter.getDataSize());
    }
}
