/*
 * Turns android.resource uris into bitmaps in two steps. First, a ResourceDrawableDecoder decodes
 * the uri into a drawable at the requested size. Then DrawableToBitmapConverter renders that
 * drawable to a bitmap at the same size using the stored bitmap pool. The handles check looks only
 * at the uri scheme, so decode is reached for android.resource uris alone.
 */
package bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.DrawableToBitmapConverter;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/**
 * A {@link ResourceDecoder} that decodes uris for resources to drawables with a
 * {@link ResourceDrawableDecoder}, then converts those drawables to bitmaps using a {@link BitmapPool}.
 *
 * <p>This decoder only handles {@code android.resource} type uris.
 */
public class UriBitmapDecoder implements ResourceDecoder<Uri, Bitmap> {
    public final ResourceDrawableDecoder resourceDrawableDecoder;
    public final BitmapPool bitmapPool;

    public UriBitmapDecoder(
            ResourceDrawableDecoder drawableDecoder, BitmapPool bitmapPool) {
        this.resourceDrawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        // Calling equals on the literal keeps this null-safe: a uri with no scheme simply returns
        // false.
        return "android.resource".equals(source.getScheme());
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(@NonNull Uri source, int width, int height, @NonNull Options options) {
        Resource<Drawable> drawableResource =
                resourceDrawableDecoder.decode(source, width, height, options);
        // When the drawable decoder yields nothing, null is returned as well and no conversion is
        // tried.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();

        // The same width and height go to the converter as to the drawable decode, so both steps
        // aim at one target size.
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }
}
