/*
 * Draws a grey track ring and a coloured progress arc over it, both 8dp strokes, in the centred
 * square of the view; subclasses change startAngle and sweepAngle to draw partial rings.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by progress / max (100 unless set).
 */
public class CircleProgressBar extends View {

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();
    public float startAngle = -90f;
    public float sweepAngle = 360f;
    public int max = 100;
    public int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EDF0EF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.parseColor("#00C6A4"));
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view: a 300 by 200 view with a
        // 24 px stroke gets an oval from 62,12 to 238,188.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // The track is drawn first so the progress arc paints over it; false draws an open arc,
        // not a pie slice.
        canvas.drawArc(oval, startAngle, sweepAngle, false, trackPaint);
        // Clamped to 0..1, so 150 of 100 fills the ring and negative progress draws nothing; a max
        // of 0 or less also draws nothing instead of dividing by zero.
        float fraction = max <= 0 ? 0 : Math.max(0, Math.min(1f, progress / (float) max));
        canvas.drawArc(oval, startAngle, sweepAngle * fraction, false, progressPaint);
    }
}
