/*
 * Tests ImageRequestOptions, a Glide options class with static factories. The first test reads
 * back what each factory sets. The second checks that centerCropOptions returns one shared
 * instance, and that calling override on it yields a different object while the shared one keeps
 * no override.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The generated-style Glide options: each factory builds the option it names. */
@RunWith(RobolectricTestRunner.class)
public class ImageRequestOptionsTest {

    @Test
    public void factoriesBuildTheOptionsTheyName() {
        // Each transformation is read from the map under Bitmap.class, the key Glide uses for
        // bitmap transforms.
        assertTrue(ImageRequestOptions.centerCropOptions().getTransformations().get(Bitmap.class) instanceof CenterCrop);
        assertTrue(ImageRequestOptions.centerInsideOptions().getTransformations().get(Bitmap.class) instanceof CenterInside);
        assertTrue(ImageRequestOptions.circleCropOptions().getTransformations().get(Bitmap.class) instanceof CircleCrop);
        assertTrue(ImageRequestOptions.fitCenterOptions().getTransformations().get(Bitmap.class) instanceof FitCenter);
        assertFalse(ImageRequestOptions.dontTransformOptions().isTransformationAllowed());

        assertEquals(7, ImageRequestOptions.errorResOf(7).getErrorId());
        assertEquals(5, ImageRequestOptions.placeholderOf(5).getPlaceholderId());
        assertEquals(40, ImageRequestOptions.overrideOf(40).getOverrideHeight());
        assertEquals(DiskCacheStrategy.NONE,
                ImageRequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).getDiskCacheStrategy());
    }

    @Test
    public void sharedOptionsStayUnchangedWhenACallerAddsToThem() {
        ImageRequestOptions shared = ImageRequestOptions.centerCropOptions();
        // override must leave the shared instance alone; otherwise every later centerCropOptions
        // caller would get a 10x20 size.
        ImageRequestOptions sized = shared.override(10, 20);

        // The factory hands back the same cached instance on every call.
        assertSame(shared, ImageRequestOptions.centerCropOptions());
        assertNotSame(shared, sized);
        assertEquals(20, sized.getOverrideHeight());
        // The shared instance never had a size set, so it reports no valid override.
        assertFalse(shared.isValidOverride());
    }
}
