// Stand-in for the JPush push SDK (cn.jpush.android.api), which no registry serves: there is no push
// service here, so init starts nothing; setAlias keeps the alias the app registers under.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
