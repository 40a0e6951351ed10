package interpolator;

import android.view.animation.Interpolator;

/**
 * A damped spring: starts at 0, swings past 1 and settles on it. amplitude sets how fast the
 * swing dies down (smaller settles sooner), frequency how fast it swings.
 */
public class SpringInterpolator implements Interpolator {

    public final double amplitude;
    public final double frequency;

    public SpringInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
