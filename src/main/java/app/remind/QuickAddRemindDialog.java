/*
 * Bottom dialog offering a one-tap set of preset reminders. The acknowledge button waits 500 ms on
 * the main looper, then requests both calendar permissions and dismisses the dialog. On grant,
 * insertPresetReminders writes three daily calendar events and two RemindBean rows on a
 * single-thread executor. Calendar results are shown as toasts through its own CalendarUtils
 * listener, and a thrown exception leads to a failure toast posted back to the main thread.
 */
package app.remind;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import permissions.RxPermissions;
import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import db.ChannelHelper;
import data.RemindBean;
import app.dialog2.OpenPermissionDialog;
import app.player.DateUtils;
import app.player.ImageLoader;
import app.ui.ToastHelper;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.utils.calendar.CalendarUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class QuickAddRemindDialog extends PresenterDialog implements View.OnClickListener {
    /**
     * Current permission subscription; each request disposes the previous one, and
     * destroyPresenter disposes it as well.
     */
    public Disposable permissionDisposable;
    /**
     * Created on first request and reused afterwards.
     */
    public RxPermissions permissions;
    /**
     * Created once; its listener only shows success or failure toasts.
     */
    public CalendarUtils calendarUtils;

    public QuickAddRemindDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    /**
     * Shows the dialog, reports the show event, and returns this for chaining.
     */
    public QuickAddRemindDialog showDialog() {
        show();

        AnalyticsEvents.reportEvent(activity, AnalyticsEvents.homeRemindShow);
        return this;
    }

    @Override
    public void initPresenter() {
        // nothing
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        try {
            if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
                permissionDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            permissionDisposable = null;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close row dismisses without adding anything.
        if (id == R.id.ll_cb) {
            dismiss();
        } else if (id == R.id.tv_understand) {
            // The request is delayed 500 ms on the main looper, and the dialog is dismissed right
            // after the request is issued.
            Handler handler = createHandler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestCalendarPermission();
                    dismiss();
                }
            }, 500);
        }
    }

    /**
     * On denial a dialog pointing to the permission settings is shown. On grant an analytics event
     * is reported and the presets are inserted.
     */
    public final synchronized void requestCalendarPermission() {
        if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
            permissionDisposable.dispose();
        }
        if (permissions == null) {
            permissions = new RxPermissions(activity);
        }
        permissionDisposable = permissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAllow) {
                        if (!isAllow) {
                            new OpenPermissionDialog(activity).show();
                            return;
                        }
                        AnalyticsEvents.reportEvent(activity, AnalyticsEvents.homeRemindQuick);
                        // 提醒事项
                        insertPresetReminders(activity);
                    }
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_add_remind);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        ImageLoader.loadResourceImage((ImageView) findViewById(R.id.iv_image), R.drawable.m_heart);
        findViewById(R.id.tv_understand).setOnClickListener(this);
        findViewById(R.id.ll_cb).setOnClickListener(this);
    }

    /**
     * The listener is created only on the first call. Each event lasts 270000 ms (4.5 minutes), so
     * a start of S gives an end of S + 270000. "FREQ=DAILY;COUNT=62" is an iCalendar recurrence
     * rule for 62 daily occurrences.
     */
    public final void insertPresetReminders(BaseActivity activity) {
        if (calendarUtils == null) {
            calendarUtils = new CalendarUtils(new CalendarUtils.OnCalendarRemindListener() {
                @Override
                public void onSuccess() {
                    ToastHelper.getInstance().showMessage("添加提醒成功！");
                }

                @Override
                public void onCalendarError(CalendarUtils.OnCalendarRemindListener.Status status) {
                    ToastHelper.getInstance().showMessage("添加提醒失败！");
                }
            });
        }
        // A new single-thread executor is used per call, and shutdown lets the queued task finish
        // before the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = DateUtils.getTimeMillis(1, 7, 30);
                    long endTime = startTime + 270000L;
                    calendarUtils.insertEvent(activity, "FREQ=DAILY;COUNT=62", "心率/血压检测", "定期检测，健康每一天", startTime, endTime, 1);
                    long eveningTime = DateUtils.getTimeMillis(1, 20, 0);
                    calendarUtils.insertEvent(activity, "FREQ=DAILY;COUNT=62", "心率/血压检测", "定期检测，健康每一天", eveningTime, eveningTime + 270000L, 1);
                    long noonTime = DateUtils.getTimeMillis(1, 12, 0);

                    // Only the first two events become RemindBean rows, with "每天" as their repeat;
                    // the noon event exists only in the calendar.
                    final RemindBean remindBean = new RemindBean("心率/血压检测", "每天", startTime);
                    final RemindBean remindBean2 = new RemindBean("心率/血压检测", "每天", eveningTime);
                    calendarUtils.insertEvent(activity, "FREQ=DAILY;COUNT=62", "午间运动提醒", "别忘了饭后运动一下哦~", noonTime, noonTime + 270000L, 1);
                    // insertInTx stores both rows in one transaction, after all three calendar
                    // inserts have run.
                    ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().insertInTx(new RemindBean[]{remindBean, remindBean2});
                } catch (Exception e) {
                    // Any throw skips the steps after it, including the database insert, and the
                    // error is printed and a failure message is shown.
                    e.printStackTrace();
                    // The failure toast is posted to the main looper because this code runs on the
                    // executor thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            ToastHelper.getInstance().showMessage("添加提醒失败！");
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

}
