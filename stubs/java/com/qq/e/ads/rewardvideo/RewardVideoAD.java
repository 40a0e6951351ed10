// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves:
// a reward video whose load answers onError (no ad); it never holds a valid ad.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    public final String posId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        AdError.answerNoAd(listener::onError);
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }
}
