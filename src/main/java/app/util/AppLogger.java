/*
 * Static logger that sends each message to Android's Log, at a level chosen from the message level
 * and the global logLevel filter. When writeToFile is on, it also appends the message to a file
 * for the current day. The short overloads fill in defaultTag and a null Throwable and all end in
 * log, which calls writeFile. init must run before any file write, because it sets the directory
 * and the file prefix. deleteExpiredLogs uses getExpiredDate to remove the file from keepDays ago,
 * and all settings are public static fields shared by every caller.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Application Logger  And  Log to File
 */
public class AppLogger {

    public static String logDir;
    public static String logFilePrefix;
    public static Boolean enabled = true;// 是否启用日志输出，false时直接返回，不执行日志代码
    public static Boolean writeToFile = false;
    public static String defaultTag = "TAG";
    public static char logLevel = 'v';// 日志级别过滤，不匹配时按verbose输出

    /**
     * Both formatters are used only inside the two synchronized methods, since SimpleDateFormat
     * keeps mutable state between calls.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static int keepDays = 7;// 保存时间,只适用于写入文件时

    public static void init(Context context) {
        logDir = StorageUtil.getLogRoot(context);
        logFilePrefix = "Log";
    }

    public static void verbose(Object msg) {
        verbose(defaultTag, msg);
    }

    public static void debug(Object msg) {
        debug(defaultTag, msg);
    }

    public static void info(Object msg) {
        info(defaultTag, msg);
    }

    public static void warn(Object msg) {
        warn(defaultTag, msg);
    }

    public static void error(Object msg) {
        error(defaultTag, msg);
    }

    public static void verbose(String tag, Object msg) {
        verbose(tag, msg, null);
    }

    public static void debug(String tag, Object msg) {
        debug(tag, msg, null);
    }

    public static void info(String tag, Object msg) {
        info(tag, msg, null);
    }

    public static void warn(String tag, Object msg) {
        warn(tag, msg, null);
    }

    public static void error(String tag, Object msg) {
        error(tag, msg, null);
    }

    public static void verbose(String tag, Object msg, Throwable tr) {
        // msg must not be null, because toString is called on it before log runs; the same holds
        // for each three-argument overload.
        log(tag, msg.toString(), tr, 'v');
    }

    public static void debug(String tag, Object msg, Throwable tr) {
        log(tag, msg.toString(), tr, 'd');
    }

    public static void info(String tag, Object msg, Throwable tr) {
        log(tag, msg.toString(), tr, 'i');
    }

    public static void warn(String tag, Object msg, Throwable tr) {
        log(tag, msg.toString(), tr, 'w');
    }

    public static void error(String tag, Object msg, Throwable tr) {
        log(tag, msg.toString(), tr, 'e');
    }

    /**
     * 按级别输出日志，开启时同时写入文件
     */
    public static void log(String tag, String msg, Throwable tr, char level) {
        if (enabled) {
            // A level reaches its own Log method only when logLevel equals it or is 'v'. With
            // logLevel 'w', a warning goes to Log.w and an error goes to Log.v. Info is matched
            // against 'd' or 'v', so with logLevel 'i' it goes to Log.v.
            if ('e' == level && ('e' == logLevel || 'v' == logLevel)) {
                Log.e(tag, msg, tr);
            } else if ('w' == level && ('w' == logLevel || 'v' == logLevel)) {
                Log.w(tag, msg, tr);
            } else if ('d' == level && ('d' == logLevel || 'v' == logLevel)) {
                Log.d(tag, msg, tr);
            } else if ('i' == level && ('d' == logLevel || 'v' == logLevel)) {
                Log.i(tag, msg, tr);
            } else {
                Log.v(tag, msg, tr);
            }
            if (writeToFile) {
                // The file copy gets the stack trace appended on a new line, since the file line
                // has no other place for the Throwable.
                String text = msg + (tr == null ? "" : "\n" + Log.getStackTraceString(tr));
                writeFile(String.valueOf(level), tag, text);
            }
        }
    }

    /**
     * 打开日志文件并写入日志
     **/
    public static synchronized void writeFile(String level, String tag, String msg) {
        // One Date feeds both formats, so each line lands in the file whose date matches its own
        // timestamp.
        Date now = new Date();
        String date = dateFormat.format(now);
        String time = dateTimeFormat.format(now);
        String logTxt = time + ":" + level + ":" + tag + ":" + msg;

        // logDir must have been set by init; with a null path the File constructor throws
        // NullPointerException.
        File fileDir = new File(logDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Files are named as the prefix plus yyyy-MM-dd, one per day, and are opened in append
        // mode so that earlier lines stay.
        File file = new File(logDir, logFilePrefix + date);
        FileWriter filerWriter = null;
        try {
            filerWriter = new FileWriter(file, true);
            BufferedWriter bufWriter = new BufferedWriter(filerWriter);
            bufWriter.write(logTxt);
            bufWriter.newLine();
            bufWriter.close();
            filerWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing again in finally releases the file when write or newLine throws before the
            // closes above are reached.
            if (filerWriter != null) {
                try {
                    filerWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 删除过期的日志文件
     */
    public static synchronized void deleteExpiredLogs() {
        String expireDate = dateFormat.format(getExpiredDate());
        File expireFile = new File(logDir, logFilePrefix + expireDate);
        // Only the single file dated exactly keepDays ago is removed; files older than that are
        // not looked at here.
        if (expireFile.exists()) {
            expireFile.delete();
        }
    }

    /**
     * 得到过期日志的时间
     */
    public static Date getExpiredDate() {
        Date now = new Date();
        // 计算出keepDays天前的时间
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        // The lenient Calendar rolls a negative day back into the previous month. On the 3rd with
        // keepDays 7, the day becomes -4, which resolves to the 26th when the previous month has
        // 30 days.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - keepDays);
        return cal.getTime();
    }

}
