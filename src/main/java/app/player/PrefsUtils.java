/*
 * Static access to one lazily created Tray AppPreferences store bound to the App instance, plus
 * key constants for values kept there. Typed getters and putters delegate to that store. Objects
 * are stored as Gson JSON strings and read back with a Type.
 */
package app.player;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.melvafen.health.app.App;

import java.lang.reflect.Type;

import net.grandcentrix.tray.AppPreferences;
import net.grandcentrix.tray.core.WrongTypeException;

public class PrefsUtils {
	/**
	 * Volatile so that the double-checked creation in getPreferences publishes a fully built
	 * instance to other threads.
	 */
	public static volatile AppPreferences prefs;
	public static final String OX_TOTAL_NUMBER_KEY = "ox_total_number";
	// 血压总人数
	public static final String BP_TOTAL_NUMBER_KEY = "bp_total_number";
	// 上次提醒时间
	public static final String LAST_POP_REMIND_KEY= "last_pop_remind";
	//上次VIP激活提醒时间
	public static final String LAST_POP_VIP_ACTIVE_KEY= "last_pop_vip_active";
	//是否需要重新登入
	public static final String IS_NEED_RELOGIN_KEY = "is_need_relogin";
	public static final String IS_TOOL_CLICK_KEY = "is_tool_click";
	//VIP会员推广渠道码
	public static final String VIP_GENERALIZATION_KEY = "vip_generalization";
	public static AppPreferences getPreferences() {
		if (prefs == null) {
			synchronized (AppPreferences.class) {
				// Checked again under the lock so that two threads racing past the first check
				// create only one store.
				if (prefs == null) {
					prefs = new AppPreferences(App.getInstance());
				}
			}
		}
		return prefs;
	}
	public static boolean getBoolean2(String key) {
		return getBoolean(key, false);
	}
	public static boolean getBoolean(String key, boolean defValue) {
		return getPreferences().getBoolean(key, defValue);
	}
	public static String getString2(String key) {
		return getPreferences().getString(key,"");
	}
	public static void putBoolean(String key, boolean value) {
		getPreferences().put(key, value);
	}
	public static int getInt(String key, int defValue) {
		if (TextUtils.isEmpty(key)){
			return defValue;
		}
		try {
			return getPreferences().getInt(key, defValue);
		} catch (WrongTypeException e) {
			// A value stored under this key with another type gives 0 here, not defValue.
			return 0;
		}
	}
	public static int getInt2(String key) {
		return getInt(key,0);
	}
	public static long getLong2(String key) {
		return getPreferences().getLong(key,0);
	}
	public static void putInt(String key, int value) {
		getPreferences().put(key, value);
	}
	public static void putLong(String key, long value) {
		getPreferences().put(key, value);
	}
	public static void putString(String key, String value) {
		getPreferences().put(key, value);
	}
	public static void remove2(String key) {
		getPreferences().remove(key);
	}
	public static void putObject(String key, Object object) {
		try {
			Gson gson = new Gson();
			// Any serialization failure is only logged under the tag "SP", and no value is
			// written.
			putString(key, gson.toJson(object));
		} catch (Exception e) {
			Log.d("SP","error");
		}
	}
	static public <T> T getObject(String key, Type typeToken) {
		String s = getString2(key);
		// A missing key reads as "" through getString2, which maps to null here. JSON that does
		// not fit typeToken also gives null.
		if (TextUtils.isEmpty(s)) {
			return null;
		}
		try {
			Gson gson = new Gson();
			return gson.fromJson(s,typeToken);
		} catch (Exception e) {
			return null;
		}
	}
}
