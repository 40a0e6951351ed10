package bitmap;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/**
 * An {@link n1.f} that decodes uris for resources to drawables with a
 * {@link ResourceDrawableDecoder}, then converts those drawables to bitmaps using a {@link r1.e}.
 *
 * <p>This decoder only handles {@code android.resource} type uris.
 */
public class UriBitmapDecoder implements n1.f<Uri, Bitmap> {
    public final ResourceDrawableDecoder resourceDrawableDecoder;
    public final r1.e bitmapPool;

    public UriBitmapDecoder(
            ResourceDrawableDecoder drawableDecoder, r1.e bitmapPool) {
        this.resourceDrawableDecoder = drawableDecoder;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(@NonNull Uri source, @NonNull n1.e options) {
        // Only "android.resource" uris are accepted; a uri without a scheme gives false.
        return "android.resource".equals(source.getScheme());
    }

    @Nullable
    @Override
    public q1.j<Bitmap> b(@NonNull Uri source, int width, int height, @NonNull n1.e options) {
        q1.j<Drawable> drawableResource =
                resourceDrawableDecoder.b(source, width, height, options);
        // Null when the drawable decoder cannot produce a drawable for this uri.
        if (drawableResource == null) {
            return null;
        }
        Drawable drawable = drawableResource.get();

        // The drawable is drawn into a bitmap at the requested size, using the pool.
        return o_2.a(bitmapPool, drawable, width, height);
    }
}
