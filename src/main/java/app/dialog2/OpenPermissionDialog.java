/*
 * Centered prompt that either sends the user to this app's settings page or simply closes. Both
 * buttons dismiss the dialog; the open button first calls PermissionHelper.openAppSettings. The
 * title and tip views are public but are set only in onCreate, so they stay null until the dialog
 * has been shown once.
 */
package app.dialog2;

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
import permission.PermissionHelper;

public class OpenPermissionDialog extends PresenterDialog implements View.OnClickListener {
    public RefreshView titleView, tipView;

    public OpenPermissionDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override public void initPresenter() {}

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_open) {
            // Settings are opened before dismissing, using the owning activity.
            PermissionHelper.openAppSettings(activity);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_permissions_tip);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        titleView = findViewById(R.id.tv_title);
        tipView = findViewById(R.id.tv_tip);

        findViewById(R.id.tv_open).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
}
