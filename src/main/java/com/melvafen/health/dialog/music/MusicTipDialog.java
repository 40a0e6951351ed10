/*
 * Shows a full-width dialog anchored to the bottom, with a text message and a cancel action that
 * closes it. showTip both opens the dialog and fills in the message.
 */
package com.melvafen.health.dialog.music;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public class MusicTipDialog extends Dialog {
    public RefreshView tvContent;

    public MusicTipDialog(@NonNull Context context) {
        super(context, R.style.center_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_music_tip);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void showTip(String tip) {
        // show must come first: tvContent is assigned only in onCreate, which runs when the dialog
        // is first shown, so setting the text before that would hit a null field.
        show();
        tvContent.setTextSafely(tip);
    }
}
