/*
 * Fills each row of a list of check modes with a label, an icon whose selected state follows the
 * bean's isCheck, and a range line beneath. The label text also picks the row's accent: a checked
 * row with one of the three known labels gets a matching stroke background and text color, while
 * unchecked rows share a grey stroke and grey text.
 */
package com.melvafen.health.dialog.other;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.CheckStatusBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class CheckStatusAdapter extends BaseQuickAdapter<CheckStatusBean, BaseViewHolder> {
    public CheckStatusAdapter() {
        super(R.layout.check_state_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CheckStatusBean item) {
        LinearLayoutCompat layout_root = helper.getView(R.id.layout_root);
        AppCompatImageView img = helper.getView(R.id.img);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_frequency = helper.getView(R.id.tv_frequency);
        // A null item or an empty label skips all binding, so the row keeps whatever a recycled
        // view last showed.
        if (item != null && !TextUtils.isEmpty(item.checkType)) {
            tv_state.setText(item.checkType);
            img.setImageResource(item.img);
            img.setSelected(item.isCheck);

            // The range is reset to empty rather than left alone, because a recycled row would
            // otherwise keep the previous item's range.
            if (!TextUtils.isEmpty(item.checkRange)) {
                tv_frequency.setText(item.checkRange);
            } else {
                tv_frequency.setText("");
            }

            // Labels outside these three leave background and colors untouched. For example, the
            // second label with isCheck true gets the f2b30a stroke and #F2B30A on both texts;
            // with isCheck false it gets the ededed stroke, #989898 on the label and #999999 on
            // the range.
            switch (item.checkType) {
                case "常规状态":
                    layout_root.setBackgroundResource(item.isCheck ? R.drawable.br8_stroke_00c6a4 : R.drawable.br8_stroke_ededed);
                    tv_state.setTextColor(item.isCheck ? Color.parseColor("#00C6A4") : Color.parseColor("#989898"));
                    tv_frequency.setTextColor(item.isCheck ? Color.parseColor("#00C6A4") : Color.parseColor("#999999"));
                    break;
                case "运动状态":
                    layout_root.setBackgroundResource(item.isCheck ? R.drawable.br8_stroke_f2b30a : R.drawable.br8_stroke_ededed);
                    tv_state.setTextColor(item.isCheck ? Color.parseColor("#F2B30A") : Color.parseColor("#989898"));
                    tv_frequency.setTextColor(item.isCheck ? Color.parseColor("#F2B30A") : Color.parseColor("#999999"));
                    break;
                case "步行状态":
                    layout_root.setBackgroundResource(item.isCheck ? R.drawable.br8_stroke_ec7b1f : R.drawable.br8_stroke_ededed);
                    tv_state.setTextColor(item.isCheck ? Color.parseColor("#EC7B1F") : Color.parseColor("#989898"));
                    tv_frequency.setTextColor(item.isCheck ? Color.parseColor("#EC7B1F") : Color.parseColor("#999999"));
                    break;
            }
        }
    }
}
