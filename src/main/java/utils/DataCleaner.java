package utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Deletes what the app keeps on the device when the account is destroyed.
 */
public class DataCleaner {

    /**
     * The internal cache, files and shared preferences.
     */
    public static void clearInternalData(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getFilesDir());
        deleteChildren(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
    }

    /**
     * The cache on external storage, when it is mounted.
     */
    public static void clearExternalData(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    public static void clearDatabases(Context context) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            deleteChildren(child);
            child.delete();
        }
    }
}
