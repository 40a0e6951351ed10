/*
 * Runs the diet diary screens in Robolectric against the shared backend, with a fresh device login
 * before each test. Results are read back through the app's own HttpApi calls: meal() returns the
 * foods of one of today's meals, and waterToday() returns today's water total. save() writes a
 * food straight into a meal, as the add-food sheets would. The tests cover water added and removed
 * in the footer, and a food picked from an empty day's dinner button. They also cover deleting
 * from the food list's basket and the analysis button for non-members and members. The member test
 * uses its own device id and clears it in a finally block.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConstants;
import app.player.PrefsUtils;

import backend.BackendServer;

import com.melvafen.health.R;
import com.melvafen.health.Screens;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.bean.diet.SaveOrUpdateBean;
import com.melvafen.health.bean.user.PayOrderBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.ui.diet.analysis.DietAnalysisActivity;
import com.melvafen.health.ui.diet.food.main.FoodListActivity;
import com.melvafen.health.ui.diet.my.MyDietActivity;
import com.melvafen.health.ui.diet.my.rule.MyDietRuleActivity;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.widget.SelectRuleView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import net.ellazo.JsonBodies;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import diet2.AddFoodDialog;
import food2.AddFoodRuleDialog;
import water.DrinkWaterDialog;

/**
 * The day diary, recording water and adding foods to a meal, through the app's screens against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest {

    @Before
    public void login() {
        loggedIn();
    }

    /** The foods of one meal, as the food list's summary bar reads them. */
    private static List<MyDietRecordBean> meal(int dietType) {
        // The reply is a list and only its first entry's dietFoods are used, so an empty list
        // would throw here.
        List<MyDietRecordBean> records = data(HttpManager.getApi().getAddDietFood(body("dietDate", today(), "dietType", dietType)));
        return records.get(0).dietFoods;
    }

    private static int waterToday() {
        // Today's water record is asked for by drinkDate, and its drink value is the total that
        // the sheet's ml amounts add to.
        return data(HttpManager.getApi().getDietWater(body("drinkDate", today()))).getDrinkValue();
    }

    @Test
    public void waterChosenInTheSheetIsAddedToTodaysTotalAndACupTakenOff() {
        // The total is read first, so the expected values are relative to whatever earlier tests
        // left for today.
        int before = waterToday();
        MyDietActivity diary = Robolectric.buildActivity(MyDietActivity.class).setup().get();
        waitFor(() -> diary.getWaterTarget() > 0);

        diary.mDietFooterBind.footerAdd.performClick();
        DrinkWaterDialog sheet = diary.getMWaterDialog();
        // Row 2 of the sheet's amount list must add 200 ml, as the check below requires.
        row(sheet.findViewById(R.id.rv), 2).performClick(); // 200 ml
        sheet.findViewById(R.id.tv_add).performClick();

        waitFor(() -> !sheet.isShowing());
        assertEquals(before + 200, waterToday());
        // The footer must show the same new total the server reports.
        waitFor(() -> String.valueOf(before + 200).contentEquals(diary.mDietFooterBind.footerNum.getText()));

        // the bar now shows some water drunk, so the minus button takes a cup (250 ml) off, down to 0 at most
        int after = Math.max(0, before + 200 - 250);
        // For example, from 0 ml the total goes to 200 and then to max(0, -50) = 0. From 300 ml it
        // goes to 500 and then to 250.
        diary.mDietFooterBind.footerDel.performClick();
        waitFor(() -> String.valueOf(after).contentEquals(diary.mDietFooterBind.footerNum.getText()));
        assertEquals(after, waterToday());
    }

    /** Puts a food into a meal the way the add-food sheets do. */
    private static void save(int dietType, String foodId, int grams) {
        // The record gets an empty id, unit id "0" and the gram unit name, with the amount given
        // as grams.
        SaveOrUpdateBean record = new SaveOrUpdateBean();
        record.dietValue = grams;
        record.foodId = foodId;
        record.id = "";
        record.unitId = "0";
        record.unitName = "克";
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("dietDate", today());
        map.put("dietType", dietType);
        map.put("dietRecords", Collections.singletonList(record));
        // The server must answer true for the save to count.
        assertTrue(data(HttpManager.getApi().getSaveOrUpdate(JsonBodies.toGsonBody(map))));
    }

    @Test
    public void onAnEmptyDayAMealsAddButtonOpensItsFoodListThePickedFoodIsSavedAndTheSharesReadAsPercents() {
        Screens.newProcess();
        loggedIn();
        MyDietActivity diary = Robolectric.buildActivity(MyDietActivity.class).setup().get();
        RecyclerView records = diary.findViewById(R.id.diet_record_rv);
        waitFor(() -> diary.mDietRecordAdapter.getDataSize() > 0);
        int dinner = -1;
        // The loop keeps the last row with item type 1 and diet type 3, the dinner row that has an
        // add button. If none matches, dinner stays -1 and row() finds nothing.
        for (int i = 0; i < diary.mDietRecordAdapter.getDataSize(); i++) {
            MyDietRecordBean r = diary.mDietRecordAdapter.getItem(i);
            if (r.mItemType == 1 && r.dietType == 3) dinner = i;
        }
        row(records, dinner).findViewById(R.id.title_add).performClick();

        Intent opened = shadowOf(diary).getNextStartedActivity();
        assertEquals(FoodListActivity.class.getName(), opened.getComponent().getClassName());
        // The food list is told which meal it adds to, here dietType 3.
        assertEquals(3, opened.getIntExtra("dietType", 0));
        FoodListActivity foods = Robolectric.buildActivity(FoodListActivity.class, opened).setup().get();
        RecyclerView list = foods.findViewById(R.id.rv_item);
        nextTap();
        row(list, 0).performClick(); // 米饭, the first food of the first category
        AddFoodRuleDialog sheet = DietJobs.shownDialog(AddFoodRuleDialog.class);
        SelectRuleView grams = sheet.findViewById(R.id.srv_view);
        assertEquals(100, grams.getValue()); // the sheet opens on 100 g
        assertEquals("碗", ((TextView) row(sheet.findViewById(R.id.rv_units), 1).findViewById(R.id.tv_unit)).getText().toString());
        grams.setValue(150); // as a drag on the ruler sets it
        nextTap();
        sheet.findViewById(R.id.tv_add).performClick();

        waitFor(foods::isFinishing);
        List<MyDietRecordBean> saved = meal(3);
        // The new food is expected as the last entry of dinner, with food id 101 and the 150 g set
        // on the ruler.
        assertEquals(101, saved.get(saved.size() - 1).foodId);
        assertEquals(150, saved.get(saved.size() - 1).dietValue);

        // A second diary reloads the day from the server, so the row text and the share come from
        // saved data and not from the first screen's state.
        MyDietActivity again = Robolectric.buildActivity(MyDietActivity.class).setup().get();
        waitFor(() -> again.mDietRecordAdapter.getDataSize() > 0);
        int rice = -1;
        for (int i = 0; i < again.mDietRecordAdapter.getDataSize(); i++) {
            // As with the dinner loop, the last matching row wins, and -1 means no row holds food
            // 101.
            if (again.mDietRecordAdapter.getItem(i).foodId == 101) rice = i;
        }
        // added in grams, so its row reads in grams
        assertEquals("/150克", ((TextView) row(again.findViewById(R.id.diet_record_rv), rice).findViewById(R.id.tv_progress_total)).getText().toString());
        TextView carbon = again.mBind.carbonText;
        // The pattern needs a nonzero gram count before the slash and a percent at the end. For
        // example, "12克/8%" gives a share of 8 after the replace below.
        waitFor(() -> carbon.getText().toString().matches("[1-9]\\d*克/.*%"));
        float share = Float.parseFloat(carbon.getText().toString().replaceAll(".*/|%", ""));
        assertTrue(share > 0 && share < 100);
    }

    @Test
    public void mealBasketOfTheFoodListDeletesAFoodFromThatMeal() {
        // Two foods go into meal 2 first, so the basket has a row to delete and the count after
        // the delete can be checked against the server.
        save(2, "201", 200);
        save(2, "301", 50);
        int before = meal(2).size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodListActivity.class)
                .putExtra("dietType", 2).putExtra("dietDate", today());
        FoodListActivity foods = Robolectric.buildActivity(FoodListActivity.class, intent).setup().get();
        View bar = foods.findViewById(R.id.ll_bottom);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();

        AddFoodDialog basket = DietJobs.shownDialog(AddFoodDialog.class);
        nextTap();
        row(basket.findViewById(R.id.rv), 0).findViewById(R.id.iv_del).performClick();

        // The basket's own list and the server's meal must both shrink by one.
        waitFor(() -> basket.foodAdapter.getDataSize() == before - 1);
        assertEquals(before - 1, meal(2).size());
    }

    @Test
    public void analysisButtonSendsNonMembersToTheVipPage() {
        // The default device's user must not be a member. The member test buys its VIP under
        // another device id, so that this stays true.
        assertFalse(com.melvafen.health.app.App.getState().isVip());
        MyDietActivity diary = Robolectric.buildActivity(MyDietActivity.class).setup().get();
        diary.findViewById(R.id.diet_record_open).performClick();
        Intent opened = shadowOf(diary).getNextStartedActivity();
        assertTrue(opened != null && VIPActivity.class.getName().equals(opened.getComponent().getClassName()));
    }

    @Test
    public void membersAnalysisShowsTheDaysIntakeAndOpensTheRules() throws IOException {
        // A device of its own (the preferences outlive the test), so the month bought here stays
        // with it and not with the other tests.
        PrefsUtils.putString(AppConstants.IMEI_KEY, "diet-member");
        try {
            loggedIn();
            // A level 1 order at 30.00 is marked paid on the server, so the next login must report
            // a VIP user.
            PayOrderBean order = data(HttpManager.getApi().getPayAl(body("vipLevel", "1", "vipPrice", "30.00")));
            BackendServer.shared().markPaid(order.orderNo);
            assertTrue(loggedIn().isVip());
            // Saving 200 g of food 201 gives the day a nonzero intake, which is checked on the
            // server before the screen opens.
            save(1, "201", 200);
            String eaten = data(HttpManager.getApi().getDietAnalysis(body("dietDate", today()))).getCaloriesInfo().getIntake();
            assertFalse("0".equals(eaten));

            MyDietActivity diary = Robolectric.buildActivity(MyDietActivity.class).setup().get();
            diary.findViewById(R.id.diet_record_open).performClick();
            Intent opened = shadowOf(diary).getNextStartedActivity();
            assertEquals(DietAnalysisActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(today(), opened.getStringExtra("dietDate"));
            DietAnalysisActivity analysis = Robolectric.buildActivity(DietAnalysisActivity.class, opened).setup().get();
            TextView kcal = analysis.findViewById(R.id.nutrition_kcal);
            // The analysis screen's calorie text must equal the intake the server computed.
            waitFor(() -> eaten.contentEquals(kcal.getText()));
            // the other nutrients, from the foods' values per 100 g: 200 g of apple hold 3 mg of sodium
            assertTrue(((TextView) row(analysis.findViewById(R.id.structure_rv), 0).findViewById(R.id.tv_name)).getText().toString().matches("钠：[1-9]\\d*毫克"));

            nextTap();
            analysis.findViewById(R.id.structure_rule).performClick();
            Intent rules = shadowOf(analysis).getNextStartedActivity();
            assertEquals(MyDietRuleActivity.class.getName(), rules.getComponent().getClassName());
            MyDietRuleActivity page = Robolectric.buildActivity(MyDietRuleActivity.class, rules).setup().get();
            assertEquals("碳水化合物", page.mAdapter.getItem(0).activityName);
        } finally {
            // The device key is removed and the login redone, so later tests do not run as this
            // member.
            PrefsUtils.remove2(AppConstants.IMEI_KEY);
            loggedIn();
        }
    }
}
