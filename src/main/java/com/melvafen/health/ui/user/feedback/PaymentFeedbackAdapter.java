/*
 * Renders each feedback option as a row with its text and an icon. The icon is the checked one
 * only when the row's position equals selectedPosition.
 */
package com.melvafen.health.ui.user.feedback;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class PaymentFeedbackAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    /**
     * Index of the chosen row, starting at 0. The activity sets it and must then refresh the list
     * for the icons to change.
     */
    public int selectedPosition;

    public PaymentFeedbackAdapter() {
        super(R.layout.payment_feedback_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setImageResource(R.id.iv_image, helper.getAdapterPosition() == selectedPosition ? R.drawable.pm_cbp : R.drawable.pm_cbn);
        helper.setText(R.id.tv_tip, item.activityName);
    }
}
