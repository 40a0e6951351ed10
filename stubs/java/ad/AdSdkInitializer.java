// Stand-in for the app's start-up wrapper of the Pangle/CSJ ad SDK (package ad), whose SDK no registry serves:
// there is no ad SDK to start here, so the callback hears that the start failed.
package ad;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdSdkInitializer {
    public static void init(Application context, TTAdSdk.Callback callback) {
        callback.fail(-1, "no ad SDK");
    }
}
