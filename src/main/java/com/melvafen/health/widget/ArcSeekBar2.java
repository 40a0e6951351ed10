package com.melvafen.health.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ArcSeekBar drawn as the upper half ring, filling from left to right.
 */
public class ArcSeekBar2 extends ArcSeekBar {

    public ArcSeekBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        startAngle = 180f;
        sweepAngle = 180f;
    }
}
