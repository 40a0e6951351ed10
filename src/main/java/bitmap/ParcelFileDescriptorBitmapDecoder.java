/*
 * Glide decoder from a ParcelFileDescriptor to a Bitmap that forwards both the handles check and
 * the decode to the Downsampler given at construction, adding no logic of its own. The
 * RequiresApi(21) annotation restricts its use to API level 21 and above.
 */
package bitmap;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

@RequiresApi(21)
public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    public final Downsampler bitmapDecoder;

    public ParcelFileDescriptorBitmapDecoder(Downsampler wrapper) {
        this.bitmapDecoder = wrapper;
    }

    @Override
    public boolean handles(@NonNull ParcelFileDescriptor source, @NonNull Options options) {
        // The options are not passed on, so whether the descriptor is handled depends on the
        // descriptor alone.
        return bitmapDecoder.handles(source);
    }

    @Nullable
    @Override
    public Resource<Bitmap> decode(
            @NonNull ParcelFileDescriptor resource,
            int width, int height,
            @NonNull Options options) throws IOException {
        return bitmapDecoder.decode(resource, width, height, options);
    }
}
