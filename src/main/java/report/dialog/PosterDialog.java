/*
 * Displays a poster dialog whose title and tip text get a colored highlight, and which the
 * iv_close view closes. All setup happens in onCreate on the first show; showPoster only shows the
 * dialog.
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

public class PosterDialog extends PresenterDialog  {
    public PosterDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_poster);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // These views are kept local because nothing outside onCreate touches them once the spans
        // are applied.
        RefreshView  title =  findViewById(R.id.tv_title);
        RefreshView  contentView1 =  findViewById(R.id.tv_content);
        // The 2, 4 and the 18, 20 below are literal character offsets passed along with the
        // resource strings. They are tied to the wording of report_poster_title and
        // report_poster_tip in every language, and must be changed whenever that text changes.
        title.setColorSpan(2,4,getColor(R.color.color_00C6A4), getString(R.string.report_poster_title));
        contentView1.setColorSpan(18,20,getColor(R.color.color_00C6A4), getString(R.string.report_poster_tip));
        findViewById(R.id.iv_close).setOnClickListener(this::onGotItClicked);
    }
    public  void showPoster(){
        show();
    }
    /**
     * The close icon only dismisses the dialog.
     */
    private void onGotItClicked(View view) {
        dismiss();
    }
}
