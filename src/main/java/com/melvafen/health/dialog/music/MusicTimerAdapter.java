/*
 * Binds timer options, each showing its label, an optional tip when isNeedHead is 1, and a checked
 * or unchecked icon chosen by isLogin. selectItem moves the single check mark to the given entry.
 */
package com.melvafen.health.dialog.music;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.ImageLoader;

public class MusicTimerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public MusicTimerAdapter() {
        super(R.layout.item_music_timer);
    }

    // isLogin 字段在此用作选中标记
    @SuppressLint("NotifyDataSetChanged")
    public void selectItem(BannerBean bannerBean) {
        // Stops after clearing the first checked entry, which relies on at most one entry being
        // checked at a time.
        for (BannerBean bean : getData()) {
            if (bean.isLogin == 1) {
                bean.isLogin = 0;
                break;
            }
        }
        bannerBean.isLogin = 1;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BannerBean bannerBean) {
        holder.setVisible(R.id.tv_tip, bannerBean.isNeedHead == 1);
        holder.setText(R.id.tv_time, bannerBean.activityName);
        ImageLoader.loadResourceImage((ImageView) holder.getView(R.id.iv_image), bannerBean.isLogin == 0 ? R.drawable.pm_cbn : R.drawable.pm_cbp);
    }
}
