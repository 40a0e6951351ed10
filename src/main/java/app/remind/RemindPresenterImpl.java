/*
 * Presenter for the add-reminder dialog. Repeat options and tip chips are built on the caller's
 * thread and pushed to the view at once. Calendar add, calendar update and the database save each
 * run on a fresh single-thread executor, so the view's addEvent, updateEvent, onSaveSuccess and
 * onCalendarError are called from a worker thread. saveRemind inserts or deletes a RemindBean
 * through the DAO and then reports success, or a failure status chosen by position.
 */
package app.remind;

import android.text.TextUtils;

import app.base.BasePresenter;
import db.ChannelHelper;
import data.RemindBean;

import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.utils.calendar.CalendarUtils.OnCalendarRemindListener.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RemindPresenterImpl extends BasePresenter<RemindContract.RemindView> implements RemindContract.RemindPresenter {


    /**
     * Plain substring test, returning 1 or 0 to match the selection flag of BannerBean. For
     * example, "周一周三" with "周三" gives 1.
     */
    public final int containsDay(String source, String weekDay) {
        return source.contains(weekDay) ? 1 : 0;
    }

    @Override
    public void loadRepeatOptions(String repeat) {
        List<BannerBean> list = new ArrayList<>();
        // TextUtils.isEmpty also covers null; in that case "每天" is preselected and every weekday
        // is cleared.
        if (TextUtils.isEmpty(repeat)) {
            list.add(new BannerBean(1, "每天"));
            list.add(new BannerBean(0, "周一"));
            list.add(new BannerBean(0, "周二"));
            list.add(new BannerBean(0, "周三"));
            list.add(new BannerBean(0, "周四"));
            list.add(new BannerBean(0, "周五"));
            list.add(new BannerBean(0, "周六"));
            list.add(new BannerBean(0, "周日"));
        } else {
            int select = containsDay(repeat, "每天");
            list.add(new BannerBean(select, "每天"));
            select = containsDay(repeat, "周一");
            list.add(new BannerBean(select, "周一"));
            select = containsDay(repeat, "周二");
            list.add(new BannerBean(select, "周二"));
            select = containsDay(repeat, "周三");
            list.add(new BannerBean(select, "周三"));
            select = containsDay(repeat, "周四");
            list.add(new BannerBean(select, "周四"));
            select = containsDay(repeat, "周五");
            list.add(new BannerBean(select, "周五"));
            select = containsDay(repeat, "周六");
            list.add(new BannerBean(select, "周六"));
            select = containsDay(repeat, "周日");
            list.add(new BannerBean(select, "周日"));
        }
        // Delivered synchronously on the caller's thread.
        this.view.showRepeatList(list);
    }

    @Override
    public void loadMeasureItems() {
        List<BannerBean> list = new ArrayList<>();
        // All four tip chips start unselected.
        list.add(new BannerBean(0, "血压检测"));
        list.add(new BannerBean(0, "心率检测"));
        list.add(new BannerBean(0, "血氧检测"));
        list.add(new BannerBean(0, "喝水提醒"));

        this.view.showTipList(list);
    }

    @Override
    public void updateCalendarEvent() {
        runOnNewExecutor(this::updateEventInBackground);
    }

    /**
     * Each call gets its own executor, so separate calls are not ordered against one another.
     * shutdown lets the submitted task run and then ends the thread.
     */
    private static void runOnNewExecutor(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    private void updateEventInBackground() {
        try {
            // A throw here is only printed; this catch does not notify the view.
            view.updateEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addEvent() {
        runOnNewExecutor(this::addEventInBackground);
    }

    private void addEventInBackground() {
        try {
            view.addEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void saveRemind(int position, long remindId, String title, String repeat, long time) {
        // remindId moves to the last parameter in saveRemindInBackground, so the argument order
        // differs between the two methods.
        runOnNewExecutor(() -> saveRemindInBackground(position, title, repeat, time, remindId));
    }

    private void saveRemindInBackground(int position, String title, String repeat, long time, long remindId) {
        try {
            // When the position is not -1 but the id is -1, nothing is deleted, yet success is
            // still reported.
            if (position == -1) {
                RemindBean remindBean = new RemindBean(title, repeat, time);
                ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().insert(remindBean);
            } else if (remindId != -1) {
                ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().deleteByKey(remindId);
            }
            // Called on the worker thread.
            view.onSaveSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure status follows the position: -1 gives INSERT_FAILED, and any other value
            // gives DELETE_FAILED.
            view.onCalendarError(position == -1 ? Status.INSERT_FAILED : Status.DELETE_FAILED);
        }
    }

}
