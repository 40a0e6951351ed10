/*
 * Gives views delays in their list order, each one a fixed delay later than the last, and leaves
 * the order unchanged.
 */
package app.animation.order;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LinearStrategy extends Strategy {

    public final long delay;

    public LinearStrategy(long delay) {
        this.delay = delay;
    }

    @Override public List<DelayedView> assignDelays(ViewGroup parent, List<View> views) {

        // The local shadows the field. With a field value of 100, three views get 0, 100 and 200.
        long delay = 0;

        List<DelayedView> delayedViewList = new ArrayList<>();
        for (View v : views) {
            delayedViewList.add(new DelayedView(v, delay));
            delay += this.delay;
        }

        return delayedViewList;
    }

    @Override public void reorder(ViewGroup parent, List<View> views) {
        // do nothing
    }

}
