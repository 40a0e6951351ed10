/*
 * Reads every stored reminder from the database off the UI thread, fills in each item's display
 * time and passes the list to the attached view. The view is called on the executor thread, so the
 * activity must switch to the UI thread itself.
 */
package com.melvafen.health.ui.user.remind;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BasePresenter;
import app.player.DateUtils;

import db.ChannelHelper;
import data.RemindBean;

public class UserRemindPresenter extends BasePresenter<UserRemindContract.View> implements
        UserRemindContract.Presenter {

    /**
     * The field is static, so every presenter instance shares this one worker thread.
     */
    private static final ExecutorService QUERY_EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public void loadRemindList() {
        // All calls share one single-thread executor, so close calls run one after another
        // and deliver their lists in call order.
        QUERY_EXECUTOR.execute(() -> queryRemindList());
    }

    private void queryRemindList() {
        try {
            List<RemindBean> list = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().loadAll();
            // A null or empty result skips formatting and is passed on unchanged.
            if (list != null && list.size() != 0) {
                for (RemindBean remind : list) {
                    // The raw time is formatted as hours and minutes, e.g. "08:30", into timeText,
                    // which the adapter shows.
                    remind.timeText = DateUtils.formatDate(remind.time, "HH:mm");
                }
            }
            view.showRemindList(list);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure sends null, which the activity shows as an empty list with the footer
            // hidden.
            view.showRemindList(null);
        }
    }
}
