package app.steps;

/**
 * Told once for every step the accelerometer detector finds.
 */
public interface StepListener {
    void onStep();
}
