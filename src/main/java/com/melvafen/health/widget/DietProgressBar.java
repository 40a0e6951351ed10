/*
 * Draws a horizontal bar in one of two modes. setRatios stores three shares, and onDraw lays them
 * end to end in three colours. setProgress clears the shares, and onDraw then fills one bar up to
 * a percentage. Both modes draw over a full-width track whose thickness equals the content height.
 * Each setter calls invalidate, so onDraw reads the current mode on the next frame.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar. Given ratios, it shows protein, carbohydrate and fat as three coloured parts
 * of its width; given a progress (0 to 100), it fills that share of its width.
 */
public class DietProgressBar extends View {

    /**
     * Segment colours, in the order setRatios takes its arguments: protein, carbohydrate, fat.
     */
    public static final int[] RATIO_COLORS = {Color.parseColor("#FF8A21"), Color.parseColor("#00C6A4"), Color.parseColor("#FFC12D")};

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float[] ratios;
    public int progress;

    public DietProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#EDF0EF"));
        barPaint.setColor(Color.parseColor("#00C6A4"));
        trackPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCap(Paint.Cap cap) {
        trackPaint.setStrokeCap(cap);
        barPaint.setStrokeCap(cap);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Clearing ratios puts onDraw back in progress mode; setRatios leaves progress as it is,
        // but the shares are drawn instead while they are set.
        ratios = null;
        invalidate();
    }

    /**
     * Shares of protein, carbohydrate and fat, as fractions (0.25 for 25%).
     */
    public void setRatios(float protein, float carbon, float fat) {
        ratios = new float[]{protein, carbon, fat};
        invalidate();
    }

    /**
     * wrap_content gets a bar 8dp high (and 200dp wide), not all the room the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) (8 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke fills the height between the paddings, so with the measured 8dp content
        // height the bar is 8dp thick.
        float stroke = getHeight() - getPaddingTop() - getPaddingBottom();
        boolean round = barPaint.getStrokeCap() != Paint.Cap.BUTT;
        // Round and square caps reach half a stroke past each end of a line, so both ends move in
        // by that much to keep the caps inside the padding: 200px wide, no padding and stroke 8
        // give left 4 and width 192.
        float inset = round ? stroke / 2 : 0;
        float left = getPaddingLeft() + inset;
        float width = getWidth() - getPaddingRight() - inset - left;
        float y = getPaddingTop() + stroke / 2;
        trackPaint.setStrokeWidth(stroke);
        barPaint.setStrokeWidth(stroke);
        canvas.drawLine(left, y, left + width, y, trackPaint);
        if (ratios == null) {
            // Out-of-range progress is clamped: 150 fills the track, and -5 gives fraction 0, so
            // no bar is drawn.
            float fraction = Math.max(0, Math.min(100, progress)) / 100f;
            if (fraction > 0) {
                canvas.drawLine(left, y, left + width * fraction, y, barPaint);
            }
            return;
        }
        float x = left;
        for (int i = 0; i < ratios.length; i++) {
            // Segments start where the previous one ended; a negative share counts as zero and is
            // skipped. With width 192 and shares 0.3, 0.5 and 0.2, the lengths are 57.6, 96 and
            // 38.4 px.
            float length = width * Math.max(0, ratios[i]);
            if (length <= 0) {
                continue;
            }
            barPaint.setColor(RATIO_COLORS[i]);
            canvas.drawLine(x, y, Math.min(left + width, x + length), y, barPaint);
            x += length;
        }
        // Restores the constructor's bar colour, so the next progress-mode draw uses it.
        barPaint.setColor(RATIO_COLORS[1]);
    }
}
