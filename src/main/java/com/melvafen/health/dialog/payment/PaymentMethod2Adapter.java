/*
 * Lists payment methods with a name, an image and a radio-style check icon; only the row at
 * selectedPosition shows the checked icon.
 */
package com.melvafen.health.dialog.payment;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.ImageLoader;

public class PaymentMethod2Adapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    /**
     * Read only in convert, so a new value shows once rows are rebound; it defaults to the first
     * row.
     */
    public int selectedPosition = 0;

    public PaymentMethod2Adapter() {
        super(R.layout.payment_method_item2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.setImageResource(R.id.iv_cb, R.drawable.pm_cbp);
        } else {
            helper.setImageResource(R.id.iv_cb, R.drawable.pm_cbn);
        }
        helper.setText(R.id.tv_type, item.activityName);
        ImageLoader.loadResourceImage(helper.getView(R.id.iv_image), item.isLogin);
    }
}
