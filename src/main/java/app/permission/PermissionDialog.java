/*
 * Bottom-anchored permission prompt with a fixed image, title and tip, whose action button depends
 * on the type passed to showWithListener. For type 0 the button reads motion_open and calls the
 * listener; for any other type it reads motion_setting and opens this app's details page in system
 * settings. Either click dismisses the dialog, and dismiss drops the listener, so each showing
 * needs its own showWithListener call.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;
import app.player.ImageLoader;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.RefreshView;

public class PermissionDialog extends PresenterDialog {

    public RefreshView settingView;

    public int type;

    public ConfirmListener listener;

    @Override
    public void initPresenter() {

    }

    public PermissionDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the caller's listener so a closed dialog holds no reference to it and a later
        // click cannot reach it.
        listener = null;
    }

    public void showWithListener(int type, ConfirmListener listener) {
        this.listener = listener;
        this.type = type;
        // show() comes first because settingView is only assigned in onCreate; setting its text
        // before the view exists would fail on the first showing.
        show();
        settingView.setTextSafely(getString(this.type == 0 ? R.string.motion_open : R.string.motion_setting));
    }

    // Type 0 hands over to the listener; any other type opens this app's settings page.
    private void onActionClick(View view) {
        if (type == 0) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else {
            Intent localIntent = new Intent();
            // The flag lets the settings screen start as a new task from outside an activity's own
            // stack.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A "package" URI naming this app makes the details screen open on this app rather
            // than a list.
            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            startActivity(localIntent);
        }
        // Runs for both branches, so the listener is also cleared after a confirm.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_discovery_permissions);
        Window window = this.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Full width, content height and bottom gravity make the dialog a sheet along the screen's
        // lower edge.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        ImageLoader.loadResourceImage(this.findViewById(R.id.iv_image), R.drawable.m_location2);
        settingView = findViewById(R.id.tv_setting);

        RefreshView tvTitle = findViewById(R.id.tv_title);
        RefreshView tvTip = findViewById(R.id.tv_tip);
        
        tvTitle.setTextSafely(getString(R.string.motion_recognition_tip));
        tvTip.setTextSafely(getString(R.string.motion_recognition_tip2));
        findViewById(R.id.tv_setting).setOnClickListener(this::onActionClick);
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
