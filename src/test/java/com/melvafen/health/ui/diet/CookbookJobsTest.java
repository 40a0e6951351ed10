/*
 * Runs the cookbook screens in Robolectric against the shared backend, with a fresh device login
 * before each test. detail(id) opens a cookbook's detail page for today and waits until its VIP
 * flag has loaded. The tests adopt cookbook 1 and read it back from the server, check that
 * cookbook 2 hides the use button and opens VIPActivity, and add a food from today's cookbook to
 * the fourth meal through AddFoodDialog.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.CookbookBean;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.cookbook.detail.CookBookDetailActivity;
import com.melvafen.health.ui.diet.cookbook.main.CookBookActivity;
import com.melvafen.health.ui.vip.VIPActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import food2.AddFoodDialog;

/**
 * Adopting a cookbook, its VIP lock, and adding one of its foods to a meal.
 */
@RunWith(RobolectricTestRunner.class)
public class CookbookJobsTest {

    @Before
    public void login() {
        loggedIn();
    }

    private static CookBookDetailActivity detail(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookBookDetailActivity.class)
                .putExtra("id", id).putExtra("dietDate", today());
        CookBookDetailActivity detail = Robolectric.buildActivity(CookBookDetailActivity.class, intent).setup().get();
        // getOnlyVip() stays null until the detail reply has been handled, so the buttons are
        // checked only after that.
        waitFor(() -> detail.getOnlyVip() != null);
        return detail;
    }

    @Test
    public void cookbookUsedFromItsDetailBecomesMine() {
        CookBookDetailActivity detail = detail(1);
        TextView carbon = detail.findViewById(R.id.tv_carbon);
        waitFor(() -> carbon.getText().toString().endsWith("%"));
        // The pattern strips everything up to the last slash and the percent sign, so text ending
        // in "/35%" parses to 35.
        float share = Float.parseFloat(carbon.getText().toString().replaceAll(".*/|%", ""));
        assertTrue(share > 0 && share < 100);   // the day's share, read as a percent
        View use = detail.findViewById(R.id.btn_use);
        assertEquals(View.VISIBLE, use.getVisibility());
        use.performClick();

        waitFor(detail::isFinishing);
        // The page must finish with exactly this result code once the cookbook is used.
        assertEquals(10011, shadowOf(detail).getResultCode());
        // An empty body asks for the user's current cookbook, which must now be id 1.
        CookbookBean mine = data(HttpManager.getApi().getCookbook(body()));
        assertEquals(1, mine.getId());
    }

    @Test
    public void vipOnlyCookbookOffersTheVipPageToNonMembers() {
        CookBookDetailActivity detail = detail(2);
        assertEquals(View.GONE, detail.findViewById(R.id.btn_use).getVisibility());
        View open = detail.findViewById(R.id.btn_open);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(VIPActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void foodOfTodaysCookbookIsAddedToTheMealPickedInTheSheet() {
        // Adopting cookbook 1 first makes it today's cookbook, so CookBookActivity has foods to
        // list.
        detail(1).findViewById(R.id.btn_use).performClick();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CookBookActivity.class)
                .putExtra("dietDate", today());
        CookBookActivity cookbook = Robolectric.buildActivity(CookBookActivity.class, intent).setup().get();
        RecyclerView foods = cookbook.findViewById(R.id.rv_food);
        // nextTap moves the clock past the fast-click window, so the tap below is not dropped as a
        // repeat.
        nextTap();
        row(foods, 0).findViewById(R.id.iv_add).performClick(); // 全麦面包 at breakfast
        AddFoodDialog sheet = DietJobs.shownDialog(AddFoodDialog.class);
        // The tab at position 3 is expected to pick dietType 4, the meal read back below.
        row(sheet.findViewById(R.id.rv_tab), 3).performClick(); // 加餐
        nextTap();
        sheet.findViewById(R.id.tv_add).performClick();

        waitFor(() -> !sheet.isShowing());
        // Today's dietType 4 records must now hold the food with id 102.
        List<MyDietRecordBean> meals = data(HttpManager.getApi().getAddDietFood(body("dietDate", today(), "dietType", 4)));
        assertTrue(meals.get(0).dietFoods.stream().anyMatch(f -> f.foodId == 102));
    }
}
