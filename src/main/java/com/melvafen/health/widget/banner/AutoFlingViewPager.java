/*
 * ViewPager that moves itself one page forward on a repeating timer. It posts the same Runnable
 * again and again while playing is set. startPlay and stopPlay turn the loop on and off. A touch
 * pauses it until the finger lifts, and leaving or rejoining the window removes or restarts the
 * pending turn.
 */
package com.melvafen.health.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, while playing, turns to the next page every few seconds, back to the first after
 * the last. A touch holds the turning until the finger is lifted.
 */
public class AutoFlingViewPager extends ViewPager {

    public static final long INTERVAL_MS = 3000;

    public boolean playing;
    /**
     * Shared by every post and removeCallbacks below, so removing it always cancels the one
     * pending turn.
     */
    public final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // Wraps to the first page, for example with 3 pages it goes from item 2 to (2 + 1)
                // % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // Posts itself again even with zero or one page, so the loop continues if pages are
            // added later.
            postDelayed(this, INTERVAL_MS);
        }
    };

    public AutoFlingViewPager(Context context) {
        this(context, null);
    }

    public AutoFlingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPlay() {
        playing = true;
        // Clears any pending turn first, so calling startPlay twice cannot make two loops run.
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    public void stopPlay() {
        playing = false;
        removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (playing) {
            // Each touch event drops the pending turn, and only a lift or cancel posts a full new
            // interval.
            removeCallbacks(next);
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                postDelayed(next, INTERVAL_MS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            removeCallbacks(next);
            postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // playing is left as it is, so a view that is attached again resumes turning in
        // onAttachedToWindow.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
