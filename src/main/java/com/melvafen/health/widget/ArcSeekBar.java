/*
 * Reshapes CircleProgressBar into an open arc with round ends, an animated fill and an optional
 * two-colour track. animateProgress drives the base setProgress from a ValueAnimator, and
 * updateTrackShader builds a sweep gradient that is rebuilt when the size or colours change.
 */
package com.melvafen.health.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

/**
 * An open ring (270 degrees, gap at the bottom) filled by progress out of 100, with round ends and
 * a track that may run from one colour to another.
 */
public class ArcSeekBar extends CircleProgressBar {

    public static final long ANIMATION_MS = 800;

    public ValueAnimator animator;
    public int trackStartColor;
    public int trackEndColor;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Angles run clockwise from three o'clock: 135 is lower left and a 270 sweep ends at 45,
        // lower right, leaving a 90 degree gap at the bottom.
        startAngle = 135f;
        sweepAngle = 270f;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void setProgress(int progress) {
        // A direct set cancels any running animation so the next frame can't overwrite it.
        if (animator != null) {
            animator.cancel();
        }
        super.setProgress(progress);
    }

    /**
     * Moves the fill from the current progress to the given one.
     */
    public void animateProgress(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(progress, target);
        animator.setDuration(ANIMATION_MS);
        // Calls the base setter, since this class's override would cancel the animator driving it.
        animator.addUpdateListener(a -> super.setProgress((int) a.getAnimatedValue()));
        animator.start();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTrackColors(int startColor, int endColor) {
        trackStartColor = startColor;
        trackEndColor = endColor;
        trackPaint.setColor(startColor);
        updateTrackShader();
        invalidate();
    }

    public void updateTrackShader() {
        if (trackStartColor != trackEndColor) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The gradient starts at three o'clock and spreads the colours over 0 to
            // sweepAngle/360, 0.75 for 270; rotating by startAngle moves that start to the arc's
            // start.
            SweepGradient gradient = new SweepGradient(cx, cy, new int[] {trackStartColor, trackEndColor},
                    new float[] {0f, sweepAngle / 360f});
            Matrix matrix = new Matrix();
            matrix.setRotate(startAngle, cx, cy);
            gradient.setLocalMatrix(matrix);
            trackPaint.setShader(gradient);
        } else {
            trackPaint.setShader(null);
        }
    }

    /**
     * wrap_content gets a ring 200dp across, not all the room the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        // resolveSize keeps an exact size and caps the 200dp at an at-most limit; at density 3
        // that is 600 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's centre depends on the view size, so it is rebuilt here.
        updateTrackShader();
    }
}
