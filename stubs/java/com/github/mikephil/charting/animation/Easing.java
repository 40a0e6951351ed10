// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// easing curves for the chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2f * input * input : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;
}
