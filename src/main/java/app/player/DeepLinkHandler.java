/*
 * Routes a deep-link Uri whose last path segment is "main" to the main screen, carrying the "page"
 * and "smPage" query values. When the caller is already that screen and the activity stack records
 * it, the values go out as an EventBus event instead of a new launch. Otherwise a new Intent
 * carries them as extras. Any exception, such as one from a null uri, is caught and printed, so
 * the caller never sees a failure.
 */
package app.player;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import event.PageSelectEvent;
import app.stack.ActivityStack;

/**
 * DeepLink的打开主页逻辑
 */
public class DeepLinkHandler {
    /**
     * 跳到主页面
     *
     * @param activity       要发起的页面
     * @param uri            uri的路径
     * @param finishActivity 是否关闭当前页面 true：关闭 false：不关闭
     */
    public static void handleMainPageUri(BaseActivity activity, Uri uri, boolean finishActivity) {
        try {
            String lastPathSegment = uri.getLastPathSegment();
            if (TextUtils.equals("main", lastPathSegment)) {
                if (activity instanceof MainActivity) {
                    // Both conditions must hold for the in-place path; a MainActivity caller whose
                    // class name is absent from the stack still gets a fresh launch.
                    if (!ActivityStack.contains(MainActivity.class.getName())) {
                        Intent intent = new Intent(activity, MainActivity.class);
                        // Each query value is parsed with -1 passed as the fallback argument, and
                        // the same pair is read in all three branches.
                        int page = BigDecimalUtils.parseIntOr(uri.getQueryParameter("page"), -1);
                        int smPage = BigDecimalUtils.parseIntOr(uri.getQueryParameter("smPage"), -1);
                        intent.putExtra("page", page);
                        intent.putExtra("smPage", smPage);
                        activity.startActivity(intent);
                    } else {
                        int page = BigDecimalUtils.parseIntOr(uri.getQueryParameter("page"), -1);
                        int smPage = BigDecimalUtils.parseIntOr(uri.getQueryParameter("smPage"), -1);
                        PageSelectEvent pageSelectEvent = new PageSelectEvent(page, smPage);
                        // The existing screen is reached through the default EventBus rather than
                        // a new Intent; finishActivity is ignored here and in the branch above.
                        EventBus.getDefault().post(pageSelectEvent);
                    }
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    int page = BigDecimalUtils.parseIntOr(uri.getQueryParameter("page"), -1);
                    int smPage = BigDecimalUtils.parseIntOr(uri.getQueryParameter("smPage"), -1);
                    intent.putExtra("page", page);
                    intent.putExtra("smPage", smPage);
                    activity.startActivity(intent);
                    // The caller is finished only after startActivity has been requested, and only
                    // when it is not MainActivity itself.
                    if (finishActivity) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
