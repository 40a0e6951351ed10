package bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image with a fixed radius.
 */
public final class RoundedCornersTransformation extends h_2 {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    public static final byte[] ID_BYTES = ID.getBytes(n1.b_2.b);

    public final int roundingRadius;

    /**
     * @param roundingRadius The corner radius, must be greater than 0.
     */
    public RoundedCornersTransformation(int roundingRadius) {
        // The radius must be positive; zero or negative values do not pass this check.
        l2.j.a(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public Bitmap c(@NonNull r1.e pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; only the radius is applied.
        return a0_2.q(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformation) {
            RoundedCornersTransformation other = (RoundedCornersTransformation) o;
            return roundingRadius == other.roundingRadius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: equal radii give equal hashes.
        return l2.k.o(-569625254, l2.k.n(roundingRadius));
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The ID followed by the radius as 4 big-endian bytes, so different radii give different
        // cache keys.
        byte[] radiusData = ByteBuffer.allocate(4).putInt(roundingRadius).array();
        messageDigest.update(radiusData);
    }
}
