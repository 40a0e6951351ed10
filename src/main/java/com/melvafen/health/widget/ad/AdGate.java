package com.melvafen.health.widget.ad;

import android.content.Intent;

import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.vip.VIPActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import callback.CheckCallback;
import check.LimitChecker;
import app.core.AnalyticsEvents;
import app.player.PrefsUtils;
import app.ui.ToastHelper;
import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

/**
 * Gates blood pressure and oxygen measurements three ways: proceed directly, proceed after a
 * reward ad, or send the user to VIPActivity.
 */
public class AdGate {
  //检测血压广告开关、权益开关和次数
  public void checkBpAd(final BaseActivity activity, final CheckCallback callback) {
    // Uses the persisted bp_total_number, which recordBpUse increments. The server count from
    // loadBpCheckNum is stored under a different key.
    int bpTotalCount = PrefsUtils.getInt2("bp_total_number");
    LimitChecker checker = new LimitChecker(0, bpTotalCount, ADProvider.getInstance().control.BPNumber, callback);
    // When isFree() is true this returns without calling the callback itself, because the callback
    // was already handed to the checker.
    if (checker.isFree()) {
      return;
    }
    boolean showAd = checker.allowsAd() && ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_4.ordinal());
    // An ad is allowed but slot 4 is off, so the measurement proceeds with no ad.
    if (checker.allowsAd() && !ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_4.ordinal())) {
      callback.onResult(true, null);
      return;
    }

    // After the check above, showAd can only be false when allowsAd() is false, meaning the free
    // count is spent.
    if (showAd) {
      ADProvider.getInstance().showRewardAd(ADProvider.AD_LOCATION.ADV_LOCATION_4.ordinal(), activity, new BaseAd.Listener() {
        @Override
        public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
          // Any state other than SUCCESS is handled like a load failure.
          if (state == BaseAd.AD_STATE.SUCCESS) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adRender);
            ad.show();
          } else {
            ToastHelper.getInstance().showMessage("广告无法加载！加入会员享免广告哦~");
            // Every failure path opens the VIP page and finishes the calling activity.
            activity.startActivity(new Intent(activity, VIPActivity.class));
            activity.finish();
          }
        }

        @Override
        public void onError(BaseAd ad, BaseAd.AD_STATE state) {
          if (BaseAd.AD_STATE.ERROR == state) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adFailed);
            ToastHelper.getInstance().showMessage("广告无法加载！加入会员享免广告哦~");
            activity.startActivity(new Intent(activity, VIPActivity.class));
            activity.finish();
          }
        }

        @Override
        public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
          // Only a CLOSE state reports back, and it passes the ad's loaded flag as the result.
          if (state == BaseAd.AD_STATE.CLOSE) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adShowVideo);
            callback.onResult(ad.isLoaded(), null);
          }
        }
      });
    } else {
      ToastHelper.getInstance().showMessage("免费检测次数已用完，购买会员可不限检测次数");
      activity.startActivity(new Intent(activity, VIPActivity.class));
      activity.finish();
    }
  }

  /**
   * Returns true when the checker reports free, or when an ad is allowed and slot 4 is on. An
   * allowed ad with slot 4 off gives false here, while checkBpAd proceeds in that case.
   */
  public boolean isBpLimitReached() {
    int bpTotalCount = PrefsUtils.getInt2("bp_total_number");
    LimitChecker checker = new LimitChecker(0, bpTotalCount, ADProvider.getInstance().control.BPNumber, null);
    if (checker.isFree()) {
      return true;
    }
    boolean showAd = ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_4.ordinal()) && checker.allowsAd();
    return showAd;
  }

  //检测血氧广告开关、权益开关和次数
  public void checkOxAd(final BaseActivity activity, final CheckCallback callback) {
    // Follows the blood pressure flow, using ox_total_number, OXNumber and slot 5.
    int boTotalCount = PrefsUtils.getInt2("ox_total_number");
    LimitChecker checker = new LimitChecker(0, boTotalCount, ADProvider.getInstance().control.OXNumber, callback);
    if (checker.isFree()) {
      return;
    }
    boolean showAd = checker.allowsAd() && ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_5.ordinal());
    if (checker.allowsAd() && !ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_5.ordinal())) {
      callback.onResult(true, null);
      return;
    }
    if (showAd) {
      ADProvider.getInstance().showRewardAd(ADProvider.AD_LOCATION.ADV_LOCATION_5.ordinal(), activity, new BaseAd.Listener() {
        @Override
        public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
          if (state == BaseAd.AD_STATE.SUCCESS) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adRender);
            ad.show();
          } else {
            ToastHelper.getInstance().showMessage("广告无法加载！加入会员享免广告哦~");
            activity.startActivity(new Intent(activity, VIPActivity.class));
            activity.finish();
          }
        }

        @Override
        public void onError(BaseAd ad, BaseAd.AD_STATE state) {
          if (BaseAd.AD_STATE.ERROR == state) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adFailed);
            ToastHelper.getInstance().showMessage("广告无法加载！加入会员享免广告哦~");
            activity.startActivity(new Intent(activity, VIPActivity.class));
            activity.finish();
          }
        }

        @Override
        public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
          if (state == BaseAd.AD_STATE.CLOSE) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.adShowVideo);
            callback.onResult(ad.isLoaded(), null);
          }
        }
      });
    } else {
      ToastHelper.getInstance().showMessage("免费检测次数已用完，购买会员可不限检测次数");
      activity.startActivity(new Intent(activity, VIPActivity.class));
      activity.finish();
    }
  }

  /**
   * Same logic as isBpLimitReached, using slot 5.
   */
  public boolean isOxLimitReached() {
    int boTotalCount = PrefsUtils.getInt2("ox_total_number");
    LimitChecker checker = new LimitChecker(0, boTotalCount, ADProvider.getInstance().control.OXNumber, null);
    if (checker.isFree()) {
      return true;
    }
    boolean showAd = ADProvider.getInstance().isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_5.ordinal()) && checker.allowsAd();
    return showAd;
  }

  /**
   * Three independent requests, each updating only its own field when it succeeds.
   */
  public void loadCheckNums() {
    loadHrCheckNum();
    loadBpCheckNum();
    loadBoCheckNum();
  }

  public final void loadBpCheckNum() {
    ApiClient.INSTANCE.getService()
      .countBloodPressureDetectedToday(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<Integer>() {
        @Override
        public void onData(Integer checkNum) {
          if (checkNum != null) {
            // Overwrites the in-memory count that recordBpUse increments, and stores the value
            // under bp_check_num, not bp_total_number.
            ADProvider.getInstance().bpTotalCount = checkNum;
            ADProvider.getInstance().bpTotalCount = checkNum;
            PrefsUtils.putInt("bp_check_num", checkNum);
          }
        }

        @Override
        public void onFailure(int errCode, String message) {

        }
      });
  }


  public final void loadHrCheckNum() {
    ApiClient.INSTANCE.getService()
      .countHeartRateDetectedToday(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<Integer>() {
        @Override
        public void onData(Integer hrCheckNum) {
          if (hrCheckNum != null) {
            ADProvider.getInstance().hrCheckNum = hrCheckNum;
            ADProvider.getInstance().hrCheckNum = hrCheckNum;
            PrefsUtils.putInt("hr_check_num", hrCheckNum);
          }
        }

        @Override
        public void onFailure(int errCode, String message) {

        }
      });
  }

  public final void loadBoCheckNum() {
    ApiClient.INSTANCE.getService()
      .countBloodOxygenDetectedToday(JsonBodies.toJsonBody(null))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new BaseObserver<Integer>() {
        @Override
        public void onData(Integer checkNum) {
          if (checkNum != null) {
            // Stored under bo_check_num, separate from the ox_total_number key that checkOxAd
            // reads.
            ADProvider.getInstance().oxTotalCount = checkNum;
            ADProvider.getInstance().oxTotalCount = checkNum;
            PrefsUtils.putInt("bo_check_num", checkNum);
          }
        }

        @Override
        public void onFailure(int errCode, String message) {

        }
      });
  }
}
