/*
 * Builds typed image request options in two layers: static factories that start from a new
 * ImageRequestOptions and apply one setting, and overrides of superclass setters that call super
 * and cast the result back to this class. Every factory that takes an argument builds a new object
 * on each call. The six argument-less factories (circle crop, fit center, center crop, center
 * inside, dont animate, dont transform) instead build their object once, call autoClone on it and
 * keep it in a public static field that all callers share. Glide's autoClone locks that object and
 * makes later setter calls work on a copy. So chaining from a shared instance yields a new object
 * and leaves the cached one as it was.
 */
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

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Subclass of RequestOptions whose overrides only narrow the return type to ImageRequestOptions, so a chain
 * of calls keeps this type. Each cast throws ClassCastException if the superclass returns an
 * object of another class.
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    /**
     * These are public and not final, so code outside this class can store a different instance
     * here, and the matching factory then returns that instance as is.
     */
    public static ImageRequestOptions cachedFitCenter;
    public static ImageRequestOptions cachedDontAnimate;
    public static ImageRequestOptions cachedDontTransform;
    public static ImageRequestOptions cachedCenterInside;
    public static ImageRequestOptions cachedCenterCrop;
    public static ImageRequestOptions cachedCircleCrop;

    /**
     * Starts from the superclass defaults. Every static factory below begins with this constructor
     * and then applies a single setting.
     */
    public ImageRequestOptions() {
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions circleCropOptions() {
        // The first call builds the options, applies circleCrop and then autoClone. Later calls
        // return the stored instance without rebuilding it.
        if (ImageRequestOptions.cachedCircleCrop == null) {
            // Order matters here. autoClone comes after circleCrop so that the stored object
            // itself carries the crop and is the one that gets locked.
            ImageRequestOptions.cachedCircleCrop = new ImageRequestOptions().circleCrop().autoClone();
        }
        return ImageRequestOptions.cachedCircleCrop;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions sizeMultiplierOf(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // Builds a new object on every call, with nothing cached. The 0.0 to 1.0 range is an
        // annotation for lint only, so any check of the value happens in the superclass.
        return new ImageRequestOptions().sizeMultiplier(multiplier);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions skipMemoryCacheOf(boolean skip) {
        return new ImageRequestOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions resourceClassOf(@NonNull Class<?> resourceClass) {
        // decode has no override in this class, so its return type is the superclass type and an
        // explicit cast is needed here.
        return (ImageRequestOptions) new ImageRequestOptions().decode(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions timeoutOf(@IntRange(from = 0) int timeout) {
        // The IntRange from 0 is an annotation for lint. The value itself reaches the superclass
        // unchanged.
        return new ImageRequestOptions().timeout(timeout);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return new ImageRequestOptions().downsample(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return new ImageRequestOptions().encodeFormat(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions qualityOf(@IntRange(from = 0, to = 100) int quality) {
        // Despite its name, this applies encodeQuality, with 0 to 100 as the annotated range.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorResOf(@DrawableRes int resourceId) {
        // There are two error overloads: this one takes a resource id, and errorDrawableOf takes a
        // Drawable that may be null.
        return new ImageRequestOptions().error(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions errorDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().error(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions fitCenterOptions() {
        // Uses the same lazy pattern as circleCropOptions, with the result kept in
        // cachedFitCenter.
        if (ImageRequestOptions.cachedFitCenter == null) {
            ImageRequestOptions.cachedFitCenter = new ImageRequestOptions().fitCenter().autoClone();
        }
        return ImageRequestOptions.cachedFitCenter;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions decodeFormatOf(@NonNull DecodeFormat format) {
        return new ImageRequestOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions frameOf(@IntRange(from = 0) long duration) {
        return new ImageRequestOptions().frame(duration);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontAnimateOptions() {
        // The result is stored in cachedDontAnimate, so clearing that field is what forces this
        // method to rebuild it.
        if (ImageRequestOptions.cachedDontAnimate == null) {
            ImageRequestOptions.cachedDontAnimate = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return ImageRequestOptions.cachedDontAnimate;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions dontTransformOptions() {
        if (ImageRequestOptions.cachedDontTransform == null) {
            ImageRequestOptions.cachedDontTransform = new ImageRequestOptions().dontTransform().autoClone();
        }
        return ImageRequestOptions.cachedDontTransform;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
        // The type parameter T ties the value to the Option's type, so a mismatched value fails at
        // compile time.
        return new ImageRequestOptions().set(option, value);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(int value) {
        // In the single-value form the same number becomes both width and height, so
        // overrideOf(200) requests the same size as overrideOf(200, 200).
        return new ImageRequestOptions().override(value);
    }

    /**
     * Width and height carry no range annotation, so any int reaches override as given.
     */
    @NonNull
    @CheckResult
    public static ImageRequestOptions overrideOf(int width, int height) {
        return new ImageRequestOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderOf(@DrawableRes int resourceId) {
        return new ImageRequestOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions placeholderDrawableOf(@Nullable Drawable drawable) {
        return new ImageRequestOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions transformationOf(@NonNull Transformation<Bitmap> transformation) {
        // Accepts only Bitmap transformations. For other resource types there is the
        // transform(Class, Transformation) override further down.
        return new ImageRequestOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return new ImageRequestOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerCropOptions() {
        if (ImageRequestOptions.cachedCenterCrop == null) {
            // Built once and kept in cachedCenterCrop. Later calls return the same shared
            // object.
            ImageRequestOptions.cachedCenterCrop = new ImageRequestOptions().centerCrop().autoClone();
        }
        return ImageRequestOptions.cachedCenterCrop;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions centerInsideOptions() {
        if (ImageRequestOptions.cachedCenterInside == null) {
            // Built once and kept in cachedCenterInside. Later calls return the same shared object.
            ImageRequestOptions.cachedCenterInside = new ImageRequestOptions().centerInside().autoClone();
        }
        return ImageRequestOptions.cachedCenterInside;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions signatureOf(@NonNull Key signature) {
        // Returns a new, unlocked object on every call, so the caller may keep chaining on it in
        // place.
        return new ImageRequestOptions().signature(signature);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // super.clone already makes the copy, and this override only casts it. Glide's clone
        // returns an unlocked copy, which is how a caller gets a directly editable version of one
        // of the cached instances.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions timeout(@IntRange(from = 0) int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // Deprecated. It forwards to the superclass's transforms, which takes the same argument
        // list as the varargs transform above.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useAnimationPool(boolean flag) {
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Merges the settings of any BaseRequestOptions into this one, and the result is cast back
        // so that chaining keeps this type.
        return (ImageRequestOptions) super.apply(other);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions frame(@IntRange(from = 0) long duration) {
        return (ImageRequestOptions) super.frame(duration);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions signature(@NonNull Key signature) {
        return (ImageRequestOptions) super.signature(signature);
    }

    /**
     * Unlike the setters this has no CheckResult, because lock marks this object in place and
     * returns it. After lock, Glide's setters throw unless the object is cloned first.
     */
    @Override
    @NonNull
    public ImageRequestOptions lock() {
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        // With true, a load that misses the caches fails instead of fetching from the source.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional... forms apply their transformation only to resource types that have one
     * registered, and skip other types instead of failing.
     */
    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int value) {
        return (ImageRequestOptions) super.override(value);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    /**
     * Also lacks CheckResult, because the object is changed in place. autoClone locks it and marks
     * it so that every later setter works on a clone, which is what keeps the six cached instances
     * unchanged when callers chain from them.
     */
    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    /**
     * Last override. As in optionOf, the type parameter Y keeps the value matched to the option's
     * type.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

}
