/*
 * Builds two number wheels in one row, hours 0 to 23 and minutes 0 to 59. Each value is turned
 * into display text by a TimeWheelFormatter that is given this layout. The wheels hold the raw
 * numbers; only what they show passes through the formatter.
 */
package com.melvafen.health.widget.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvafen.health.widget.picker.wheelview.widget.NumberWheelView;

import app.picker.format.TimeWheelFormatter;

/**
 * Hour and minute wheels side by side (24-hour clock), hours shown through TimeWheelFormatter.
 */
public class TimeWheelLayout extends LinearLayout {

    public final NumberWheelView hourWheel;
    public final NumberWheelView minuteWheel;
    /**
     * This flag is false unless a caller sets it; isTwelveHourMode reports it.
     */
    public boolean twelveHourMode;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A single formatter, built with this layout, serves both wheels.
        TimeWheelFormatter timeFormatter = new TimeWheelFormatter(this);
        hourWheel = new NumberWheelView(context);
        // The formatter is set before the range, and the value is cast to Integer because the
        // wheel hands its items over as Object.
        hourWheel.setFormatter(value -> timeFormatter.formatHour((Integer) value));
        hourWheel.setRange(0, 23);
        minuteWheel = new NumberWheelView(context);
        minuteWheel.setFormatter(value -> timeFormatter.formatMinute((Integer) value));
        minuteWheel.setRange(0, 59);
        addView(hourWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(minuteWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public boolean isTwelveHourMode() {
        return twelveHourMode;
    }
}
