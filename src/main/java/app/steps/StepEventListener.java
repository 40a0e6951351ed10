/*
 * Listener interface for step totals and for reset notifications.
 */
package app.steps;

/**
 * 步数触发的回调，返回总步数，动作触发一次即可
 */
public interface StepEventListener {
    public void onSteps(int steps);
    public void onReset(int steps);
}
