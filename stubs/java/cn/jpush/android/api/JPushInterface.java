// Stand-in for JPush's JPushInterface (cn.jpush.android.api), which no registry serves: there is no
// push service here, so init only marks the SDK started and setAlias keeps the alias it is given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean started;
    private static String alias;

    public static void init(Context context) {
        started = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
