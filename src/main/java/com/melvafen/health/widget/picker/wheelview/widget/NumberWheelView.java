/*
 * WheelView whose items are Integer values from start to end, both included.
 */
package com.melvafen.health.widget.picker.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * WheelView of the whole numbers from start to end.
 */
public class NumberWheelView extends WheelView {

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRange(int start, int end) {
        List<Integer> numbers = new ArrayList<>();
        // If start is greater than end the list is empty, and setData then clears the wheel.
        for (int i = start; i <= end; i++) {
            numbers.add(i);
        }
        setData(numbers);
    }
}
