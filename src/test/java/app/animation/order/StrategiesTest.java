/*
 * Tests DistanceStrategy and LinearStrategy, which pair each view with a start delay, along with
 * SpanUtils.replaceSpan and PathRelativizer. Views are placed with setX and setY only, so the
 * orderings read positions without any layout pass. The span test applies three StyleSpans to
 * "hello" and counts what remains. The path test checks a relative path across a sibling directory
 * and one taken from an empty base.
 */
package app.animation.order;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;

import app.path.PathRelativizer;
import app.span.SpanUtils;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The view orderings, and the span and path helpers beside them. */
@RunWith(RobolectricTestRunner.class)
public class StrategiesTest {

    private static View at(float x, float y) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setX(x);
        view.setY(y);
        return view;
    }

    /**
     * Collects the delays in list order so a whole schedule can be compared with one assertion.
     */
    private static long[] delays(List<DelayedView> delayed) {
        long[] result = new long[delayed.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = delayed.get(i).getDelay();
        }
        return result;
    }

    @Test
    public void distanceOrderingStaggersViewsByDistanceFromTheNearestView() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View far = at(70, 0);
        View corner = at(0, 0);
        View right = at(30, 40);
        View below = at(0, 50);
        List<View> views = new ArrayList<>(Arrays.asList(far, right, corner, below));
        // With a step of 30: seen from corner (0,0), right (30,40) and below (0,50) are both 50
        // away and share a delay of 30. far (70,0) is 70 away and gets 60, so equal distances
        // share one step.
        DistanceStrategy strategy = new DistanceStrategy(30, false);

        // Called in the order the strategy is used: reorder first, then assignDelays on the same
        // mutable list.
        strategy.reorder(parent, views);
        List<DelayedView> delayed = strategy.assignDelays(parent, views);

        assertEquals(corner, delayed.get(0).getView());
        assertEquals(far, delayed.get(3).getView());
        assertEquals(Arrays.toString(new long[] {0, 30, 30, 60}), Arrays.toString(delays(delayed)));
    }

    @Test
    public void linearOrderingStaggersViewsInListOrder() {
        List<View> views = Arrays.asList(at(0, 0), at(0, 0), at(0, 0));
        // The parent is null here, and the delays depend only on each view's index: 0, 50 and 100
        // for a step of 50.
        List<DelayedView> delayed = new LinearStrategy(50).assignDelays(null, views);

        assertEquals(views.get(2), delayed.get(2).getView());
        assertEquals(Arrays.toString(new long[] {0, 50, 100}), Arrays.toString(delays(delayed)));
    }

    @Test
    public void replaceSpanKeepsOneSpanPerRangeAndFlags() {
        SpannableString text = new SpannableString("hello");
        SpanUtils.replaceSpan(text, new StyleSpan(1), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan second = new StyleSpan(2);
        // Same range and flags as the first span, so it replaces that span rather than adding a
        // second one over 0..5.
        SpanUtils.replaceSpan(text, second, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A different range adds a span instead of replacing one. The text then holds two spans,
        // and position 4, outside 1..3, still reads style 2.
        SpanUtils.replaceSpan(text, new StyleSpan(1), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan[] whole = text.getSpans(0, 5, StyleSpan.class);
        assertEquals(2, whole.length);
        assertEquals(2, text.getSpans(4, 5, StyleSpan.class)[0].getStyle());
    }

    @Test
    public void pathRelativizerWalksUpAndDown() {
        // Going from /a/d to /a/b/c takes one step up to /a, then down through b/c.
        assertEquals(Paths.get("../b/c"), PathRelativizer.INSTANCE.relativize(Paths.get("/a/b/c"), Paths.get("/a/d")));
        // An empty base leaves the relative path as it is.
        assertEquals(Paths.get("x"), PathRelativizer.INSTANCE.relativize(Paths.get("x"), Paths.get("")));
    }
}
