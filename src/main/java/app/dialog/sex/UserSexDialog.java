/*
 * Bottom-sheet choice dialog: onCreate inflates dialog_user_sex, stretches the window to full
 * width at the bottom and wires three views to onClick. httpShow stores a ResultListener and shows
 * the dialog. Tapping tv_male reports "1" and tapping tv_woman reports "0", and neither closes the
 * dialog. The close icon calls dismiss, which also destroys the presenter.
 */
package app.dialog.sex;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.base.PresenterDialog;

public class UserSexDialog extends PresenterDialog implements View.OnClickListener {

    public UserSexDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, including one from the close icon, after the window is gone.
        destroyPresenter();
    }

    public void httpShow(ResultListener resultListener) {
        // Stored before show() so that clicks made once the dialog is visible can reach it.
        this.resultListener = resultListener;
        show();
    }

    @Override
    public void onClick(View v) {
        // Picking an option leaves the dialog open; closing it is up to the listener.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_male) {
            if (resultListener != null) {
                resultListener.onResult(this, "1");
            }
        } else if (v.getId() == R.id.tv_woman) {
            if (resultListener != null) {
                resultListener.onResult(this, "0");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_sex);
        Window window = getWindow();
        // Set after setContentView so the window is full width and hugs its content at the bottom
        // of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // These IDs must exist in dialog_user_sex, otherwise findViewById returns null and this
        // line throws.
        findViewById(R.id.tv_male).setOnClickListener(this);
        findViewById(R.id.tv_woman).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }
}
