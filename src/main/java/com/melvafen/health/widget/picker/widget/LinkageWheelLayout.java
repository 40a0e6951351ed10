package com.melvafen.health.widget.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

/**
 * Three wheels side by side whose contents hang on each other (province, city, county); the
 * owner fills the second and third when the one before settles.
 */
public class LinkageWheelLayout extends LinearLayout {

    public final WheelView firstWheel;
    public final WheelView secondWheel;
    public final WheelView thirdWheel;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheel = new WheelView(context);
        secondWheel = new WheelView(context);
        thirdWheel = new WheelView(context);
        addView(firstWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(secondWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(thirdWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
