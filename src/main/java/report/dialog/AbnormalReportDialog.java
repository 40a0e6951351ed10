/*
 * Shows a centered dialog for an abnormal report. The dialog fills the screen width, and tapping
 * the ll_btn view closes it. Callers open it through showLevel, which records a level in a public
 * field and then shows the dialog.
 */
package report.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.base.PresenterDialog;

public class AbnormalReportDialog extends PresenterDialog {
    public int level;

    public AbnormalReportDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_abnormal);

        // The window attributes are set after setContentView, so the dialog spans the full width,
        // wraps its height to the content and sits centered.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        findViewById(R.id.ll_btn).setOnClickListener(this::onDetailClicked);


    }

    /**
     * The level is stored before show(), so it is already in place when onCreate runs on the first
     * show.
     */
    public void showLevel(int level) {
        this.level = level;
        show();
    }

    private void onDetailClicked(View view) {
        dismiss();
    }

}
