/*
 * Runs the food screens against the backend, with each test logged in by the @Before method. The
 * search test types a query, fires the keyboard's search action, adds the first result through the
 * add-food sheet and reads the day's meal back from the server. The detail test toggles collecting
 * and checks the server's flag. The encyclopedia test follows the started intents from category
 * list to food list to detail.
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity;
import com.melvafen.health.ui.diet.old.FoodDetailActivity;
import com.melvafen.health.ui.diet.old.HealthyDietActivity;
import com.melvafen.health.ui.diet.old.HealthyDietFoodActivity;
import com.melvafen.health.ui.diet.search.FoodSearchActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import food2.AddFoodRuleDialog;

/**
 * Searching foods, a food's detail, and the offline encyclopedia.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodJobsTest {

    @Before
    public void login() {
        loggedIn();
    }

    @Test
    public void foodFoundBySearchIsAddedToTheMeal() {
        // The meal type 4 and today's date travel as extras, and the same values are used to read
        // the meal back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodSearchActivity.class)
                .putExtra("dietType", 4).putExtra("dietDate", today());
        ActivityController<FoodSearchActivity> controller = Robolectric.buildActivity(FoodSearchActivity.class, intent).setup();
        FoodSearchActivity search = controller.get();
        EditText input = search.findViewById(R.id.et_input);
        input.setText("苹果");
        // onEditorAction with IME_ACTION_SEARCH triggers the search the way the keyboard's search
        // key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        RecyclerView results = search.findViewById(R.id.rv_search);
        nextTap();
        row(results, 0).performClick();
        AddFoodRuleDialog sheet = DietJobs.shownDialog(AddFoodRuleDialog.class);
        nextTap();
        sheet.findViewById(R.id.tv_add).performClick();

        waitFor(search::isFinishing);
        // The screen finishes with result code 10010 for its caller, and the server's first meal
        // for that date and type must list food id 201.
        assertEquals(10010, shadowOf(search).getResultCode());
        List<MyDietRecordBean> meals = data(HttpManager.getApi().getAddDietFood(body("dietDate", today(), "dietType", 4)));
        assertTrue(meals.get(0).dietFoods.stream().anyMatch(f -> f.foodId == 201));
    }

    @Test
    public void collectingOnTheDetailPageIsKeptByTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodDetailNewActivity.class)
                .putExtra("foodId", "202");
        FoodDetailNewActivity detail = Robolectric.buildActivity(FoodDetailNewActivity.class, intent).setup().get();
        TextView collect = detail.findViewById(R.id.tv_collect);
        // The button showing the not-collected label marks that the detail has loaded.
        waitFor(() -> detail.getString(R.string.diet_collect).contentEquals(collect.getText()));
        // 西兰花's purine (70 mg per 100 g, medium) and its energy as walking and as rice
        assertEquals("70毫克/中", ((TextView) detail.findViewById(R.id.gout_purine_value)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_consume_data).getVisibility());

        nextTap();
        // Collecting is confirmed twice: first by the button switching to the collected label,
        // then by the server's food detail reporting collect.
        collect.performClick();

        waitFor(() -> detail.getString(R.string.diet_collect1).contentEquals(collect.getText()));
        FoodListBean food = data(HttpManager.getApi().getFoodDetail("202", body()));
        assertTrue(food.collect);
    }

    @Test
    public void encyclopediaLeadsFromACategoryToAFoodsNutrients() {
        HealthyDietActivity categories = Robolectric.buildActivity(HealthyDietActivity.class).setup().get();
        RecyclerView groups = categories.binding.subRecyclerView;
        // Each step takes the intent the previous screen started and builds the next activity from
        // it.
        row(groups, 0).performClick();
        Intent foodsIntent = shadowOf(categories).getNextStartedActivity();
        assertEquals(HealthyDietFoodActivity.class.getName(), foodsIntent.getComponent().getClassName());

        HealthyDietFoodActivity foods = Robolectric.buildActivity(HealthyDietFoodActivity.class, foodsIntent).setup().get();
        RecyclerView list = foods.binding.recyclerView;
        row(list, 1).performClick(); // row 0 is the header
        Intent detail = shadowOf(foods).getNextStartedActivity();
        assertEquals(FoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Building the detail only checks that it starts from that intent without throwing.
        Robolectric.buildActivity(FoodDetailActivity.class, detail).setup();
    }
}
