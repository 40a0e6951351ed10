/*
 * Shows a set of avatar images where the row at selectedPosition is highlighted with a ring
 * background at full opacity, and every other row is faded to half alpha.
 */
package com.melvafen.health.dialog.user.head;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.ImageLoader;

public class UserHeadAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public UserHeadAdapter() {
        super(R.layout.user_head_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        CircleImageView circleImageView = helper.getView(R.id.civ_head);
        ImageLoader.loadResourceImage(circleImageView, item.isNeedHead);
        if (helper.getAdapterPosition() == selectedPosition) {
            circleImageView.setBackgroundResource(R.drawable.ovl_00c6a4);
            circleImageView.setAlpha(1f);
        } else {
            // Clearing the background with 0 is needed because a recycled view may still carry the
            // ring from a previously selected row.
            circleImageView.setBackgroundResource(0);
            circleImageView.setAlpha(0.5f);
        }
    }
}
