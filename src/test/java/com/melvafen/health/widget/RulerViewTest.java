/*
 * Drives RulerView with synthetic touch events inside a plain FrameLayout. The tests check that a
 * drag moves the value in whole ticks, that each step is reported through the listener, that the
 * value settles on release, and that it never leaves the ruler's range.
 */
package com.melvafen.health.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {

    /** Dragging the ruler 3.4 ticks to the left reports 3 more while moving and settles on it. */
    @Test
    public void dragSetsValueAndReportsResult() {
        RulerView ruler = newRuler();
        // As the assertions read it, the ruler starts at 120, and a 34-pixel drag counts as 3.4
        // ticks, so each tick takes 10 pixels here.
        ruler.setRule(200, 120, 10);
        List<String> changes = new ArrayList<>();
        List<String> results = new ArrayList<>();
        ruler.setOnChooseResulterListener(new RulerView.OnChooseResultListener() {
            @Override
            public void onChange(String result) {
                changes.add(result);
            }

            @Override
            public void onResult(String result) {
                results.add(result);
            }
        });

        // Down at 100. A move to 80 is 20 pixels, or 2 ticks, giving 122; a move to 66 is 34
        // pixels, or 3.4 ticks, giving 123. The fraction is dropped both while moving and on
        // release, so onChange fires once per whole-tick change and onResult once on up.
        touch(ruler, MotionEvent.ACTION_DOWN, 100);
        touch(ruler, MotionEvent.ACTION_MOVE, 80);
        touch(ruler, MotionEvent.ACTION_MOVE, 66);
        touch(ruler, MotionEvent.ACTION_UP, 66);

        assertEquals(List.of("122", "123"), changes);
        assertEquals(List.of("123"), results);
        assertEquals(123, ruler.getValue());
    }

    /** The value stays within the ruler's ends however far it is dragged. */
    @Test
    public void dragStopsAtTheEnds() {
        RulerView ruler = newRuler();
        // Starts 5 below the upper end; a 500-pixel drag to the left is 50 ticks, far past it, so
        // the value must stop at 200.
        ruler.setRule(200, 195, 10);
        touch(ruler, MotionEvent.ACTION_DOWN, 500);
        touch(ruler, MotionEvent.ACTION_MOVE, 0);
        touch(ruler, MotionEvent.ACTION_UP, 0);
        assertEquals(200, ruler.getValue());
    }

    /**
     * Gives the ruler a parent view, as in a real layout.
     */
    private static RulerView newRuler() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RulerView ruler = new RulerView(parent.getContext(), null);
        parent.addView(ruler);
        return ruler;
    }

    /**
     * Builds one event at the given x, with y fixed at 10, and recycles it after dispatch, since
     * MotionEvent.obtain takes events from a shared pool.
     */
    private static void touch(RulerView view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 10, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
