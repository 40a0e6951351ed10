/*
 * Shows a centered prompt that back presses and outside touches do not close. Its cancel action
 * closes it, and its button opens the VIP screen and then closes it. Sizing happens in onCreate,
 * after the content is set and before the listeners are attached.
 */
package com.melvafen.health.dialog.music;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.ui.vip.VIPActivity;

import app.player.AppUtil;

public class MusicOpenVipDialog extends Dialog {

    public MusicOpenVipDialog(@NonNull Context context) {
        super(context, R.style.center_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_open_vip);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = AppUtil.dpToPx(getContext(), 297);
        // Uses a fixed 297dp width when the screen is wider than that and otherwise fills the
        // width; for example, on a screen 280dp wide the dialog spans the whole width.
        if (AppUtil.getScreenWidth(getContext()) > width) {
            layoutParams.width = width;
        } else {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        setCancelable(false);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.ll_btn).setOnClickListener(this::onVipClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onVipClick(View view) {
        getContext().startActivity(new Intent(getContext(), VIPActivity.class));
        dismiss();
    }
}
