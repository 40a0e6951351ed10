// Stand-in for JShare (cn.jiguang.share), which no registry serves:
// no WeChat client can be reached here, so sharing and signing in answer onError on the main thread.
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;
    public static final int ERROR_UNAVAILABLE = -1;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_SHARE, ERROR_UNAVAILABLE,
                new IllegalStateException(platformName + " is not available: the share SDK is a stand-in")));
    }

    public static void authorize(String platformName, AuthListener listener) {
        Platform platform = new Platform(platformName);
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, ACTION_AUTHORIZING, ERROR_UNAVAILABLE,
                new IllegalStateException(platformName + " is not available: the share SDK is a stand-in")));
    }
}
