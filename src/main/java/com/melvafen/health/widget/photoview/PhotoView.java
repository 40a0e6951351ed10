/*
 * ImageView that turns pinch, drag and double-tap gestures into one Matrix, which it sets as the
 * view's animation matrix. scale follows the total zoom factor so each new step can be limited to
 * between 1x and MAX_SCALE. apply resets everything when the zoom falls to 1x. While zoomed the
 * view keeps its parent from taking the touch.
 */
package com.melvafen.health.widget.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that zooms with two fingers (1x to 4x), pans while zoomed, and switches between 1x and
 * 2x on a double tap.
 */
public class PhotoView extends AppCompatImageView {

    public static final float MAX_SCALE = 4f;

    /**
     * Total transform of pinch and double-tap scaling plus panning; it is set whole on the view by
     * apply.
     */
    public final Matrix zoom = new Matrix();
    public float scale = 1f;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Limits the step so the total stays between 1 and 4: at scale 3 a factor of 2
                // becomes min(4/3, 2) = 1.333, giving 4; at scale 1.5 a factor of 0.5 becomes
                // max(0.667, 0.5) = 0.667, giving 1.
                float factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags at 1x are ignored, so there is nothing to pan until zoomed in.
                if (scale > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in, the factor 1/scale brings it back to 1x; at 1x it doubles around the
                // tapped point.
                float factor = scale > 1f ? 1f / scale : 2f;
                scale *= factor;
                zoom.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
    }

    public void apply() {
        // At 1x or below the matrix is cleared, so pan offsets and rounding drift are dropped and
        // scale is held at exactly 1.
        if (scale <= 1f) {
            zoom.reset();
            scale = 1f;
        }
        setAnimationMatrix(zoom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Only while zoomed, parents such as a pager cannot take the gesture; at 1x a swipe can
        // still turn pages.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Always takes the event, so both detectors see the whole gesture from the first down.
        return true;
    }
}
