/*
 * Loads a rewarded video when the object is built and records in the inherited loaded flag whether
 * the reward was earned. onADLoad reports success or error to the listener's onSuccess, depending
 * on whether the ad is valid; onError reports failures the same way after logging the error and
 * showing a toast. Once show() plays the ad, onADShow records the start time. The flag is set when
 * the video completes, when the ad is clicked, or when the ad is closed at least 30 seconds after
 * it was shown. Closing and completion are reported through the listener's onClose.
 */
package app.ad.tencent;

import android.app.Activity;

import app.ui.ToastHelper;
import app.util.AppLogger;
import com.melvafen.health.widget.ad.BaseAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class TxRewardVideoAd extends BaseAd implements RewardVideoADListener{
    public RewardVideoAD rewardVideoAD;
    public final String logTag = "TXRewardVideoAd";
    /**
     * -1 means the ad has not been shown, so onADClose skips the elapsed-time rule until onADShow
     * stores a real timestamp.
     */
    public long showTimeMillis = -1;
    public TxRewardVideoAd(Activity activity, Listener listener){
        this.listener = listener;
        rewardVideoAD = new RewardVideoAD(activity, "YOUR_REWARD_VIDEO_POS_ID", this);
        rewardVideoAD.loadAD();	// 拉取广告

    }


    @Override
    public void show(){
        if (rewardVideoAD != null) {
            AppLogger.debug(logTag, "=========show======");
            rewardVideoAD.showAD();
        }else {
            // Without an ad object the caller still gets onClose with ERROR rather than no
            // callback at all.
            if (listener != null) {
                listener.onClose(TxRewardVideoAd.this, AD_STATE.ERROR);
            }
        }
    }

    @Override
    public void load() {
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onReward(Map<String, Object> map) {

    }

    @Override
    public void onADClick() {
        loaded = true;
    }

    @Override
    public void onADShow() {
        showTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onError(AdError adError) {
        AppLogger.debug(logTag, adError.getErrorCode()+","+adError.getErrorMsg());
        ToastHelper.getInstance().showMessage(adError.getErrorCode()+","+adError.getErrorMsg());
        if (listener != null)  listener.onSuccess(this, AD_STATE.ERROR);
    }

    @Override
    public void onADClose() {
        AppLogger.debug(logTag, "=========onADClose======");
        // shown for at least 30 seconds counts as watched
        if (showTimeMillis > 0) {
            // If the ad was shown at 10,000 ms and closed at 45,000 ms, the gap of 35,000 is at
            // least 30,000, so loaded becomes true. Closing at 25,000 ms leaves the flag as it
            // was.
            if ((System.currentTimeMillis()-showTimeMillis) >= (30*1000) ){
                loaded = true;
            }
        }
        if (listener != null)  listener.onClose(TxRewardVideoAd.this, AD_STATE.CLOSE);
    }

    @Override
    public void onVideoComplete() {
        // Completion sets the flag on its own, whatever the elapsed time, and reports COMPLETE
        // rather than CLOSE.
        loaded = true;
        if (listener != null)  listener.onClose(TxRewardVideoAd.this, AD_STATE.COMPLETE );
    }

    @Override
    public void onADLoad() {
        if (rewardVideoAD != null && rewardVideoAD.isValid()) {
            if (listener != null) listener.onSuccess(TxRewardVideoAd.this, AD_STATE.SUCCESS);
        }else {
            if (listener != null) listener.onSuccess(TxRewardVideoAd.this, AD_STATE.ERROR);
        }
    }
}
