// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// a splash whose fetch answers onNoAD and shows nothing.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public final String posId;
    public final int timeoutMillis;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int timeoutMillis) {
        this.posId = posId;
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    public void fetchAndShowIn(ViewGroup container) {
        AdError.answerNoAd(listener::onNoAD);
    }

    public boolean isValid() {
        return false;
    }
}
