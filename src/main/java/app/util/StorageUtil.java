package app.util;

import android.content.Context;

import java.io.File;

/** Where AppLogger writes its files: the app's own files area, under "log". */
public class StorageUtil {

    public static String getLogRoot(Context context) {
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
