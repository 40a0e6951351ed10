/*
 * ImageView that builds a rounded-rectangle path over its whole area on every draw and clips the
 * picture to it, with an 8dp corner radius by default.
 */
package com.melvafen.health.widget.imgageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to a rectangle with rounded corners.
 */
public class RoundedImageView extends AppCompatImageView {

    public final Path clip = new Path();
    public final RectF bounds = new RectF();
    public float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default radius of 8dp, turned into pixels.
        cornerRadius = 8 * getResources().getDisplayMetrics().density;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reads the radius through the getter, so a subclass that overrides getCornerRadius
        // changes the clip.
        float radius = getCornerRadius();
        bounds.set(0, 0, getWidth(), getHeight());
        // The path is reused from frame to frame, so it is emptied before the new rectangle goes
        // in.
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to this view's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
