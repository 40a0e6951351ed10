/*
 * Adapts a Glide bitmap resource into a resource of BitmapDrawable. Each get builds a drawable
 * over the wrapped bitmap using the stored Resources, while size, recycling and initialization are
 * passed straight to the wrapped resource. The static obtain methods are the entry points. The two
 * deprecated ones first wrap a raw bitmap with a bitmap pool, either the app's Glide pool or the
 * one passed in, and then defer to the Resources-based obtain.
 */
package bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource class that wraps the {@link android.graphics.drawable.BitmapDrawable} class.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Returns a new {@link BitmapDrawableResource} that wraps the given {@link Resource} if it is
     * non-null and null if the given resource is null.
     *
     * @param resources      Resources to create the {@link android.graphics.drawable.BitmapDrawable} with.
     * @param bitmapResource The resource to wrap.
     */
    @Nullable
    public static Resource<BitmapDrawable> obtain(
            @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        // A null bitmap resource yields null rather than a wrapper, so a failed bitmap decode
        // passes through as null without a separate check.
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    @Deprecated
    public static BitmapDrawableResource obtain(
            Context context, Bitmap bitmapResource) {
        // The cast is sound because the Resources-based obtain returns either null or a new
        // BitmapDrawableResource.
        return (BitmapDrawableResource)
                BitmapDrawableResource.obtain(
                        context.getResources(),
                        BitmapResource.obtain(bitmapResource, Glide.get(context).getBitmapPool()));
    }

    @Deprecated
    public static BitmapDrawableResource obtain(
            Resources resources, BitmapPool bitmapPool, Bitmap bitmapResource) {
        return (BitmapDrawableResource)
                BitmapDrawableResource.obtain(resources, BitmapResource.obtain(bitmapResource, bitmapPool));
    }

    public BitmapDrawableResource(
            @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        // Both arguments are checked here, so direct construction with a null fails at once
        // instead of later in get.
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call makes a new drawable, and the bitmap inside it is whatever the wrapped
        // resource returns.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        // The drawable wrapper adds nothing to the reported size; it is the wrapped resource's
        // size.
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Only a wrapped resource that is itself Initializable is initialized; any other needs no
        // such step and is left alone.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }
}
