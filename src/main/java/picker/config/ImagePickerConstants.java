/*
 * Build constants for the image picker: package name, release build type and debug off.
 */
package picker.config;

public final class ImagePickerConstants {
    public static final String PACKAGE_NAME = "com.ypx.imagepicker";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
