/*
 * Scales the button on each change of its pressed state, down to PRESSED_SCALE while pressed and
 * back to full size after. The static animatePress lets other views share the effect.
 */
package com.melvafen.health.widget.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that shrinks a little while pressed and springs back when let go.
 */
public class AnimButton extends AppCompatButton {

    public static final float PRESSED_SCALE = 0.95f;

    public AnimButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Runs on every pressed change from the framework, both press and release.
        animatePress(this, pressed);
    }

    public static void animatePress(View view, boolean pressed) {
        float scale = pressed ? PRESSED_SCALE : 1f;
        // Each call starts a new 100ms scale animation on both axes, toward 0.95 or 1.
        view.animate().scaleX(scale).scaleY(scale).setDuration(100).start();
    }
}
