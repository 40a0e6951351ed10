// Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api), which no registry serves:
// the content feed, which the stand-in cannot fetch: loadAd answers onAdError.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final int NO_CONTENT = -1;
    public final String appId;
    public CPUAdRequest request;
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * Each load posts onAdError with NO_CONTENT on the main looper, whatever page or channel; the
     * real SDK fetches the feed and can answer onAdLoaded.
     */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdError("no content: the content SDK is a stand-in", NO_CONTENT));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> variables, DataPostBackListener postBackListener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onExitLp();
    }

    public interface DataPostBackListener {
        void postback(JSONObject response);
    }
}
