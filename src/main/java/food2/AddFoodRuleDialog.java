/*
 * Bottom-sheet dialog that logs a given food into a meal type the caller fixes for a given day.
 * setFood records the id and hands the bean to prepareUnits, which builds the unit list and calls
 * showFoodDetail. That call shows the dialog, fills in the header, starts the ruler at 100 and
 * requests the collect state. Tapping Add sends the ruler value, the selected unit and dietType to
 * saveDiet, and a successful onAddResult dismisses the dialog and notifies the OnAddListener.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.player.BigDecimalUtils;
import app.player.ImageLoader;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.diet.FoodListBean;
import com.melvafen.health.bean.diet.FoodUnitsBean;
import com.melvafen.health.databinding.DialogAddFood2Binding;
import com.melvafen.health.dialog.diet.food.AddFoodUnitsAdapter;
import com.melvafen.health.ui.diet.food.detail.FoodDetailNewActivity;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import java.util.List;

public class AddFoodRuleDialog extends PresenterDialog<AddFoodRulePresenter> implements AddFoodRuleContract.View2, View.OnClickListener {

    /**
     * Notified after a successful save; destroyPresenter clears it, which is why onAddResult
     * null-checks it.
     */
    public OnAddListener listener;
    /**
     * dietType is the meal the caller chose. collectState is -1 until showCollectState sets it to
     * 1 for collected or 0 for not collected, and setFood resets it to -1 for each new food.
     */
    public int dietType, collectState = -1;
    /**
     * Base ruler spacing from dimen_5dp; updateValueRule widens it for units whose amount is below
     * 10.
     */
    public int spacing;
    public String dietDate;
    public String foodId;
    /**
     * Created in onCreate; all view callbacks depend on it.
     */
    public DialogAddFood2Binding binding;
    public AddFoodUnitsAdapter unitsAdapter;

    public AddFoodRuleDialog(@NonNull BaseActivity mContext, int dietType, String dietDate, OnAddListener listener) {
        super(mContext, R.style.bottom_theme);
        this.dietDate = dietDate;
        this.dietType = dietType;
        this.listener = listener;
    }

    @Override
    public void initPresenter() {
        // Attaches this dialog to the presenter whose results arrive through showFoodDetail,
        // showCollectState and onAddResult.
        presenter = new AddFoodRulePresenter();
        presenter.attachView(this);
    }

    @Override
    public void destroyPresenter() {
        // Dropping the listener means onAddResult can no longer reach the caller after teardown.
        super.destroyPresenter();
        listener = null;
    }

    @Override
    public void showCollectState(boolean isCollect) {
        binding.tvCollect.setVisibility(View.VISIBLE);
        if (isCollect) {
            collectState = 1;
            binding.tvCollect.setDrawableTop(R.drawable.diet_collect_p);
            binding.tvCollect.setTextSafely(getString(R.string.diet_collect1));
        } else {
            collectState = 0;
            binding.tvCollect.setDrawableTop(R.drawable.diet_collect_n);
            binding.tvCollect.setTextSafely(getString(R.string.diet_collect));
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddFood2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Full-width sheet with wrap-content height, docked at the bottom of the screen.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        spacing = getActivityInt(R.dimen.dimen_5dp);

        // Only a horizontal unit strip here, because the meal type comes from the constructor
        // rather than a grid.
        binding.rvUnits.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        unitsAdapter = new AddFoodUnitsAdapter();
        binding.rvUnits.setAdapter(unitsAdapter);

        binding.tvCollect.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvAdd.setOnClickListener(this);
        // The image and the name both open the food detail screen.
        binding.ivImage.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.srvView.setOnValueChangedListener(this::onValueChanged);
        unitsAdapter.setOnItemClickListener(this::onUnitSelected);
    }

    @Override
    public void onClick(View v) {
        // Image, name, collect and add taps are debounced by isFastClick, while cancel dismisses
        // directly.
        int id = v.getId();
        if (id == R.id.iv_image || id == R.id.tv_name) {
            // 查看详情
            if (AppUtil.isFastClick()) return;
            Intent intent = new Intent(getContext(), FoodDetailNewActivity.class);
            intent.putExtra("foodId", foodId);
            startActivity(intent);
        } else if (id == R.id.tv_collect) {
            // 收藏
            if (AppUtil.isFastClick()) return;
            // Always sends type "0" with the current foodId; the presenter shows the Boolean reply
            // as the new collected state.
            presenter.collectFood("0", foodId);
        } else if (id == R.id.tv_cancel) {
            // 取消
            dismiss();
        } else if (id == R.id.tv_add) {
            // 添加饮食
            FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
            // With no selected unit, there is nothing to save.
            if (unit == null || AppUtil.isFastClick()) return;
            int value = binding.srvView.getValue();
            // Units after the first are capped at 10: 3 pieces pass, but 11 shows a toast. The
            // gram entry at position 0 is not capped by this check.
            if (unitsAdapter.selectedPosition != 0 && value > 10) {
                showToast(String.format("%s不能大于10", unit.unit_name));
                return;
            }
            // An empty unit id, as on the gram entry that prepareUnits leaves unset, is sent as
            // "0"; the record id is passed empty.
            String unitId = TextUtils.isEmpty(unit.unit_id) ? "0" : unit.unit_id;
            presenter.saveDiet(dietDate, value, foodId, "", unitId, unit.unit_name, dietType);
        }
    }

    /**
     * Order matters: foodId must be set before prepareUnits, because prepareUnits calls
     * showFoodDetail at once and that issues loadFoodDetail(foodId). Resetting collectState drops
     * the previous food's value.
     */
    public void setFood(FoodListBean food) {
        foodId = food.id;
        collectState = -1;
        presenter.prepareUnits(food);
    }

    @Override
    public void showFoodDetail(FoodListBean food, List<FoodUnitsBean> units) {
        // Must precede any binding use, because the first show() triggers onCreate, where binding
        // and unitsAdapter are created.
        show();
        binding.tvCollect.setVisibility(View.INVISIBLE);
        // The collect button stays hidden until this request's result reaches showCollectState.
        presenter.loadFoodDetail(foodId);

        ImageLoader.loadImageWithPlaceholder(binding.ivImage, food.thumbImageUrl, R.drawable.empty_z, R.drawable.empty_z);
        binding.tvName.setTextSafely(food.name);
        binding.tvKcal.setTextSafely(String.format("%s千卡", food.calory));
        binding.tvKg.setTextSafely(String.format(" /%s克", food.weight));

        // Position 0 is the gram entry that prepareUnits always places first, so the tip shows its
        // unit "克" and the ruler opens at 100 grams.
        unitsAdapter.selectedPosition = 0;
        unitsAdapter.notifyDataChanged(true, units);
        FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
        if (unit == null) return;
        binding.tvNumTip.setTextSafely(unit.unit);
        updateValueRule(100, unit);
        // With calory "52" and weight "100", the gram entry's mRate is about 0.52, so the opening
        // value of 100 shows about 52 kcal.
        showCalory(100, unit);
    }

    /**
     * Recomputes calories on every ruler move; it does nothing without a selected unit.
     */
    private void onValueChanged(int value) {
        FoodUnitsBean unit = unitsAdapter.getSelectedUnit();
        if (unit == null) return;
        showCalory(value, unit);
    }

    /**
     * Re-taps are ignored. Switching units restarts the ruler at 100 for the gram entry or 1 for
     * other units, shows the unit name as the tip and recomputes calories from the ruler's
     * resulting value.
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
     * Changes nothing when the ruler already shows first. The gram entry's amount "10" keeps the
     * base spacing, a units entry with amount "2" gets five times the spacing, and a missing
     * amount is given 10 as its fallback; amount 0 makes 10/amount Infinity, which the int cast
     * clamps to Integer.MAX_VALUE.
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
     * For the gram entry, mRate is kcal per gram, so 150 at a rate of 0.520 gives 78. For other
     * units it is kcal per unit, so 2 with calory "95" gives 190. The result is rendered with
     * scale 0 by multiplyScaledDown.
     */
    public final void showCalory(int value, FoodUnitsBean unit) {
        binding.tvNum.setTextSafely(String.valueOf(value));
        binding.tvTip.setTextSafely(String.format("约等于%s千卡热量", BigDecimalUtils.multiplyScaledDown(String.valueOf(value), unit.mRate, 0)));
    }

    @Override
    public void onAddResult(boolean add) {
        if (!add) {
            showToast("添加失败");
        } else {
            showToast("添加成功");
            dismiss();
            if (listener != null) {
                listener.onAdded();
            }
        }
    }

    /**
     * Callback supplied by the caller; onAdded fires once for each successful save.
     */
    public interface OnAddListener {
        void onAdded();
    }
}
