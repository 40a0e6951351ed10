/*
 * Binds day entries to a list where the row at selectedPosition gets a distinct background and a
 * highlighted title color, and every other row gets the plain style.
 */
package com.melvafen.health.dialog.diet.day;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class DaySelectAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    /**
     * Index of the highlighted row, starting at the first; convert reads it on each bind, so after
     * it changes the affected rows must be rebound to pick up the new style.
     */
    public int selectedPosition = 0;

    public DaySelectAdapter() {
        super(R.layout.item_day_select);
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
}
