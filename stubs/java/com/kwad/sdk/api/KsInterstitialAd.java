// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves:
// a loaded interstitial (the stand-in never loads one).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);
}
