/*
 * Shows a heart rate analysis dialog. showHrAnalysis stores a value and shows the dialog, and
 * onCreate reads that value to fill three views with a number, a verdict and a tip. A Dialog runs
 * onCreate only once, on its first show, so a later showHrAnalysis on the same instance updates
 * the field but leaves the displayed text unchanged.
 */
package report.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.RefreshView;

import java.text.DecimalFormat;

import app.base.PresenterDialog;

public class HrAnalyseDialog extends PresenterDialog {
    /**
     * This must be set before the first show(), because onCreate reads it once.
     */
    public double heartRate;
    public RefreshView sdnnView;
    public TextView waveView;
    public TextView tipView;


    public HrAnalyseDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hr_analyse);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        findViewById(R.id.ll_btn).setOnClickListener(this::onDetailClicked);
        sdnnView = findViewById(R.id.sdnn_tv);
        waveView = findViewById(R.id.wave_analyse);
        tipView = findViewById(R.id.sdnn_tip);

        // The pattern #0 rounds to a whole number with at least one digit, so 72.6 shows as 73 and
        // 0.4 shows as 0.
        DecimalFormat df = new DecimalFormat("#0");
        // The cut-off is inclusive: 200 still gets the regular message, and 200.1 gets the
        // fluctuation message. Both branches format the number the same way.
        if(heartRate <= 200)
        {
            waveView.setText("“ 您的心律很有规律，无明显异常 ”");
            sdnnView.setText(df.format(heartRate));
            tipView.setText("正常水平");
        }
        else
        {
            waveView.setText("“ 您的心律波动较大，偶尔波动大无影响，建议持续观察 ”");
            sdnnView.setText(df.format(heartRate));
            tipView.setText("心律异常");

        }
    }


    public void showHrAnalysis(double heartRate) {
        this.heartRate = heartRate;
        show();
    }

    /**
     * The ll_btn action only closes the dialog.
     */
    private void onDetailClicked(View view) {
        dismiss();
    }
}
