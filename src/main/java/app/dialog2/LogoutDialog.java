/*
 * Centered logout confirmation whose listener is passed in through the constructor. The logout
 * button calls the listener and then closes; cancel only closes. destroyPresenter drops the
 * listener reference, after which the logout button does nothing. The dialog width is capped on
 * wide screens.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.base.PresenterDialog;
import app.player.AppUtil;

public class LogoutDialog extends PresenterDialog {
    public OnLogoutListener listener;

    public LogoutDialog(@NonNull BaseActivity activity, OnLogoutListener listener) {
        super(activity, R.style.center_dialog);
        this.listener = listener;
    }

    public static OnLogoutListener getListener(LogoutDialog dialog) {
        return dialog.listener;
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public void initPresenter() {}

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int maxWidth = getActivityInt(R.dimen.dimen_300dp);
        // If the screen is no wider than the R.dimen.dimen_300dp value, the dialog fills the
        // width; otherwise it is held to that value.
        attributes.width = AppUtil.getScreenWidth(activity) <= maxWidth ? ViewGroup.LayoutParams.MATCH_PARENT : maxWidth;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Repeat taps that AppUtil.isFastClick flags are ignored, as are taps after the
                // listener has been cleared. The dialog closes only after the callback has run.
                if (!AppUtil.isFastClick() && getListener(LogoutDialog.this) != null) {
                    getListener(LogoutDialog.this).onLogout();
                    dismiss();
                }
            }
        });
    }

    public interface OnLogoutListener {
        void onLogout();
    }
}
