/*
 * Tests two Glide bitmap transformations and BitmapDrawableResource on solid red bitmaps. Native
 * graphics mode is used so pixels are really drawn and read back. BitmapPoolAdapter is Glide's
 * pool that keeps nothing, so each transform works on freshly allocated bitmaps.
 */
package bitmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The Glide pieces: bitmap transformations and the drawable resource. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapPiecesTest {

    private static Bitmap solid(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void roundedCornersClearTheCornersAndKeepTheMiddle() {
        // Radius 8 on a 20x20 square: the corner pixels fall outside the rounded edge and turn
        // transparent, while the centre (10,10) stays red.
        Bitmap rounded = new RoundedCornersTransformation(8)
                .transform(new BitmapPoolAdapter(), solid(20, 20), 20, 20);

        assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, rounded.getPixel(19, 19));
        assertEquals(Color.RED, rounded.getPixel(10, 10));
    }

    @Test
    public void rotationTurnsTheBitmap() {
        // A 4x2 bitmap turned 90 degrees comes out 2x4, with width and height swapped.
        Bitmap rotated = new RotateTransformation(90)
                .transform(new BitmapPoolAdapter(), solid(4, 2), 4, 2);

        assertEquals(2, rotated.getWidth());
        assertEquals(4, rotated.getHeight());
    }

    @Test
    public void drawableResourceWrapsTheBitmapResource() {
        Bitmap bitmap = solid(3, 3);
        Resource<BitmapDrawable> resource = BitmapDrawableResource.obtain(
                RuntimeEnvironment.getApplication().getResources(),
                BitmapResource.obtain(bitmap, new BitmapPoolAdapter()));

        assertSame(bitmap, resource.get().getBitmap());
        // The size is in bytes: 3x3 pixels at 4 bytes each in ARGB_8888 gives 36.
        assertEquals(3 * 3 * 4, resource.getSize());
    }
}
