/*
 * Static logging entry points keyed by tag and level; every method body is empty, so calls do
 * nothing, and the debug switch is fixed at false.
 */
package app.player;

/**
 * 日志帮助类，各方法均为空实现
 */
public class AppLogger {
    // 日志开关
    public static final boolean DEBUG_ENABLED = false;

    public static void info(String tag, String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void debug(String msg) {
    }

    public static void error(String tag, String msg, Exception e) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void verbose(String tag, String msg) {
    }
}
