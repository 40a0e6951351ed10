/*
 * Callback that receives the running total and the current burst length from StepCounter.
 */
package app.steps;

/**
 * 步数触发的回调，返回总步数和当前的步伐个数，动作触发一次即可
 */
public interface StepCallback {
    public void onStepsChanged(int totalSteps,int burstCount);
}
