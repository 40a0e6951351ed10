/*
 * Inflates its layout once in onCreate and reuses it on every opening. showPicker stores the lower
 * bound and the listener, shows the sheet, and then moves the hour and minute wheels to the
 * current time in DateUtils.TIME_ZONE. Confirm rebuilds the picked moment in that same zone, with
 * seconds set to zero, and checks it against min and the clock before reporting anything. The date
 * wheels are not preset here.
 */
package timepicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.player.DateUtils;

import com.melvafen.health.R;
import com.melvafen.health.databinding.DialogTimePiceker2Binding;
import com.melvafen.health.widget.picker.widget.DateWheelLayout;
import com.melvafen.health.widget.picker.widget.TimeWheelLayout;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Date;

import picker.OnTimeSelectedListener;

/**
 * Bottom sheet with date and time wheels, opened at now. A pick earlier than the given minimum or
 * later than now is refused.
 */
public class TimePickerDialog extends Dialog {

    public DialogTimePiceker2Binding binding;
    /**
     * A null value means no lower bound.
     */
    public Date min;
    public OnTimeSelectedListener listener;

    public TimePickerDialog(@NonNull Activity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTimePiceker2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    public void showPicker(Date min, OnTimeSelectedListener listener) {
        this.min = min;
        this.listener = listener;
        // show() runs first because it triggers onCreate, which inflates binding; reading binding
        // before that would hit null.
        show();
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.TIME_ZONE), Locale.CHINA);
        TimeWheelLayout time = binding.datePicker.timeWheel;
        time.hourWheel.setDefaultPosition(now.get(Calendar.HOUR_OF_DAY));
        time.minuteWheel.setDefaultPosition(now.get(Calendar.MINUTE));
    }

    private void confirm() {
        DateWheelLayout date = binding.datePicker.dateWheel;
        TimeWheelLayout time = binding.datePicker.timeWheel;
        // The casts show that the wheel items are boxed Integers holding the values themselves,
        // not positions.
        int year = (Integer) date.yearWheel.getCurrentItem();
        int month = (Integer) date.monthWheel.getCurrentItem();
        int day = (Integer) date.dayWheel.getCurrentItem();
        int hour = (Integer) time.hourWheel.getCurrentItem();
        int minute = (Integer) time.minuteWheel.getCurrentItem();
        Calendar picked = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.TIME_ZONE), Locale.CHINA);
        // Calendar months are 0-based but the wheel's months are 1-based. Picking March gives 3,
        // which is set here as 2, and the listener receives 3.
        picked.set(year, month - 1, day, hour, minute, 0);
        long millis = picked.getTimeInMillis();
        // The upper bound is the clock at the moment confirm is tapped. A refused pick shows a
        // toast and leaves the sheet open so the user can choose again.
        if ((min != null && millis < min.getTime()) || millis > System.currentTimeMillis()) {
            Toast.makeText(getContext(), "请选择有效的时间", Toast.LENGTH_SHORT).show();
            return;
        }
        dismiss();
        // The listener runs after dismiss, and only if showPicker was given one.
        if (listener != null) {
            listener.onTimeSelected(year, month, day, hour, minute, 0);
        }
    }
}
