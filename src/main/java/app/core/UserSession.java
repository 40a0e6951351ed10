/*
 * Holds the per-process session as public mutable fields: token, user id, VIP level, device
 * details and many feature and ad flags. restoreSession loads the stored token, user id and VIP
 * level, then requests a login with device identifiers unless an in-memory login is already in
 * place, and writes the returned values back to preferences. queryPayState asks the server about
 * an order and, when it is paid, raises the VIP level and posts a PayStateEvent.
 * syncCalendarRemind copies a stored reminder into the calendar once per process. Network replies
 * arrive on the Android main thread because each request is observed there.
 */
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

import org.greenrobot.eventbus.EventBus;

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
import data.RemindBean;

public class UserSession {

	public String appMarket;
	/**
	 * fillDeviceInfo only replaces this when it is empty, so this default stays unless something
	 * clears it first.
	 */
	public String appVersion = "2.5.5";
	/**
	 * fillDeviceInfo fills this from the device model, deviceChannel from the OS version and
	 * deviceBrand from the device id, each only while it is empty.
	 */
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
	/**
	 * Set true just before the login request and back to false in both callbacks; volatile so a
	 * thread polling it sees the change without locking.
	 */
	public volatile boolean loginInProgress = false;
	public boolean loginFailed = false;
	/**
	 * Empty means no token: hasToken and isLoggedIn test for that, and a failed login resets it to
	 * empty.
	 */
	public String token = "";
	public boolean splashShown = false;
	/** When set, {@link #fillDeviceInfo()} does not overwrite {@link #appMarket}. */
	public boolean marketOverride = false;
	public boolean calendarChecked = false;
	public boolean checkStepEnabled = true;
	/** -1: not synced yet; 0: not set; 1: set. */
	public int remindState = -1;
	public boolean reloginRequired = false;
	/**
	 * Set only through setUser with a non-null value; getStepLength falls back to a default while
	 * it is null.
	 */
	public UserBean user;

	public VipInfoItem vipInfo = null;

	public boolean adEnabledCache = false;

	public boolean recommendOn = true;

	/** Device id read at launch (LauncherActivity). */
	public String instance;
	public boolean permissionsGranted = false;
	/** Makes HttpManager and ApiClient use AppConstants' backup base URL. */
	public boolean useBackupUrl = false;
	/** MainActivity has been created in this process. */
	public boolean mainReady = false;
	public boolean launchedAlone = false;
	public boolean vipInfoLoaded = false;
	public boolean payPending = false;
	public boolean alipayLaunched = false;
	public boolean remindChecked = false;
	public int remindPosition = -1;
	public boolean forceStepSync = false;
	/** The home tab reloads its readings, check-in and report each time it shows. */
	public boolean needsRefresh = true;
	public boolean showingResult = false;
	public boolean resultShown = false;
	public boolean hideExplain = false;
	public boolean wechatEnabled = true;
	public boolean featureEnabled = true;
	public boolean discoveryEnabled = true;
	public boolean foodTabEnabled = true;
	public boolean coinEnabled = true;
	public boolean bottomEnabled = true;
	public boolean heartRateMode = true;
	public int appMode = 0;
	public int planType = 0;
	public int recordState = 0;
	/** Non-zero: no ads for this user. */
	public int adFreeFlag = 0;
	public int adState = 0;
	public int adCount = 0;
	public int adOpenCount = 0;

	/** The one VIP value every gate reads: {@link #vipLevel} other than 0. */
	public boolean isVip() {
		return vipLevel != 0;
	}

	public boolean isLoggedIn() {
		// Both parts are needed: a failed login clears the flag and the token, while
		// onUserNotLoggedIn clears only the flag.
		return loggedIn && hasToken();
	}

	/** The server answered "用户未登录": the next start logs in again. */
	public void onUserNotLoggedIn() {
		loggedIn = false;
		reloginRequired = true;
	}

	public void markLaunched() {
		splashShown = true;
	}

	/** A fasting plan was made (PlanActivity clears new_user_road). */
	public boolean hasPlanAccess() {
		// The stored flag defaults to true, so this stays false until something stores false under
		// that key.
		return !PrefsUtils.getBoolean("new_user_road", true);
	}

	public boolean canShowLifelongDialog() {
		return !isVip();
	}

	public boolean isAdFree() {
		return adFreeFlag != 0;
	}

	public boolean isAdAllowed() {
		// Ads are allowed only when the user is neither VIP nor flagged ad-free.
		return !isVip() && !isAdFree();
	}

	public boolean hasDetectData() {
		// True once any object is stored under plan_detect; its type is not checked.
		return PrefsUtils.getObject("plan_detect", Object.class) != null;
	}

	public boolean isFeatureEnabled() {
		return featureEnabled;
	}

	public boolean isDiscoveryEnabled() {
		return discoveryEnabled;
	}

	public boolean isFoodTabEnabled() {
		return foodTabEnabled;
	}

	public boolean isCoinEnabled() {
		return coinEnabled;
	}

	public boolean isBottomEnabled() {
		return bottomEnabled;
	}

	public boolean isHeartRateMode() {
		return heartRateMode;
	}

	public boolean isRemindChecked() {
		return remindChecked;
	}

	public void queryPayState(String orderNo, boolean clean) {
		// An empty or null order number sends no request.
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
						// With clean set, a failed query drops the stored sign order number so it
						// is not asked about again.
						if (clean) {
							PrefsUtils.putString("user_sign_order_no", "");
						}
					}

					@Override
					public void onData(@Nullable PayStateBean data) {
						AppLogger.debug(data.payResult+"");
						// A paid order raises the level here too, as on the pay pages; the event only tells them.
						if (data.payResult) {
							// The assignment sets vipLevel and passes the same value to the stored
							// is_vip preference in one step.
							PrefsUtils.putInt("is_vip", UserSession.this.vipLevel = data.vipLevel);
						}
						// When the order is unpaid and clean is false, the order number stays
						// stored and no event is posted, so a later call can ask again.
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
		// The cached result answers every later call, whatever it was.
		if (remindState >= 0) {
			return remindState;
		}
		// Set to 0 before the work, so a failure anywhere below leaves the not-set result.
		remindState = 0;
		try {
			RemindBean remind = null;
			// Only reminders of type 1 are read, and only the first of them is used.
			List<RemindBean> remindBeans = ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().queryBuilder()
					.where(RemindBeanDao.Properties.Type.eq(1)).list();
			if (remindBeans != null && remindBeans.size() > 0) {
				remind = remindBeans.get(0);
			}
			if (remind != null) {
				CalendarUtils calendarUtils = new CalendarUtils(new CalendarUtils.OnCalendarRemindListener() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onCalendarError(Status status) {

					}
				});
				long calendarId = calendarUtils.getCalendarId(context);
				// A negative calendar id means no calendar was found, and the state stays 0.
				if (calendarId >= 0) {
					if (!TextUtils.isEmpty(calendarUtils.addRemindEvent(context, calendarId, remind.title,
							remind.description, remind.time, remind.endTime))) {
						// The reminder is deleted once written, so it is not added to the calendar
						// a second time.
						ChannelHelper.getInstance().getDaoSession().getRemindBeanDao().deleteByKey(remind.getId());
						remindState = 1;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			remindState = 0;
		}
		return remindState;
	}

	public float getStepLength() {
		// Heights strictly between 140 and 200 are scaled by 0.45 / 100; for example, 170 gives
		// 170 × 0.45 / 100 = 0.765. Any other height, or no user, gives the float nearest 0.72.
		if (user != null && user.getHeight() > 140 && user.getHeight() < 200) {
			return user.getHeight() * 0.45F / 100.0F;
		}
		return 0.71999997F;
	}

	public String getAppVersion() {
		// Never returns null: a null or empty version becomes an empty string.
		if (TextUtils.isEmpty(appVersion)) {
			return "";
		}
		return appVersion;
	}

	public void fillDeviceInfo() {
		// Each field is filled only while it is empty and only with a non-empty value, so repeated
		// calls keep earlier values; marketOverride keeps appMarket as it was set.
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
		// Unlike the fields above, this flag is read again from preferences on every call,
		// defaulting to true.
		recommendOn = PrefsUtils.getBoolean("recommend_rb1", true);
	}

	public boolean isSplashAdEnabled() {
		return ADProvider.getInstance().control.splashOnOff == 1;
	}

	public boolean isInteractionAdEnabled() {
		// Only a blank or vivo market consults the server flag. Every other market gets true,
		// including a null one, since TextUtils.equals with null is false.
		if (TextUtils.equals("", appMarket) || TextUtils.equals("vivo", appMarket)){
			AppLogger.debug("",ADProvider.getInstance().control.interactionOnOff+"");
			return ADProvider.getInstance().control.interactionOnOff == 1;
		}
		return true;
	}

	public boolean isMarketBlank() {
		// A null market is not blank here, since only the empty string matches.
		return TextUtils.equals("", appMarket);
	}

	public boolean hasToken() {
		return !TextUtils.isEmpty(token);
	}

	public boolean isInteractionAdDisabled() {
		return ADProvider.getInstance().control.interactionOnOff == 0;
	}

	public boolean isRecommendSupported() {
		// Any market other than the empty string, null included, is supported; only a blank market
		// depends on the stored recommendOn choice.
		if (!TextUtils.equals("", appMarket)) {
			return true;
		}
		return recommendOn;
	}

	public boolean isOtherMarket() {
		if (TextUtils.equals("", appMarket)) {
			return true;
		}
		return false;
	}

	public void restoreSession() {
		token = PrefsUtils.getString2("appToken");
		userId = PrefsUtils.getString2("userId");
		vipLevel = PrefsUtils.getInt2("is_vip");
		boolean isNeedRelogin = PrefsUtils.getBoolean("is_need_relogin", false);
		// Login is skipped only if a user id and token are stored, loggedIn is already true and no
		// relogin was flagged. Since loggedIn starts false and only a login reply sets it, the
		// first call in a process always sends the request.
		if (!TextUtils.isEmpty(userId) && loggedIn && !TextUtils.isEmpty(token)&& !isNeedRelogin) {
			App.getInstance().setJPushAlias();
		} else {
			String imei = PrefsUtils.getString2(AppConstants.IMEI_KEY);
			String aid = PrefsUtils.getString2(AppConstants.AID_KEY);
			String oaid = PrefsUtils.getString2(AppConstants.OAID_KEY);
			// When no oaid is stored, it is read from the device instead.
			if (TextUtils.isEmpty(oaid)) {
				oaid = DeviceInfo2.getOaid();
			}
			String unionId = PrefsUtils.getString2(AppConstants.UNION_ID_KEY);

			Map<String, Object> params = new HashMap<>();
			// The stored imei value goes out as both deviceId and mac, and the oaid as both
			// randomId and oaid.
			params.put("deviceId", imei);
			params.put("androidId", aid);
			params.put("randomId", oaid);
			params.put("deviceName", DeviceInfo2.getModel());
			params.put("appMarket", appMarket);
			params.put("mac", imei);
			params.put("oaid", oaid);
			params.put("unionId", unionId);

			// Set before subscribing, so code that waits on the flag sees the login as running
			// from this point.
			loginInProgress = true;
			ApiClient.INSTANCE.getService().loginUser(JsonBodies.toJsonBody(params))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseObserver<LoginBean>() {
						@Override
						public void onFailure(int errorCode, @Nullable String errorMsg) {
							// A failure leaves no usable session: the flag is off and the token is
							// empty, so isLoggedIn is false.
							UserSession.this.loginInProgress = false;
							UserSession.this.loggedIn = false;
							UserSession.this.token = "";
						}

						@Override
						public void onData(@Nullable LoginBean data) {
							// A null reply changes nothing, but loginInProgress is still cleared
							// below.
							if (data != null) {
								Log.d("FMD_INTER", "LOGIN SUCCESS");
								PrefsUtils.putBoolean("is_need_relogin", false);
								PrefsUtils.putString(AppConstants.UNION_ID_KEY, TextUtils.isEmpty(data.getUnionId()) ? "": data.getUnionId());
								UserSession.this.loggedIn = true;
								UserSession.this.token = data.getToken();
								UserSession.this.newUser = data.getNewUser();
								UserSession.this.vipLevel = data.getVipLevel();
								PrefsUtils.putString("appToken", UserSession.this.token);
								UserSession.this.checkStepEnabled = data.getDetectStep();
								PrefsUtils.putInt("is_vip", UserSession.this.vipLevel);
								PrefsUtils.putString("userId", data.getUserId());
								UserSession.this.userId = data.getUserId();
								// The expiry time is stored only for a VIP level other than 0; a
								// non-VIP reply leaves any earlier stored value in place.
								if (UserSession.this.vipLevel != 0) {
									PrefsUtils.putString("vipEndTime", data.getVipExpireTime());
								}
								App.getInstance().setJPushAlias();
							}
							// Cleared once the token is in place: the launcher's waiting thread asks with it next.
							UserSession.this.loginInProgress = false;
						}
					});
		}
	}

	public void setUser(UserBean user) {
		// A null user is ignored, which keeps the previous user both in memory and in preferences.
		if (user != null) {
			this.user = user;
			PrefsUtils.putObject("userBean", user);
		}
	}
}
