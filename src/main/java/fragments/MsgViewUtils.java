package fragments;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.melvafen.health.widget.tab.MsgView;

public class MsgViewUtils {
    /**
     * 设置提醒未读数的气泡尺寸
     */
    public static void setBadgeSize(MsgView badgeView, int size) {
        if (badgeView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        lp.height = size;
        lp.width = size;
        badgeView.setLayoutParams(lp);
    }

    /**
     * 设置提醒未读数
     */
    public static void setBadgeCount(MsgView badgeView, int count) {
        if (badgeView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) badgeView.getLayoutParams();
        float radius;
        int paddingLeftAndRight;
        DisplayMetrics displayMetrics = badgeView.getResources().getDisplayMetrics();
        // The badge is made visible even for zero; hiding it is left to the caller.
        badgeView.setVisibility(View.VISIBLE);
        if (count <= 0) {
            badgeView.setStrokeWidth(0);
            badgeView.setText("");
            radius = 5;
            // Radii are in dp scaled by density: at density 2.0 the dot is 10 px and the number
            // badge is 36 px tall.
            lp.width = (int) (displayMetrics.density * radius);
            lp.height = (int) (displayMetrics.density * radius);
            badgeView.setLayoutParams(lp);
        } else {
            radius = 18;
            lp.height = (int) (displayMetrics.density * radius);
            if (count > 0 && count < 10) {//一位数
                lp.width = (int) (displayMetrics.density * radius);
                badgeView.setText(count + "");
            } else if (count > 9 && count < 100) {//两位数
                // Two digits do not fit the round size, so the width wraps the text with 6 dp
                // padding on each side.
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                float left_right = 6;
                paddingLeftAndRight = (int) (displayMetrics.density * left_right);
                badgeView.setPadding(paddingLeftAndRight, 0, paddingLeftAndRight, 0);
                badgeView.setText(count + "");
            } else {//三位数
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                float left_right = 6;
                paddingLeftAndRight = (int) (displayMetrics.density * left_right);
                badgeView.setPadding(paddingLeftAndRight, 0, paddingLeftAndRight, 0);
                badgeView.setText("99+");
            }
            badgeView.setLayoutParams(lp);
        }
    }
}
