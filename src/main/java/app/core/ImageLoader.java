/*
 * Offers static entry points that forward directly to Glide's own static methods, so callers reach
 * the Glide singleton, its photo cache directories and its request managers through one class.
 * Each with... method picks the Glide.with overload that matches its argument type and casts the
 * returned manager to ImageRequests. That cast succeeds only when the manager Glide returns is an
 * ImageRequests, and otherwise throws ClassCastException. The init, setup and teardown methods
 * replace or clear the process-wide Glide instance and carry Glide's testing annotations.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

public final class ImageLoader {

    @NonNull
    public static com.bumptech.glide.Glide getGlide(@NonNull Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * Declared nullable, so callers must check for null before writing files into the returned
     * directory.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String name) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, name);
    }

    @SuppressLint(value = {"VisibleForTests"})
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint(value = {"VisibleForTests"})
    @VisibleForTesting
    public static void setupGlide(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    @SuppressLint(value = {"VisibleForTests"})
    @VisibleForTesting
    public static void tearDownGlide() {
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static ImageRequests withActivity(@NonNull Activity activity) {
        return (ImageRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static ImageRequests withFragment(@NonNull Fragment fragment) {
        return (ImageRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static ImageRequests withContext(@NonNull Context context) {
        return (ImageRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static ImageRequests withView(@NonNull View view) {
        return (ImageRequests) com.bumptech.glide.Glide.with(view);
    }

    @NonNull
    public static ImageRequests withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        // Takes the androidx Fragment. withFragment takes the framework android.app.Fragment
        // instead and is deprecated.
        return (ImageRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static ImageRequests withFragmentActivity(@NonNull FragmentActivity activity) {
        return (ImageRequests) com.bumptech.glide.Glide.with(activity);
    }
}
