/*
 * Binds meal-type entries as selectable tabs, styles the row at selectedPosition as highlighted,
 * and maps that selection back to the entry's type code. getMealTypes only builds the four fixed
 * entries and does not load them into the adapter, so the caller sets them as data before
 * getSelectedType is used.
 */
package com.melvafen.health.dialog.diet.food;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddFoodAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public AddFoodAdapter() {
        super(R.layout.item_cook_book_add_food);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BannerBean bannerBean) {
        RefreshView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setTextSafely(bannerBean.activityName);
        if (holder.getBindingAdapterPosition() == selectedPosition) {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.br4t_ffffff);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_00C6A4));
        } else {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.br4t1_ffffff);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_9A9A9A));
        }
    }

    public List<BannerBean> getMealTypes() {
        List<BannerBean> mealTypes = new ArrayList<>();
        mealTypes.add(new BannerBean(1, "早餐"));
        mealTypes.add(new BannerBean(2, "午餐"));
        mealTypes.add(new BannerBean(3, "晚餐"));
        mealTypes.add(new BannerBean(4, "加餐"));
        return mealTypes;
    }

    /**
     * Reads the type of the selected entry, falling back to the first entry when the selection is
     * at or past the data size. For example, with the getMealTypes data loaded (4 entries) and
     * selectedPosition 6, it returns type 1. The data must hold at least one entry.
     */
    public int getSelectedType() {
        List<BannerBean> mealTypes = getData();
        int dataSize = getDataSize();
        int position = this.selectedPosition;
        // 位置超出范围时取第一项
        return mealTypes.get(dataSize <= position ? 0 : position).type;
    }
}
