/*
 * Binds exercise records to a single-layout list row showing icon, name and calories, with a
 * suffix and controls that depend on the record type. removeItemById drops records by id and
 * redraws the whole list.
 */
package com.melvafen.health.ui.diet.my;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.diet.DietMotionBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.Iterator;

import app.player.ImageLoader;

public class MyDietMotionRecordAdapter extends BaseQuickAdapter<DietMotionBean, BaseViewHolder> {

    public boolean mEditMode;

    public MyDietMotionRecordAdapter() {
        super(R.layout.item_my_diet_motion_record);
        mEditMode = true;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DietMotionBean item) {
        ImageView icon = helper.getView(R.id.iv_image);
        ImageLoader.loadImageWithPlaceholder(icon, item.iconUrl, R.drawable.empty_c, R.drawable.empty_c);

        helper.setText(R.id.tv_title, item.sportsName);
        helper.setText(R.id.tv_num, String.format("%s千卡", item.calory));

        // Type 1 rows get a per-kilometre suffix and toggle tv_state and iv_del the opposite way
        // from other rows. Only non-type-1 rows register iv_del as a child-click target, so only
        // their delete icon reaches the adapter's child-click listener.
        if (item.type == 1) {
            helper.setText(R.id.tv_time, String.format("/%s公里", item.userId));
            helper.setGone(R.id.tv_state, true);
            helper.setGone(R.id.iv_del, false);
        } else {
            helper.setText(R.id.tv_time, String.format("/%s分钟", item.duration));
            helper.setGone(R.id.tv_state, false);
            helper.setGone(R.id.iv_del, true);
            helper.addOnClickListener(R.id.iv_del);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeItemById(String id) {
        // Returns early, with no refresh, on an empty id or empty list. Otherwise every record
        // whose id matches is removed, so duplicates go together, and the whole list is redrawn
        // even when nothing matched.
        if (TextUtils.isEmpty(id) || getDataSize() == 0) return;
        Iterator<DietMotionBean> it = getData().iterator();
        while (it.hasNext()) {
            DietMotionBean bean = it.next();
            if (TextUtils.equals(id, bean.id)) {
                it.remove();
            }
        }
        notifyDataSetChanged();
    }
}
