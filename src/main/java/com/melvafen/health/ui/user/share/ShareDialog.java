/*
 * Bottom dialog that offers two share targets. httpShow stores a listener and shows the dialog,
 * and taps on the two rows call back with position 1 or 2 while leaving the dialog open.
 * Dismissing clears the listener, so httpShow must be called again to reattach one.
 */
package com.melvafen.health.ui.user.share;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.base.PresenterDialog;

public class ShareDialog extends PresenterDialog implements View.OnClickListener {
    public ShareDialog(@NonNull BaseActivity context) {
        super(context, R.style.bottom_theme);
    }

    /**
     * Null until httpShow and again after dismiss, which is why each row click checks it first.
     */
    public OnShareListener listener;

    @Override
    public void dismiss() {
        super.dismiss();
        listener = null;
    }

    public void httpShow(OnShareListener listener) {
        this.listener = listener;
        this.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_friends:
                if (listener != null) {
                    listener.onShareSelected(this, 1);
                }
                break;
            case R.id.tv_moments:
                if (listener != null) {
                    listener.onShareSelected(this, 2);
                }
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_share);
        Window window = getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the window to full width and content height and anchors it to the screen
        // bottom.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_friends).setOnClickListener(this);
        findViewById(R.id.tv_moments).setOnClickListener(this);
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Receives the dialog itself, so the handler decides when to dismiss it.
     */
    public interface OnShareListener {
        void onShareSelected(Dialog dialog, int position);
    }
}
