/*
 * Requests one native express ad view sized to the screen and puts it in a container when shown.
 * The constructor works out the size, sets muted video autoplay and asks the SDK for a single ad.
 * onADLoaded keeps the first view from the list, destroying any view held before, and notifies the
 * listener. show() only acts after that callback, because it renders the stored view and places it
 * in the container, replacing earlier children. Render, exposure and click results go to the
 * listener's onSuccess or onClose with different AD_STATE values, and load() destroys the view.
 */
package app.ad.tencent;

import android.app.Activity;
import android.widget.FrameLayout;

import app.player.AppUtil;
import com.melvafen.health.widget.ad.BaseAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class TxNativeExpressAd extends BaseAd implements NativeExpressAD.NativeExpressADListener {

    public NativeExpressADView adView;
    public FrameLayout   container;
    public NativeExpressAD nativeExpressAD;
    /**
     * 获取自渲染广告
     */
    public TxNativeExpressAd(Activity act, FrameLayout container, boolean isUseSize, String posId,float marginSize, Listener listener

    ) {
        this.container = container;
        this.listener = listener;
        // Width is the screen width minus marginSize, cast to int. Height is 0 when isUseSize is
        // true, and a quarter of the screen width otherwise. For example, a 1080-pixel screen with
        // marginSize 40 gives 1040 x 270.
        ADSize size = new ADSize((int) (AppUtil.getScreenWidth(act)-marginSize), (int) ((isUseSize) ? 0 : (AppUtil.getScreenWidth(act) / 4f)));
        nativeExpressAD = new NativeExpressAD(act, size, posId, this);
        VideoOption.Builder builder = new VideoOption.Builder();
         builder = builder.setAutoPlayPolicy(0).setAutoPlayMuted(true);
        VideoOption option = builder.build();
        nativeExpressAD.setVideoOption(option);
        // Asks for a count of one ad, which is why onADLoaded reads only index 0.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void load() {
        // After this, show() does nothing until another onADLoaded stores a new view.
        if (adView != null) {
        adView.destroy();
        adView = null;
        }
    }

    @Override
    public void show() {
      if (adView!=null){
          adView.getBoundData().getAdPatternType();
          // Rendering is started before the view is added; the outcome arrives later in
          // onRenderSuccess or onRenderFail.
          adView.render();
          if (container != null) {
              if (container.getChildCount()>0){
                  container.removeAllViews();
              }
              container.addView(adView);
          }
      }

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

        // Only one view is kept, so the previous one is destroyed before it is replaced.
        if ( adView!= null) {
            adView.destroy();
        }
        adView = list.get(0);
        if (listener!=null){
            listener.onError(this,AD_STATE.SUCCESS);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        if (listener!=null){
            listener.onSuccess(this,AD_STATE.ERROR);
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        if (listener!=null){
            listener.onSuccess(this,AD_STATE.SUCCESS);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        if (listener!=null){
            listener.onClose(this,AD_STATE.SUCCESS);
        }
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        if (listener!=null){
            listener.onClose(this,AD_STATE.CLICK);
        }

    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }



}
