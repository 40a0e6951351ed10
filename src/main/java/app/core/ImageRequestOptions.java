package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import n1.h_2;

/**
 * Subclass of h2.f whose overrides only narrow the return type to ImageRequestOptions, so a chain
 * of calls keeps this type. Each cast throws ClassCastException if the superclass returns an
 * object of another class.
 */
public final class ImageRequestOptions extends h2.f implements Cloneable {
    /**
     * Filled lazily by the matching no-argument factories below, then shared by every caller.
     * These fields are public and not final, so setting one to null makes the next call build a
     * fresh instance.
     */
    public static ImageRequestOptions cachedCenterCrop;
    public static ImageRequestOptions cachedCenterInside;
    public static ImageRequestOptions cachedCircleCrop;
    public static ImageRequestOptions cachedDontAnimate;
    public static ImageRequestOptions cachedDontTransform;
    public static ImageRequestOptions cachedNoTransition;

    public ImageRequestOptions() {
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions noAnimationOptions() {
        // Built on the first call only. Every later call returns this same shared instance, so a
        // change made to it in place would reach every other caller.
        if (ImageRequestOptions.cachedNoTransition == null) {
            ImageRequestOptions.cachedNoTransition = new ImageRequestOptions().k().h();
        }
        return ImageRequestOptions.cachedNoTransition;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // Factories that take an argument build a new instance on each call, since a cached copy
        // would keep the first argument forever.
        return new ImageRequestOptions().G0(multiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        return new ImageRequestOptions().H0(skip);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions resourceClassOf(@NonNull Class<?> resourceClass) {
        return new ImageRequestOptions().o(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        return new ImageRequestOptions().J0(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions transformOf(@NonNull q1.c_2 strategy) {
        return new ImageRequestOptions().s(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().v(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().w(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int quality) {
        return new ImageRequestOptions().x(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new ImageRequestOptions().y(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().z(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropOptions() {
        // Uses the same lazy pattern as noAnimationOptions, with the result kept in
        // cachedCenterCrop.
        if (ImageRequestOptions.cachedCenterCrop == null) {
            ImageRequestOptions.cachedCenterCrop = new ImageRequestOptions().C().h();
        }
        return ImageRequestOptions.cachedCenterCrop;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().D(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions durationOf(@IntRange(from = 0) long duration) {
        return new ImageRequestOptions().E(duration);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterOptions() {
        // The result is stored in cachedCenterInside, so clearing that field is what forces this
        // method to rebuild it.
        if (ImageRequestOptions.cachedCenterInside == null) {
            ImageRequestOptions.cachedCenterInside = new ImageRequestOptions().t().h();
        }
        return ImageRequestOptions.cachedCenterInside;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions circleCropOptions() {
        if (ImageRequestOptions.cachedCircleCrop == null) {
            // Built once and kept in cachedCircleCrop. Later calls return the same shared object.
            ImageRequestOptions.cachedCircleCrop = new ImageRequestOptions().u().h();
        }
        return ImageRequestOptions.cachedCircleCrop;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions optionOf(@NonNull n1.d<T> option, @NonNull T value) {
        return new ImageRequestOptions().E0(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorResOf(int value) {
        return new ImageRequestOptions().v0(value);
    }

    /**
     * Width and height carry no range annotation, so any int reaches w0 as given.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(int width, int height) {
        return new ImageRequestOptions().w0(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fallbackResOf(@DrawableRes int resourceId) {
        return new ImageRequestOptions().x0(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().y0(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions transformationOf(@NonNull h_2<Bitmap> transformation) {
        return new ImageRequestOptions().N0(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().z0(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontTransformOptions() {
        if (ImageRequestOptions.cachedDontTransform == null) {
            // Built once and kept in cachedDontTransform. Later calls return the same shared
            // object.
            ImageRequestOptions.cachedDontTransform = new ImageRequestOptions().i().h();
        }
        return ImageRequestOptions.cachedDontTransform;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontAnimateOptions() {
        if (ImageRequestOptions.cachedDontAnimate == null) {
            // Built once and kept in cachedDontAnimate. Later calls return the same shared object.
            ImageRequestOptions.cachedDontAnimate = new ImageRequestOptions().j().h();
        }
        return ImageRequestOptions.cachedDontAnimate;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions signatureOf(@NonNull n1.b_2 signature) {
        return new ImageRequestOptions().F0(signature);
    }

    /**
     * The covariant return means a copy comes back as ImageRequestOptions with no cast needed at
     * the call site.
     */
    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions G0(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (ImageRequestOptions) super.G0(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions H0(boolean skip) {
        return (ImageRequestOptions) super.H0(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions I0(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.I0(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions J0(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.J0(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions L0(@NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (ImageRequestOptions) super.L0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions N0(@NonNull h_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.N0(transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions P0(@NonNull h_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.P0(transformations);
    }

    @Override
    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    public final ImageRequestOptions Q0(@NonNull h_2<Bitmap>... transformations) {
        return (ImageRequestOptions) super.Q0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions R0(boolean flag) {
        return (ImageRequestOptions) super.R0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions S0(boolean flag) {
        return (ImageRequestOptions) super.S0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions a(@NonNull h2.a<?> other) {
        return (ImageRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions s(@NonNull q1.c_2 strategy) {
        return (ImageRequestOptions) super.s(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions t() {
        return (ImageRequestOptions) super.t();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions u() {
        return (ImageRequestOptions) super.u();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions v(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.v(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions w(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.w(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions x(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.x(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions y(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.y(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions z(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.z(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions A(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.A(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions B(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.B(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions C() {
        return (ImageRequestOptions) super.C();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions D(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.D(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions E(@IntRange(from = 0) long duration) {
        return (ImageRequestOptions) super.E(duration);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions F0(@NonNull n1.b_2 signature) {
        return (ImageRequestOptions) super.F0(signature);
    }

    @Override
    @NonNull
    public ImageRequestOptions l0() {
        return (ImageRequestOptions) super.l0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions m0(boolean flag) {
        return (ImageRequestOptions) super.m0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions n0() {
        return (ImageRequestOptions) super.n0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions o0() {
        return (ImageRequestOptions) super.o0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions p0() {
        return (ImageRequestOptions) super.p0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions q0() {
        return (ImageRequestOptions) super.q0();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions t0(@NonNull Class<Y> resourceClass, @NonNull h_2<Y> transformation) {
        return (ImageRequestOptions) super.t0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions u0(@NonNull h_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.u0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions v0(int value) {
        return (ImageRequestOptions) super.v0(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions w0(int width, int height) {
        return (ImageRequestOptions) super.w0(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions x0(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.x0(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions y0(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.y0(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions z0(@NonNull Priority priority) {
        return (ImageRequestOptions) super.z0(priority);
    }

    @Override
    @NonNull
    public ImageRequestOptions h() {
        return (ImageRequestOptions) super.h();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions E0(@NonNull n1.d<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.E0(option, value);
    }

}
