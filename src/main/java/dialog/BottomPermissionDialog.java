/*
 * Bottom-anchored, full-width dialog that shows a permission title and tip and reports a tap on
 * its setting view to a DialogCallback. showPermissionTip stores the callback, calls show(), and
 * only then sets the text. This order relies on show() running onCreate the first time, which is
 * where titleView and tipView are bound.
 */
package dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.RefreshView;

public class BottomPermissionDialog extends PresenterDialog {
    public DialogCallback callback;
    public RefreshView titleView;
    public RefreshView tipView;


    public BottomPermissionDialog(@NonNull BaseActivity context) {
        super(context, R.style.bottom_theme);
    }

    /**
     * Reports onConfirm with which 0 and then always dismisses. A null callback just closes the
     * dialog, and onCancel is never called from here.
     */
    private void onSettingClick(View view) {
        if (callback != null) callback.onConfirm(this, 0);
        dismiss();
    }

    public void showPermissionTip(String title, String tip, DialogCallback callback) {
        this.callback = callback;
        show();
        tipView.setTextSafely(tip);
        titleView.setTextSafely(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        titleView = findViewById(R.id.tv_title);
        tipView = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_setting).setOnClickListener(this::onSettingClick);

    }

    @Override
    public void initPresenter() {

    }
}
