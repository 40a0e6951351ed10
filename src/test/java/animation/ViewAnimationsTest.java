/*
 * Robolectric tests of ViewAnimations and of the resource caches from CacheFactory. The bounce
 * test inspects only the interpolator attached to the view's animation. The slide-out test
 * advances the main looper past the animation's duration so the animator finishes and calls its
 * listener. The cache test puts the same resource into a context-backed cache and a no-op cache,
 * then checks that release empties the first.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

import app.cache.CacheFactory;
import app.cache.ResourceCache;

import interpolator.SpringInterpolator;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import resource.CachedResource;

/** The view animations the welcome screen plays, and the resource caches. */
@RunWith(RobolectricTestRunner.class)
public class ViewAnimationsTest {

    @Test
    public void bounceSpringsTheViewAndSettlesOnItsSize() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewAnimations.bounce(view);

        // Throws here if bounce attached no view Animation, because getAnimation would return
        // null.
        Interpolator spring = view.getAnimation().getInterpolator();
        assertTrue(spring instanceof SpringInterpolator);
        assertEquals(0f, spring.getInterpolation(0f), 1e-6f);
        // Going above 1 at 15% of the time is the spring's overshoot. It still starts at exactly 0
        // and ends within 0.01 of 1.
        assertTrue(spring.getInterpolation(0.15f) > 1f);
        assertEquals(1f, spring.getInterpolation(1f), 0.01f);
    }

    @Test
    public void slideOutMovesTheViewLeftAndTellsTheListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        boolean[] ended = {false};
        ViewAnimations.slideOut(view, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ended[0] = true;
            }
        });
        // 400 ms covers the 300 ms duration passed above, so the animator has reached its end
        // value and called onAnimationEnd.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        // An exact match. The view is never laid out and has no size, so this end value is fixed
        // by slideOut itself, not by layout.
        assertEquals(-400f, view.getTranslationX(), 0f);
        assertTrue(ended[0]);
    }

    @Test
    public void contextCacheKeepsResourcesUntilReleasedAndTheNoOpCacheKeepsNone() {
        CachedResource resource = new CachedResource() {};
        ResourceCache cache = CacheFactory.create(RuntimeEnvironment.getApplication());
        ResourceCache noOp = CacheFactory.createNoOp();
        cache.put("http://127.0.0.1/a.png", resource);
        noOp.put("http://127.0.0.1/a.png", resource);

        assertEquals(resource, cache.get("http://127.0.0.1/a.png"));
        // The no-op cache drops every put, so the same key reads back null.
        assertEquals(null, noOp.get("http://127.0.0.1/a.png"));
        cache.release();
        assertEquals(null, cache.get("http://127.0.0.1/a.png"));
    }
}
