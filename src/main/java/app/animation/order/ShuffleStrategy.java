/*
 * reorder shuffles the list randomly, and assignDelays then spaces the views by a fixed delay in
 * list order, so the delays follow the shuffled order only if reorder runs first.
 */
package app.animation.order;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShuffleStrategy extends Strategy {

    public final long delay;

    public ShuffleStrategy(long delay) {
        this.delay = delay;
    }

    @Override public List<DelayedView> assignDelays(ViewGroup parent, List<View> views) {

        // With a delay of 80, four views get 0, 80, 160 and 240, whatever their positions.
        long delay = 0;

        List<DelayedView> delayedViewList = new ArrayList<>();
        for (View view : views) {
            delayedViewList.add(new DelayedView(view, delay));
            delay += this.delay;
        }

        return delayedViewList;
    }

    @Override public void reorder(ViewGroup parent, List<View> views) {
        Collections.shuffle(views);
    }

}
