/*
 * Wraps an ad SDK banner view. The constructor builds the view, puts it in the container in place
 * of anything the container held, and asks the SDK to load at once, so no separate call is needed
 * to fetch. Every listener callback here is empty, so this class never passes load, click or
 * failure events to the stored Listener, and show() does nothing. load() only releases the banner
 * view.
 */
package app.ad.tencent;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melvafen.health.widget.ad.BaseAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class TxBannerAd extends BaseAd implements UnifiedBannerADListener {

    /**
     * Created once in the constructor; load() destroys the view but leaves this reference set.
     */
    public UnifiedBannerView bannerView;
    public final String logTag = "TxBannerAD";
    public FrameLayout container;

    // full screen width, height at a 6.4:1 banner ratio
    public final FrameLayout.LayoutParams createLayoutParams(Activity act) {
        WindowManager wm = act.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point szWindow = new Point();
        display.getSize(szWindow);
        // For a window 1080 pixels wide, the height is Math.round(1080 / 6.4f) =
        // Math.round(168.75) = 169.
        return new FrameLayout.LayoutParams(szWindow.x, Math.round(szWindow.x / 6.4f));
    }

    /**
     * 创建一个横幅广告视图
     */
    public TxBannerAd(Activity act, FrameLayout container, boolean isUseSize, String posId, float marginSize, Listener listener

    ) {
        this.container=container;
        this.listener =listener;
        bannerView = new UnifiedBannerView(act, posId, this);
        // Clearing first means only the new banner is left when the same container is passed to
        // another instance.
        container.removeAllViews();
        container.addView(bannerView, createLayoutParams(act));
        bannerView.loadAD();
    }

    @Override
    public void load() {
        // Only releases the banner view; no new request is made here.
        if (bannerView != null)
        bannerView.destroy();
    }

    @Override
    public void show() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }
}
