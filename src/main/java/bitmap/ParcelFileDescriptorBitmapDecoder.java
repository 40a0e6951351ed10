package bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Usable only on API level 21 or higher.
 */
@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements n1.f<ParcelFileDescriptor, Bitmap> {
    public final com.bumptech.glide.load.resource.bitmap.a bitmapDecoder;

    public ParcelFileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a wrapper) {
        this.bitmapDecoder = wrapper;
    }

    @Override
    public boolean a(@NonNull ParcelFileDescriptor source, @NonNull n1.e options) {
        // Whether the source is handled is decided by the wrapped decoder; options are ignored.
        return bitmapDecoder.o(source);
    }

    @Nullable
    @Override
    public q1.j<Bitmap> b(
            @NonNull ParcelFileDescriptor resource,
            int width, int height,
            @NonNull n1.e options) throws IOException {
        // Decoding is delegated entirely, including the requested size and options.
        return bitmapDecoder.d(resource, width, height, options);
    }
}
