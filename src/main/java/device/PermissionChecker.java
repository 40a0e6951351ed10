package device;

import android.content.Context;

/** Whether the device can give an OAID: only through the MSA SDK, which this build does not have. */
public class PermissionChecker {

    public static boolean isOaidSupported(Context context) {
        return false;
    }
}
