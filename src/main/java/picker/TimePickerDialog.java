/*
 * Builds its content in code on each showTime call. A TimeWheelLayout, preset to the stored hour
 * and minute positions, sits above a confirm label in a white vertical layout pinned to the bottom
 * of the screen. Call setDefaultTime before showTime to choose where the wheels open; fields that
 * were never set are 0.
 */
package picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.widget.picker.widget.TimeWheelLayout;

import listener.OnTimeSetListener;

/** Bottom sheet with hour and minute wheels, opened at the default time; the button hands it on. */
public class TimePickerDialog extends Dialog {
    public final Activity activity;
    public int hour;
    public int minute;
    /**
     * No wheel shows seconds; the value from setDefaultTime is handed back to the listener as it
     * was set.
     */
    public int second;

    public TimePickerDialog(Activity activity) {
        super(activity, R.style.bottom_theme);
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained into showTime.
     */
    public TimePickerDialog setDefaultTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        return this;
    }

    public void showTime(OnTimeSetListener listener) {
        TimeWheelLayout wheels = new TimeWheelLayout(activity);
        wheels.hourWheel.setDefaultPosition(hour);
        wheels.minuteWheel.setDefaultPosition(minute);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor("#00C6A4"));
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 32, 0, 32);
        // Dismisses first, then reports the wheel positions as hour and minute. This dialog only
        // ever calls onTimeSet, never onError.
        confirm.setOnClickListener(v -> {
            dismiss();
            listener.onTimeSet(wheels.hourWheel.getCurrentPosition(), wheels.minuteWheel.getCurrentPosition(), second);
        });
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(wheels);
        content.addView(confirm);
        // Each showTime call replaces the content with fresh wheels, so choices from an earlier
        // opening are not kept.
        setContentView(content);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        show();
    }
}
