/*
 * Replays the view's text as typing: animateText empties the view, then a posted Runnable shows
 * one more character on each run until the full text is back. setText records the text to type and
 * stops any typing in progress; detaching also stops it. The posting and the text changes all go
 * through this view's message queue, so they stay in order.
 */
package com.melvafen.health.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Typewriter effect: animateText types the current text one character at a time.
 */
public class TyperTextView extends HTextView {

    /**
     * This is the delay between characters; for example, 10 characters take about 720 ms after the
     * first one appears.
     */
    public static final long CHAR_DELAY_MS = 80;

    public CharSequence fullText;
    public int typed;
    /**
     * Each run shows the first `typed` characters, then reposts itself until all are shown. It
     * calls super.setText so fullText is left unchanged.
     */
    public final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typed++;
            TyperTextView.super.setText(fullText.subSequence(0, typed), BufferType.NORMAL);
            if (typed < fullText.length()) {
                postDelayed(this, CHAR_DELAY_MS);
            }
        }
    };

    public TyperTextView(Context context) {
        this(context, null);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The TextView constructor can call setText before this class's fields are set, so
        // typeNext may still be null here.
        if (typeNext != null) {
            removeCallbacks(typeNext);
        }
        // The text is kept so animateText can type it again later.
        fullText = text;
        super.setText(text, type);
    }

    @Override
    public void animateText() {
        // Any typing in progress is stopped first so two loops cannot interleave.
        removeCallbacks(typeNext);
        if (fullText == null || fullText.length() == 0) {
            return;
        }
        typed = 0;
        // super.setText empties the view without overwriting fullText.
        super.setText("", BufferType.NORMAL);
        post(typeNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        // This stops the reposting once the view leaves the window.
        removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
