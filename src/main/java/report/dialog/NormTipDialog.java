/*
 * Shows a centered tip dialog whose title and two paragraphs are chosen by an integer type.
 * onCreate inflates the layout and caches the three RefreshView fields. showByType calls show()
 * first and then fills the text, so the fields exist by the time they are written. Types 0, 1 and
 * 2 select the blood, metabolic-rate and bp_sd strings; any other type leaves the text as the
 * layout or the previous call set it.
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
import com.melvafen.health.widget.RefreshView;

import app.base.PresenterDialog;

public class NormTipDialog extends PresenterDialog  {

    /**
     * These fields stay null until onCreate runs during the first show().
     */
    public RefreshView titleView;
    public RefreshView contentView1;
    public RefreshView contentView2;

    public NormTipDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_norm_tip);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        titleView = findViewById(R.id.tv_title);
        contentView1 = findViewById(R.id.tv_content1);
        contentView2 = findViewById(R.id.tv_content2);
        findViewById(R.id.tv_got_it).setOnClickListener(this::onGotItClicked);

    }

    /**
     * For example, showByType(1) shows the metabolic-rate title with its two tips. A later call
     * with type 2 on the same instance replaces all three texts, because the cached views persist
     * between shows.
     */
    public void showByType(int type) {
        // show() must come first. On the first display it runs onCreate, which assigns the three
        // views; setting text before that would write to null fields.
        show();
        if (type==0) {
            titleView.setTextSafely(getString(R.string.report_blood_ris));
            contentView1.setTextSafely(getString(R.string.report_norm_tip1));
            contentView2.setTextSafely(getString(R.string.report_norm_tip2));
        } else  if (type==1) {
            titleView.setTextSafely(getString(R.string.report_metabolic_rate));
            contentView1.setTextSafely(getString(R.string.report_metabolic_tip1));
            contentView2.setTextSafely(getString(R.string.report_metabolic_tip2));
        } else if (type==2) {
            titleView.setTextSafely(getString(R.string.bp_sd));
            contentView1.setTextSafely(getString(R.string.bp_sd_content));
            contentView2.setTextSafely(getString(R.string.bp_sd_content1));
        }

    }

    /**
     * This only dismisses, so the instance keeps its views and can be shown again with another
     * type.
     */
    private void onGotItClicked(View view) {
        dismiss();
    }
}
