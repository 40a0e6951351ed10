/*
 * Puts a date picker and a time picker in one row, with the date part getting three fifths of the
 * width. There is only the constructor that takes attributes, so it is meant to be inflated from
 * layout XML.
 */
package com.melvafen.health.widget.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A DateWheelLayout and a TimeWheelLayout side by side.
 */
public class DatimeWheelLayout extends LinearLayout {

    public final DateWheelLayout dateWheel;
    public final TimeWheelLayout timeWheel;

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateWheel = new DateWheelLayout(context);
        timeWheel = new TimeWheelLayout(context);
        // The weights split the width 3 to 2; for example, 500 px gives the date part 300 px and
        // the time part 200 px.
        addView(dateWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f));
    }
}
