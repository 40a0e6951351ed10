package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import image.ImageScaleType;

/**
 * One Glide request as app.player.ImageLoader builds it: with(context), then asGif() or load(model),
 * the options, and into(view).
 */
public class ImageClient {
    private final RequestManager manager;
    private boolean gif;
    private RequestBuilder<?> request;

    private ImageClient(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageClient with(Context context) {
        return new ImageClient(Glide.with(context));
    }

    public ImageClient asGif() {
        gif = true;
        return this;
    }

    /** A drawable resource id, a Uri or a URL string. */
    public ImageClient load(Object model) {
        request = (gif ? manager.asGif() : manager.asDrawable()).load(model);
        return this;
    }

    /** Keeps both the source and the fitted image in the disk cache. */
    public ImageClient applyDefaults() {
        request = request.diskCacheStrategy(DiskCacheStrategy.ALL);
        return this;
    }

    public ImageClient scaleType(ImageScaleType type) {
        if (type == ImageScaleType.NORMAL) {
            request = request.centerCrop();
        } else if (type == ImageScaleType.DEFAULT) {
            request = request.fitCenter();
        } else {
            request = request.dontTransform();
        }
        return this;
    }

    public ImageClient placeholder(Integer resId) {
        if (resId != null) {
            request = request.placeholder(resId);
        }
        return this;
    }

    public ImageClient error(Integer resId) {
        if (resId != null) {
            request = request.error(resId.intValue());
        }
        return this;
    }

    public ImageClient size(int width, int height) {
        request = request.override(width, height);
        return this;
    }

    public ImageClient format(DecodeFormat format) {
        request = request.format(format);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }

    public void clear(ImageView view) {
        manager.clear(view);
    }
}
