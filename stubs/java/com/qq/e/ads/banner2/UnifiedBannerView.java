// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// an empty banner view whose load answers onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    public final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.answerNoAd(listener::onNoAD);
    }

    public void destroy() {
        removeAllViews();
    }
}
