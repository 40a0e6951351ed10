/*
 * Presents the pressure level explanation as a centered, full-width dialog that the got-it view
 * closes. It takes no data: its content comes from the dialog_report_pressure_level layout, and
 * the presenter hook is empty.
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

public class PressureLevelReportDialog extends PresenterDialog {

    public PressureLevelReportDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_pressure_level);

        // Window attributes are applied after inflation, so the dialog fills the width, wraps its
        // content height and stays centered.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        findViewById(R.id.tv_got_it).setOnClickListener(this::onGotItClicked);
    }

    /**
     * Got-it only dismisses the dialog; nothing is stored or returned.
     */
    private void onGotItClicked(View view) {
        dismiss();
    }
}
