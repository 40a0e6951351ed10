package mediasession;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.ext.mediasession";
  public static final String BUILD_TYPE = "release";
}
