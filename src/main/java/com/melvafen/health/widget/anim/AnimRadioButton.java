/*
 * RadioButton that passes every change of its pressed state to AnimButton.animatePress, right
 * after the platform has recorded that state.
 */
package com.melvafen.health.widget.anim;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * RadioButton that shrinks a little while pressed, like AnimButton.
 */
public class AnimRadioButton extends AppCompatRadioButton {

    public AnimRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Runs on both press and release, so the view is animated back once the touch ends.
        AnimButton.animatePress(this, pressed);
    }
}
