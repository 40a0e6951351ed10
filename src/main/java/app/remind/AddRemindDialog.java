/*
 * Bottom dialog that adds a reminder or deletes an existing one, keeping a calendar event and a
 * stored RemindBean row in step. bindRemind shows the dialog, fills the fields and asks the
 * presenter for repeat options and tip chips, which come back through showRepeatList and
 * showTipList. Confirm or the delete icon runs checkCalendarPermission. After permission is
 * granted, the presenter calls addEvent or updateEvent on a worker thread. CalendarUtils then
 * reports to onSuccess or onCalendarError, and onSuccess has the presenter save or delete the row.
 * The shared action field records which request is running and blocks confirm until a result or
 * denial sets it back to 0.
 */
package app.remind;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import permissions.RxPermissions;
import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import data.RemindBean;
import app.dialog2.OpenPermissionDialog;
import app.dialog2.TipDialog;
import app.picker.TimePickerDialog;
import app.player.AppUtil;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.dialog.user.remind.AddRemindCalenderAdapter;
import com.melvafen.health.dialog.user.remind.AddRemindTipAdapter;
import com.melvafen.health.ui.user.remind.UserRemindActivity;
import com.melvafen.health.utils.calendar.CalendarUtils;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.adapter.BaseQuickAdapter;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * 新增/删除提醒
 */
public class AddRemindDialog extends PresenterDialog<RemindPresenterImpl> implements RemindContract.RemindView, View.OnClickListener, CalendarUtils.OnCalendarRemindListener {
    // 0: idle, 1: adding, 2: deleting
    public int action;
    public AppCompatImageView deleteIcon;
    public MyEditText editTip;
    public RefreshView timeView;
    public RefreshView modeView;
    public AddRemindTipAdapter tipAdapter;
    public AddRemindCalenderAdapter calendarAdapter;
    /**
     * Null when adding a new reminder; otherwise the row being shown, which updateEvent and
     * getRemindId read.
     */
    public RemindBean remind;
    /**
     * List position of the bound reminder, passed to saveRemind only on the delete path.
     */
    public int position;
    /**
     * A value of 0 here or in remindEndTime means no time was picked, and confirm refuses to
     * continue.
     */
    public long remindTime;
    public long remindEndTime;
    /**
     * Created lazily by getCalendarUtils with this dialog as its listener; cleared in
     * destroyPresenter.
     */
    public CalendarUtils calendarUtils;
    /**
     * Pending permission subscription; a new request disposes it first, and destroyPresenter
     * disposes it too.
     */
    public Disposable calendarDisposable;

    public AddRemindDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    /**
     * show() comes first because Dialog.show runs onCreate on first display, and onCreate assigns
     * the views used below; otherwise deleteIcon would still be null. For an existing reminder the
     * end is start plus 180000 ms (three minutes), so a time of 1000000 gives an end of 1180000.
     */
    public void bindRemind(int position, RemindBean remind) {
        show();
        action = 0;
        this.remind = remind;
        this.position = position;

        if (remind != null) {
            remindTime = remind.time;
            remindEndTime = remindTime + 180000L;
            deleteIcon.setVisibility(View.VISIBLE);
            editTip.setTextString(this.remind.title);
            timeView.setTextSafely(this.remind.timeText);
            // The presenter marks each option whose label occurs in the stored repeat string and
            // calls showRepeatList before returning.
            presenter.loadRepeatOptions(this.remind.repeat);
        } else {
            remindTime = 0;
            remindEndTime = 0;
            deleteIcon.setVisibility(View.INVISIBLE);
            editTip.setTextString("");
            timeView.setTextSafely(getString(R.string.remind_sl_time));
            presenter.loadRepeatOptions("");
        }
        presenter.loadMeasureItems();
    }

    @Override
    public void initPresenter() {
        presenter = new RemindPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_add_remind);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        deleteIcon = findViewById(R.id.iv_del);
        editTip = findViewById(R.id.et_tip);
        timeView = findViewById(R.id.tv_time);
        modeView = findViewById(R.id.tv_mode);
        RecyclerView rvTip = findViewById(R.id.rv_tip);
        rvTip.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tipAdapter = new AddRemindTipAdapter();
        rvTip.setAdapter(tipAdapter);
        tipAdapter.setOnItemClickListener(this::onTipItemClick);

        RecyclerView rvCalendar = findViewById(R.id.rv_calendar);
        // Eight columns put the eight repeat options from loadRepeatOptions, "每天" plus seven
        // weekdays, on one row.
        rvCalendar.setLayoutManager(new GridLayoutManager(activity, 8));

        // Each cell is one eighth of the screen width, and dw is half the space left around "每月"
        // at 14sp. If that gap is positive but under 20dp, side margins of 20dp minus dw bring the
        // visible edge gap to about 20dp. For example, a 135px cell, 55px of text and a 60px dimen
        // give dw 40 and margins of 20. If the text does not fit, or the gap is already wide
        // enough, the margins are left as they are.
        Paint paint = new Paint();
        paint.setTextSize(getActivityInt(R.dimen.dimen_14sp));
        float width = AppUtil.getScreenWidth(activity) / 8.0f;
        float dw = (width - paint.measureText("每月")) / 2;
        int dimen = getActivityInt(R.dimen.dimen_20dp);
        if (dw > 0 && dw < dimen) {
            // The cast requires rvCalendar's parent to be a ConstraintLayout.
            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) rvCalendar.getLayoutParams();
            params.rightMargin = params.leftMargin = (int) (dimen - dw);
            rvCalendar.setLayoutParams(params);
        }

        calendarAdapter = new AddRemindCalenderAdapter();
        rvCalendar.setAdapter(calendarAdapter);
        calendarAdapter.setOnItemClickListener(this::onCalendarItemClick);

        deleteIcon.setOnClickListener(this);
        timeView.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * A null item is ignored. Otherwise the adapter toggles the item and the whole list is
     * redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void onCalendarItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean bannerBean = calendarAdapter.getItem(position);
        if (bannerBean != null) {
            calendarAdapter.toggleSelect(position, bannerBean);
            calendarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the chip text into the editor, where the user can still change it.
     */
    public void onTipItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean tipBean = tipAdapter.getItem(position);
        if (tipBean == null) {
            return;
        }
        editTip.setTextString(tipBean.activityName);
    }

    /**
     * Picker callback; stores both bounds that confirm checks for non-zero.
     */
    private void onTimeSelected(String time, long startTime, long endTime) {
        timeView.setTextSafely(time);
        remindTime = startTime;
        remindEndTime = endTime;
    }

    /**
     * action is set before anything else because onSuccess and the result handlers branch on it.
     * When bannerOnOff is 0 the calendar is skipped, and onSuccess only saves or deletes the
     * database row. Otherwise both calendar permissions are requested. On grant, loading is shown,
     * an analytics event is reported and the presenter's add or update call is started.
     */
    public final synchronized void checkCalendarPermission(boolean add) {
        action = add ? 1 : 2;
        if (calendarDisposable != null && !calendarDisposable.isDisposed()) {
            calendarDisposable.dispose();
        }
        // banner switched off: save without touching the calendar
        if (ADProvider.getInstance().control.bannerOnOff == 0) {
            onSuccess();
            return;
        }
        calendarDisposable = getPermissions().request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isAllow) {
                        // On denial, action returns to idle so confirm is accepted again.
                        if (!isAllow) {
                            action = 0;
                            new OpenPermissionDialog(activity).show();
                            return;
                        }
                        // Hidden again by showSaveError or showSuccessAndDismiss.
                        showLoading();
                        if (action == 1) {
                            AnalyticsEvents.reportEvent(getContext(), AnalyticsEvents.remindAdd);
                            presenter.addEvent();
                        } else {
                            AnalyticsEvents.reportEvent(getContext(), AnalyticsEvents.remindDel);
                            presenter.updateCalendarEvent();
                        }
                    }
                });
    }

    /**
     * The cast requires the host activity to be a UserRemindActivity.
     */
    public final RxPermissions getPermissions() {
        return ((UserRemindActivity) activity).getRemindPicker();
    }

    public final void showTimePicker() {
        new TimePickerDialog(activity).showTime(this::onTimeSelected);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_del) {
            // 删除
            if (!AppUtil.isFastClick()) {
                // Deletion starts only after the tip dialog confirms and calls onDeleteConfirmed.
                new TipDialog(activity).httpShow(this::onDeleteConfirmed);
            }
        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_time) {
            // 时间
            if (!AppUtil.isFastClick()) {
                showTimePicker();
            }
        } else if (id == R.id.tv_confirm) {
            if (AppUtil.isFastClick()) {
                return;
            }

            // A non-zero action means a request is still running, so repeated confirms are
            // dropped.
            if (action != 0) {
                return;
            }
            // 重复选项
            String repeat = calendarAdapter.getRepeatRule();
            // 提醒事项
            String tip = editTip.getTextString();
            if (TextUtils.isEmpty(repeat)) {
                showToast(getString(R.string.remind_mode_tip));
                return;
            }
            // The tip must have at least four characters; each preset chip, such as "血压检测", has
            // exactly four and passes.
            if (TextUtils.isEmpty(tip) || tip.length() < 4) {
                showToast(getString(R.string.remind_item_tip));
                return;
            }
            // 时间
            if (remindTime == 0 || remindEndTime == 0) {
                showToast(getString(R.string.remind_time_tip));
                return;
            }

            // For a bound reminder, confirm is rejected while the start equals the stored time, or
            // while the end is still exactly 180000 ms after the start as bindRemind set it. A new
            // pick from the time picker is needed.
            if (remind != null && (remind.time == remindTime || remindTime + 180000L == remindEndTime)) {
                showToast("当前时间已经存在提醒事件");
                return;
            }

            // Confirm always takes the add path, even for a bound reminder; only the delete icon
            // passes false.
            checkCalendarPermission(true);
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal also runs destroyPresenter, releasing the calendar helper and any
        // pending permission request.
        super.dismiss();

        destroyPresenter();
    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        if (calendarUtils != null) {
            // Detaching the listener keeps late calendar results from reaching this dialog.
            calendarUtils.listener = null;
            calendarUtils = null;
        }

        try {
            if (calendarDisposable != null && !calendarDisposable.isDisposed()) {
                calendarDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            calendarDisposable = null;
        }
    }

    @Override
    public void showRepeatList(List<BannerBean> arrayList) {
        calendarAdapter.notifyDataChanged(true, arrayList);
    }

    @Override
    public void addEvent() {
        String repeat = calendarAdapter.getRepeatRule();
        String tip = editTip.getTextString();
        // 插入事件
        getCalendarUtils().insertEvent(activity, repeat, tip, tip, remindTime, remindEndTime, 1);
    }

    /**
     * Synchronized because worker threads call it; a new helper is built after destroyPresenter
     * has cleared it.
     */
    public final synchronized CalendarUtils getCalendarUtils() {
        if (calendarUtils == null) {
            calendarUtils = new CalendarUtils(this);
        }

        return calendarUtils;
    }

    /**
     * Reached from the calendar listener or directly when the banner switch is off. Position -1
     * makes the presenter insert a new row. The real position makes it delete the row with this
     * id. With action 0 nothing is saved.
     */
    @Override
    public void onSuccess() {
        if (action == 1) {
            // 添加提醒
            presenter.saveRemind(-1, getRemindId(), editTip.getTextString(), calendarAdapter.getSelectedNames(), remindTime);
        } else if (action == 2) {
            // 删除提醒
            presenter.saveRemind(position, getRemindId(), editTip.getTextString(), calendarAdapter.getSelectedNames(), remindTime);
            App.getState().remindPosition = -1;
        }
    }

    @Override
    public void updateEvent() {
        // Only reachable through the delete icon, which is visible only when a reminder is bound,
        // so remind is non-null here.
        getCalendarUtils().deleteEvent(activity, remind.title, remind.title, remind.time);
    }

    private void onDeleteConfirmed(Dialog dialog) {
        checkCalendarPermission(false);
    }

    /**
     * -1 marks a new reminder, and the presenter then skips the delete.
     */
    public final long getRemindId() {
        return remind != null ? remind.getId() : -1;
    }

    @Override
    public void showTipList(List<BannerBean> list) {
        tipAdapter.notifyDataChanged(true, list);
    }

    @Override
    public void onCalendarError(Status status) {
        // Results can arrive off the main thread, so the UI work is posted to it.
        runOnUiThread(this::showSaveError);
    }

    /**
     * Resets action so confirm works again and leaves the dialog open for another try.
     */
    private void showSaveError() {
        hideLoading();
        if (action == 1) {
            showToast(getString(R.string.remind_time_error));
        } else if (action == 2) {
            showToast(getString(R.string.remind_del_error));
        }
        action = 0;
    }

    @Override
    public void onSaveSuccess() {
        runOnUiThread(this::showSuccessAndDismiss);
    }

    /**
     * Dismissing here also tears down the presenter through the overridden dismiss.
     */
    private void showSuccessAndDismiss() {
        hideLoading();
        if (action == 1) {
            showToast(getString(R.string.remind_time_suc));
        } else if (action == 2) {
            showToast(getString(R.string.remind_del_suc));
        }
        action = 0;
        dismiss();
    }

}
