/*
 * Binds each RemindBean to a user_remind_item row, filling in its title, its repeat text and the
 * HH:mm timeText that UserRemindPresenter computes before the list reaches the adapter.
 */
package com.melvafen.health.ui.user.remind;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;
import com.melvafen.health.widget.adapter.BaseViewHolder;

import data.RemindBean;

public class UserRemindAdapter extends BaseQuickAdapter<RemindBean, BaseViewHolder> {

    public UserRemindAdapter() {
        super(R.layout.user_remind_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RemindBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_tip, item.repeat);
        helper.setText(R.id.tv_time, item.timeText);
    }
}
