/*
 * Binds one Baidu content-feed item to a single-image list row and hooks up its click tracking.
 * After the inherited bind, it loads the first large image for items of type "ad" and the first
 * small image otherwise, then registers the row with the SDK using the title (when present) and
 * the image as click targets. The SDK's performance callback records the first click into the
 * shared CoinDataBean and reports an analytics event; the status callback drives the inherited
 * progress button. The other callbacks only log.
 */
package com.melvafen.health.ui.information.helper;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.melvafen.health.R;
import com.melvafen.health.bean.information.CoinDataBean;
import com.melvafen.health.widget.RefreshView;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsEvents;

public class OnePicViewHolder extends AbstractViewHolder {
    public final LinearLayout topTextLayout;
    public final ImageView imageView;
    /**
     * Used here only as a Context source for analytics reports.
     */
    public RefreshView coinTipView;

    public OnePicViewHolder(View itemView) {
        super(itemView);
        topTextLayout = itemView.findViewById(R.id.top_text_view);
        imageView = itemView.findViewById(R.id.image_cc);
        coinTipView = itemView.findViewById(R.id.tv_coin_tip);
    }

    public void bindAd(final IBasicCPUData ad, final int position, ArrayMap<Integer, Integer> positionMap) {
        super.bind(ad, position);
        if (ad.getType().equals("ad")) {
            // Relies on the inherited bind having filled imageUrls or smallImageUrls with at least
            // one entry, since get(0) throws on an empty list.
            Glide.with(context).load(imageUrls.get(0)).into(imageView);
        } else {
            Glide.with(context).load(smallImageUrls.get(0)).into(imageView);
        }
        List<View> clickViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();
        if (titleView != null) {
            clickViews.add(titleView);
        }
        clickViews.add(imageView);
        // topTextLayout is passed as the container; creativeViews stays empty, so no view is
        // registered in that role.
        ad.registerViewForInteraction(topTextLayout, clickViews, creativeViews, new IBasicCPUData.CpuNativeStatusCB() {
            @Override
            public void onAdDownloadWindowShow() {
                Log.d("InformationAdapter", "onAdDownloadWindowShow: ");

            }

            @Override
            public void onNotifyPerformance(String s) {
                CoinDataBean coinDataBean = CoinDataBean.INSTANCE;
                // CoinDataBean is a shared singleton and a start time of 0 means no click is being
                // tracked, so only the first CLICK is recorded until something resets the start
                // time to 0; non-ad items record only the time and type.
                if (coinDataBean.getStartTime() == 0 && TextUtils.equals("CLICK", s)) {
                    coinDataBean.setStartTime(System.currentTimeMillis());
                    coinDataBean.setType(ad.getType());
                    if (TextUtils.equals("ad", ad.getType())) {
                        coinDataBean.setMCoinReward(false);
                        coinDataBean.setWebType("ad");
                        // Position codes: -2 when no positions are mapped at all, the row position
                        // when positionMap has it as a key (red-box event), and -1 for any other
                        // ad. For example, an empty map gives -2; a map with key 5 gives 5 for row
                        // 5 and -1 for row 6.
                        if (positionMap.size() == 0) {
                            coinDataBean.setPosition(-2);
                            AnalyticsEvents.reportEvent(coinTipView.getContext(), AnalyticsEvents.baiduCommonAdLick);
                        } else {
                            if (positionMap.containsKey(position)) {
                                coinDataBean.setPosition(position);
                                AnalyticsEvents.reportEvent(coinTipView.getContext(), AnalyticsEvents.baiduRedBoxAdLick);
                            } else {
                                coinDataBean.setPosition(-1);
                                AnalyticsEvents.reportEvent(coinTipView.getContext(), AnalyticsEvents.baiduCommonAdLick);
                            }
                        }
                    }
                }
                Log.d("InformationAdapter", "performance: " + s + ",nrAd.hashCode = " + ad.hashCode());
                List<Integer> list = ad.getContentAttributesList();
                if (list != null && list.size() > 0) {
                    Integer attribute = list.get(0);
                    Log.d("InformationAdapter", "type:" + ad.getType() + ",contentAttributesList:" + attribute);
                }
                Log.d("InformationAdapter", "type:" + ad.getType() + ",ReadCounts:" + ad.getReadCounts());
                Log.d("InformationAdapter", "type:" + ad.getType() + ",CommentCounts:" + ad.getCommentCounts());
            }

            @Override
            public void onPermissionClose() {
                Log.d("InformationAdapter", "onPermissionClose: ");

            }

            @Override
            public void onPermissionShow() {
                Log.d("InformationAdapter", "onPermissionShow: ");

            }

            @Override
            public void onPrivacyClick() {
                Log.d("InformationAdapter", "onPrivacyClick: ");

            }

            @Override
            public void onPrivacyLpClose() {
                Log.d("InformationAdapter", "onPrivacyLpClose: ");

            }

            @Override
            public void onAdStatusChanged(String pkg, int downloadStatus) {
                Log.d("InformationAdapter", "pkg = " + pkg + ", onAdStatusChanged: " + downloadStatus);
                if (progressButton != null) {
                    // The SDK status is shifted by one before use, so status 0 shows as progress
                    // 1.
                    progressButton.setProgress(downloadStatus + 1);
                }
            }
        });
    }

}
