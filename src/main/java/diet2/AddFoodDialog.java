/*
 * Bottom sheet listing the foods already recorded for one meal of one day, driven by
 * AddFoodListPresenter through the AddFoodListContract callbacks. requestAddFood asks the
 * presenter for the foods, and showMealFoods then opens the sheet, fills foodAdapter and redraws
 * the summary row from the adapter's data. A row's delete icon sends the food id to the presenter,
 * and onFoodDeleted removes that row, redraws the summary and closes the sheet once it is empty.
 * The add button closes the sheet before calling OnAddListener, which destroyPresenter clears.
 */
package diet2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.ImageLoader;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.databinding.DialogAddFoodListBinding;
import com.melvafen.health.dialog.diet.food.list.AddFoodListAdapter;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.List;

/**
 * The meal basket of the food list screen: the foods already recorded for dietType on dietDate,
 * each with a delete icon. The add button ends the adding through the listener.
 */
public class AddFoodDialog extends PresenterDialog<AddFoodListPresenter> implements AddFoodListContract.View, View.OnClickListener {

    /**
     * Meal code sent to the server and turned into the meal name in the summary: 1, 2 and 3 are
     * breakfast, lunch and dinner, and any other value is the extra meal.
     */
    public int dietType;
    public String dietDate;
    public OnAddListener listener;
    public DialogAddFoodListBinding binding;
    public AddFoodListAdapter foodAdapter;

    public AddFoodDialog(@NonNull BaseActivity activity, int dietType, String dietDate, OnAddListener listener) {
        super(activity, R.style.bottom_theme);
        this.dietType = dietType;
        this.dietDate = dietDate;
        this.listener = listener;
    }

    @Override
    public void initPresenter() {
        presenter = new AddFoodListPresenter();
        presenter.attachView(this);
    }

    /**
     * After this, the sheet can no longer call back into whoever opened it.
     */
    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddFoodListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        foodAdapter = new AddFoodListAdapter();
        binding.rv.setAdapter(foodAdapter);
        foodAdapter.setOnItemChildClickListener(this::onFoodChildClick);
        binding.tvAdd.setOnClickListener(this);
    }

    /**
     * Loads the meal's foods; the sheet opens when they arrive.
     */
    public void requestAddFood() {
        presenter.loadMealFoods(dietDate, dietType);
    }

    @Override
    public void showMealFoods(List<MyDietRecordBean> foods) {
        // show() comes first because a Dialog runs onCreate on its first show, and onCreate is
        // where binding and foodAdapter are built; filling the adapter before that would find
        // foodAdapter still null.
        show();
        foodAdapter.notifyDataChanged(true, foods);
        showSummary();
    }

    /**
     * Count, kcal and grams of what is left in the basket; the picture is the last food's.
     */
    private void showSummary() {
        List<MyDietRecordBean> foods = foodAdapter.getData();
        String calorySum = "0";
        int weight = 0;
        for (MyDietRecordBean food : foods) {
            // An empty calory string is passed as "0", so a food without a value adds nothing to
            // the sum, which is kept as a decimal string.
            calorySum = BigDecimalUtils.addScaledDown(calorySum, TextUtils.isEmpty(food.calory) ? "0" : food.calory, 0);
            // Grams are a plain int sum: foods of 150 and 80 give 230, shown as " /230克".
            weight += food.weight;
        }
        String image = foods.isEmpty() ? "" : foods.get(foods.size() - 1).foodThumbImageUrl;
        // With an empty basket the image URL is empty, and empty_z serves as both the placeholder
        // and the error image.
        ImageLoader.loadImageWithPlaceholder(binding.ivImage, image, R.drawable.empty_z, R.drawable.empty_z);
        binding.tvName.setTextSafely(dietType == 1 ? "早餐" : dietType == 2 ? "午餐" : dietType == 3 ? "晚餐" : "加餐");
        binding.tvKcal.setTextSafely(String.format("%s千卡", calorySum));
        binding.tvKg.setTextSafely(String.format(" /%s克", weight));
        binding.tvNum.setText(String.valueOf(foods.size()));
    }

    private void onFoodChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyDietRecordBean food = foodAdapter.getItem(position);
        // A missing item, or a tap that AppUtil.isFastClick() flags, returns before any request is
        // sent.
        if (food == null || AppUtil.isFastClick()) return;
        if (view.getId() == R.id.iv_del) {
            presenter.deleteFood(food.id);
        }
    }

    @Override
    public void onFoodDeleted(String id) {
        // The row is found by the id the presenter passes back, not by the tapped position.
        foodAdapter.removeItemById(id);
        showSummary();
        // An emptied basket has nothing more to show.
        if (foodAdapter.getDataSize() == 0) {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add) {
            // The sheet closes before onAdded runs, so the listener acts with the basket already
            // gone.
            dismiss();
            if (listener != null) {
                listener.onAdded();
            }
        }
    }

    public interface OnAddListener {
        void onAdded();
    }
}
