/*
 * Tests StatusBarUtil.tintStatusBar on a freshly set-up plain Activity. After tinting red, the
 * window must draw system bar backgrounds, must not be translucent, and must report red. The
 * returned view must be the content frame's first child, with the status bar's height and a
 * background in the app's primary colour rather than the colour passed. A second call with the
 * primary colour leaves the window's status bar colour transparent.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melvafen.health.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tinting the status bar: the window draws the colour and a bar-high view sits on top of the content. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilTest {

    @Test
    public void tintDrawsTheColourAndAddsOneBarHighView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Read before tinting, because the tint view's background is checked against this colour,
        // not against red.
        int primary = ContextCompat.getColor(activity, R.color.colorPrimary);

        View tint = StatusBarUtil.tintStatusBar(activity, Color.RED);

        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        // The platform draws the status bar colour only when FLAG_TRANSLUCENT_STATUS is cleared
        // and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(tint, content.getChildAt(0));
        assertEquals(StatusBarUtil.getStatusBarHeight(activity), tint.getLayoutParams().height);
        assertEquals(primary, ((ColorDrawable) tint.getBackground()).getColor());

        // Tinting with the primary colour itself makes the window's status bar colour transparent
        // instead of primary.
        StatusBarUtil.tintStatusBar(activity, primary);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }
}
