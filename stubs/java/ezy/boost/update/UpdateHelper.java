// Stand-in for the app-update helper the app calls as ezy.boost.update.UpdateHelper, which no
// registry serves. It shows the update prompt with the texts it is given; "update" hands the
// package url to the system (browser/download) to fetch. A forced update cannot be dismissed.
package ezy.boost.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class UpdateHelper {
    private static final UpdateHelper instance = new UpdateHelper();

    public static UpdateHelper getInstance() {
        return instance;
    }

    public void update(Activity activity, boolean force, String title, String content, String versionName, String url, String md5) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "发现新版本 " + (versionName == null ? "" : versionName) : title)
                .setMessage(content)
                .setCancelable(!force)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException | NullPointerException e) {
                        e.printStackTrace();
                    }
                });
        if (!force) builder.setNegativeButton("以后再说", null);
        builder.show();
    }
}
