/*
 * Binds food detail rows by view type. Title rows show a heading, element rows show a nutrient
 * name, its amount with unit and a reference value formatted by AppUtil, and DEFAULT rows keep
 * their inflated layout. Each title and element branch writes an empty string or "--" instead of
 * skipping, because a recycled holder would otherwise keep text from an earlier item.
 */
package com.melvafen.health.ui.diet.old;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.bean.FoodDetailBean;
import com.melvafen.health.widget.adapter.BaseMultiItemQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import java.util.List;

import app.player.AppUtil;

public class FoodDetailAdapter extends BaseMultiItemQuickAdapter<FoodDetailBean, BaseViewHolder> {

    public Activity activity;

    public FoodDetailAdapter(Activity activity, final List<FoodDetailBean> list) {
        super(list);

        this.activity = activity;

        // 添加多个ItemType
        addItemType(FoodDetailBean.DEFAULT, R.layout.item_def);
        addItemType(FoodDetailBean.FOOD_TITLE, R.layout.item_food_detail_title);
        addItemType(FoodDetailBean.FOOD_ELEMENT, R.layout.item_food_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, FoodDetailBean item) {
        // A null entry binds nothing, so its row keeps whatever the recycled view last held.
        if (item == null) return;
        switch (helper.getItemViewType()) {
            case FoodDetailBean.FOOD_TITLE:
                TextView tv_title = helper.getView(R.id.tv_title);
                if (!TextUtils.isEmpty(item.title)) tv_title.setText(item.title);
                else tv_title.setText("");
                break;
            case FoodDetailBean.FOOD_ELEMENT:
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_content = helper.getView(R.id.tv_content);
                TextView tv_reference_value = helper.getView(R.id.tv_reference_value);

                if (!TextUtils.isEmpty(item.name)) tv_name.setText(item.name);
                else tv_name.setText("");

                if (!TextUtils.isEmpty(item.content))
                    tv_content.setText(String.format("%s%s", item.content, item.unit));
                else tv_content.setText("");

                // A referenceValue of 0 shows no reference. Otherwise the content string is parsed
                // as a float, and empty, null or non-numeric content throws and falls back to
                // "--".
                if (item.referenceValue == 0) {
                    tv_reference_value.setText("--");
                } else {
                    try {
                        tv_reference_value.setText(AppUtil.formatReferenceValue(
                                Float.parseFloat(item.content), item.referenceValue));
                    } catch (Exception e) {
                        // content is not a number, the value shows "--"
                        tv_reference_value.setText("--");
                    }
                }
                break;
        }

    }
}
