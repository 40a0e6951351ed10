package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * This app's system settings page, where a permission refused with "don't ask again" can still be granted.
 */
public class PermissionHelper {
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
