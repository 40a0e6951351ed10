/*
 * Date helpers that tie formatting, parsing and calendar arithmetic to the GMT+8 zone, so results
 * do not depend on the device zone. Same-day, same-month and same-week checks format both instants
 * with one pattern and compare the strings. Offsets and times of day are computed with Calendar.
 * Each call builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
package app.player;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateUtils {
    public static final String TIME_ZONE = "GMT+8";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * 获取时间
     *
     * @param duration 时长
     * @return 00:00
     */
    public static String formatDuration(long duration) {
        // Anything under a second shows as "00:01". The duration is formatted as an instant, and
        // GMT+8 has no minute offset, so minutes and seconds read unchanged. For example, 65000
        // gives "01:05", while an hour or more wraps, so 3661000 gives "01:01".
        if (duration < 1000) {
            return "00:01";
        }
        Date date = new Date(duration);
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return format.format(date);
    }

    /**
     * 判断日期是否同月
     */
    public static boolean isSameMonth(Date date) {
        return isSameAsNow(date, "yyyy-MM");
    }

    static public boolean isSameAsNow(Date date, String formatter) {
        Date now = new Date();
        return isSameFormatted(date, now, formatter);
    }

    /**
     * 判断是否同一天
     */
    public static boolean isToday(Date date) {
        return isSameAsNow(date, "yyyy-MM-dd");
    }

    /**
     * 判断是否为明天
     */

    public static boolean isTomorrow(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE), Locale.CHINA);
        // add rolls over into the month and year, so Dec 31 plus one day is Jan 1 of the next
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return isSameFormatted(date, calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 判断是否为昨天
     *
     * @param date 日期
     */

    public static boolean isYesterday(Date date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE), Locale.CHINA);
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return isSameFormatted(date, calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 判断是否为同一周
     */
    public static boolean isSameWeek(Date date) {
        // The first days of both weeks are compared, so the year is taken into account.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINA);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        Date currentWeekStart = calendar.getTime();
        // setTime keeps the calendar's GMT+8 zone and week rules, so the given date gets the same
        // week-start computation as now.
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return isSameFormatted(calendar.getTime(), currentWeekStart, "yyyy-MM-dd");
    }

    /**
     * Only the formatted strings are compared, so the pattern sets the granularity: "yyyy-MM"
     * matches any two instants in the same GMT+8 month.
     */
    public static boolean isSameFormatted(Date date1, Date date2, String formatter2) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatter2, Locale.CHINA);
        formatter.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        String f1 = formatter.format(date1);
        String f2 = formatter.format(date2);
        return f1.equals(f2);
    }

    /**
     * 按指定格式将日期转换为字符串
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        return simpleDateFormat.format(date);
    }

    public static String formatDate(long time, String pattern) {
        return formatDate(new Date(time), pattern);
    }

    /** Milliseconds of the text in that pattern; 0 when it can't be read. */
    public static long parseTime(String text, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(TIME_ZONE));
        try {
            // Any parse failure gives 0, so parseDate yields the epoch instant for unreadable
            // text.
            return simpleDateFormat.parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The date of a text in {@link #DATE_TIME_PATTERN}. */
    public static Date parseDate(String text) {
        return new Date(parseTime(text, DATE_TIME_PATTERN));
    }

    /** Today plus the given days, months and years. */
    public static Date addDate(int days, int months, int years) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        // Fields are added day first, then month, then year, and Calendar clamps a month change to
        // the month's length. With zero days, Jan 31 plus one month gives the last day of
        // February.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.add(Calendar.MONTH, months);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    /** The time of day h:m, dayOffset days from today, in milliseconds. */
    public static long getTimeMillis(int dayOffset, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TIME_ZONE));
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        // The day offset is applied before the clock fields are overwritten, and seconds and
        // milliseconds are cleared: (1, 8, 30) gives tomorrow at 08:30:00.000 GMT+8.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long time1, long time2) {
        // Matches on the GMT+8 calendar date, not on a 24-hour span, so 23:59 and 00:01 of the
        // next day differ.
        return formatDate(time1, "yyyyMMdd").equals(formatDate(time2, "yyyyMMdd"));
    }
}
