/*
 * Drives the fasting screens against the backend reached through HttpManager, and checks each
 * screen's effect by reading the server's plan, phase and history back through the same API. Most
 * tests log in first, and where a clean start matters they stop any existing plan. They then build
 * activities, tap their views and wait for the expected text or for the screen to finish. When one
 * screen starts another, the next activity is built from the captured intent, so the extras pass
 * along as the app set them.
 */
package com.melvafen.health.ui.diet;

import static com.melvafen.health.ui.diet.DietJobs.body;
import static com.melvafen.health.ui.diet.DietJobs.data;
import static com.melvafen.health.ui.diet.DietJobs.loggedIn;
import static com.melvafen.health.ui.diet.DietJobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.core.AppConstants;
import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.fasting.FastingPlanBean;
import com.melvafen.health.bean.diet.fasting.FastingStateBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.fast.FastDietActivity;
import com.melvafen.health.ui.diet.fast.FastingBloodStateActivity;
import com.melvafen.health.ui.diet.fast.FastingHistoryActivity;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.plan.PlanDetailActivity;
import com.melvafen.health.ui.vip.VIPActivity;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import dialog.DateSelectDialog;

import timepicker.TimePickerDialog;

/**
 * Setting up a fasting plan, its timer (on the plan tab too, shown again), and stopping the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class FastingJobsTest {

    /**
     * Reads the signed-in user's current plan from the server, unwrapped by data, so tests check
     * what the backend holds rather than what a screen shows.
     */
    private static FastingPlanBean myPlan() {
        return data(HttpManager.getApi().getFastingPlan(body()));
    }

    @Test
    public void planJoinedOnTheDetailPageRunsItsTimerUntilTheStopClosesIt() {
        loggedIn();
        data(HttpManager.getApi().stopPlan(body())); // a user with no plan

        PlanDetailActivity join = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        TextView typeName = join.findViewById(R.id.fasting_type_name);
        // The type name reading 16:8 shows the page has loaded before the join tap.
        waitFor(() -> typeName.getText().toString().startsWith("16:8"));
        join.findViewById(R.id.next_btn).performClick();

        // The join page finishing is the sign that the tap went through, and the server's plan is
        // read only after that.
        waitFor(join::isFinishing);
        FastingPlanBean plan = myPlan();
        assertEquals(3, (int) plan.getFastingType().getFastingType());
        // The timer screen is built from the intent the join page started, so it gets whatever
        // extras that page set.
        Intent timerIntent = shadowOf(join).getNextStartedActivity();
        assertEquals(FastDietActivity.class.getName(), timerIntent.getComponent().getClassName());
        ActivityController<FastDietActivity> timer = Robolectric.buildActivity(FastDietActivity.class, timerIntent).setup();

        // A second plan page, opened while the plan exists, shows the stop button; the wait covers
        // its load.
        PlanDetailActivity edit = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        View stop = edit.findViewById(R.id.cancel_btn);
        waitFor(() -> stop.getVisibility() == View.VISIBLE);
        stop.performClick();

        // Stopping on the plan page must also close the timer screen built earlier, which is a
        // separate activity, and must clear the plan on the server.
        waitFor(() -> timer.get().isFinishing());
        assertNull(myPlan().getPlanId());       // the plan without an id that a user with no plan gets
        TextView rejoin = edit.findViewById(R.id.next_btn);       // and the page offers to join again
        waitFor(() -> rejoin.getVisibility() == View.VISIBLE && "加入计划".contentEquals(rejoin.getText()));
        // The timer's controller is torn down by hand so its activity does not outlive the test.
        timer.pause().stop().destroy();
    }

    @Test
    public void theTimerShowsThePhaseThePlanGivesNowAndAnEditedStartLands() {
        loggedIn();
        // a 16:8 plan whose eating window opened an hour ago, in the zone the app reads the server's times in
        String opened = LocalTime.now(BackendServer.ZONE).minusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"));
        // Creating the plan returns its id, which is used below to read the plan's phase.
        String planId = data(HttpManager.getApi().fastingPlan(body("dietStartTime", opened, "fastingType", 3)));
        FastDietActivity timer = Robolectric.buildActivity(FastDietActivity.class).setup().get();
        // Both the loaded state and the remaining-time text must be present before the title and
        // countdown are read.
        waitFor(() -> timer.mFastingState != null && timer.mRemandTime.getText().length() > 0);
        assertEquals("可以吃东西了", timer.mTitleTv.getText().toString());
        // An eight-hour eating window opened one hour ago leaves about seven hours: 07:00 at the
        // very start and 06:59 once seconds pass, so both leading digits are accepted.
        assertTrue(timer.mRemandTime.getText().toString().matches("剩余0[67]:.*"));

        DietJobs.nextTap();
        timer.mStartTime_tv.performClick();      // the phase started now, as picked on the wheels
        TimePickerDialog picker = DietJobs.shownDialog(TimePickerDialog.class);
        // The expected start is taken to the minute in the server's zone and compared as a prefix
        // of the phase's start, so the server's seconds do not matter.
        String picked = LocalDateTime.now(BackendServer.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        picker.findViewById(R.id.tv_confirm).performClick();
        // The edit counts only once the server's phase reports the new start; the screen's own
        // text is not checked.
        waitFor(() -> data(HttpManager.getApi().getFastingState(body("planId", planId))).getExecuteStartTime().startsWith(picked));
    }

    @Test
    public void aPhaseStartedAMonthAgoCountsItsHours() {
        loggedIn();
        // The plan's times do not matter here, because the state is replaced below once the screen
        // has loaded one.
        data(HttpManager.getApi().fastingPlan(body("dietStartTime", "08:00", "fastingType", 3)));
        FastDietActivity timer = Robolectric.buildActivity(FastDietActivity.class).setup().get();
        waitFor(() -> timer.mFastingState != null);

        // a fast the server still runs a month after it began (the stand-in ends an overdue phase itself)
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime monthAgo = LocalDateTime.now(BackendServer.ZONE).minusDays(30);
        // The state goes straight into showFastingState without the server, with a start thirty
        // days back in the server's zone.
        timer.showFastingState(new FastingStateBean(monthAgo.format(format), 1, monthAgo.plusHours(16).format(format), true));
        // 30 days times 24 hours is 720, so the counter must begin with 720: however many digits
        // the hours take.
        waitFor(() -> timer.mCountDownTv.getText().toString().startsWith("720:"));
    }

    @Test
    public void membersPlanTabCountsOnWhenShownAgain() throws IOException {
        // A device of its own, so the month bought here stays with it and not with the other tests.
        PrefsUtils.putString(AppConstants.IMEI_KEY, "fasting-member");
        // The finally block restores the device key and logs in again, so later tests run as the
        // default device even if this one fails.
        try {
            loggedIn();
            // A one-month membership order is created and marked paid directly on the backend,
            // with no payment screen, and a second login follows before the plan tab is visited.
            PayOrderBean order = data(HttpManager.getApi().getPayAl(body("vipLevel", "1", "vipPrice", "30.00")));
            BackendServer.shared().markPaid(order.orderNo);
            loggedIn();
            // Clearing any plan first lets the join page offer joining, as in the first test.
            data(HttpManager.getApi().stopPlan(body()));
            PlanDetailActivity join = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
            TextView typeName = join.findViewById(R.id.fasting_type_name);
            waitFor(() -> typeName.getText().toString().startsWith("16:8"));
            join.findViewById(R.id.next_btn).performClick();
            waitFor(join::isFinishing);

            ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = shell.get();
            // On the plan tab the countdown shows up once the joined plan's state arrives, as
            // two-digit hours, minutes and seconds.
            main.navigateToPage(32, null);
            TextView count = main.planFragment.getView().findViewById(R.id.fasting_count_down);
            waitFor(() -> count.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
            main.navigateToPage(30, null);           // another tab, then the plan tab again
            main.navigateToPage(32, null);
            // The text shown right after returning is kept, and the wait passes only when the
            // counter moves on from it, which proves the timer still runs after the tab is shown
            // again.
            String shown = count.getText().toString();
            waitFor(() -> !shown.contentEquals(count.getText()));
            // The plan is stopped so that the member device ends with no plan.
            data(HttpManager.getApi().stopPlan(body()));
            shell.pause().stop().destroy();
        } finally {
            PrefsUtils.remove2(AppConstants.IMEI_KEY);
            loggedIn();
        }
    }

    @Test
    public void planTabSendsNonMembersToTheVipPage() {
        loggedIn();
        data(HttpManager.getApi().stopPlan(body())); // a user with no plan
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // Without a membership, the plan tab shows only the join layout and the user count.
        main.navigateToPage(32, null);
        DietJobs.settle();
        View tab = main.planFragment.getView();
        assertEquals(View.GONE, tab.findViewById(R.id.fasting_layout2).getVisibility()); // the join layout alone, with the count
        assertTrue(((TextView) tab.findViewById(R.id.user_number_tv)).getText().toString().matches("\\d+人正在使用"));
        // getNextStartedActivity removes each intent it returns, so this empty loop drains
        // everything started before the tap and the next read sees only the tap's intent.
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
        String dietStart = LocalTime.now(BackendServer.ZONE).plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"));
        String planId = data(HttpManager.getApi().fastingPlan(body("dietStartTime", dietStart, "fastingType", 1)));
        // The current phase's executeId ends that phase through goNextState, which gives the
        // history screen a record to list.
        FastingStateBean phase = data(HttpManager.getApi().getFastingState(body("planId", planId)));
        data(HttpManager.getApi().goNextState(body("executeId", phase.getExecuteId())));

        FastingHistoryActivity history = Robolectric.buildActivity(FastingHistoryActivity.class).setup().get();
        waitFor(() -> history.adapter.getDataSize() > 0);
        int records = history.adapter.getDataSize();
        // Confirming the month dialog unchanged reloads the same month; if the reload appended
        // instead of replacing, a list of 1 record would grow to 2 and the assertion would fail.
        history.selectMonthText.performClick();
        DietJobs.shownDialog(DateSelectDialog.class).findViewById(R.id.tv_confirm).performClick(); // this month again
        DietJobs.settle();

        assertEquals(records, history.adapter.getDataSize());
    }

    @Test
    public void stageButtonsNameTheStagesTheirPagesShow() {
        // 13 × 60 × 60 × 1000 = 46,800,000 ms is passed as the time fasted, and the screen opens
        // with the matching stage checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastingBloodStateActivity.class)
                .putExtra("time", 13 * 60 * 60 * 1000L); // 13 hours fasted: the 12~18 hour stage
        FastingBloodStateActivity screen = Robolectric.buildActivity(FastingBloodStateActivity.class, intent).setup().get();
        RadioGroup stages = screen.findViewById(R.id.top_state_rg);
        ViewPager pages = screen.findViewById(R.id.view_flipper);
        assertEquals("酮症状态", ((RadioButton) screen.findViewById(stages.getCheckedRadioButtonId())).getText().toString());
        // Each stage button is clicked in turn and must bring the pager to the page named after
        // it.
        for (int i = 0; i < stages.getChildCount(); i++) {
            RadioButton stage = (RadioButton) stages.getChildAt(i);
            stage.performClick();
            // Twenty steps of 50 ms advance one second of looper time, and computeScroll runs at
            // each step so the pager's scroll position really moves.
            for (int frame = 0; frame < 20; frame++) { // the pager's smooth scroll, frame by frame
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                pages.computeScroll();
            }
            View shown = null;
            // The page in view is the child whose left edge equals the pager's scroll offset.
            for (int c = 0; c < pages.getChildCount(); c++) {
                if (pages.getChildAt(c).getLeft() == pages.getScrollX()) shown = pages.getChildAt(c);
            }
            assertEquals(stage.getText().toString(), ((TextView) shown.findViewById(R.id.state_name)).getText().toString());
        }
    }
}
