/*
 * Opens the add-exercise screen for today, taps add on the second exercise type, sets the minutes
 * wheel in the sheet and saves. It then reads today's exercise records from the server and checks
 * that the last one holds the chosen minutes.
 */
package com.melvafen.health.ui.diet;

import static com.melvafen.health.ui.diet.DietJobs.body;
import static com.melvafen.health.ui.diet.DietJobs.data;
import static com.melvafen.health.ui.diet.DietJobs.loggedIn;
import static com.melvafen.health.ui.diet.DietJobs.nextTap;
import static com.melvafen.health.ui.diet.DietJobs.row;
import static com.melvafen.health.ui.diet.DietJobs.today;
import static com.melvafen.health.ui.diet.DietJobs.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.DietMotionBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.motion.AddMotionActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import motion.AddMotionDialog;

/**
 * Logging exercise: the minutes chosen on the wheel are the minutes saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionJobTest {

    @Test
    public void minutesChosenOnTheWheelAreSaved() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMotionActivity.class)
                .putExtra("dietDate", today());
        AddMotionActivity screen = Robolectric.buildActivity(AddMotionActivity.class, intent).setup().get();
        RecyclerView types = screen.mBind.recyclerView;
        row(types, 1).findViewById(R.id.iv_add).performClick(); // 跑步, 30 minutes by default
        AddMotionDialog sheet = screen.getAddMotionDialog();
        // The wheel position is the minutes minus five, so position 35 is expected below as a
        // saved duration of 40.
        sheet.wheelView.setDefaultPosition(40 - 5);
        nextTap();
        sheet.findViewById(R.id.tv_add).performClick();

        waitFor(screen::isFinishing);
        List<DietMotionBean> day = data(HttpManager.getApi().getDietMotionRecord(body("sportsDate", today())));
        // The newest record is taken to be the last one in the day's list.
        DietMotionBean saved = day.get(day.size() - 1);
        assertEquals(40, saved.duration);
    }
}
