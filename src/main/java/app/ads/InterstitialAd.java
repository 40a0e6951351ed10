/*
 * Loads one SDK interstitial ad when constructed and shows it full-screen over the given activity
 * on demand. The constructor starts the request with a fixed scene id, onInterstitialAdLoad keeps
 * the first ad and reports SUCCESS, and show() displays it. load() discards the held ad.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.util.AppLogger;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.melvafen.health.widget.ad.BaseAd;

import java.util.List;

public class InterstitialAd extends BaseAd implements KsLoadManager.InterstitialAdListener {
    public Activity activity;
    public final String tag = "KsInteractionAd";
    public KsInterstitialAd interstitialAd;

    public InterstitialAd(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        // With no load manager, nothing is requested and interstitialAd stays null.
        if (KsAdSDK.getLoadManager() != null) {
            KsScene scene = new KsScene.Builder(11977000003L)
                    .build();
            KsAdSDK.getLoadManager().loadInterstitialAd(scene, this);
        }
    }
    @Override
    public void load() {
        // After this, show() does nothing until a new load callback arrives.
        interstitialAd = null;
    }

    @Override
    public void show() {
        // Skips display without any callback when no ad is held or the activity is gone or
        // closing.
        if (interstitialAd == null || activity == null || activity.isFinishing()) {
            return;
        }
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false) //是否在有声环境播放视频，true表示打开声音
                .build();
        interstitialAd.showInterstitialAd(activity, videoPlayConfig);
    }

    //==============================插屏listener ================begin==============
    @Override
    public void onRequestResult(int i) {

    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        AppLogger.debug(tag, "====onInterstitialAdLoad=======");
        // An empty result is ignored silently, so the listener hears nothing on that path.
        if (list != null && list.size() > 0) {
            interstitialAd = list.get(0);
            if (listener != null) {
                listener.onSuccess(this, AD_STATE.SUCCESS);
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        // Errors are only logged; the listener gets no error callback.
        AppLogger.debug(tag, "==onError==code:" + i + s);
    }
    //==============================插屏listener ================end==============
}
