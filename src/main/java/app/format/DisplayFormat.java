/*
 * Turns raw values into display strings: a play count shown in units of 万 with one truncated
 * decimal, a "yyyy-MM-dd HH:mm" timestamp shown as a relative "…前" label, and a check that a
 * native ad is an app-download ad with all its disclosure fields filled. The methods are static,
 * keep no state, and share only the second-based constants.
 */
package app.format;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DisplayFormat {

    /**
     * These are fixed second counts used as the thresholds in formatTimeAgo. A month is taken as
     * 30 days and a year as 365 days, so 45 days reads as 1月前 and 400 days as 1年前.
     */
    public static final long SECONDS_PER_MINUTE = 60;
    public static final long SECONDS_PER_HOUR = 3600;
    public static final long SECONDS_PER_DAY = 86400;
    public static final long SECONDS_PER_MONTH = 2592000; // 近似1个月30天
    public static final long SECONDS_PER_YEAR = 31536000; // 近似1年

    public static String formatPlayCount(int count) {
        StringBuilder sb = new StringBuilder();
        sb.append("播放: ");
        // Negative counts print as 0.
        if (count < 0) {
            sb.append(0);
        } else if (count < 10000) {
            sb.append(count);
        } else {
            // Above 9,999 the count splits into whole 万 and a remainder, whose thousands digit
            // becomes one truncated decimal. For example, 12,500 gives 1 and 2,500, so 播放: 1.2万.
            // 10,500 leaves a remainder of 500 and prints 1.0万. Exactly 20,000 has no remainder
            // and prints 2万.
            int wan = count / 10000;
            int remainder = count % 10000;
            sb.append(wan);
            if (remainder > 0) {
                // 小数点保留1位
                sb.append(".");
                sb.append(remainder / 1000);
            }
            sb.append("万");
        }
        return sb.toString();
    }
    /**
     * 把 "yyyy-MM-dd HH:mm" 时间格式化成“xx前”
     * 例如：3分钟前、2小时前、1天前、5月前、2年前
     *
     * @param input 时间字符串，格式：yyyy-MM-dd HH:mm
     * @return 格式化后的时间描述
     */
    public static String formatTimeAgo(String input) {
        try {
            // A new formatter is built on each call, and parsing uses the device's default time
            // zone. A string that does not match the pattern throws ParseException, and null input
            // fails as well. Both land in the catch, and the input is returned unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Date date = sdf.parse(input);
            if (date == null) {
                return input;
            }

            long inputMillis = date.getTime();
            long nowMillis = System.currentTimeMillis();

            // Timestamps later than now are returned as given, not labelled.
            if (inputMillis > nowMillis) {
                // 避免未来时间
                return input;
            }

            // Elapsed time is in whole seconds, truncated, and the chain picks the first unit
            // whose upper bound exceeds it. For example, 5,400 s is not below 3,600 but is below
            // 86,400, so 5,400 / 3,600 = 1 gives 1小时前.
            long diffSeconds = (nowMillis - inputMillis) / 1000;

            if (diffSeconds < SECONDS_PER_MINUTE) {
                return "刚刚";
            } else if (diffSeconds < SECONDS_PER_HOUR) {
                int minutes = (int) (diffSeconds / SECONDS_PER_MINUTE);
                return minutes + "分钟前";
            } else if (diffSeconds < SECONDS_PER_DAY) {
                int hours = (int) (diffSeconds / SECONDS_PER_HOUR);
                return hours + "小时前";
            } else if (diffSeconds < SECONDS_PER_MONTH) {
                int days = (int) (diffSeconds / SECONDS_PER_DAY);
                return days + "天前";
            } else if (diffSeconds < SECONDS_PER_YEAR) {
                int months = (int) (diffSeconds / SECONDS_PER_MONTH);
                return months + "月前";
            } else {
                int years = (int) (diffSeconds / SECONDS_PER_YEAR);
                return years + "年前";
            }

        } catch (Throwable ignored) {
        }

        return input;
    }

    /**
     * Returns true only when the action type equals 2 and the version, publisher, permission link
     * and privacy link are all non-empty. Any null or empty field makes it false.
     */
    public static boolean isAppDownloadAd(NativeResponse ad) {
        return ad.getAdActionType() == 2 &&
                !TextUtils.isEmpty(ad.getAppVersion()) &&
                !TextUtils.isEmpty(ad.getPublisher()) &&
                !TextUtils.isEmpty(ad.getAppPermissionLink()) &&
                !TextUtils.isEmpty(ad.getAppPrivacyLink());
    }
}
