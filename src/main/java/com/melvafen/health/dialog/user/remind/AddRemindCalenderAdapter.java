/*
 * Drives a repeat-day picker for reminders. Item 0 stands for every day and items 1 to 7 for
 * Monday through Sunday; type 1 marks a selected item and 0 an unselected one. toggleSelect keeps
 * item 0 exclusive of the weekdays, and convert colours the selected items. getRepeatRule and
 * getSelectedNames read the selection back out as a recurrence rule and a label.
 */
package com.melvafen.health.dialog.user.remind;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

public class AddRemindCalenderAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public AddRemindCalenderAdapter() {
        super(R.layout.user_remind_calender_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BannerBean item) {
        RefreshView tv_tip = helper.getView(R.id.tv_tip);
        tv_tip.setTextSafely(item.activityName);
        if (item.type == 1) {
            tv_tip.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            tv_tip.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_00C6A4));
        } else {
            tv_tip.setTextColor(ContextCompat.getColor(mContext, R.color.color_9A9A9A));
            tv_tip.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        }
    }

    /**
     * Flips the selection of the item at position. Callers pass the entry at that index, and the
     * list must not be empty because item 0 is read. Selecting item 0 clears every item first, so
     * with Monday and Wednesday chosen the result is item 0 alone. Toggling a weekday always
     * clears item 0. Rows are not redrawn here, so the caller must refresh them.
     */
    public void toggleSelect(int position, BannerBean item) {
        if (position == 0) {
            if (item.type == 0) {
                for (BannerBean value : getData()) {
                    value.type = 0;
                }
                item.type = 1;
            } else {
                item.type = 0;
            }
        } else {
            getData().get(0).type = 0;
            item.type = item.type == 0 ? 1 : 0;
        }
    }

    /**
     * 生成RRule重复规则:首项选中时每天重复,否则按选中的星期(第1~7项)每周重复
     * 形式：重复规则FREQ,INTERVAL,BYDAY
     */
    public String getRepeatRule() {
        if (getItem(0) != null && getItem(0).type == 1) {
            return "FREQ=DAILY;INTERVAL=1";
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < getDataSize(); i++) {
            if (getData().get(i).type == 1) {
                if (result.length() > 0) {
                    result.append(",");
                }
                if (i == 1) {
                    result.append("MO");
                } else if (i == 2) {
                    result.append("TU");
                } else if (i == 3) {
                    result.append("WE");
                } else if (i == 4) {
                    result.append("TH");
                } else if (i == 5) {
                    result.append("FR");
                } else if (i == 6) {
                    result.append("SA");
                } else if (i == 7) {
                    result.append("SU");
                }
            }
        }

        if (result.length() > 0) {
            // For example, items 1 and 5 selected give FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=MO,FR.
            // With nothing selected, the empty string below is returned.
            return String.format("FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=%s", result);
        } else {
            return "";
        }

    }

    /**
     * 拼接选中项的名称,首项选中时只取首项
     */
    public String getSelectedNames() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < getDataSize(); i++) {
            BannerBean value = getData().get(i);
            if (value.type == 1) {
                result.append(value.activityName);
                // When item 0 is not selected, the weekday names are appended in list order with
                // no separator between them.
                if (i == 0) {
                    break;
                }
            }
        }
        return result.toString();
    }
}
