/*
 * Requests one full-screen video ad as soon as the object is constructed and plays it when show()
 * is called. The load callback stores the ad, attaches an interaction listener and reports SUCCESS
 * through listener.onError. A failed load logs, shows a toast and reports ERROR through the same
 * method. After that, show, close, complete and skip events reach listener.onClose with the
 * matching AD_STATE, while a bar click is only logged.
 */
package app.ad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.melvafen.health.widget.ad.BaseAd;

import app.ui.ToastHelper;

public class CsjInteractionAd extends BaseAd {

    public final String logTag = "CSJInteractionAd";
    public Activity activity;
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Does nothing; the request is made in the constructor.
     */
    @Override
    public void load() {
    }

    @Override
    public void show() {
        // The field is cleared after the ad is shown, so each loaded ad plays at most once and
        // later calls do nothing.
        if (fullScreenAd != null) {
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            fullScreenAd = null;
        }
    }


    public CsjInteractionAd(Activity ad, Listener adListener) {
        this.activity = ad;
        this.listener = adListener;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        // The request starts at once. Calling show() before onFullScreenVideoAdLoad finds
        // fullScreenAd null and does nothing.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(logTag, "Callback --> onError: " + code + ", " + String.valueOf(message));
                // The toast joins the code and the message with a comma; for example, code 3 with
                // message "x" gives "3,x".
                ToastHelper.getInstance().showMessage(code + "," + message);
                if (listener != null)
                    listener.onError(CsjInteractionAd.this, AD_STATE.ERROR);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.e(logTag, "Callback --> onFullScreenVideoAdLoad");
                fullScreenAd = ad;
                // The interaction listener is attached before SUCCESS is reported, so a caller
                // that shows the ad right away still gets the playback events.
                fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(logTag, "Callback --> FullVideoAd show");
                        if (listener != null)
                            listener.onClose(CsjInteractionAd.this, AD_STATE.SUCCESS);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(logTag, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(logTag, "Callback --> FullVideoAd close");
                        if (listener != null)
                            listener.onClose(CsjInteractionAd.this, AD_STATE.CLOSE);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(logTag, "Callback --> FullVideoAd complete");
                        if (listener != null)
                            listener.onClose(CsjInteractionAd.this, AD_STATE.COMPLETE);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(logTag, "Callback --> FullVideoAd skipped");
                        if (listener != null)
                            listener.onClose(CsjInteractionAd.this, AD_STATE.SKIP);
                    }
                });
                if (listener != null)
                    listener.onError(CsjInteractionAd.this, AD_STATE.SUCCESS);
            }

            // Both cache callbacks are empty, so show() depends only on the load callback and not
            // on caching having finished.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });

    }
}
