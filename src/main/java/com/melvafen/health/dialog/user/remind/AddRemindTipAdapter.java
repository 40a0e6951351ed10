/*
 * Binds reminder tip rows that each show only the bean's activityName in the tv_tip text view of
 * user_remind_tip_item. No selection or styling state is kept.
 */
package com.melvafen.health.dialog.user.remind;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class AddRemindTipAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public AddRemindTipAdapter() {
        super(R.layout.user_remind_tip_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_tip,item.activityName);
    }
}
