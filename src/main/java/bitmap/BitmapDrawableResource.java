package bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A resource class that wraps the {@link android.graphics.drawable.BitmapDrawable} class.
 */
public final class BitmapDrawableResource implements q1.j<BitmapDrawable>, q1.g_2 {
    /**
     * Android resources used to build each drawable returned by get().
     */
    public final Resources resources;
    /**
     * The wrapped bitmap resource; size, recycling and initialization all delegate to it.
     */
    public final q1.j<Bitmap> bitmapResource;

    /**
     * Returns a new {@link BitmapDrawableResource} that wraps the given {@link q1.j} if it is
     * non-null and null if the given resource is null.
     *
     * @param resources      Resources to create the {@link android.graphics.drawable.BitmapDrawable} with.
     * @param bitmapResource The resource to wrap.
     */
    @Nullable
    public static q1.j<BitmapDrawable> c(
            @NonNull Resources resources, @Nullable q1.j<Bitmap> bitmapResource) {
        // A null input gives a null result, never a wrapper around null.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Deprecated
    public static BitmapDrawableResource d(
            Context context, Bitmap bitmapResource) {
        // The cast holds whenever the inner result is non-null; otherwise this returns null.
        return (BitmapDrawableResource)
                BitmapDrawableResource.c(
                        context.getResources(),
                        g_2.c(bitmapResource, com.bumptech.glide.a.d(context).g()));
    }

    @Deprecated
    public static BitmapDrawableResource e(
            Resources resources, r1.e bitmapPool, Bitmap bitmapResource) {
        return (BitmapDrawableResource)
                BitmapDrawableResource.c(resources, g_2.c(bitmapResource, bitmapPool));
    }

    public BitmapDrawableResource(
            @NonNull Resources resources, @NonNull q1.j<Bitmap> bitmapResource) {
        this.resources = l2.j.d(resources);
        this.bitmapResource = l2.j.d(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> a() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call builds a new drawable around whatever the wrapped resource returns.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // Only the wrapped bitmap resource is counted; the drawable wrapper adds nothing.
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Only forwarded when the wrapped resource supports initialization; otherwise nothing
        // happens.
        if (bitmapResource instanceof q1.g_2) {
            ((q1.g_2) bitmapResource).initialize();
        }
    }
}
