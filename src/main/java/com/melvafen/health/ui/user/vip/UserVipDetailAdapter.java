/*
 * Binds each BannerBean to a vip_detail_tip_item row, putting only its activityName into tv_tip.
 * The bean's image id is never read here.
 */
package com.melvafen.health.ui.user.vip;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class UserVipDetailAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public UserVipDetailAdapter() {
        super(R.layout.vip_detail_tip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_tip, item.activityName);
    }
}
