/*
 * Fetches an interstitial ad as soon as the object is built and reports readiness through the
 * BaseAd listener. When the ad arrives, the SDK calls onADReceive; if the ad is valid, the
 * listener's onError is called with AD_STATE.SUCCESS, and otherwise a toast is shown. show()
 * displays the fetched ad. load() destroys the ad and clears the reference, and after that show()
 * does nothing. Load failures and render failures only produce toasts and never reach the
 * listener.
 */
package app.ad.tencent;

import android.app.Activity;

import app.ui.ToastHelper;
import app.util.AppLogger;
import com.melvafen.health.widget.ad.BaseAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class TxInterstitialAd extends BaseAd implements UnifiedInterstitialADListener {
    public UnifiedInterstitialAD interstitialAD;
    public final String logTag = "TxInteractionAD";
    public TxInterstitialAd(Activity activity, Listener listener){
        this.listener = listener;
        interstitialAD = new UnifiedInterstitialAD(activity,"YOUR_INTERSTITIAL_POS_ID", this);
        interstitialAD.loadAD();	// 拉取广告
    }

    @Override
    public void show() {
        if ( interstitialAD != null) {
            AppLogger.debug(logTag, "=====TxInteractionAD===show==");
            interstitialAD.show();
        }

    }

    @Override
    public void load() {
        if ( interstitialAD != null) {
            interstitialAD.destroy();
            interstitialAD = null;
        }
    }

    @Override
    public void onADReceive() {
        // Both checks must pass. A reference cleared by load(), or an ad the SDK reports as
        // invalid, goes to the toast branch.
        if ( interstitialAD != null && interstitialAD.isValid()) {
        if (listener!=null){
            listener.onError(this,AD_STATE.SUCCESS);
        }
        }else {
            ToastHelper.getInstance().showMessage("广告不合法");
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError adError) {
        // The empty-string prefix turns the int error code into text, giving the code and the
        // message joined by a comma.
        ToastHelper.getInstance().showMessage("" + adError.getErrorCode()+","+adError.getErrorMsg());
    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
    }

    @Override
    public void onRenderSuccess() {

    }

    @Override
    public void onRenderFail() {
        ToastHelper.getInstance().showMessage("广告渲染失败");
    }
}
