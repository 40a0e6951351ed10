/*
 * Binds payment method rows that show just a name and an image: the bean's activityName gives the
 * text and its isLogin field the image passed to ImageLoader. No selection state is kept.
 */
package com.melvafen.health.dialog.payment;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.ImageLoader;

public class PaymentMethodAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public PaymentMethodAdapter() {
        super(R.layout.payment_method_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_type, item.activityName);
        ImageLoader.loadResourceImage(helper.getView(R.id.iv_image), item.isLogin);
    }
}
