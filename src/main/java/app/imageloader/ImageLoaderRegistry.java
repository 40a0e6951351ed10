package app.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image loader that list rows use for setImageUrl when their adapter gives none of its own.
 */
public class ImageLoaderRegistry {

    /** Loads the image at url into view. */
    public interface ImageLoader {
        void load(Context context, String url, ImageView view);
    }

    public static ImageLoader globalLoader;
}
