/*
 * Staggers views by their distance from a center point, which is the position of the view closest
 * to the origin. reorder sorts the list by that distance, nearest first, or farthest first when
 * reverse is set. assignDelays walks the list and adds step whenever the distance changes, so
 * views at equal distance share a delay. Running reorder before assignDelays is what makes the
 * delays grow steadily. Both methods read views.get(0), so the list must not be empty.
 */
package app.animation.order;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DistanceStrategy extends Strategy {

    public final long step;
    public final boolean reverse;

    public DistanceStrategy(long step, boolean reverse) {
        this.step = step;
        this.reverse = reverse;
    }

    @Override public List<DelayedView> assignDelays(ViewGroup parent, List<View> views) {

        // findCenter sorts the list it is given, so it gets a copy and the loop below visits the
        // views in the caller's order.
        PointF center = findCenter(parent, new ArrayList<View>(views));

        long delay = 0;
        // Seeded with the first view's distance so the first view gets delay 0.
        double lastDistance = distance(PointUtils.positionOf(views.get(0)), center);

        List<DelayedView> delayedViewList = new ArrayList<>();
        for (View view : views) {

            // Exact comparison works because positionOf rounds to whole pixels. With step 50 and
            // sorted distances 0, 0, 10, 20, the delays are 0, 0, 50 and 100.
            if (lastDistance != distance(PointUtils.positionOf(view), center)) {
                lastDistance = distance(PointUtils.positionOf(view), center);
                delay += step;
            }
            delayedViewList.add(new DelayedView(view, delay));
        }

        return delayedViewList;
    }

    @Override public void reorder(ViewGroup parent, List<View> views) {

        // findCenter sorts views in place by distance from the origin; the sort below then
        // reorders them, and because Collections.sort is stable, ties keep that origin order.
        final PointF center = findCenter(parent, views);

        Collections.sort(views, new Comparator<View>() {
            @Override public int compare(View o1, View o2) {
                double d1 = distance(PointUtils.positionOf(o1), center);
                double d2 = distance(PointUtils.positionOf(o2), center);
                return reverse ? Double.compare(d2, d1) : Double.compare(d1, d2);
            }
        });
    }

    public double distance(PointF source, PointF target) {
        return PointUtils.distance(source, target);
    }

    // the view nearest to the origin serves as the center
    public PointF findCenter(ViewGroup parent, List<View> views) {
        return findNearest(new PointF(0.0F, 0.0F), views);
    }

    /**
     * Sorts the given list in place by distance to target and returns the position of the first
     * view.
     */
    public PointF findNearest(final PointF target, List<View> views) {
        Collections.sort(views, new Comparator<View>() {
            @Override public int compare(View o1, View o2) {
                return Double.compare(distance(PointUtils.positionOf(o1), target),
                        distance(PointUtils.positionOf(o2), target));
            }
        });
        return PointUtils.positionOf(views.get(0));
    }

}
