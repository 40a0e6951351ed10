/*
 * Static helpers that send image requests through the ImageClient builder into an ImageView. Each
 * helper first checks the view and its Context and does nothing when either is null. It then
 * chains the source, any placeholder or error drawables, applyDefaults and an ImageScaleType
 * before into(view). The fixed-drawable helpers use empty_z for both loading and failure; the
 * parameterised ones take these from the caller.
 */
package app.player;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.melvafen.health.R;

import app.core.ImageClient;
import image.ImageScaleType;

/**
 * 图片加载器
 */
public class ImageLoader {

    /**
     * 加载资源图片
     */
    public static void loadResourceImage(ImageView view, int resId) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }

        // Local resources get NORMAL scaling and no placeholder or error drawable.
        ImageClient.with(view.getContext())
                .load(resId)
                .applyDefaults()
                .scaleType(ImageScaleType.NORMAL)
                .into(view);
    }

    /**
     * 加载Uri图片
     */
    public static void loadUriImage(ImageView view, Uri uri) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }

        // URI and URL loads use DEFAULT scaling, whereas loadImage uses NORMAL with the same
        // empty_z drawables.
        ImageClient.with(view.getContext())
                .load(uri).applyDefaults().scaleType(ImageScaleType.DEFAULT)
                .placeholder(R.drawable.empty_z).error(R.drawable.empty_z)
                .into(view);
    }

    /**
     * 加载默认的URL图片
     */
    public static void loadUrlImage(ImageView view, String url) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }

        ImageClient.with(view.getContext())
                .load(url)
                .applyDefaults().scaleType(ImageScaleType.DEFAULT)
                .placeholder(R.drawable.empty_z).error(R.drawable.empty_z)
                .into(view);
    }

    /**
     * Fixes the scale type to DEFAULT and delegates to loadImageWithPlaceholderAndTransform.
     */
    public static void loadImageWithPlaceholder(ImageView view, @Nullable String url, @Nullable Integer resourceDrawable, Integer placeholder) {
        loadImageWithPlaceholderAndTransform(view, url, resourceDrawable, placeholder, ImageScaleType.DEFAULT);
    }


    /**
     * placeholder and resourceDrawable go to the builder's placeholder and error calls
     * respectively. The null check wraps the request instead of returning early, with the same
     * effect.
     */
    public static void loadImageWithPlaceholderAndTransform(ImageView view, @Nullable String url, @Nullable Integer resourceDrawable, Integer placeholder, ImageScaleType imageScaleType) {
        if (view != null && view.getContext() != null) {
            ImageClient.with(view.getContext())
                    .load(url)
                    .placeholder(placeholder).error(resourceDrawable)
                    .applyDefaults()
                    .scaleType(imageScaleType)
                    .into(view);
        }
    }

    /**
     * Passes only the defaults and the given scale type; no placeholder or error drawable is set.
     */
    public static void loadImageWithTransform(ImageView view, @Nullable String url, ImageScaleType imageScaleType) {
        if (view != null && view.getContext() != null) {
            ImageClient.with(view.getContext())
                    .load(url)
                    .applyDefaults()
                    .scaleType(imageScaleType)
                    .into(view);
        }
    }

    /**
     * 清空图片资源
     */
    public static void clearImage(ImageView imageView) {
        // Any exception from clearing is caught and printed instead of reaching the caller.
        try {
            if (imageView != null && imageView.getContext() != null) {
                ImageClient.with(imageView.getContext()).clear(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载gif图片
     */
    public static void loadGifImage(ImageView view, String url) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }
        // asGif is called before load, and this chain skips applyDefaults, using the GIF scale
        // type with empty_z for both states.
        ImageClient.with(view.getContext())
                .asGif()
                .load(url)
                .placeholder(R.drawable.empty_z)
                .error(R.drawable.empty_z)
                .scaleType(ImageScaleType.GIF)
                .into(view);
    }

    /**
     * 默认图片加载
     */
    public static void loadImage(ImageView view, String url) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }
        ImageClient.with(view.getContext())
                .load(url).applyDefaults().scaleType(ImageScaleType.NORMAL)
                .placeholder(R.drawable.empty_z).error(R.drawable.empty_z)
                .into(view);
    }

    /**
     * Same as loadImageWithPlaceholder except that the scale type is NORMAL; no size or format is
     * set.
     */
    public static void loadImageWithSize(ImageView view, @Nullable String url, @Nullable Integer resourceDrawable, Integer placeholder) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }
        ImageClient.with(view.getContext())
                .load(url).applyDefaults().scaleType(ImageScaleType.NORMAL)
                .placeholder(placeholder).error(resourceDrawable)
                .into(view);
    }

    /**
     * The only helper that sets size and decode format; its null guard matches the other helpers.
     */
    public static void loadImageWithSizeAndTransform(ImageView view, @Nullable String url, @Nullable Integer resourceDrawable, Integer placeholder, ImageScaleType imageScaleType) {
        if (view == null || view.getContext() == null) {
            return; // 处理空对象引用和上下文为null的情况
        }
        ImageClient.with(view.getContext())
                .load(url)
                .placeholder(placeholder).error(resourceDrawable)
                .size(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .format(DecodeFormat.PREFER_RGB_565) // 解码格式为 RGB_565, 减少内存使用
                .applyDefaults()
                .scaleType(imageScaleType).into(view);
    }
}
