/*
 * Draws the seek bar as usual, then writes progressText centred just above the thumb.
 * setProgressText redraws with the new text, and an empty text draws nothing.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that writes a text (the played time) above its thumb.
 */
public class MusicSeekBar extends AppCompatSeekBar {

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public String progressText = "";

    public MusicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgressText(String text) {
        progressText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() != null && !progressText.isEmpty()) {
            // Thumb bounds are relative to the padded track, so the shift applied when the thumb
            // is painted (left padding minus thumb offset) is added here too.
            float x = getPaddingLeft() + getThumb().getBounds().centerX() - getThumbOffset();
            // Subtracting the descent puts the bottom of the text on the thumb's top edge.
            canvas.drawText(progressText, x, getThumb().getBounds().top - textPaint.descent() + getPaddingTop(), textPaint);
        }
    }
}
