/*
 * Shows a centered prompt with a fixed title and fixed confirm text. httpShow stores the callback
 * and then shows the dialog. A confirm click calls the callback with this dialog before closing.
 * Every dismissal also tears down the presenter, and initPresenter creates none. The dialog uses
 * the same layout ids as the generic tip dialog but writes its own wording in onCreate.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.RefreshView;

import app.base.PresenterDialog;

public class BindAccountDialog extends PresenterDialog implements View.OnClickListener {
    public RefreshView titleView, cancelView, confirmView;
    public OnBindConfirmListener listener;

    public BindAccountDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void dismiss() {
        // Dismissing first and then destroying the presenter means every close path releases it,
        // not only the two buttons.
        super.dismiss();
        destroyPresenter();
    }

    public void httpShow(OnBindConfirmListener listener) {
        // The listener is stored before show, so it is already in place by the time the buttons
        // can be clicked.
        this.listener = listener;
        show();
    }

    @Override public void initPresenter() {}

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // The listener is optional: with none set, confirm still closes the dialog. The
            // callback receives this dialog, not the clicked view.
            if (listener != null) listener.onConfirm(this);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window spans the full width, takes the height of its content, and is centered.
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        confirmView.setTextIfDifferent("安全绑定");
        titleView.setTextIfDifferent("为确保账号安全，支付前请先绑定个人微信号");

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    public interface OnBindConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
