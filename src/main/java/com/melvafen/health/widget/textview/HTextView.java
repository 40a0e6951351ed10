package com.melvafen.health.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that plays its text in with an animation; animateText replays it.
 */
public abstract class HTextView extends AppCompatTextView {

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void animateText();
}
