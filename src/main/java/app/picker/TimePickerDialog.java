package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.player.DateUtils;

import com.melvafen.health.R;
import com.melvafen.health.databinding.DialogTimePicekerBinding;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Bottom sheet with hour and minute wheels, in the app's time zone (DateUtils). The pick is reported as "HH:mm" with the start of
 * that minute today and an end 4.5 minutes later, the span the quick reminders use.
 */
public class TimePickerDialog extends Dialog {

    public DialogTimePicekerBinding binding;
    public int hour = -1, minute, second;
    public OnTimePickedListener listener;

    public TimePickerDialog(@NonNull Activity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTimePicekerBinding.inflate(getLayoutInflater());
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

    /**
     * The time the wheels open at; without it they open at now.
     */
    public TimePickerDialog setTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        return this;
    }

    public void showTime(OnTimePickedListener listener) {
        this.listener = listener;
        show();
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.TIME_ZONE), Locale.CHINA);
        binding.wheelLayout.hourWheel.setDefaultPosition(hour == -1 ? now.get(Calendar.HOUR_OF_DAY) : hour);
        binding.wheelLayout.minuteWheel.setDefaultPosition(hour == -1 ? now.get(Calendar.MINUTE) : minute);
    }

    private void confirm() {
        int h = (Integer) binding.wheelLayout.hourWheel.getCurrentItem();
        int m = (Integer) binding.wheelLayout.minuteWheel.getCurrentItem();
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone(DateUtils.TIME_ZONE), Locale.CHINA);
        start.set(Calendar.HOUR_OF_DAY, h);
        start.set(Calendar.MINUTE, m);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        dismiss();
        if (listener != null) {
            String time = (h < 10 ? "0" : "") + h + ":" + (m < 10 ? "0" : "") + m;
            listener.onTimePicked(time, start.getTimeInMillis(), start.getTimeInMillis() + 270000L);
        }
    }

    public interface OnTimePickedListener {
        void onTimePicked(String time, long startTime, long endTime);
    }
}
