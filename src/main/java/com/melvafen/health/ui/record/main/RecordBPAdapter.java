/*
 * Binds blood-pressure records to record_other_item rows for the pressure page's list, the same
 * row layout as the oxygen list, with systolic over diastolic as the value and styling chosen by
 * the detect result.
 */
package com.melvafen.health.ui.record.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.DateUtils;

public class RecordBPAdapter extends BaseQuickAdapter<BPListBean,BaseViewHolder> {

    public RecordBPAdapter() {
        super(R.layout.record_other_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder grid, BPListBean bpListBean) {
        // A null item sets nothing, so a reused row keeps its previous content.
        if (bpListBean != null) {
            grid.setText(R.id.tv_title, "血压");
            grid.setImageResource(R.id.iv_image, R.drawable.record_blood);
            // Systolic 120 and diastolic 80 produce "120/80mmHg".
            grid.setText(R.id.tv_abnormal_num, bpListBean.getSystolicPressure() + "/" + bpListBean.getDiastolicPressure() + "mmHg");
            // Result 2 is the plain path; every other result, 0 or negative included, sets "血压异常"
            // and colors the tip and the value with color_FF2020.
            if(bpListBean.getDetectResult() == 2){
                grid.setGone(R.id.tv_abnormal_tip, false);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_212121);
            }else {
                grid.setText(R.id.tv_abnormal_tip,"血压异常");
                grid.setTextColorCompat(R.id.tv_abnormal_tip, R.color.color_FF2020);
                grid.setGone(R.id.tv_abnormal_tip,true);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_FF2020);
            }
            // A null or empty time gives a blank time text; otherwise it is parsed and reformatted
            // with DATE_TIME_PATTERN.
            if (!TextUtils.isEmpty(bpListBean.getDetectTime())) {
                grid.setText(R.id.tv_time, DateUtils.formatDate(DateUtils.parseDate(bpListBean.getDetectTime()), DateUtils.DATE_TIME_PATTERN));
            } else {
                grid.setText(R.id.tv_time, "");
            }
        }
    }
}
