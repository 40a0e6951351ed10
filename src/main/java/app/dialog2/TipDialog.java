/*
 * Generic centered two-button prompt. Unlike the bind dialog it sets no text itself, so callers
 * fill titleView, cancelView and confirmView after show has created them. httpShow stores the
 * callback before showing. Confirm calls the callback with this dialog and then closes, and every
 * dismissal also destroys the presenter.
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

public class TipDialog extends PresenterDialog implements View.OnClickListener {
    public RefreshView titleView, cancelView, confirmView;
    public OnTipConfirmListener listener;

    public TipDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs on every close path, including both buttons.
        destroyPresenter();
    }

    public void httpShow(OnTipConfirmListener listener) {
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
            // With no listener set, confirm still closes the dialog.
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
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // The views are bound here, on the first show, so the public fields are null before that.
        titleView = findViewById(R.id.tv_title);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    public interface OnTipConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
