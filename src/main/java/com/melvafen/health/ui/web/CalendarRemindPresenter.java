/*
 * Manages one daily calendar reminder for a SignContract.SignView: checking whether its event
 * still exists, removing it, and adding it again. The current reminder is the first RemindBeanDao
 * row with Type 1, and its stored title, description and times are what CalendarUtils uses to find
 * or delete the matching event. querySignState and startSign dispose the caller's previous
 * subscription, ask for read and write calendar permissions, and on a grant do the work on a fresh
 * single-thread executor. scheduleReminder only hands its values back to the view after a grant,
 * and addReminder inserts without making its own permission request. notifySignState reports 0 for
 * missing and 1 for present, notifyDeleteState reports 1 for success and 2 for failure or denial,
 * and App.getState().remindState is set to 1 after an add and 0 after a removal.
 */
package com.melvafen.health.ui.web;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.melvafen.health.app.App;
import com.melvafen.health.utils.calendar.CalendarUtils;

import db.ChannelHelper;
import data.RemindBean;

import greendao.RemindBeanDao;

import app.player.DateUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.AppLogger;

import app.base.BasePresenter;

import permissions.RxPermissions;

public class CalendarRemindPresenter extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter {

    /**
     * Created lazily by getCalendarUtils, and every use in this class goes through that getter.
     */
    public CalendarUtils calendarUtils;

    /**
     * Synchronized because the worker threads started by querySignState, startSign and addReminder
     * may reach this at the same time and should share one instance. The listener ignores both
     * callbacks, so failures show up here only as thrown exceptions or returned values.
     */
    public synchronized CalendarUtils getCalendarUtils() {
        if (calendarUtils == null) {
            calendarUtils = new CalendarUtils(new CalendarUtils.OnCalendarRemindListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onCalendarError(CalendarUtils.OnCalendarRemindListener.Status status) {

                }
            });
        }
        return calendarUtils;
    }

    // Looks up the stored daily reminder and reports whether its calendar event is still present.
    public void checkRemindExists(Context context) {
        try {
            // Only the first Type 1 row counts; enableRemind runs the same query, so both agree on
            // which reminder is current.
            List<RemindBean> remindBeanList = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().queryBuilder().where(RemindBeanDao.Properties.Type.eq(1)).list();
            RemindBean preRemind = null;
            if (remindBeanList != null && remindBeanList.size() > 0) {
                preRemind = remindBeanList.get(0);
            }
            // With no stored reminder no notifySignState call is made at all.
            if (preRemind != null) {
                long calId = getCalendarUtils().getCalendarId(context);
                // A negative id means no usable calendar, which is reported the same way as a
                // missing event.
                if (calId < 0) {
                    view.notifySignState(0);
                } else {
                    String res = getCalendarUtils().queryEvent(context, calId, preRemind.title, preRemind.description, preRemind.time, preRemind.endTime);
                    // TextUtils.isEmpty treats both null and "" as no match.
                    if (TextUtils.isEmpty(res)) {
                        view.notifySignState(0);
                    } else {
                        view.notifySignState(1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in the lookup is reported as 0, not set.
            view.notifySignState(0);
        }
    }

    @Override
    public Disposable querySignState(final Context context, Disposable disposable, RxPermissions rxPermissions) {
        // The previous subscription is dropped so only the newest permission result acts, and the
        // one returned here is what the caller passes back next time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        try {
            final Disposable disposable1 = rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (!granted) {
                                view.showPromptDialog();
                            } else {
                                // The check runs on a throwaway executor, so notifySignState is
                                // called from that worker thread. shutdown lets the queued task
                                // finish and then releases the thread.
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkRemindExists(context);
                                    }
                                });
                                executor.shutdown();
                            }
                        }
                    });
            return disposable1;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null is harmless on the next call because the dispose check skips a null
            // disposable.
            return null;
        }
    }

    @Override
    public Disposable startSign(final Context context, Disposable disposable, RxPermissions rxPermissions) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        try {
            final Disposable disposable1 = rxPermissions
                    .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (!granted) {
                                view.showPromptDialog();
                                // A denial reports 2, the same code as a failed removal.
                                view.notifyDeleteState(2);
                            } else {
                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // showMsg true makes enableRemind report 1 or 2 when it
                                        // ends. On a grant this path deletes the stored reminder
                                        // and its event.
                                        enableRemind(context, true);
                                    }
                                });
                                executor.shutdown();
                            }
                        }
                    });
            return disposable1;
        } catch (Exception e) {
            e.printStackTrace();
            view.notifyDeleteState(2);
            return null;
        }
    }

    @Override
    public Disposable scheduleReminder(Disposable disposable, RxPermissions rxPermissions,
                                       final String tilte, final String description, final int hour, final int minutes) {
        try {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            final Disposable disposable1 = rxPermissions
                    .request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (!granted) {
                                view.showPromptDialog();
                            } else {
                                // Nothing is written to the calendar or database here; the values
                                // go straight back to the view.
                                view.onReminderSet(tilte, description, hour, minutes);
                            }
                        }
                    });
            return disposable1;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void addReminder(final Context context, final String title, final String description, final int hour, final int minute) {
        // The work and the view callbacks below all run on this executor's worker thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Removing any earlier Type 1 reminder first means the first-row lookup later
                    // finds the new one. showMsg false keeps that removal silent, so only the
                    // add's outcome is reported.
                    enableRemind(context, false);

                    long startMills = DateUtils.getTimeMillis(1, hour, minute);
                    // The event lasts 3 * 60 * 1000 = 180000 ms, ending three minutes after
                    // startMills.
                    long endMills = startMills + 3 * 60 * 1000;

                    // Repeats once a day for 62 occurrences in total.
                    String rrule = "FREQ=DAILY;COUNT=62";
                    // The calendar insert comes before the database insert, so if it throws, no
                    // row is stored and 2 is reported.
                    getCalendarUtils().insertEvent(context, rrule, title, description, startMills, endMills, 1);
                    RemindBean remindBean = new RemindBean(title, "每天", description, startMills, endMills, 1);

                    ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().insert(remindBean);
                    App.getState().remindState = 1;
                    view.notifyDeleteState(1);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLogger.debug("fmd111", "error = " + e.getMessage());
                    view.notifyDeleteState(2);
                }
            }
        });
        executor.shutdown();
    }

    // Removes the stored daily reminder together with its calendar event.
    public final void enableRemind(Context context, boolean showMsg) {
        try {
            List<RemindBean> remindBeanList = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().queryBuilder().where(RemindBeanDao.Properties.Type.eq(1)).list();
            RemindBean preRemind = null;
            if (remindBeanList != null && remindBeanList.size() > 0) {
                preRemind = remindBeanList.get(0);
            }

            if (preRemind != null) {
                // The row is deleted before the event, and remindState is cleared only if both
                // calls return without throwing.
                ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().deleteByKey(preRemind.getId());
                getCalendarUtils().deleteEvent(context, preRemind.getTitle(), preRemind.getDescription(), preRemind.time);
                App.getState().remindState = 0;
            }
            // Success is also reported when no reminder was stored, because nothing needed
            // removing.
            if (showMsg) {
                view.notifyDeleteState(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (showMsg) {
                view.notifyDeleteState(2);
            }
        }
    }
}
