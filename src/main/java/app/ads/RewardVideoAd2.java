/*
 * Loads one SDK reward video when constructed and plays it in the given activity on demand.
 * onRewardVideoAdLoad stores the first ad and reports SUCCESS, or ERROR, through
 * listener.onSuccess. show() registers this object for playback events and starts the video.
 * Closing the video reports CLOSE, and reward verification sets the inherited loaded flag. load()
 * only drops the stored ad.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.Nullable;

import app.util.AppLogger;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.melvafen.health.widget.ad.BaseAd;

import java.util.List;

public class RewardVideoAd2 extends BaseAd implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {
    public final String tag = "KsRewardVideoAd";
    public Activity activity;
    public KsRewardVideoAd rewardAd;

    public RewardVideoAd2(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        if (KsAdSDK.getLoadManager() != null) {
            // Requests one ad; only list element 0 is used.
            KsScene scene = new KsScene.Builder(11977000001L)
                    .adNum(1)
                    .build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, this);
        }
    }
    @Override
    public void load() {
        // Discards the held ad, so show() becomes a no-op until the next load callback.
        if (rewardAd != null) {
            rewardAd = null;
        }
    }

    @Override
    public void show() {
        // No ad held means no playback and no callback.
        if (rewardAd == null) {
            return;
        }
        // Registering before showRewardVideoAd makes sure onPageDismiss and onRewardVerify come to
        // this object for this playback.
        rewardAd.setRewardAdInteractionListener(this);
        // Sound is on and landscape display is off for this video.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(true)
                .showLandscape(false) //是否支持横屏展示
                .build();
        rewardAd.showRewardVideoAd(activity, videoPlayConfig);
    }

    //==============================激励视频 listener ================begin==============
    @Override
    public void onError(int i, String s) {
        AppLogger.debug(tag, "==onError==激励视频⼴告请求失败==code:" + i + s);
        // Request failures are forwarded to the listener with the ERROR state.
        if (listener != null) {
            listener.onError(this, AD_STATE.ERROR);
        }
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        AppLogger.debug(tag, "==onRewardVideoAdLoad==激励视频⼴告数据请求且资源缓存成==");
        // Both outcomes go to listener.onSuccess, so the listener must check the state argument
        // (SUCCESS or ERROR) to tell them apart.
        if (list != null && list.size() > 0) {
            rewardAd = list.get(0);
            if (listener != null) {
                listener.onSuccess(this, AD_STATE.SUCCESS);
            }
        } else {
            if (listener != null) {
                listener.onSuccess(this, AD_STATE.ERROR);
            }
        }
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
        AppLogger.debug(tag, "==onRewardVideoResult==激励视频⼴告数据请求成功==");
        // This result callback reports through listener.onError in both cases, with SUCCESS for a
        // non-empty list and ERROR otherwise.
        if (list != null && list.size() > 0) {
            if (listener != null) {
                listener.onError(this, AD_STATE.SUCCESS);
            }
        } else {
            if (listener != null) {
                listener.onError(this, AD_STATE.ERROR);
            }
        }
    }
    //==============================激励视频 listener ================end==============

    //==============================激励视频交互 listener ================begin==============
    @Override
    public void onPageDismiss() {
        // Closing the video page is the only path that sends CLOSE.
        AppLogger.debug(tag, "==onPageDismiss==激励视频⼴告关闭=");
        if (listener != null) {
            listener.onClose(this, AD_STATE.CLOSE);
        }
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoSkipToEnd(long l) {
    }

    @Override
    public void onRewardVerify() {
        // Sets the inherited loaded flag; this is the only place in this class that sets it.
        loaded = true;
    }

    @Override
    public void onExtraRewardVerify(int i) {
    }

    @Override
    public void onRewardStepVerify(int i, int i1) {

    }
    //==============================激励视频交互 listener ================end==============

    @Override
    public void onAdClicked() {
        AppLogger.debug(tag, "==onAdClicked==激励视频⼴告点击=");
    }
}
