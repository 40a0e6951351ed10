/*
 * Wraps an SDK reward video ad: the constructor builds the RewardVideoAd with an inner
 * RewardListener and starts loading at once, and from then on that listener's SDK callbacks drive
 * the flow. The callbacks pass states such as SUCCESS, ERROR, COMPLETE, CLICK, SKIP and CLOSE to
 * the Listener inherited from BaseAd. Once the video is cached they call show(), so it plays
 * without the caller asking. Request and caching failures reload through one shared retry budget.
 */
package app.ad.reward;

import android.app.Activity;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.melvafen.health.app.App;
import com.melvafen.health.widget.ad.BaseAd;

import app.util.AppLogger;

public class RewardAd extends BaseAd {
    public static String TAG = "BDRewardVideoAD";

    /**
     * Passed to the RewardVideoAd constructor as its placement.
     */
    public String placeId = "15691247";
    /**
     * Only the constructor resets this. After a close, or a request failure with no retries left,
     * show() does nothing.
     */
    public boolean finished = false;
    // 加载失败后剩余的重试次数
    public int retriesLeft = 2;

    public RewardVideoAd rewardVideoAd;
    public Activity activity;

    public RewardAd(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;

        // Loading starts here in the constructor, so a RewardAd begins its request as soon as it
        // is built, before the caller can call anything on it.
        rewardVideoAd = new RewardVideoAd(activity, placeId, new RewardListener());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo("aa?=bb&cc?=dd");
        rewardVideoAd.load();
        finished = false;
    }

    @Override
    public void load() {

    }

    @Override
    public void show() {
        // isReady() is false when the video is not cached, has already been shown or has expired,
        // so show() can be called at any time without playing twice.
        if (rewardVideoAd != null && !finished) {
            if (rewardVideoAd.isReady()) {
                rewardVideoAd.setShowDialogOnSkip(false);
                AppLogger.info(TAG, "视频广告开始播放....");
                rewardVideoAd.show();
            } else {
                AppLogger.info(TAG, "视频广告未缓存/已展示/已过期");
            }
        }
    }

    public final String getUserId() {
        // 已登录用户使用其ID，未登录使用默认ID
        return App.getState().loggedIn
                ? App.getState().userId
                : "123456";
    }

    public class RewardListener implements RewardVideoAd.RewardVideoAdListener {
        // 视频缓存成功的回调，该回调表示视频已经缓存到本地，可以播放了
        public void onVideoDownloadSuccess() {
            if (listener != null) {
                listener.onSuccess(RewardAd.this, AD_STATE.SUCCESS);
            }
            AppLogger.info(TAG, "onVideoDownloadSuccess,isReady=" + rewardVideoAd.isReady());
            // Plays right after caching; if the ad was already closed or gave up, show() returns
            // without playing.
            show();
        }

        // 视频缓存失败的回调，该回调表示视频缓存失败，不能播放
        public void onVideoDownloadFailed() {
            AppLogger.info(TAG, "onVideoDownloadFailed");
            // retriesLeft is shared with onAdFailed. Starting from 2, any two failures of either
            // kind each trigger a reload and the third reports ERROR. A caching failure never
            // raises finished.
            if (retriesLeft > 0 && rewardVideoAd != null) {
                retriesLeft--;
                rewardVideoAd.load();
            } else if (listener != null) {
                listener.onSuccess(RewardAd.this, AD_STATE.ERROR);
            }
        }

        // 视频缓存播放时长是否达到激励标准的回调
        public void onRewardVerify(boolean arg0) {
            AppLogger.info(TAG, "onRewardVerify: " + arg0);
            // Stores the SDK's verdict in the loaded field inherited from BaseAd, replacing any
            // earlier value.
            loaded = arg0;
        }


        // 请求成功的回调
        public void onAdLoaded() {
            AppLogger.info(TAG, "onAdLoaded");
            if (listener != null) {
                listener.onError(RewardAd.this, AD_STATE.SUCCESS);
            }
        }

        // 广告请求失败的回调
        public void onAdFailed(String arg0) {
            AppLogger.info(TAG, "onAdFailed" + arg0);
            // Evaluated before the decrement, so finished turns true only when this failure will
            // not be retried: with retriesLeft at 1 it stays false and a reload runs, and the next
            // failure, at 0, sets it.
            finished = finished || retriesLeft <= 0 || rewardVideoAd == null;
            if (retriesLeft > 0 && rewardVideoAd != null) {
                retriesLeft--;
                rewardVideoAd.load();
            } else if (listener != null) {
                listener.onError(RewardAd.this, AD_STATE.ERROR);
            }
        }

        //广告视频播放完成的回调
        public void playCompletion() {
            AppLogger.info(TAG, "playCompletion");
            if (listener != null) {
                listener.onClose(RewardAd.this, AD_STATE.COMPLETE);
            }
        }

        // 广告展示时的回调
        public void onAdShow() {
            AppLogger.info(TAG, "onAdShow");
        }

        // 广告被点击时的回调
        public void onAdClick() {
            AppLogger.info(TAG, "onAdClick");
            if (listener != null) {
                listener.onClose(RewardAd.this, AD_STATE.CLICK);
            }
        }

        // 广告关闭时的回调
        public void onAdClose(float arg0) {
            AppLogger.info(TAG, "onAdClose" + arg0);
            // Blocks any later show(), for example one from a late caching callback.
            finished = true;
            if (listener != null) {
                listener.onClose(RewardAd.this, AD_STATE.CLOSE);
            }
        }

        // 用户跳过广告时的回调
        public void onAdSkip(float arg0) {
            // Skip, click and completion report through onClose but leave finished unchanged; only
            // onAdClose ends the ad.
            AppLogger.info(TAG, "onSkip: " + arg0);
            if (listener != null) {
                listener.onClose(RewardAd.this, AD_STATE.SKIP);
            }
        }

    }
}
