/*
 * Compile-time constants for the debug flag, build type, package identity, a day limit and the
 * version name.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.melvafen.health";
    public static final String BUILD_TYPE = "release";
    public static final int DAYS_LIMIT = 30;
    public static final String VERSION_NAME = "2.5.5";
}
