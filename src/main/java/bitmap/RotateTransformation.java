package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rotates an image by a fixed number of degrees.
 */
public class RotateTransformation extends h_2 {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ID_BYTES = ID.getBytes(n1.b_2.b);

    public final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap c(
            @NonNull r1.e pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool and the requested output size are ignored; only the angle matters.
        return a0_2.n(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RotateTransformation) {
            RotateTransformation other = (RotateTransformation) o;
            // Equality rests on degrees alone, matching hashCode and the cache key digest.
            return degrees == other.degrees;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return l2.k.o(-950519196, l2.k.n(degrees));
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Degrees as 4 big-endian bytes, e.g. 90 gives 00 00 00 5A.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(degrees).array();
        messageDigest.update(radiusData);
    }
}
