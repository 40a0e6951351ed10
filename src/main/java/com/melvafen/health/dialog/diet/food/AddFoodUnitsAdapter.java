/*
 * Binds food unit choices, enlarging and darkening the text of the unit at selectedPosition, and
 * returns that unit on request.
 */
package com.melvafen.health.dialog.diet.food;

import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.FoodUnitsBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class AddFoodUnitsAdapter  extends BaseQuickAdapter<FoodUnitsBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public AddFoodUnitsAdapter() {
        super(R.layout.item_add_food_units);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FoodUnitsBean foodUnitsBean) {
        RefreshView tvTitle = holder.getView(R.id.tv_unit);
        tvTitle.setTextSafely(foodUnitsBean.unit);
        if (holder.getBindingAdapterPosition() == selectedPosition) {
            // getDimensionPixelSize already converts the sp dimension to pixels, so the size is
            // passed as raw pixels to keep it from being scaled a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dimen_20sp));
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_212121));
        } else {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.dimen_14sp));
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_989898));
        }
    }

    /**
     * Returns null instead of reading past the end when the selection is at or beyond the data
     * size, for example with an empty list and the default selectedPosition of 0.
     */
    @Nullable
    public FoodUnitsBean getSelectedUnit() {
        return selectedPosition < getDataSize() ? getData().get(selectedPosition) : null;
    }
}
