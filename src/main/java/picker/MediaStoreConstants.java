/*
 * Collects MediaStore and provider column names, media type codes, a sort order and the external
 * files URI under short names for building media queries. The keys uri and count are plain strings
 * rather than platform columns. isBelowQ reports whether the device runs an API level below
 * Android 10 (Q).
 */
package picker;

import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

public class MediaStoreConstants {
    public static final String MEDIA_TYPE = MediaStore.Files.FileColumns.MEDIA_TYPE;
    public static final String MIME_TYPE = MediaStore.Files.FileColumns.MIME_TYPE;
    public static final String DISPLAY_NAME = OpenableColumns.DISPLAY_NAME;
    public static final int MEDIA_TYPE_IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    public static final int MEDIA_TYPE_VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    public static final String WIDTH = MediaStore.MediaColumns.WIDTH;
    public static final String HEIGHT = MediaStore.MediaColumns.HEIGHT;
    public static final String DATE_MODIFIED = MediaStore.Files.FileColumns.DATE_MODIFIED;
    public static final String DURATION = MediaStore.MediaColumns.DURATION;
    public static final String SIZE = MediaStore.MediaColumns.SIZE;
    public static final String ID = BaseColumns._ID;
    public static final String BUCKET_ID = MediaStore.MediaColumns.BUCKET_ID;
    public static final String BUCKET_DISPLAY_NAME = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME;
    public static final String URI = "uri";
    public static final String COUNT = "count";
    /**
     * Yields "date_modified DESC", which puts the most recently modified rows first.
     */
    public static final String ORDER_BY_DATE = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
    /**
     * Covers files of every kind on the primary external volume, not only images or videos.
     */
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");
    /** The data stream for the file */
    public static final String DATA = "_data";

    public static boolean isBelowQ() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }


}
