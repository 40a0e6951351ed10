/*
 * Single-layout adapter that shows each BannerBean as a text entry, using activityName as the
 * title and imageUrl as the body text; MyDietRuleActivity fills it from its presenter's results.
 */
package com.melvafen.health.ui.diet.my.rule;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class MyDietRuleAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public MyDietRuleAdapter() {
        super(R.layout.item_my_diet_rule);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        helper.setText(R.id.tv_title, item.activityName);
        helper.setText(R.id.tv_content, item.imageUrl);
    }
}
