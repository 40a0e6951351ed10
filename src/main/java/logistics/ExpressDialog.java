/*
 * A bottom-anchored dialog showing one shipment's delivery status, recipient and tracking number,
 * filled from a LogisticsPresenterImpl that it creates and attaches to itself. A caller starts a
 * fetch with requestLogistics; the presenter answers through showExpress, which only then shows
 * the dialog, or, for a null result, releases the presenter and toasts a failure message.
 * Dismissing always releases the presenter, and tapping the tracking row copies the stored
 * tracking number to the clipboard.
 */
package logistics;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.ExpressBean;
import com.melvafen.health.widget.RefreshView;

import app.base.PresenterDialog;
import app.player.AppUtil;
import app.ui.ToastHelper;

public class ExpressDialog extends PresenterDialog<LogisticsPresenterImpl> implements LogisticsContract.LogisticsView, View.OnClickListener {

    public AppCompatImageView icon;
    public RefreshView titleView, stateView, stateTipView, nameView, phoneView, addressView, expressNoView;
    public View expressLayout;
    /**
     * Only the shipped branch of showExpress overwrites this, so a number from an earlier result
     * survives a later status 0 or 1 result.
     */
    public String expressNo = "";

    public ExpressDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    public void showExpress(ExpressBean expressBean) {
        // Null arrives from the presenter's error path, so this branch runs after the server's own
        // error toast.
        if (expressBean == null) {
            destroyPresenter();
            ToastHelper.getInstance().showMessage("数据获取失败！");
        } else {
            // Showing first matters: on a first show the dialog's onCreate runs and binds the view
            // fields, which are still null before it.
            show();
            titleView.setTextSafely("悦行智能运动手环");
            // Status 0 and 1 get their own layouts; every other value, such as 2 or a negative
            // one, is treated as shipped.
            if (expressBean.getExpressStatus() == 0) {//填写地址
                stateView.setTextColor(getColor(R.color.color_FF8A21));
                stateView.setTextSafely(getString(R.string.user_write_address1));
                stateTipView.setTextSafely(getString(R.string.user_write_address));
                // No tracking number exists yet, so the copyable tracking row is hidden.
                expressLayout.setVisibility(View.GONE);
            } else if (expressBean.getExpressStatus() == 1) {
                stateView.setTextColor(getColor(R.color.color_FF8A21));
                stateView.setTextSafely(getString(R.string.user_to_be_delivered));
                stateTipView.setTextSafely("");
                expressLayout.setVisibility(View.GONE);
            } else {
                stateView.setTextColor(getColor(R.color.color_00C6A4));
                stateView.setTextSafely(getString(R.string.user_pending_receipt));
                stateTipView.setTextSafely(getString(R.string.user_state_tip));
                expressNo = expressBean.getExpressNo();
                // Renders company and number with a full-width colon, e.g. company X and number
                // 123 give "X：123".
                expressNoView.setTextSafely(expressBean.getExpressCompanyName() + "：" + expressBean.getExpressNo());
            }
            nameView.setTextSafely(expressBean.getReceiver());
            phoneView.setTextSafely(expressBean.getReceiveMobile());
            addressView.setTextSafely(expressBean.getReceiveAddress());
        }
    }

    /**
     * Uses the presenter set in initPresenter; the reply comes back asynchronously through
     * showExpress.
     */
    public void requestLogistics() {//获取物流信息
        presenter.fetchLogistics();
    }

    @Override
    public void initPresenter() {
        presenter = new LogisticsPresenterImpl();
        // Attaching this dialog as the view routes loading, toast and result callbacks back here.
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after every dismissal, including the close button's, so each fetch needs a
        // presenter set up again.
        destroyPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Calls the overridden dismiss so the presenter is released too.
            ExpressDialog.this.dismiss();
        } else if (id == R.id.express_layout) {
            // Copies whatever showExpress last stored.
            AppUtil.copyToClipboard(activity, expressNo);
            showToast("已复制物流单号");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_my_bracelet);
        Window dialogWindow = getWindow();
        // Full width, content height, pinned to the screen bottom.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        icon = findViewById(R.id.iv_image);
        titleView = findViewById(R.id.tv_title);
        stateView = findViewById(R.id.tv_state);
        stateTipView = findViewById(R.id.tv_state_tip);
        nameView = findViewById(R.id.tv_name);
        phoneView = findViewById(R.id.tv_phone);
        addressView = findViewById(R.id.tv_address);
        expressNoView = findViewById(R.id.express_tv);
        expressLayout = findViewById(R.id.express_layout);
        expressLayout.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

    }
}
