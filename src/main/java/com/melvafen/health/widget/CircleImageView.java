/*
 * Makes a RoundedImageView a circle by using half its shorter side as the corner radius.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melvafen.health.widget.imgageview.RoundedImageView;

/**
 * ImageView whose picture is clipped to a circle.
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getCornerRadius() {
        // A 120 by 80 view gets radius 40.
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
