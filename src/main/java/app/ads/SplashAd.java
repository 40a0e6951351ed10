/*
 * Loads one SDK splash ad when constructed, with shake interaction turned off, and places its view
 * in a FrameLayout when shown. Load results reach the listener through onSuccess with SUCCESS or
 * ERROR, and request failures reach it through onError. A display error, the natural end or a skip
 * each report CLOSE through onClose. load() drops both the listener and the ad, which silences any
 * later callbacks.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.util.AppLogger;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.melvafen.health.widget.ad.BaseAd;

public class SplashAd extends BaseAd implements KsLoadManager.SplashScreenAdListener, KsSplashScreenAd.SplashScreenAdInteractionListener {
    public Activity activity;
    public FrameLayout container;
    public final String tag = "KSplashNewAd";
    public KsSplashScreenAd splashAd;
    public SplashAd(Activity ctx, FrameLayout container, Listener listener) {
        this.activity = ctx;
        this.container = container;
        this.listener = listener;
        // The extra data turns off the shake status and is attached to the scene before the
        // request is made.
        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();
        splashAdExtraData.setDisableShakeStatus(true);
        KsScene scene = new KsScene.Builder(11977000004L).setSplashExtraData(splashAdExtraData).build();
        // Without a load manager no request is sent, so the listener gets no load callback.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, this);
        }
    }

    @Override
    public void load() {
        // Clearing the listener as well as the ad means callbacks still pending from the SDK reach
        // nobody.
        listener = null;
        splashAd = null;
    }

    @Override
    public void show() {
        // Each failed precondition is reported as ERROR through onSuccess rather than being
        // skipped silently.
        if (container == null || splashAd == null || activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onSuccess(this, AD_STATE.ERROR);
            }
            return;
        }
        // Passing this as the interaction listener routes show, skip and end events to the methods
        // below.
        View view = splashAd.getView(activity, this);

        // A null view from the SDK is also reported as ERROR, and the container is left untouched.
        if (view == null) {
            if (listener != null) {
                listener.onSuccess(this, AD_STATE.ERROR);
            }
            return;
        }
        // Clearing first keeps only the splash view in the container.
        container.removeAllViews();
        container.addView(view);
    }

    //==============================开屏listener================begin==============
    @Override
    public void onError(int i, String s) {
        AppLogger.debug(tag, "==onError==code:" + i + s);
        // Request failures go to onError with the ERROR state.
        if (listener != null) {
            listener.onError(this, AD_STATE.ERROR);
        }
    }

    @Override
    public void onRequestResult(int i) {
        AppLogger.debug(tag, "=onRequestResult=== 请求完毕，收到服务器的返回===");
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
        AppLogger.debug(tag, "=onSplashScreenAdLoad===⼴告加载成功回调===");
        // The field is assigned before the null check, so a null result replaces any earlier ad
        // with null.
        splashAd = splashScreenAd;
        if (splashAd != null){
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
    public void onAdShowError(int i, String s) {
        // A display error is reported as CLOSE, the same as a normal end, so the listener proceeds
        // either way.
        if (listener != null) {
            listener.onClose(this, AD_STATE.CLOSE);
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowStart() {

    }

    @Override
    public void onAdShowEnd() {
        // The natural end of the splash reports CLOSE.
        if (listener != null) {
            listener.onClose(this, AD_STATE.CLOSE);
        }
    }

    //==============================开屏listener ================end==============

    //==============================开屏 带跳过按钮 形式================begin==============
    @Override
    public void onSkippedAd() {
        // Skipping reports CLOSE too, so every way the splash ends past show() reaches onClose.
        if (listener != null) {
            listener.onClose(this, AD_STATE.CLOSE);
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }
    //==============================开屏 带跳过按钮 形式================end==============
}
