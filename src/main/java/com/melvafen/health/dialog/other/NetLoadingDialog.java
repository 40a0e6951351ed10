/*
 * Shows a full-screen loading overlay with a spinning image and a caption. showLoading calls
 * show() first, which runs onCreate on the first showing, so the views and the rotation exist
 * before the caption and animation are touched. dismissLoading hides the dialog and stops the
 * spin.
 */
package com.melvafen.health.dialog.other;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public class NetLoadingDialog extends Dialog {
    public ImageView loadView;
    public RefreshView loadText;
    public Animation rotateAnimation;

    public NetLoadingDialog(@NonNull Context context) {
        super(context, R.style.net_load_dialog);
    }

    public void dismissLoading() {
        this.dismiss();

        if (loadView != null) {
            loadView.clearAnimation();
        }
    }

    public void showLoading(boolean isCancelable, String str) {
        this.show();
        this.setCancelable(isCancelable);
        // The caption changes only when it already holds text that differs from str; a null or
        // empty str then falls back to the built-in loading text rather than blanking the caption.
        if (!TextUtils.isEmpty(loadText.getTextNull()) && !TextUtils.equals(loadText.getTextNull(), str)) {
            loadText.setTextSafely(TextUtils.isEmpty(str) ? "加载中..." : str);
        }
        if (loadView != null) {
            loadView.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_net_load);
        Window win = this.getWindow();
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            // Width and height come from the display in pixels, so the window covers the screen
            // and its content is centred in it.
            lp.width = wm.getDefaultDisplay().getWidth();
            lp.height = wm.getDefaultDisplay().getHeight();
            lp.gravity = Gravity.CENTER;
            win.setAttributes(lp);
        }
        loadText = findViewById(R.id.load_tv);
        loadView = findViewById(R.id.load_view);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_net_load_rotate);
        // A linear interpolator keeps the spin at a constant speed instead of easing at each
        // repeat.
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }
}
