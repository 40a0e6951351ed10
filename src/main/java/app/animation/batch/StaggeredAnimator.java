/*
 * Starts the same animations on many views of a container, each view delayed by its own amount. A
 * Builder gathers the container, items, ordering strategy, grouping and interpolator. build() runs
 * the constructor, which validates the input and calls animate at once, so the returned bundle is
 * already running. animate gets views from the grouper and has the strategy order them and assign
 * delays. It copies each framework Animator, spring or fling item onto every view with a reshaped
 * delay, then plays the copies together in one AnimatorSet and one DynamicAnimationGroup.
 */
package app.animation.batch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.animation.order.DelayedView;
import app.animation.order.Strategy;

import java.util.ArrayList;
import java.util.List;

import dynamics.DynamicAnimation;
import dynamics.DynamicAnimationGroup;
import dynamics.FlingAnimation;
import dynamics.SpringAnimation;

import grouping.ViewGrouper;

public class StaggeredAnimator {
    public final ViewGroup container;
    public AnimatorBundle bundle;

    /**
     * Throws IllegalArgumentException when the items or the sort strategy were never set; the
     * checks run before animate, so a failed check starts nothing and leaves bundle unset.
     */
    public StaggeredAnimator(Builder builder) throws IllegalArgumentException {
        this.container = builder.container;
        Object[] animators = builder.items;
        Strategy sortFunction = builder.sortFunction;
        ViewGrouper viewGrouper = builder.viewGrouper;
        Interpolator innerInterpolator = builder.interpolator;
        if(animators == null) throw new IllegalArgumentException("Animator array must not be null");
        if (sortFunction == null) throw new IllegalArgumentException("SortFunction must not be null");
        animate(animators, sortFunction, viewGrouper, innerInterpolator);
    }

    public final void animate(Object[] animators, Strategy sortFunction,
                         ViewGrouper viewGrouper, Interpolator innerInterpolator){

        // The strategy reorders the grouped views and then turns them into view-delay pairs; the
        // loops below follow that returned list.
        List<View> viewList = viewGrouper.getViews(container);
        sortFunction.reorder(container, viewList);

        List<DelayedView> sortedViews = sortFunction.assignDelays(container, viewList);

        AnimatorSet animatorSet = new AnimatorSet();
        DynamicAnimationGroup chain = new DynamicAnimationGroup();

        bundle = new AnimatorBundle();

        List<Animator> validAnimators = new ArrayList<>();
        List<DynamicAnimation> dynamicAnimations = new ArrayList<>();

        // The last pair's delay is the scale for every delay; an empty view list makes this
        // get(-1) throw IndexOutOfBoundsException.
        float maxStartTime = sortedViews.get(sortedViews.size() - 1).getDelay();

        for(DelayedView sortedView : sortedViews) {
            // Every item is applied to every view, so 4 views and 2 items give 8 animations;
            // checkItem throws on the first unsupported item.
            for (Object animator : animators) {
                checkItem(animator);
                if(animator instanceof Animator) {
                    Animator validAnimator = (Animator) animator;
                    Animator newAnimator = validAnimator.clone();
                    newAnimator.setTarget(sortedView.getView());
                    // The delay is normalised against the scale, reshaped by the interpolator and
                    // scaled back: delay 50 with scale 200 gives 0.25, which a linear interpolator
                    // keeps, so the start delay is 50 ms.
                    newAnimator.setStartDelay((long) (innerInterpolator.getInterpolation(sortedView.getDelay()/maxStartTime)*maxStartTime));
                    newAnimator.setDuration(validAnimator.getDuration());
                    validAnimators.add(newAnimator);
                }else if(animator instanceof SpringAnimation) {
                    SpringAnimation animation = (SpringAnimation) animator;
                    // Rebuilds the spring on the current view with the original's property, final
                    // position and start value, then copies its spring, bounds and reshaped delay.
                    SpringAnimation newAnimation = new SpringAnimation(sortedView.getView(), animation.getProperty(), animation.getSpring().getFinalPosition()).setStartValue(animation.value);
                    newAnimation.setSpring(animation.getSpring());
                    newAnimation.setMinValue(animation.minValue);
                    newAnimation.setMaxValue(animation.maxValue);
                    newAnimation.setStartDelay((long) (innerInterpolator.getInterpolation(sortedView.getDelay()/maxStartTime)*maxStartTime));
                    dynamicAnimations.add(newAnimation);
                    // Sets the view's property to the start value at once, so the view holds that
                    // value while its delay runs.
                    animation.getProperty().setValue(sortedView.getView(), animation.value);
                }else if(animator instanceof FlingAnimation) {
                    FlingAnimation animation = (FlingAnimation) animator;
                    // Follows the spring case but copies friction and start velocity in place of
                    // the spring settings.
                    FlingAnimation newAnimation = new FlingAnimation(sortedView.getView(), animation.getProperty()).setStartValue(animation.value);
                    newAnimation.setMaxValue(animation.maxValue);
                    newAnimation.setMinValue(animation.minValue);
                    newAnimation.setFriction(animation.getFriction());
                    newAnimation.setStartVelocity(animation.velocity);
                    newAnimation.setStartDelay((long) (innerInterpolator.getInterpolation(sortedView.getDelay()/maxStartTime)*maxStartTime));
                    dynamicAnimations.add(newAnimation);
                    animation.getProperty().setValue(sortedView.getView(), animation.value);
                }else if(animator instanceof DynamicAnimation) {
                    DynamicAnimation animation = (DynamicAnimation) animator;
                }
            }
        }

        // Both groups are started before being stored, so the bundle that build() returns is
        // already running, and the empty pair made at construction is replaced.
        chain.playTogether(dynamicAnimations);
        animatorSet.playTogether(validAnimators);
        chain.start(); animatorSet.start();
        bundle.setAnimatorSet(animatorSet); bundle.setChain(chain);
    }

    /**
     * Accepts any DynamicAnimation or Animator subtype, but animate copies only Animator,
     * SpringAnimation and FlingAnimation items.
     */
    public final void checkItem(Object o) {
        if(!(o instanceof DynamicAnimation) && !(o instanceof Animator)){
            throw new UnsupportedOperationException("Error: Items added for animation should be the subtype of" +
                    "DynamicAnimation or Animator.");
        }
    }

    public static class Builder {
        public final ViewGroup container; public Object[] items;
        /**
         * Each builder owns its own grouper, which groupViews configures.
         */
        public final ViewGrouper viewGrouper = new ViewGrouper();
        public Strategy sortFunction;
        /**
         * Linear by default, which leaves the strategy's delays unchanged.
         */
        public Interpolator interpolator = new LinearInterpolator();

        public Builder(ViewGroup container){
            this.container = container;
        }
        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }
        public Builder setItems(Object... items) {
            this.items = items;
            return this;
        }
        public Builder groupViews(@NonNull List<Integer> viewIds, int lastGroupCount) {
            viewGrouper.setGroupedViews(viewIds, lastGroupCount);
            return this;
        }
        public Builder setSortFunction(Strategy sortFunction) {
            this.sortFunction = sortFunction;
            return this;
        }

        public AnimatorBundle build(){
            return new StaggeredAnimator(this).bundle;
        }
    }
}
