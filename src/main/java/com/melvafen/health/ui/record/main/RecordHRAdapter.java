/*
 * Binds heart-rate records to record_heart_item rows. heartType, set by RecordActivity before each
 * list refresh, picks the row title and icon, and RecordActivity reads it back to pass to the
 * detail screen. The rate itself decides between the plain and the slow-rate styling, and the
 * detect type drives the af_tip view.
 */
package com.melvafen.health.ui.record.main;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.bean.DetectRecord;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import app.player.DateUtils;

public class RecordHRAdapter extends BaseQuickAdapter<DetectRecord, BaseViewHolder> {

    /**
     * 1 general, 2 walking, 3 motion, the same numbers selectHeartMode sends to the presenter;
     * stays 1 until setType is called.
     */
    public int heartType=1;

    public RecordHRAdapter() {
        super(R.layout.record_heart_item);
    }

    public int getType(){
        return heartType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder grid, DetectRecord dataHeart) {
        // A null item sets nothing, so a reused row keeps its previous content.
        if (dataHeart != null) {

            // The three checks are separate ifs, but at most one can match; any other type sets no
            // title or icon, leaving the row's previous ones.
            if(heartType == 1){
                grid.setText(R.id.tv_title, "常规心率");
                grid.setImageResource(R.id.iv_image, R.drawable.ic_general_status);
            }if(heartType == 2){
                grid.setText(R.id.tv_title, "步行心率");
                grid.setImageResource(R.id.iv_image, R.drawable.ic_walking_state);
            }if(heartType == 3){
                grid.setText(R.id.tv_title, "运动心率");
                grid.setImageResource(R.id.iv_image, R.drawable.ic_motion_state);
            }

            // Detect type 0 passes false to setGone for af_tip, and every other type passes true.
            if (dataHeart.getDetectType()==0){
                grid.setGone(R.id.af_tip, false);
            }else{
                grid.setGone(R.id.af_tip, true);
            }
            // A rate of 72 reads "72次/分钟".
            grid.setText(R.id.tv_abnormal_num, dataHeart.getHeartRate() + "次/分钟");

            // The threshold is 60: a rate of 60 takes the plain path, while 59 sets "心率过缓" and
            // colors the tip and the value with color_FF2020. There is no upper limit here, so 150
            // is styled plain.
            if(dataHeart.getHeartRate() >= 60){
                grid.setGone(R.id.tv_abnormal_tip, false);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_212121);
            }else {
                grid.setText(R.id.tv_abnormal_tip,"心率过缓");
                grid.setTextColorCompat(R.id.tv_abnormal_tip, R.color.color_FF2020);
                grid.setGone(R.id.tv_abnormal_tip,true);
                grid.setTextColorCompat(R.id.tv_abnormal_num, R.color.color_FF2020);
            }
            // A null or empty time gives a blank time text instead of being parsed.
            if (!TextUtils.isEmpty(dataHeart.getDetectTime())) {
                grid.setText(R.id.tv_time, DateUtils.formatDate(DateUtils.parseDate(dataHeart.getDetectTime()), DateUtils.DATE_TIME_PATTERN));
            } else {
                grid.setText(R.id.tv_time, "");
            }
        }
    }

    public void setType(int heartType) {
        this.heartType = heartType;
    }
}
