/*
 * Fetches a splash ad and shows it directly in the given container from the constructor, which is
 * why show() has nothing to do. onADLoaded reports SUCCESS or ERROR through the listener's
 * onSuccess, depending on whether the ad is still valid. onNoAD reports ERROR through onError, and
 * onADDismissed reports CLOSE through onClose. load() only drops the SDK reference.
 */
package app.ad.tencent;

import android.app.Activity;
import android.widget.FrameLayout;

import app.util.AppLogger;
import com.melvafen.health.widget.ad.BaseAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class TxSplashAd extends BaseAd implements SplashADListener {
    public final String logTag = "TXRewardVideoAd";
  public FrameLayout container;
    public SplashAD splashAD;
    public TxSplashAd(Activity act, FrameLayout adContainer, Listener listener) {
        this.container=adContainer;
        this.listener = listener;

        // 3500 is passed to the SDK as the fetch delay in milliseconds.
        splashAD = new SplashAD(act, "YOUR_SPLASH_POS_ID", this, 3500);

        // Fetching and display happen in one call, so the container must already be attached when
        // the object is built.
        splashAD.fetchAndShowIn(adContainer);
    }



    @Override
    public void show() {

    }

    @Override
    public void load() {
        splashAD = null;
    }

    @Override
    public void onNoAD(AdError adError) {
        AppLogger.debug(logTag, "====TxSplashNewAd==onNoAD:" + adError.getErrorMsg());

            if (listener != null) {
                listener.onError(TxSplashAd.this, AD_STATE.ERROR);
            }


    }

    @Override
    public void onADPresent() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADDismissed() {
        AppLogger.debug(logTag, "====onADDismissed====");
            if (listener != null){
                listener.onClose(TxSplashAd.this, AD_STATE.CLOSE);
            }


    }

    @Override
    public void onADLoaded(long l) {
        AppLogger.debug(logTag, "====onADLoaded====");
        // If load() has already cleared splashAD, a late onADLoaded reports ERROR instead of
        // SUCCESS.
        if (splashAD != null && splashAD.isValid()) {
            if (listener != null) {
                listener.onSuccess(TxSplashAd.this, AD_STATE.SUCCESS);
            }
        }else {
            if (listener != null) {
                listener.onSuccess(TxSplashAd.this, AD_STATE.ERROR);
            }
        }



    }
}
