// Stand-in for JPush's JCollectionAuth (cn.jiguang.api.utils), which no registry serves: keeps the
// user's consent to data collection as given.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static volatile boolean auth;

    public static void setAuth(Context context, boolean allowed) {
        auth = allowed;
    }
}
