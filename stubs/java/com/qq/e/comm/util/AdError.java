// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// a load error; the stand-in reports NO_AD for every request.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final int NO_AD = -1;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** Runs the caller's no-ad callback on the main thread, as the SDK answers a request. */
    public static void answerNoAd(java.util.function.Consumer<AdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new AdError(NO_AD, "no ad: the ad SDK is a stand-in")));
    }
}
