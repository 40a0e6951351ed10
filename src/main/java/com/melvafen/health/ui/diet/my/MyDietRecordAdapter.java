/*
 * Feeds a two-type list of diet records: type 1 rows are per-meal headers with a calorie progress
 * and an add button, and type 0 rows are single food entries with a delete icon. mEditMode decides
 * whether the add and delete controls show and is read only during binding, so changing it needs a
 * refresh before it appears. removeRecord deletes a food entry by id and subtracts its calories
 * from the header of the given meal type.
 */
package com.melvafen.health.ui.diet.my;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseMultiItemQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.Iterator;

import app.player.BigDecimalUtils;
import app.player.ImageLoader;

public class MyDietRecordAdapter extends BaseMultiItemQuickAdapter<MyDietRecordBean, BaseViewHolder> {

    public boolean mEditMode;

    public MyDietRecordAdapter() {
        super(null);
        mEditMode = true;

        addItemType(1, R.layout.item_my_diet_record_title);
        addItemType(0, R.layout.item_my_diet_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final MyDietRecordBean item) {
        // Adapter position drives the backgrounds below. With five rows, row 0 gets the first
        // drawable, row 4 the second and rows 1 to 3 plain white; a single row takes the first
        // branch.
        int index = helper.getBindingAdapterPosition();

        if (item.getItemType() == 1) {
            helper.setText(R.id.title_tv, item.mDietType);

            RefreshView title_add = helper.getView(R.id.title_add);
            title_add.setTextSafely(String.format(getStringById(R.string.diet_add), item.mDietType));

            // INVISIBLE rather than GONE keeps the header the same size in and out of edit mode.
            title_add.setVisibility(mEditMode ? View.VISIBLE : View.INVISIBLE);

            helper.setText(R.id.title_progress, String.format("%1s/%2s", item.calory, item.recommendedMaxCalory));

            if (index == 0) {
                helper.setBackgroundRes(R.id.title_root, R.drawable.br8tll_ffffff);
            } else if (index == getDataSize() - 1) {
                helper.setBackgroundRes(R.id.title_root, R.drawable.br8tb_ffffff);
            } else {
                helper.setBackgroundColorRes(R.id.title_root, R.color.color_FFFFFF);
            }

            helper.addOnClickListener(R.id.title_add);
        } else {
            helper.setVisible(R.id.iv_del, mEditMode);

            ImageView iv = helper.getView(R.id.iv_image);
            ImageLoader.loadImageWithPlaceholder(iv, item.foodThumbImageUrl, R.drawable.empty_z, R.drawable.empty_z);
            helper.setText(R.id.tv_name, item.foodName);
            helper.setText(R.id.tv_progress_num, String.format("%s千卡", item.calory));
            helper.setText(R.id.tv_progress_total, String.format("/%s%s", item.dietValue, item.unitName));

            if (index == 0) {
                helper.setBackgroundRes(R.id.ll_root, R.drawable.br8tll_ffffff);
            } else if (index == getDataSize() - 1) {
                helper.setBackgroundRes(R.id.ll_root, R.drawable.br8tb_ffffff);
            } else {
                helper.setBackgroundColorRes(R.id.ll_root, R.color.color_FFFFFF);
            }

            // Both the delete icon and the whole row are child-click targets, so the listener must
            // tell them apart by view id.
            helper.addOnClickListener(new int[]{R.id.iv_del, R.id.ll_root});
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeRecord(String id, int dietType) {
        if (TextUtils.isEmpty(id) || getDataSize() == 0) return;
        // Stays "0" when no id matches, so the header receives a zero subtraction. When several
        // entries match, the calories of the last one are used.
        String removeTotal = "0";
        Iterator<MyDietRecordBean> it = getData().iterator();
        while (it.hasNext()) {
            MyDietRecordBean bean = it.next();
            if (TextUtils.equals(id, bean.id)) {
                removeTotal = bean.calory;
                it.remove();
            }
        }
        // Only the first header whose mType equals dietType is updated. The subtraction is passed
        // scale 3, and the result has trailing zeros trimmed before it is stored back as a string.
        for (MyDietRecordBean bean : getData()) {
            if (bean.mItemType == 1 && dietType == bean.mType
                    && !TextUtils.isEmpty(bean.calory) && !TextUtils.isEmpty(removeTotal)) {
                bean.calory = BigDecimalUtils.trimTrailingZeros(
                        BigDecimalUtils.subtractDown(bean.calory, removeTotal, 3));
                break;
            }
        }
        notifyDataSetChanged();
    }

    public String getStringById(int resId) {
        return mContext.getString(resId);
    }
}
