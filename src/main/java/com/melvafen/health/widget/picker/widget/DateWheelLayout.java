/*
 * Builds three number wheels (year, month, day) in one row and keeps the day wheel's range matched
 * to the chosen year and month. The constructor opens all three at today's date; onItemSelected is
 * the only listener callback that acts, and it recomputes the day range whenever the year or month
 * wheel settles. Order matters: the year and month wheels must hold values before updateDays reads
 * them, and the day range must exist before the day's default position is set.
 */
package com.melvafen.health.widget.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvafen.health.widget.picker.wheelview.widget.NumberWheelView;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

import java.util.Calendar;

import ui.picker.WheelListener;

/**
 * Year, month and day wheels; the day wheel follows the length of the chosen month.
 */
public class DateWheelLayout extends LinearLayout implements WheelListener {

    public final NumberWheelView yearWheel;
    public final NumberWheelView monthWheel;
    public final NumberWheelView dayWheel;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        yearWheel = new NumberWheelView(context);
        // The range runs from 100 years back to 10 years ahead, so position 100 is this year; for
        // example, in 2025 the range is 1925 to 2035 and position 100 is 2025.
        yearWheel.setRange(today.get(Calendar.YEAR) - 100, today.get(Calendar.YEAR) + 10);
        yearWheel.setDefaultPosition(100);
        monthWheel = new NumberWheelView(context);
        monthWheel.setRange(1, 12);
        // Calendar.MONTH is zero-based, which matches the position in the range 1 to 12; for
        // example, MONTH 0 is position 0, which holds 1.
        monthWheel.setDefaultPosition(today.get(Calendar.MONTH));
        dayWheel = new NumberWheelView(context);
        // This call must come before the day's default position is set, so the wheel already holds
        // that month's days.
        updateDays();
        dayWheel.setDefaultPosition(today.get(Calendar.DAY_OF_MONTH) - 1);
        // The listeners are attached only after the wheels are set up, so the setup calls above do
        // not trigger updateDays. The day wheel gets no listener, because picking a day changes no
        // range.
        yearWheel.setOnWheelChangedListener(this);
        monthWheel.setOnWheelChangedListener(this);
        addView(yearWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(dayWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Calendar months are zero-based, so the wheel's 1 to 12 is shifted down by one. clear()
        // drops the current time fields so only year, month and day 1 are set.
        month.set((Integer) yearWheel.getCurrentItem(), (Integer) monthWheel.getCurrentItem() - 1, 1);
        // getActualMaximum gives the month's real length; for example, year 2024 with month 2
        // gives 29, and month 4 gives 30.
        dayWheel.setRange(1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onValueChanged(WheelView wheel, int newValue) {
    }

    @Override
    public void onItemSelected(WheelView wheel, int newValue) {
        updateDays();
    }

    @Override
    public void onScrollingChanged(WheelView wheel, int state) {
    }
}
