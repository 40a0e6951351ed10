package ui.picker;

import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

/**
 * Wheel changes listener
 */
public interface WheelListener {

    /**
     * Wheel scrolling started listener
     *
     * @param wheel the wheel view whose state has changed.
     *
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Wheel changed listener
     *
     * @param wheel the wheel view whose state has changed.
     * @param newValue the new wheel value
     */
    void onValueChanged(WheelView wheel, int newValue);

    /**
     * Wheel item selected listener
     *
     * @param wheel the wheel view whose state has changed.
     * @param newValue the new wheel value
     */
    void onItemSelected(WheelView wheel, int newValue);

    /**
     * Wheel scrolling state listener
     *
     * @param wheel The WheelView object whose scrolling state has changed.
     * @param state The new scrolling state of this <code>WheelView</code>.
     */
    void onScrollingChanged(WheelView wheel, int state);
}
