/*
 * Starts two one-shot view animations: a bounce loaded from an animation resource and driven by a
 * spring interpolator, and a leftward slide run by an object animator that reports to the caller's
 * listener.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melvafen.health.R;

import interpolator.SpringInterpolator;

/**
 * 视图动画
 */

public class ViewAnimations {

    public static void bounce(View view) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_bounce);
        // Set after loading, this replaces any interpolator the resource declares.
        anim.setInterpolator(new SpringInterpolator(0.2, 20.0));
        view.startAnimation(anim);
    }


    public static void slideOut(View view, long duration, Animator.AnimatorListener listener) {
        // Translation is relative to the layout position, so the view ends 400 pixels left of
        // where it is laid out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, -400).setDuration(duration);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(listener);
        animator.start();
    }
}
