/*
 * Holds the app's ad state in a lazily created singleton. The AdControl settings are cached in
 * preferences under csj_show_ad and refreshed by fetchAdControls. applyPlatforms turns the
 * server's platform list into the static per-location tables. Callers such as AdGate ask
 * isLocationEnabled before calling a show method, and they reach the resulting ad only through
 * their listener. init starts the ad SDK and the settings fetch together.
 */
package com.melvafen.health.widget.ad;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.melvafen.health.bean.ad.AdControl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.AdSdkInitializer;
import app.ad.CsjSplashAd;
import app.ads.BannerAd;
import app.ads.InterstitialAd;
import app.ads.RewardVideoAd2;
import app.ads.SplashAd;
import app.player.BigDecimalUtils;
import app.player.DeviceInfo2;
import app.player.PrefsUtils;
import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

/**
 * 广告加载管理器
 */
public class ADProvider {
  public static final String SLOT_ID_1 = "SLOT_ID_1_PLACEHOLDER";
  public static final String SLOT_ID_2 = "SLOT_ID_2_PLACEHOLDER";
  public static final String SLOT_ID_3 = "SLOT_ID_3_PLACEHOLDER";
  public static final String SLOT_ID_4 = "SLOT_ID_4_PLACEHOLDER";
  public static final String SLOT_ID_5 = "SLOT_ID_5_PLACEHOLDER";
  public static final String SLOT_ID_6 = "SLOT_ID_6_PLACEHOLDER";
  public static final String SLOT_ID_7 = "SLOT_ID_7_PLACEHOLDER";

  public static final String SLOT_ID_8 = "SLOT_ID_8_PLACEHOLDER";
  public static final String SLOT_ID_9 = "SLOT_ID_9_PLACEHOLDER";
  public static final String SLOT_ID_10 = "SLOT_ID_10_PLACEHOLDER";
  public static final String SLOT_ID_11 = "SLOT_ID_11_PLACEHOLDER";
  public static final String SLOT_ID_12 = "SLOT_ID_12_PLACEHOLDER";

  public static final long PROVIDER_ID_1 = 11977000005L;
  public static final long PROVIDER_ID_2 = 11977000001L;
  public static final long PROVIDER_ID_3 = 11977000004L;
  public static final long PROVIDER_ID_4 = 11977000003L;

  public static String providerName = "TT-CSJ";
  /**
   * Declared volatile so that the double-checked locking in getInstance cannot publish a partly
   * built instance to another thread.
   */
  public static volatile ADProvider instance;

  public static int[] locationPlatforms = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};//每个广告位对应的广告平台，0表示未设置
  /**
   * Only applyPlatforms writes here: a slot is enabled while the server names a platform for it.
   */
  public static int[] locationEnabled = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0};//每个广告位置是否可用，0为不可用，1为可用
  /**
   * Replaced by the cached copy in getInstance and fetchAdControls. After that, each fetch
   * response hands its own part to this object and re-saves the whole object.
   */
  public AdControl control = new AdControl();
  /**
   * Written only by the init callbacks: true after success, false after failure, and false before
   * either one arrives.
   */
  public boolean sdkReady = false;

  public AdGate gate = new AdGate();//广告开关管理器
  /**
   * These are in-memory counts. The record methods increment the bp and ox counts, and AdGate's
   * loaders overwrite them with the server's daily counts, but AdGate's checks read the preference
   * copies instead.
   */
  public int hrCheckNum = 0;
  public int bpTotalCount = 0;
  public int oxTotalCount = 0;
  public int extraCount = 0;


  //单例初始化广告管理对象
  public static ADProvider getInstance() {
    // The first null test skips the lock once the instance exists. The second test, under the
    // class lock, stops two threads that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (ADProvider.class) {
        if (instance == null) {
          instance = new ADProvider();
          // Restoring the cache lets isLocationEnabled answer from the last saved platform list
          // before any response arrives. With no cache, all nine locations stay disabled.
          AdControl savedControl = (AdControl) PrefsUtils.getObject("csj_show_ad", AdControl.class);
          if (savedControl != null) {
            instance.control = savedControl;
            instance.applyPlatforms();
          }
        }
      }
    }
    return instance;
  }

  /**
   * This is the only method here that returns its ad. The show methods return nothing, so callers
   * reach the ad only through the BaseAd passed to their listener.
   */
  public BaseAd createBannerAd(Activity parent, FrameLayout container, BaseAd.Listener listener) {
    return new BannerAd(parent, container, true, PROVIDER_ID_1, 1, listener);
  }

  public void showSplashAd(int location, Activity parent, BaseAd.Listener listener) {
    new SplashAd(parent, null, listener);
  }

  public void showRewardAd(int location, Activity parent, BaseAd.Listener listener) {
    new RewardVideoAd2(parent, listener);
  }

  public void showInterstitialAd(int location, Activity parent, BaseAd.Listener listener) {
    new InterstitialAd(parent, listener);
  }

  public void showBannerAd(int location, Activity parent, FrameLayout container, BaseAd.Listener listener) {
    new CsjSplashAd(container, parent, listener);
  }

  //判断指定位置的广告是否可用
  public boolean isLocationEnabled(int location) {
    //广告开关是否打开，并且指定位置的广告是否打开。
    return control.adOnOff == 1 && locationEnabled[location] == 1;
  }

  //记录测量血压使用次数
  public void recordBpUse() {
    // The memory count and the preference count are incremented independently here. loadBpCheckNum
    // later replaces both with the server's count.
    getInstance().bpTotalCount++;
    // checkBpAd and isBpLimitReached read this preference, not the field, so their next check sees
    // this write.
    int bpTotalNumber = PrefsUtils.getInt2("bp_total_number");
    PrefsUtils.putInt("bp_total_number", ++bpTotalNumber);
  }

  public void recordOxUse() {
    oxTotalCount++;
    int boTotalNumber = PrefsUtils.getInt2("ox_total_number");
    PrefsUtils.putInt("ox_total_number", ++boTotalNumber);
  }

  //初始化广告sdk
  public void init(Application context) {
    try {
      AdSdkInitializer.init(context, new TTAdSdk.Callback() {
        @Override
        public void success() {
          sdkReady = true;
          Log.d(providerName, "init success");
        }

        @Override
        public void fail(int i, String s) {
          sdkReady = false;
          Log.d(providerName, "init fail！pI==" + i + "pS==" + s);
        }
      });
      // Runs as soon as the init call returns, without waiting for the SDK callback. If the init
      // call throws, this fetch is skipped and the exception is only printed.
      fetchAdControls();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  //拉取广告配置
  public void fetchAdControls() {
    // The cached settings are used while the requests below are in flight. applyPlatforms is not
    // rerun here, so the location tables keep what getInstance or the last platform response set.
    AdControl savedControl = (AdControl) PrefsUtils.getObject("csj_show_ad", AdControl.class);
    if (savedControl != null) {
      control = savedControl;
      Log.d(providerName, "H:adOnOff" + control.adOnOff);
    }

    Map<String, Object> params = new HashMap<>();
    params.put("appVersion", DeviceInfo2.getVersionName());
    // Four independent requests follow, each run on the io scheduler and delivered on the main
    // thread, in any order. Each success hands its part to control and re-saves the whole object.
    // A failure or null response leaves the earlier values in place.
    ApiClient.INSTANCE.getService().getAdControl(JsonBodies.toJsonBody(params))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<AdControl.AdController>() {
        @Override
        public void onData(@Nullable AdControl.AdController data) {
          if (data != null) {
            control.setAdController(data);
            PrefsUtils.putObject("csj_show_ad", control);
            Log.d(providerName, "P:adOnOff" + control.adOnOff);
          }
        }

        @Override
        public void onFailure(int errCode, @Nullable String message) {

        }
      });

    ApiClient.INSTANCE.getService().getUseControl(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<AdControl.UseController>() {
        @Override
        public void onData(@Nullable AdControl.UseController data) {
          if (data != null) {
            control.setUseController(data);
            PrefsUtils.putObject("csj_show_ad", control);
            Log.d(providerName, "T:adOnOff" + control.adOnOff);
          }
        }

        @Override
        public void onFailure(int errCode, @Nullable String message) {

        }
      });

    ApiClient.INSTANCE.getService().queryFuncSwitch(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<AdControl.FunController>() {
        @Override
        public void onData(@Nullable AdControl.FunController data) {
          if (data != null) {
            control.setFunController(data);
            PrefsUtils.putObject("csj_show_ad", control);
            Log.d(providerName, "T:fun" + control.funOX + "," + control.funHR + "," + control.funOP);
          }
        }

        @Override
        public void onFailure(int errCode, @Nullable String message) {

        }
      });

    ApiClient.INSTANCE.getService().queryAdPlatforms(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<List<AdControl.AdPlatform>>() {
        @Override
        public void onData(@Nullable List<AdControl.AdPlatform> data) {
          if (data != null) {
            // The new list replaces the old one outright. The tables are rebuilt from it before
            // the cache is written.
            control.platforms = data;
            applyPlatforms();
            PrefsUtils.putObject("csj_show_ad", control);
          }
        }

        @Override
        public void onFailure(int errCode, @Nullable String message) {

        }
      });
  }

  public void applyPlatforms() {
    List<AdControl.AdPlatform> platforms = control.platforms;
    // Clearing first makes any location that is absent from the list, including every location
    // when the list is null or empty, end up disabled with platform 0.
    Arrays.fill(locationPlatforms, 0);
    Arrays.fill(locationEnabled, 0);
    if (platforms != null && platforms.size() != 0) {
      for (AdControl.AdPlatform platform : control.platforms) {
        String location = platform.advLocation;
        // A non-numeric advPlatform falls back to the 0 given here, which leaves its location
        // disabled.
        int providerId = BigDecimalUtils.parseIntOr(platform.advPlatform, 0);
        // 位置标识的第三段为广告位序号（1-9）
        String[] sub = location.split("_");
        if (sub != null) {
          if (sub.length > 2) {
            // Example: "ADV_LOCATION_4" splits into three parts, so position is 4 and index 3 is
            // set. An advPlatform of "2" stores 2 and enables the location, while "0" disables it.
            // Positions outside 1 to 9 and ids with fewer than three parts are skipped. A later
            // entry for the same position overwrites an earlier one.
            int position = BigDecimalUtils.parseIntOr(sub[2], 0);
            if (position > 0 && position <= 9) {
              locationPlatforms[position - 1] = providerId;
              locationEnabled[position - 1] = providerId == 0 ? 0 : 1;
            }
          }
        }
      }
    }
  }

  /**
   * Ordinals 0 to 8 index locationPlatforms and locationEnabled. For example,
   * ADV_LOCATION_4.ordinal() is 3, which applyPlatforms fills from a location whose third part is
   * 4.
   */
  public enum AD_LOCATION {
    ADV_LOCATION_1,
    ADV_LOCATION_2,
    ADV_LOCATION_3,
    ADV_LOCATION_4,
    ADV_LOCATION_5,
    ADV_LOCATION_6,
    ADV_LOCATION_7,
    ADV_LOCATION_8,
    ADV_LOCATION_9
  }

}
