/*
 * Immutable pair of a view and the start delay a Strategy assigned to it.
 */
package app.animation.order;

import android.view.View;

public class DelayedView {

    public final View view;
    public final long delay;

    public DelayedView(View view, long delay) {
        this.view = view;
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }

    public View getView() {
        return view;
    }

}
