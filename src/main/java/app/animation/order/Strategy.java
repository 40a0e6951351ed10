/*
 * Base for view-ordering strategies: reorder rearranges the list in place, and assignDelays pairs
 * each view, in list order, with its start delay.
 */
package app.animation.order;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class Strategy {

    public abstract List<DelayedView> assignDelays(ViewGroup parent, List<View> views);

    public abstract void reorder(ViewGroup parent, List<View> views);

}
