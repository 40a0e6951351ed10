/*
 * Wraps one SDK feed ad as a banner inside a caller-supplied FrameLayout. The constructor requests
 * a single ad at once, and onFeedAdLoad stores the first ad returned and reports SUCCESS to the
 * listener. show() then puts that ad's view into the container. load() only drops the held ad, so
 * show() does nothing until another feed ad arrives. The auto and adsNum constructor arguments are
 * not read.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.util.AppLogger;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.melvafen.health.widget.ad.BaseAd;

import java.util.List;

public class BannerAd extends BaseAd implements KsLoadManager.FeedAdListener, KsFeedAd.AdInteractionListener {
    public FrameLayout container;
    public final String tag = "KsBannerAD";
    public Activity activity;
    public KsFeedAd feedAd;

    public BannerAd(Activity activity, FrameLayout container, boolean auto, long pid, float adsNum, Listener listener) {
        this.activity = activity;
        this.container = container;
        this.listener = listener;
        // If the SDK has no load manager, no request is made and no callback ever reaches this
        // object, so feedAd stays null and show() is a no-op.
        if (KsAdSDK.getLoadManager() != null) {
            // The scene id comes from the pid argument, and adNum(1) asks for a single ad,
            // matching the use of only list element 0.
            KsScene scene = new KsScene.Builder(pid)
                    .adNum(1)
                    .build();
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, this);
        }
    }

    @Override
    public void load() {
        feedAd = null;
    }

    @Override
    public void show() {
        // Calling show() before onFeedAdLoad has delivered an ad returns quietly, with no listener
        // callback.
        if (container == null || feedAd == null) {
            return;
        }
        // Clearing the container first keeps exactly one ad view in it across repeated show()
        // calls.
        container.removeAllViews();
        //设置该信息流广告的监听器
        feedAd.setAdInteractionListener(this);
        // The video is configured muted before the view is created, so the settings apply to the
        // view returned by getFeedView.
        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .videoAutoPlayType(1)
                .dataFlowAutoStart(false)
                .build();
        feedAd.setVideoPlayConfig(videoPlayConfig);

        //返回该条信息流广告item的视图
        container.addView(feedAd.getFeedView(activity));
    }

    //==============================信息流listener================begin==============
    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        AppLogger.debug(tag, "===onFeedAdLoad=");
        // An empty or null result leaves any earlier ad in place and sends no callback.
        if (list == null || list.size() == 0) {
            return;
        }
        // When a new ad replaces an old one, the old view is removed and its listener detached, so
        // callbacks from the old ad no longer land here.
        if (feedAd != null) {
            container.removeAllViews();
            feedAd.setAdInteractionListener(null);
            feedAd = null;
        }
        KsFeedAd feedAd = list.get(0);
        this.feedAd = feedAd;
        if (listener != null) {
            listener.onSuccess(this, AD_STATE.SUCCESS);
        }
    }

    @Override
    public void onError(int i, String s) {
        // Load failures are only logged, and the listener is not told.
        AppLogger.debug(tag, "广告数据请求失败" + i + s);
    }

    /**
     * 广告展示后的回调
     */
    @Override
    public void onAdShow() {
        AppLogger.debug(tag, "onAdShow===广告曝光回调==");
    }

    /**
     * 广告点击后的回调
     */
    @Override
    public void onAdClicked() {
        AppLogger.debug(tag, "onAdShow===广告点击回调==");
    }

    /**
     * 广告不喜欢按钮点击后的回调
     */
    @Override
    public void onDislikeClicked() {
        AppLogger.debug(tag, "onAdShow===广告不喜欢回调==");
    }

    @Override
    public void onDownloadTipsDialogShow() {
        AppLogger.debug(tag, "onAdShow===广告展示下载合规弹窗==");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        AppLogger.debug(tag, "onAdShow===广告关闭下载合规弹窗==");
    }
    //==============================信息流listener================end==============
}
