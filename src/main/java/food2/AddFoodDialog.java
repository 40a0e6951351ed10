/*
 * Bottom-sheet dialog that logs a food into a chosen meal of a given day. setFoodId stores the id
 * and asks the presenter to load the food. showFoodDetail then shows the dialog, fills in name,
 * image and calories, selects the first unit, sets up the ruler and requests loadFoodDetail; the
 * collect button stays hidden until showCollectState runs. When Add is tapped, the ruler value,
 * the unit strip and the meal-type grid together supply the arguments to saveDiet, and onAddResult
 * closes the dialog on success.
 */
package food2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.ImageLoader;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodUnitsBean;
import com.melvafen.health.databinding.DialogAddFoodBinding;
import com.melvafen.health.dialog.diet.food.AddFoodAdapter;
import com.melvafen.health.dialog.diet.food.AddFoodUnitsAdapter;
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.List;

public class AddFoodDialog extends PresenterDialog<AddFoodPresenter> implements AddFoodContract.View2, View.OnClickListener {

    /**
     * Base ruler tick spacing, read in onCreate from dimen_5dp; updateValueRule widens it for
     * units with small amounts.
     */
    public int spacing;
    /**
     * Id of the food being added, used by the detail, collect and save actions, so setFoodId must
     * run before those taps.
     */
    public String foodId;
    /**
     * Day the record is saved under; it is fixed at construction and passed unchanged to saveDiet.
     */
    public String dietDate;
    /**
     * Created in onCreate; every view callback dereferences it.
     */
    public DialogAddFoodBinding binding;
    public AddFoodUnitsAdapter unitsAdapter;
    public AddFoodAdapter foodAdapter;

    public AddFoodDialog(@NonNull BaseActivity mContext, String dietDate) {
        super(mContext, R.style.bottom_theme);
        this.dietDate = dietDate;
    }

    @Override
    public void initPresenter() {
        // Builds the presenter and attaches this dialog to it; setFoodId and the click handlers
        // call presenter, so this must have run before them.
        presenter = new AddFoodPresenter();
        presenter.attachView(this);
    }

    @Override
    public void showCollectState(boolean isCollect) {
        binding.tvCollect.setVisibility(View.VISIBLE);
        if (isCollect) {
            binding.tvCollect.setDrawableTop(R.drawable.diet_collect_p);
            binding.tvCollect.setTextSafely(getString(R.string.diet_collect1));
        } else {
            binding.tvCollect.setDrawableTop(R.drawable.diet_collect_n);
            binding.tvCollect.setTextSafely(getString(R.string.diet_collect));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddFoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Makes the dialog a full-width sheet, sized to its content and docked at the bottom of
        // the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        spacing = getActivityInt(R.dimen.dimen_5dp);

        // Units scroll in a single horizontal row, while meal types fill a four-column grid.
        binding.rvUnits.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        unitsAdapter = new AddFoodUnitsAdapter();
        binding.rvUnits.setAdapter(unitsAdapter);
        binding.rvTab.setLayoutManager(new GridLayoutManager(getContext(), 4));
        foodAdapter = new AddFoodAdapter();
        binding.rvTab.setAdapter(foodAdapter);
        // Fills the meal-type grid from the adapter's own list; the selected entry later becomes
        // the dietType of the saved record.
        foodAdapter.notifyDataChanged(true, foodAdapter.getMealTypes());

        binding.tvDetail.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the button's space in the layout until showCollectState
        // reports a state.
        binding.tvCollect.setVisibility(View.INVISIBLE);
        binding.tvCollect.setOnClickListener(this);
        // Ruler moves recompute the calorie line, while unit and meal taps only change selection
        // state.
        binding.srvView.setOnValueChangedListener(this::onValueChanged);
        unitsAdapter.setOnItemClickListener(this::onUnitSelected);
        foodAdapter.setOnItemClickListener(this::onFoodSelected);
    }

    @Override
    public void onClick(View v) {
        // Detail, collect and add taps are debounced with isFastClick; cancel is not, so repeated
        // cancel taps only dismiss.
        int id = v.getId();
        if (id == R.id.tv_detail) {
            if (AppUtil.isFastClick()) return;
            Intent intent = new Intent(getContext(), FoodDetailNewActivity.class);
            intent.putExtra("foodId", foodId);
            startActivity(intent);
        } else if (id == R.id.tv_collect) {
            if (AppUtil.isFastClick()) return;
            // Collect requests always send type "0" together with the current foodId.
            presenter.collectFood("0", foodId);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_add) {
            // With no selected unit, nothing is saved.
            FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
            if (unit == null || AppUtil.isFastClick()) return;
            int value = binding.srvView.getValue();
            // Only the first unit is exempt from the cap of 10. For example, a value of 12 with
            // the second unit selected shows a toast and returns before saving.
            if (unitsAdapter.selectedPosition != 0 && value > 10) {
                showToast(String.format("%s不能大于10", unit.unit_name));
                return;
            }
            // An empty unit id is sent as "0", and the record id is passed as an empty string.
            String unitId = TextUtils.isEmpty(unit.unit_id) ? "0" : unit.unit_id;
            int dietType = foodAdapter.getSelectedType();
            presenter.saveDiet(dietDate, value, foodId, "", unitId, unit.unit_name, dietType);
        }
    }

    /**
     * Stores the id before the load so that later clicks and loadFoodDetail use it; presenter must
     * already have been set by initPresenter.
     */
    public void setFoodId(String foodId) {
        this.foodId = foodId;
        presenter.loadFoodById(foodId);
    }

    @Override
    public void showFoodDetail(FoodListBean food, List<FoodUnitsBean> units) {
        // show() comes first because the first show() of a Dialog triggers onCreate, which creates
        // binding and the adapters used below.
        show();
        // Hidden again so the previous food's collect state is not shown while the new state is
        // pending.
        binding.tvCollect.setVisibility(View.INVISIBLE);
        presenter.loadFoodDetail(foodId);

        ImageLoader.loadImageWithPlaceholder(binding.ivImage, food.thumbImageUrl, R.drawable.empty_z, R.drawable.empty_z);
        binding.tvName.setTextSafely(food.name);
        binding.tvKcal.setTextSafely(String.format("%s千卡", food.calory));
        binding.tvKg.setTextSafely(String.format(" /%s克", food.weight));

        // Selection is reset before the list is swapped, so getSelectedUnit reads position 0 of
        // the new list; if that yields null, the ruler and tip stay as they were.
        unitsAdapter.selectedPosition = 0;
        unitsAdapter.notifyDataChanged(true, units);
        FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
        if (unit == null) return;
        binding.tvNumTip.setTextSafely(unit.unit);
        // The first unit always starts at 100, both on the ruler and in the calorie line.
        updateValueRule(100, unit);
        showCalory(100, unit);
    }

    /**
     * Runs on each ruler change and recomputes calories for the selected unit; it does nothing
     * when no unit is selected.
     */
    private void onValueChanged(int value) {
        FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
        if (unit == null) return;
        showCalory(value, unit);
    }

    /**
     * A tap on the already-selected unit is ignored. Otherwise the ruler restarts at 100 for the
     * first unit or at 1 for any other, and calories are shown for the ruler's value after that
     * reset.
     */
    private void onUnitSelected(BaseQuickAdapter adapter, View view, int position) {
        if (unitsAdapter.selectedPosition == position) return;
        unitsAdapter.selectedPosition = position;
        unitsAdapter.notifyDataSetChanged();
        FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
        if (unit == null) return;
        int value = unitsAdapter.selectedPosition == 0 ? 100 : 1;
        updateValueRule(value, unit);
        binding.tvNumTip.setTextSafely(unit.unit_name);
        showCalory(binding.srvView.getValue(), unit);
    }

    /**
     * Only moves the meal-type highlight; the selection is read at save time through
     * getSelectedType.
     */
    private void onFoodSelected(BaseQuickAdapter adapter, View view, int position) {
        if (foodAdapter.selectedPosition == position) return;
        foodAdapter.selectedPosition = position;
        foodAdapter.notifyDataSetChanged();
    }

    /**
     * Reconfigures the ruler, keeping its maximum, only when its value differs from first. The
     * unit amount falls back to 10. Below 10 the spacing grows by 10/amount: spacing 10 with
     * amount 2.5 gives 40, and amount 0 gives Infinity, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    public final void updateValueRule(int first, FoodUnitsBean unit) {
        if (binding.srvView.getValue() != first) {
            double amount = BigDecimalUtils.parseDoubleOr(unit.amount, 10);
            // units with an amount below 10 get proportionally wider ticks
            if (amount < 10) {
                binding.srvView.setRule(binding.srvView.getMaxValue(), first, (int) (spacing * (10 / amount)));
            } else {
                binding.srvView.setRule(binding.srvView.getMaxValue(), first, spacing);
            }
        }
    }

    /**
     * Shows the raw ruler value, plus calories computed as value times the unit's mRate and
     * formatted by multiplyScaledDown with scale 0.
     */
    public final void showCalory(int value, FoodUnitsBean unit) {
        binding.tvNum.setTextSafely(String.valueOf(value));
        binding.tvTip.setTextSafely(String.format("约等于%s千卡热量", BigDecimalUtils.multiplyScaledDown(String.valueOf(value), unit.mRate, 0)));
    }

    /**
     * On failure a toast appears and the dialog stays open for another try; on success the dialog
     * toasts and dismisses.
     */
    @Override
    public void onAddResult(boolean isSuccess) {
        if (!isSuccess) {
            showToast("添加失败");
        } else {
            showToast("添加成功");
            dismiss();
        }
    }
}
