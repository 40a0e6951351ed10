/*
 * Loads a full-screen splash ad when constructed and places its view into a given container on
 * show(). The constructor sizes the slot from the activity's screen and requests the ad with a
 * timeout of 3500. When rendering succeeds, the ad is kept in splashAd and the listener is told.
 * show() attaches show, click and close callbacks that all report through onClose, then replaces
 * the container's children with the splash view. load() only clears the stored ad, after which
 * show() returns at once.
 */
package app.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melvafen.health.widget.ad.BaseAd;

import app.player.AppUtil;

public class CsjSplashAd extends BaseAd {

    public Activity activity;

    public final String TAG = "CSJSplashNewAd";

    public FrameLayout container;

    public CsjSplashAd(FrameLayout container, Activity activity, Listener adListener) {
        this.container = container;
        this.activity = activity;
        this.listener = adListener;

        // Image size is taken in pixels, while the express size below is in dp with 120 taken off
        // the height, e.g. a 360 by 780 dp screen asks for 360 by 660.
        int imageWidth = AppUtil.getScreenWidth(this.activity);
        int imageHeight = AppUtil.getScreenHeight(this.activity);

        String codeid = "SPLASH_CODE_ID";

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid) //广告位id
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(AppUtil.getScreenWidthDp(this.activity),
                        AppUtil.getScreenHeightDp(this.activity) - 120)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashRenderSuccess");
                if (ad == null)
                    return;
                // Only a rendered ad is kept, so show() can only work once this callback has run.
                splashAd = ad;

                if (listener != null)
                    listener.onSuccess(CsjSplashAd.this, AD_STATE.SUCCESS);

            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.d(TAG, "onSplashLoadSuccess");
                if (listener != null)
                    listener.onError(CsjSplashAd.this, AD_STATE.SUCCESS);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "onSplashLoadFail==" + error.getMsg());
                if (listener != null)
                    listener.onError(CsjSplashAd.this, AD_STATE.ERROR);
            }


            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError pCSJAdError) {
                Log.d(TAG, "pCSJAdError==" + pCSJAdError.getMsg());
                if (listener != null)
                    listener.onSuccess(CsjSplashAd.this, AD_STATE.ERROR);
            }

        }, 3500); // 开屏超时时间

    }

    /**
     * Set by the render-success callback, read by show() and cleared by load().
     */
    public CSJSplashAd splashAd;


    @Override
    public void load() {
        if (splashAd != null) {
            splashAd = null;
        }
    }

    @Override
    public void show() {
        if (splashAd == null)
            return;

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                if (listener != null)
                    listener.onClose(CsjSplashAd.this, AD_STATE.SUCCESS);
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                if (listener != null)
                    listener.onClose(CsjSplashAd.this, AD_STATE.CLICK);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (listener != null)
                    listener.onClose(CsjSplashAd.this, AD_STATE.CLOSE);
            }
        });

        View view = splashAd.getSplashView();
        // With no splash view, the listener gets ERROR through onClose and the container is left
        // untouched.
        if (view == null) {
            if (listener != null)
                listener.onClose(this, AD_STATE.ERROR);
            return;
        }
        // The view is not attached when there is no container or the activity is finishing; the
        // callbacks set above stay registered either way.
        if (container != null && !activity.isFinishing()) {
            //把广告view添加到容器中
            container.removeAllViews();
            container.addView(view);
        }

    }

}
