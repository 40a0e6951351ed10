/*
 * Loads one express ad, as a banner or a native ad, when the object is constructed, and renders it
 * into a given FrameLayout on request. The constructor starts the request, and the SDK then calls
 * either onNativeExpressAdLoad or onError. Only after a successful load does show() attach the
 * interaction and dislike callbacks and call render(). onRenderSuccess then puts the rendered view
 * into the container. The BaseAd listener hears each outcome as an AD_STATE value through
 * onSuccess, onError or onClose.
 */
package app.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melvafen.health.widget.ad.BaseAd;

import java.util.List;

import app.player.AppUtil;

public class CsjBannerAd extends BaseAd implements TTAdNative.NativeExpressAdListener {

    public final String logTag = "CSJBannerAD";
    public Activity activity;
    public FrameLayout container;
    /**
     * Holds the last loaded ad. It is null until onNativeExpressAdLoad runs and again after
     * load(); while it is null, show() does nothing.
     */
    public TTNativeExpressAd adView = null;
    public float ratio = 0;
    public boolean isNative = false;

    @Override
    public void load() {
        // Only releases the current ad and makes no new request, because requests are made in the
        // constructor.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void show() {
        if (adView != null) {
            // The callbacks are set before render() is called so that the render result reaches
            // them. A click is reported as CLICK and a display as SUCCESS, both through onClose; a
            // render failure is reported as ERROR through onSuccess.
            adView.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    Log.d(logTag, "banner ad 广告被点击");
                    if (listener != null)
                        listener.onClose(CsjBannerAd.this, AD_STATE.CLICK);
                }

                @Override
                public void onAdShow(View view, int type) {
                    Log.d(logTag, "banner ad 广告展示");
                    if (listener != null)
                        listener.onClose(CsjBannerAd.this, AD_STATE.SUCCESS);
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Log.d(logTag, "=onRenderFail=banner ad render failed");
                    if (listener != null)
                        listener.onSuccess(CsjBannerAd.this, AD_STATE.ERROR);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    Log.d(logTag, "=onRenderSuccess=banner ad render success");
                    // A null rendered view reports ERROR through onClose. Otherwise SUCCESS goes
                    // through onSuccess first, so the listener is told of success even when the
                    // activity is finishing and nothing is attached.
                    if (view == null) {
                        if (listener != null)
                            listener.onClose(CsjBannerAd.this, AD_STATE.ERROR);
                    } else {
                        if (listener != null)
                            listener.onSuccess(CsjBannerAd.this, AD_STATE.SUCCESS);
                        if (!activity.isFinishing()) {
                            // The new ad view replaces whatever the container held before.
                            container.removeAllViews();
                            container.addView(view);
                        }

                    }
                }
            });
            // Picking a dislike option empties the container but keeps adView, so a later show()
            // renders the same ad again.
            adView.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    Log.d(logTag, "banner ad remove");
                    if(container != null)
                        container.removeAllViews();
                }

                @Override
                public void onCancel() {

                }
            });
            adView.render();
        }
    }

    public CsjBannerAd(Activity ad, FrameLayout container, String codeId, float horizontalMargin, Listener listener) {
        this(ad, container, false, codeId, horizontalMargin, listener);
    }

    public CsjBannerAd(Activity ad, FrameLayout container, boolean isNative, String codeId, float horizontalMargin, Listener listener) {
        this.activity = ad;
        this.container = container;
        this.isNative = isNative;
        this.listener = listener;
        // The accepted width is the screen width minus the margin. The height is a quarter of the
        // full screen width for banners and 0 for native ads. For example, width 360 with margin
        // 20 gives 340 by 90.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(AppUtil.getScreenWidth(activity) - horizontalMargin, !isNative ? AppUtil.getScreenWidth(activity) / 4.0F : 0)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // Banner and native requests use the same slot and differ only in the loader call; both
        // report back to this object.
        TTAdNative adNetworkSdk = TTAdSdk.getAdManager().createAdNative(activity);
        if (isNative) {
            adNetworkSdk.loadNativeExpressAd(adSlot, this);
        } else {
            adNetworkSdk.loadBannerExpressAd(adSlot, this);
        }
    }

    @Override
    public void onError(int i, String s) {
        Log.d(logTag, "load banner ad error =》 " + i + ",code = " + s);
        // A failed load also removes any earlier ad view from the container.
        container.removeAllViews();
        if (listener != null)
            listener.onError(this, AD_STATE.ERROR);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty or null result returns without telling the listener, so the caller hears
        // neither success nor error.
        if (list == null || list.size() == 0) {
            return;
        }

        Log.d(logTag, "load banner ad success");
        adView = list.get(0);
        // Sets the slide interval to 30 * 1000.
        adView.setSlideIntervalTime(30 * 1000);
        // A successful load is reported through listener.onError with AD_STATE.SUCCESS.
        if (listener != null)
            listener.onError(this, AD_STATE.SUCCESS);

    }
}
