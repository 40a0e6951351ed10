/*
 * Callers get the external cache directory through here rather than from Context directly.
 */
package utils;

import android.content.Context;
import java.io.File;

public class FilePathUtils {

    /**
     * 外部存储上的应用缓存目录，不可用时为 null
     */
    public static File getCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
