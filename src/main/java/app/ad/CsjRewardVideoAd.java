/*
 * Requests a rewarded video ad as soon as it is constructed and forwards the ad SDK's callbacks to
 * the listener held by BaseAd. A successful load stores the ad in rewardVideoAd and reports
 * SUCCESS through onSuccess, while a load error reports ERROR through onError. show() attaches an
 * interaction listener, plays the stored ad and then clears the field, so later show() calls on
 * the same instance do nothing. Playback events all go out through onClose with a different state
 * per event. The reward verification result is written to the loaded flag that isLoaded() returns.
 */
package app.ad;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melvafen.health.app.App;
import com.melvafen.health.widget.ad.BaseAd;

public class CsjRewardVideoAd extends BaseAd {

    public final String TAG = "CSJRewardVideoAD";
    public Activity activity;
    public TTRewardVideoAd rewardVideoAd;

    public CsjRewardVideoAd(Activity activity, Listener adListener) {
        this.activity = activity;
        this.listener = adListener;

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.activity);

        // Only the one appMarket value selects the separate slot id; any other value, including
        // null, picks the default, since TextUtils.equals returns false when just one side is
        // null.
        String codeid = TextUtils.equals("huawei", App.getState().appMarket) ? "HUAWEI_REWARD_CODE_ID" : "REWARD_CODE_ID";
        // The express size of 500 by 500 and orientation value 1 are fixed, and the user id is
        // read from the shared App state each time an instance is built.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeid) //广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(App.getState().userId)
                .setOrientation(1) // 期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "Callback --> " + "onError: " + code + ", " + message);
                if (listener != null)
                    listener.onError(CsjRewardVideoAd.this, AD_STATE.ERROR);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> " + "onRewardVideoAdLoad");
                // A null ad is dropped without notice, so the listener hears neither success nor
                // error in that case.
                if (ad == null) return;
                // Storing the ad here is what lets show() play it; before this callback runs,
                // show() does nothing.
                rewardVideoAd = ad;

                Log.e(TAG, rewardVideoAd.getInteractionType() + "");

                if (listener != null)
                    listener.onSuccess(CsjRewardVideoAd.this, AD_STATE.SUCCESS);
            }

            /**
             * 视频广告的物料缓存成功的回调
             */
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
            }

            /**
             * 视频广告的物料缓存成功的回调
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Log.e(TAG, "Callback --> " + "onRewardVideoCached");
            }

        });
    }

    @Override
    public void load() {

    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void show() {
        if (rewardVideoAd != null) {
            //广告事件交互监听类
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdShow() {
                    Log.e(TAG, "onAdShow");
                    // Display start is reported through onClose with SUCCESS, so listeners must
                    // tell events apart by the state passed, not by which method is called.
                    if (listener != null)
                        listener.onClose(CsjRewardVideoAd.this, AD_STATE.SUCCESS);
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.e(TAG, "onAdVideoBarClick");
                    if (listener != null)
                        listener.onClose(CsjRewardVideoAd.this, AD_STATE.CLICK);
                }

                @Override
                public void onAdClose() {
                    Log.e(TAG, "onAdClose");
                    if (listener != null) listener.onClose(CsjRewardVideoAd.this, AD_STATE.CLOSE);
                }

                @Override
                public void onVideoComplete() {
                    Log.e(TAG, "onVideoComplete");
                    if (listener != null)
                        listener.onClose(CsjRewardVideoAd.this, AD_STATE.COMPLETE);
                }

                @Override
                public void onVideoError() {
                    Log.e(TAG, "onVideoError");
                    if (listener != null) listener.onClose(CsjRewardVideoAd.this, AD_STATE.ERROR);
                }

                /**
                 * 奖励校验回调
                 * @param isRewardValid 奖励是否有效
                 * @param rewardAmount 奖励数量
                 * @param rewardName 奖励名称
                 * @param errorCode 错误码
                 * @param errorMsg 错误码对应的信息
                 */
                @Override
                public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    // isLoaded() reports this verification result, so it reflects whether the
                    // reward was granted rather than whether an ad is ready.
                    loaded = isRewardValid;

                    Log.e(TAG, "onRewardVerify==" + isRewardValid + "==" + rewardAmount + "==" + rewardName + "==" + errorCode + "==" + errorMsg);
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    Log.e(TAG, "onRewardArrived==" + isRewardValid);
                }

                @Override
                public void onSkippedVideo() {
                    Log.e(TAG, "onSkippedVideo");
                }

            });

            //该方法直接展示广告
            rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            // Dropping the reference makes each loaded ad playable only once; the interaction
            // listener set above still delivers its later callbacks to this instance.
            rewardVideoAd = null;
        }
    }
}
