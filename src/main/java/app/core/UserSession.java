package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import app.player.DeviceInfo2;
import app.player.PrefsUtils;
import app.util.AppLogger;

import com.melvafen.health.app.App;
import com.melvafen.health.bean.user.LoginBean;
import com.melvafen.health.bean.user.PayStateBean;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.bean.user.VipInfoItem;
import com.melvafen.health.utils.calendar.CalendarUtils;
import com.melvafen.health.widget.ad.ADProvider;

import greendao.RemindBeanDao;

import eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

import event.PayStateEvent;

import db.ChannelHelper;
import db.RemindBean;

public class UserSession {

	public String appMarket;
	public String appVersion = "2.5.5";
	public String deviceName;
	public String deviceChannel;
	public String deviceBrand;
	public String userId;
	public boolean wasLoggedIn;
	/**
	 * In-memory login flag; {@link #restoreSession()} sets this after a successful login.
	 */
	public boolean loggedIn = false;
	/**
	 * VIP level; {@code 0} means not VIP.
	 */
	public int vipLevel = 0;
	public boolean newUser = true;
	public boolean agreedToPrivacy = true;
	public boolean loginInProgress = false;
	public boolean loginFailed = false;
	public String appToken = "";
	public boolean splashShown = false;
	/** When set, {@link #fillDeviceInfo()} does not overwrite {@link #appMarket}. */
	public boolean marketOverride = false;
	public boolean calendarChecked = false;
	public boolean detectStep = true;
	/** -1: not synced yet; 0: not set; 1: set. */
	public int calendarRemindState = -1;
	public boolean reloginRequired = false;
	public UserBean userBean;

	public VipInfoItem vipInfo = null;

	public boolean adEnabledCache = false;

	public boolean recommendEnabled = true;

	public void queryPayState(String orderNo, boolean clean) {
		if (TextUtils.isEmpty(orderNo)) {
			return;
		}
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("orderNo", orderNo);
		ApiClient.INSTANCE.getService().getPayState(JsonBodies.toJsonBody(params))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<PayStateBean>() {
					@Override
					public void onFailure(int errorCode, @Nullable String errorMsg) {
						AppLogger.debug("http=========>error+"+errorMsg);
						if (clean) {
							PrefsUtils.putString("user_sign_order_no", "");
						}
					}

					@Override
					public void onData(@Nullable PayStateBean data) {
						AppLogger.debug(data.payResult+"");
						if (data.payResult||clean){
							PrefsUtils.putString("user_sign_order_no", "");
							EventBus.getDefault().post(new PayStateEvent(data));
						}
					}



					@Override
					public void onSubscribe(@NonNull Disposable d) {
						AppLogger.debug("http=========>onSubscribe+");
						super.onSubscribe(d);
					}


				});

	}


	/** Checked once per process: 1 if the stored reminder could be written to the calendar. */
	public int syncCalendarRemind(Context context) {
		if (calendarRemindState >= 0) {
			return calendarRemindState;
		}
		calendarRemindState = 0;
		try {
			RemindBean remind = null;
			List<RemindBean> remindBeans = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().Z()
					.M(RemindBeanDao.Properties.Type.b(1)).v();
			if (remindBeans != null && remindBeans.size() > 0) {
				remind = remindBeans.get(0);
			}
			if (remind != null) {
				ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().h(remind.getId());
				CalendarUtils calendarUtils = new CalendarUtils(new CalendarUtils.OnCalendarRemindListener() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onStatus(Status status) {

					}
				});
				long calendarId = calendarUtils.getCalendarId(context);
				if (calendarId >= 0) {
					if (!TextUtils.isEmpty(calendarUtils.addRemindEvent(context, calendarId, remind.title,
							remind.content, remind.startTime, remind.endTime))) {
						calendarRemindState = 1;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			calendarRemindState = 0;
		}
		return calendarRemindState;
	}

	public float getStrideScale() {
		if (userBean != null && userBean.getHeight() > 140 && userBean.getHeight() < 200) {
			return userBean.getHeight() * 0.45F / 100.0F;
		}
		return 0.71999997F;
	}

	public String getAppVersion() {
		if (TextUtils.isEmpty(appVersion)) {
			return "";
		}
		return appVersion;
	}

	public void fillDeviceInfo() {
		if (TextUtils.isEmpty(appMarket) && !marketOverride) {
			appMarket = DeviceInfo2.getChannel();
		}
		if (TextUtils.isEmpty(appVersion)) {
			String versionName = DeviceInfo2.getVersionName();
			if (!TextUtils.isEmpty(versionName)) {
				appVersion = versionName;
			}
		}
		if (TextUtils.isEmpty(deviceName)) {
			String model = DeviceInfo2.getModel();
			if (!TextUtils.isEmpty(model)) {
				deviceName = model;
			}
		}
		if (TextUtils.isEmpty(deviceChannel)) {
			String osVersion = DeviceInfo2.getOsVersion();
			if (!TextUtils.isEmpty(osVersion)) {
				deviceChannel = osVersion;
			}
		}
		if (TextUtils.isEmpty(deviceBrand)) {
			String deviceId = DeviceInfo2.getDeviceId();
			if (!TextUtils.isEmpty(deviceId)) {
				deviceBrand = deviceId;
			}
		}
		recommendEnabled = PrefsUtils.getBooleanOr("recommend_rb1", true);
	}

	public boolean isSplashAdEnabled() {
		return ADProvider.getInstance().control.splashOnOff == 1;
	}

	public boolean isInteractionAdEnabled() {
		if (TextUtils.equals("", appMarket) || TextUtils.equals("vivo", appMarket)){
			AppLogger.debugWithTag("",ADProvider.getInstance().control.interactionOnOff+"");
			return ADProvider.getInstance().control.interactionOnOff == 1;
		}
		return true;
	}

	public boolean isMarketBlank() {
		return TextUtils.equals("", appMarket);
	}

	public boolean hasToken() {
		return !TextUtils.isEmpty(appToken);
	}

	public boolean isInteractionAdDisabled() {
		return ADProvider.getInstance().control.interactionOnOff == 0;
	}

	public boolean isRecommendEnabled() {
		if (!TextUtils.equals("", appMarket)) {
			return true;
		}
		return recommendEnabled;
	}

	public boolean isOtherMarket() {
		if (TextUtils.equals("", appMarket)) {
			return true;
		}
		return false;
	}

	public void restoreSession() {
		appToken = PrefsUtils.getString2("appToken");
		userId = PrefsUtils.getString2("userId");
		vipLevel = PrefsUtils.getInt2("is_vip");
		boolean isNeedRelogin = PrefsUtils.getBooleanOr("is_need_relogin", false);
		if (!TextUtils.isEmpty(userId) && loggedIn && !TextUtils.isEmpty(appToken)&& !isNeedRelogin) {
			App.getInstance().setJPushAlias();
		} else {
			String imei = PrefsUtils.getString2(AppConstants.IMEI_KEY);
			String aid = PrefsUtils.getString2(AppConstants.AID_KEY);
			String oaid = PrefsUtils.getString2(AppConstants.OAID_KEY);
			if (TextUtils.isEmpty(oaid)) {
				oaid = DeviceInfo2.getOaid();
			}
			String unionId = PrefsUtils.getString2(AppConstants.UNION_ID_KEY);

			Map<String, Object> params = new HashMap<>();
			params.put("deviceId", imei);
			params.put("androidId", aid);
			params.put("randomId", oaid);
			params.put("deviceName", DeviceInfo2.getModel());
			params.put("appMarket", appMarket);
			params.put("mac", imei);
			params.put("oaid", oaid);
			params.put("unionId", unionId);

			ApiClient.INSTANCE.getService().login(JsonBodies.toJsonBody(params))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseObserver<LoginBean>() {
						@Override
						public void onFailure(int errorCode, @Nullable String errorMsg) {
							UserSession.this.loggedIn = false;
							UserSession.this.appToken = "";
						}

						@Override
						public void onData(@Nullable LoginBean data) {
							if (data != null) {
								Log.d("FMD_INTER", "LOGIN SUCCESS");
								PrefsUtils.putBoolean("is_need_relogin", false);
								PrefsUtils.putString(AppConstants.UNION_ID_KEY, TextUtils.isEmpty(data.getUnionId()) ? "": data.getUnionId());
								UserSession.this.loggedIn = true;
								UserSession.this.appToken = data.getToken();
								UserSession.this.newUser = data.getNewUser();
								UserSession.this.vipLevel = data.getVipLevel();
								PrefsUtils.putString("appToken", UserSession.this.appToken);
								UserSession.this.detectStep = data.getDetectStep();
								PrefsUtils.putInt("is_vip", UserSession.this.vipLevel);
								PrefsUtils.putString("userId", data.getUserId());
								UserSession.this.userId = data.getUserId();
								if (UserSession.this.vipLevel != 0) {
									PrefsUtils.putString("vipEndTime", data.getVipExpireTime());
								}
								App.getInstance().setJPushAlias();
							}
						}
					});
		}
	}

	public void setUserBean(UserBean userBean) {
		if (userBean != null) {
			this.userBean = userBean;
			PrefsUtils.putObject("userBean", userBean);
		}
	}
}
