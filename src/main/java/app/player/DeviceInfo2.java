/*
 * Collects device and app identifiers: Android ID, IMEI, OAID, model, OS release, channel, user
 * agent and notification permission. getDeviceId picks one identifier by priority (IMEI, then
 * OAID, then Android ID, then a provider fallback). It saves each non-empty identifier to
 * preferences, and getStoredDeviceId later reads them back. Values that
 * StringValidator.isZeroPlaceholder flags (empty, or made only of 0, _, - and :) are treated as
 * missing. Most getters catch exceptions and return an empty string instead of throwing.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.melvafen.health.app.App;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import app.util.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.UUID;

import device.DeviceIdProvider;
import device.PermissionChecker;

/**
 * 设备信息解析
 */
public class DeviceInfo2 {

    /**
     * 获取 Android ID，取到无效值时返回空字符串
     */
    public static String getAndroidId() {
        String result = "";
        try {
            String a = DeviceIdProvider.getAndroidId(App.getInstance());
            // For example "0000000000000000" or "00:00:00" is rejected, and the method keeps the
            // empty string.
            if (!StringValidator.isZeroPlaceholder(a)) {
                result = a;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        // Returns a fixed literal rather than reading package info; the debug call goes through
        // app.util.AppLogger, not the empty-bodied logger in this package.
        try {
            AppLogger.debug("testHeader", "2.5.5");
            return "2.5.5";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        // Each source is saved under its own key before the choice is made, so getStoredDeviceId
        // sees the latest IMEI and OAID even when another id is returned.
        String imei = getImei();
        if (!TextUtils.isEmpty(imei)) {
            PrefsUtils.putString("user_key_imei", imei);
        }
        // getOaid substitutes a random UUID for a placeholder OAID, so in that case the stored and
        // possibly returned value changes on every call.
        String oaid = getOaid();
        if (!TextUtils.isEmpty(oaid)) {
            PrefsUtils.putString("user_key_oaid", oaid);
        }
        // The Android ID is saved under user_key_aid, but getStoredDeviceId does not read that
        // key.
        String aid = getAndroidId();
        if (!TextUtils.isEmpty(aid)) {
            PrefsUtils.putString("user_key_aid", aid);
        }
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        } else if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        } else if (!TextUtils.isEmpty(aid)) {
            return aid;
        }
        // Reached only when IMEI, OAID and Android ID are all empty.
        return DeviceIdProvider.getFallbackId(App.getInstance());
    }

    /**
     * 型号
     */
    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取手机设备号
     */
    public static String getImei() {
        String result = "";
        try {
            // IMEI is requested only below Android 10 (Q, API 29); on newer releases the result
            // stays empty and getDeviceId moves on to OAID.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String a = DeviceIdProvider.getImei(App.getInstance());
                if (!StringValidator.isZeroPlaceholder(a)) {
                    result = a;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取渠道
     */
    public static String getChannel() {
        String channel = null;
        try {
            channel = ChannelReaderUtil.getChannel(App.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty result from ChannelReaderUtil, or a read failure, yields "official".
        return TextUtils.isEmpty(channel) ? "official" : channel;
    }

    /**
     * 获取OAID
     *
     * @return 不支持时返回空，取到无效值时返回随机UUID
     */
    public static String getOaid() {
        try {
            // When OAID is unsupported the method returns "", letting getDeviceId fall through to
            // the Android ID; a supported but placeholder OAID returns a fresh UUID, which then
            // takes priority over the Android ID.
            if (PermissionChecker.isOaidSupported(App.getInstance())) {
                String a = DeviceIdProvider.getOaid(App.getInstance());
                AppLogger.debug("FFFFFFFFFFFF", "OAID = " + a);
                return StringValidator.isZeroPlaceholder(a) ? generateUuid() : a;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取android版本号
     */
    public static String getOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取存储的设备号
     */
    public static String getStoredDeviceId() {
        // Only the IMEI and OAID keys are consulted, in the same order getDeviceId prefers them;
        // returns "" until getDeviceId has saved one of them.
        String imei = PrefsUtils.getString2("user_key_imei");
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        String oaid = PrefsUtils.getString2("user_key_oaid");
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        return "";
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获得手机的UserAgent
     */
    public static String getUserAgent() {
        String userAgent = "";
        // From API 17 the WebView default agent is used; if it throws, the JVM http.agent property
        // is used instead. A null from either source ends in an empty result.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(App.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    userAgent = System.getProperty("http.agent");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StringBuffer sb = new StringBuffer();
        try {
            if (!TextUtils.isEmpty(userAgent)) {
                for (int i = 0, length = userAgent.length(); i < length; i++) {
                    char c = userAgent.charAt(i);
                    if (c <= 31 || c >= 127) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 判断通知是否授权
     * @param context 上下文
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean isNotificationEnabled(Context context) {
        // From API 19 the compat check answers directly; the reflection path below runs only on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 对于 Android 4.4 及以上版本，使用 NotificationManagerCompat 检查通知权限状态
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        //针对 Android 4.4 以下，使用反射判断通知权限状态
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Looks up checkOpNoThrow(int, int, String) and the OP_POST_NOTIFICATION constant by
            // name; any lookup or invoke failure is caught and reported as not enabled.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // The field is static, so the object passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 目标api
     */
    public static int getTargetSdkVersion() {
        // Returns a fixed literal, not the value from the installed package's ApplicationInfo.
        return 30;
    }
}
