/*
 * Bottom dialog with a single acknowledge button that notifies an optional listener and then
 * closes the dialog.
 */
package app.remind;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

public class PermissionRemindDialog extends PresenterDialog implements View.OnClickListener {
    public PermissionListener listener;

    public PermissionRemindDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    /**
     * show() runs first, so the button is wired before the listener is set. The click handler
     * tolerates a null listener.
     */
    public PermissionRemindDialog setListener(PermissionListener listener) {
        show();
        this.listener = listener;

        return this;
    }

    /**
     * No presenter is used.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener is called before dismiss, while the dialog is still showing.
        if (id == R.id.tv_understand) {
            if (listener != null) {
                listener.onUnderstand();
            }
            dismiss();
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_remind_dialog);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        findViewById(R.id.tv_understand).setOnClickListener(this);
    }

    /**
     * Single callback, fired from onClick on the main thread when the user acknowledges.
     */
    public interface PermissionListener {
        void onUnderstand();
    }

}
