package com.melvafen.health.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * CircleProgressBar whose ring ends can be rounded (cap).
 */
public class CircleProgressBar2 extends CircleProgressBar {

    public CircleProgressBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * wrap_content gets a ring 120dp across, not all the room the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public Paint.Cap getCap() {
        return progressPaint.getStrokeCap();
    }

    public void setCap(Paint.Cap cap) {
        progressPaint.setStrokeCap(cap);
        invalidate();
    }
}
