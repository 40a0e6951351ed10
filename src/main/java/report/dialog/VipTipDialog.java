/*
 * Offers a VIP prompt with two actions. Cancel simply closes the dialog. The ll_btn action opens
 * VIPActivity with the level given to showForLevel as the vipLevel extra, then closes. The level
 * is kept in a field so it lasts from showForLevel until the click.
 */
package report.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.vip.VIPActivity;

import app.base.PresenterDialog;

public class VipTipDialog extends PresenterDialog  {
    /**
     * This is read when the VIP button is clicked, not when the dialog is created, so a later
     * showForLevel on the same instance still takes effect.
     */
    public int vipLevel;
    public VipTipDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_vip_tip);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.ll_btn).setOnClickListener(this::onVipClicked);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onVipClicked(View view) {
        Intent intent = new Intent(activity, VIPActivity.class);
        // The extra key "vipLevel" carries the stored level; for example, showForLevel(2) followed
        // by a tap sends 2.
        intent.putExtra("vipLevel", vipLevel);
        startActivity(intent);
        // The dialog is dismissed after startActivity, so the prompt is gone when the user comes
        // back.
        dismiss();
    }

    public void showForLevel(int level) {
        this.vipLevel = level;
        show();
    }
}
