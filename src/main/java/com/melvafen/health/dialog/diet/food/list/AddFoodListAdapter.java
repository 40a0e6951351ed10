/*
 * Binds the foods added to a diet record, with each row showing an image with a placeholder, the
 * name, the calories, and the amount with its unit, and registers the delete icon for child
 * clicks. removeItemById drops records from the backing data and redraws the whole list.
 */
package com.melvafen.health.dialog.diet.food.list;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.MyDietRecordBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.Iterator;

import app.player.ImageLoader;

public class AddFoodListAdapter extends BaseQuickAdapter<MyDietRecordBean, BaseViewHolder> {

    public AddFoodListAdapter() {
        super(R.layout.item_add_food_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyDietRecordBean dietRecordBean) {
        ImageView ivImage = (ImageView) holder.getView(R.id.iv_image);
        ImageLoader.loadImageWithPlaceholder(ivImage, dietRecordBean.foodThumbImageUrl, R.drawable.empty_z, R.drawable.empty_z);
        holder.setText(R.id.tv_name, dietRecordBean.foodName);
        holder.setText(R.id.tv_kcal, String.format("%s千卡", dietRecordBean.calory));
        // Positional format arguments put the amount before the unit, after a slash; for example,
        // value 100 and unit g give "/100g".
        holder.setText(R.id.tv_kg, String.format("/%1$s%2$s", dietRecordBean.dietValue, dietRecordBean.unitName));
        holder.addOnClickListener(R.id.iv_del);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeItemById(String id) {
        // Every record whose id equals the given id is removed, not just the first. Removing
        // through the iterator keeps the loop valid while the list shrinks.
        if (TextUtils.isEmpty(id) || getDataSize() == 0) return;
        final Iterator<MyDietRecordBean> iterator  = getData().iterator();
        while (iterator.hasNext()){
            if (TextUtils.equals(id, iterator.next().id)) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }
}
