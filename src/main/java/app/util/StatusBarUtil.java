/*
 * Colors the status bar area of an activity. tintStatusBar sets the window's status bar color
 * through setStatusBarColor2, which also lets content lay out behind the bar. It then recolors or
 * adds a view as tall as getStatusBarHeight inside the content container. Below API 19 nothing is
 * changed and null is returned.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.melvafen.health.R;

public class StatusBarUtil {

    /** Nothing in the app asks for the translucent bar, so the window draws statusColor itself. */
    private static final boolean USE_TRANSLUCENT_STATUS = false;

    /**
     * 设置状态栏颜色，并在状态栏所在区域放置一个高度为status_bar_height的view
     * <p>
     * 已有同高的view时将其颜色改为statusColor，否则新建一个主题色的view
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static View tintStatusBar(Activity activity, int statusColor) {
        int themeColor = ContextCompat.getColor(activity, R.color.colorPrimary);
        // When the requested color is the theme primary, the window's own bar is made transparent
        // and the tint view alone supplies the color.
        if (themeColor == statusColor) {
            setStatusBarColor2(activity, Color.TRANSPARENT);
        } else {
            setStatusBarColor2(activity, statusColor);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
            View tintView = decorView.getChildAt(0);
            // An existing first child whose measured height equals the status bar height is
            // treated as the tint view and only recolored.
            if (tintView != null && tintView.getMeasuredHeight() == getStatusBarHeight(activity)) {
                tintView.setBackgroundColor(statusColor);
                return tintView;
            }

            // The new view spans the full width and is exactly as tall as the system status bar.
            ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            tintView = new View(activity);
            tintView.setBackgroundColor(themeColor);
            decorView.addView(tintView, lParams);

            return tintView;
        }
        return null;
    }

    /**
     * 设置状态栏颜色（沉浸式状态栏）
     */
    @TargetApi(19)
    public static void setStatusBarColor2(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= 19) {
            View decorView = activity.getWindow().getDecorView();
            // These flags let the content extend under the status bar while keeping insets stable,
            // which is why a view in the content area can sit behind the bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            if (Build.VERSION.SDK_INT >= 21) {
                if (USE_TRANSLUCENT_STATUS) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
                } else {
                    // setStatusBarColor only takes effect on the window when this flag is set.
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//由窗口绘制系统栏背景
                }
                activity.getWindow().setStatusBarColor(statusColor);
            } else {
                // API 19 and 20 have no setStatusBarColor, so the bar is only made translucent and
                // the tint view provides the color.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            }
        }
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system resource is absent, so the height is reported as
        // 0.
        if (statusBarHeightId > 0) {
            return context.getResources().getDimensionPixelSize(statusBarHeightId);
        } else {
            return 0;
        }
    }
}
