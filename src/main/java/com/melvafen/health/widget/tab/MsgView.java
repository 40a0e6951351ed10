/*
 * Draws a round-ended red badge with centred white text, and can add a white ring around it. The
 * one GradientDrawable is created with the view and set as its background, so later changes to it
 * show on the badge.
 */
package com.melvafen.health.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge: white text on a red pill (a dot when empty), with an optional white ring.
 */
public class MsgView extends AppCompatTextView {

    /**
     * This drawable is kept as a field so setStrokeWidth can change the shape that is already on
     * screen.
     */
    public final GradientDrawable background = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        background.setColor(Color.parseColor("#FF2020"));
        // GradientDrawable limits the corner radius to half the shape's smaller side, so 999 gives
        // fully round ends at any normal badge height.
        background.setCornerRadius(999f);
        setBackground(background);
    }

    /**
     * The width is in pixels, and the ring is always white, whatever the fill colour.
     */
    public void setStrokeWidth(int strokeWidth) {
        background.setStroke(strokeWidth, Color.WHITE);
    }
}
