/*
 * Pairs a framework AnimatorSet with a DynamicAnimationGroup so both can be started or cancelled
 * with one call. The constructor fills both fields with empty instances, and the setters let a
 * caller swap in populated ones.
 */
package app.animation.batch;

import android.animation.AnimatorSet;

import dynamics.DynamicAnimationGroup;

public class AnimatorBundle {
    public AnimatorSet animatorSet;
    public DynamicAnimationGroup chain;

    public AnimatorBundle() {
        animatorSet = new AnimatorSet();
        chain = new DynamicAnimationGroup();
    }

    public void start() {
        animatorSet.start();
        chain.start();
    }
    public void cancel() {
        animatorSet.cancel();
        chain.cancel();
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public void setAnimatorSet(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    public DynamicAnimationGroup getChain() {
        return chain;
    }

    public void setChain(DynamicAnimationGroup chain) {
        this.chain = chain;
    }
}
