/*
 * Binds blood-oxygen records to record_other_item rows for the oxygen page's list. Each row shows
 * the oxygen percentage, an abnormal tip styled by the detect result, and the detect time.
 */
package com.melvafen.health.ui.record.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.DateUtils;

public class RecordAdapter extends BaseQuickAdapter<BOListBean, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.record_other_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder grid, BOListBean boListBean) {
        // A null item sets nothing, so a reused row keeps whatever it showed last.
        if (boListBean != null) {
            grid.setText(R.id.tv_title, "血氧");
            grid.setImageResource(R.id.iv_image, R.drawable.record_oxygen);
            // A reading of 95 becomes "95%".
            grid.setText(R.id.tv_abnormal_num, boListBean.getBloodOxygen() + "%");
            // Only detect result 2 takes the plain path with the value in color_212121; any other
            // result sets the tip text "低血氧" and colors both the tip and the value with
            // color_FF2020.
            if(boListBean.getDetectResult() == 2){
                grid.setGone(R.id.tv_abnormal_tip, false);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_212121);
            }else {
                grid.setText(R.id.tv_abnormal_tip,"低血氧");
                grid.setTextColorCompat(R.id.tv_abnormal_tip, R.color.color_FF2020);
                grid.setGone(R.id.tv_abnormal_tip,true);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_FF2020);
            }
            // TextUtils.isEmpty treats null and empty alike, so either gives a blank time instead
            // of a parse.
            if (!TextUtils.isEmpty(boListBean.getDetectTime())) {
                grid.setText(R.id.tv_time, DateUtils.formatDate(DateUtils.parseDate(boListBean.getDetectTime()), DateUtils.DATE_TIME_PATTERN));
            } else {
                grid.setText(R.id.tv_time, "");
            }
        }
    }
}
