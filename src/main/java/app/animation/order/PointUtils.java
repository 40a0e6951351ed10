/*
 * Geometry helpers for the ordering strategies: Euclidean and per-axis distances between points,
 * and a view's position rounded to whole pixels.
 */
package app.animation.order;

import android.graphics.PointF;
import android.view.View;

public class PointUtils {

    public static float distance(PointF p1, PointF p2) {
        return PointF.length(p2.x - p1.x, p2.y - p1.y);
    }

    public static float distanceX(PointF p1, PointF p2) {
        return Math.abs(p2.x - p1.x);
    }

    public static float distanceY(PointF p1, PointF p2) {
        return Math.abs(p2.y - p1.y);
    }

    public static PointF positionOf(View view) {
        // getX and getY include translation. Rounding lets views at the same pixel compare as
        // exactly equal.
        return new PointF(Math.round(view.getX()), Math.round(view.getY()));
    }

}
