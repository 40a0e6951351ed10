/*
 * Glide bitmap transformation that rotates every input by the fixed angle given at construction.
 * The equality check, the hash and the disk cache key all depend only on that angle. As a result,
 * two instances with the same degrees count as the same transformation for caching.
 */
package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rotates an image by a fixed number of degrees.
 */
public class RotateTransformation extends BitmapTransformation {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    public final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap transform(
            @NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Pool, outWidth and outHeight are not used; the result depends only on the input bitmap
        // and degrees.
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation other = (RotateTransformation) o;
            return degrees == other.degrees;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the angle's hash so that instances equal under equals hash
        // alike.
        return Util.hashCode(-950519196, Util.hashCode(degrees));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The angle is appended after the ID bytes as four big-endian bytes; for example, 90 gives
        // 00 00 00 5A, so different angles produce different cache keys.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(degrees).array();
        messageDigest.update(radiusData);
    }
}
