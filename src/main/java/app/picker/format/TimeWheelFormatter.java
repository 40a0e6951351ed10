/*
 * Formats time wheel values as two-digit text, asking the wheel layout whether hours are shown in
 * twelve-hour mode.
 */
package app.picker.format;

import com.melvafen.health.widget.picker.widget.TimeWheelLayout;

public class TimeWheelFormatter implements TimeFormatter {
    public final TimeWheelLayout wheelLayout;

    public TimeWheelFormatter(TimeWheelLayout wheelLayout) {
        this.wheelLayout = wheelLayout;
    }

    @Override
    public String formatHour(int hour) {
        // 12小时制时把 0-23 换算为 1-12
        if (wheelLayout.isTwelveHourMode()) {
            // Turning 0 into 24 lets the next step map it to 12, so midnight reads "12", 13 reads
            // "01", and 12 stays "12".
            if (hour == 0) {
                hour = 24;
            }
            if (hour > 12) {
                hour -= 12;
            }
        }
        return (hour < 10 ? "0" : "") + hour;
    }

    @Override
    public String formatMinute(int minute) {
        // Pads only values below 10, so 5 becomes "05" and 45 stays "45".
        return (minute < 10 ? "0" : "") + minute;
    }

    @Override
    public String formatSecond(int second) {
        return (second < 10 ? "0" : "") + second;
    }
}
