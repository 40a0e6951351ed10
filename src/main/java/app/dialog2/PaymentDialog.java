/*
 * Centered, non-cancelable offer dialog with a presenter that can start a payment and report the
 * outcome back through onPayResult. Clicks report integer codes to the listener: 1 for the video
 * option, 2 for the VIP option, 4 for close, and 3 after a payment is reported as successful. Only
 * the layout_vip001 button starts a payment, using the VIP level code and price held in
 * App.getState().vipInfo. onPayResult saves the order number, then posts its feedback through
 * runOnUiThread.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.main.BasePayPresenter;
import com.melvafen.health.ui.main.PayContract;

import app.base.PresenterDialog;
import app.util.AppLogger;
import app.player.PrefsUtils;
import app.ui.ToastHelper;

public class PaymentDialog extends PresenterDialog<BasePayPresenter> implements View.OnClickListener, PayContract.PayView {
    public OnPaymentSelectedListener listener;

    public PaymentDialog(@NonNull BaseActivity activity, OnPaymentSelectedListener listener) {
        super(activity, R.style.center_dialog);
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog() {
        show();
    }

    @Override
    public void initPresenter() {
        // A new presenter is created, bound to this dialog as its view, and given the activity.
        presenter = new BasePayPresenter();
        presenter.attachView(this);
        presenter.setActivity(activity);
    }

    @Override
    public void onClick(@NonNull View v) {
        int i = v.getId();
        if (i == R.id.layout_vip) {
            // Unlike the video option, choosing VIP leaves the dialog open.
            if (listener != null) {
                listener.onSelected(2);
            }

        } else if (i == R.id.layout_video) {
            if (listener != null) {
                listener.onSelected(1);
            }
            dismiss();

        } else if (i == R.id.img_close) {
            // Close dismisses the dialog first and then notifies the listener with code 4.
            dismiss();
            if (listener != null) {
                listener.onSelected(4);
            }
        } else if (i == R.id.layout_vip001) {
            // Without loaded VIP info there is nothing to charge, so the click is ignored.
            if (App.getState().vipInfo == null) {
                return;
            }
            // The first argument 2 is passed to presenter.pay unchanged, and the level code is
            // sent as a string.
            presenter.pay(2, String.valueOf(App.getState().vipInfo.getVipLevelCode()), App.getState().vipInfo.getPrice());
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advertisement);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Back cannot dismiss the dialog; closing goes only through the click handlers.
        setCancelable(false);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.layout_vip).setOnClickListener(this);
        findViewById(R.id.layout_video).setOnClickListener(this);
        findViewById(R.id.layout_vip001).setOnClickListener(this);

        findViewById(R.id.img_close).setOnClickListener(this);
    }

    @Override
    public void onPayResult(String payStatusCode, String orderNo, String payMethod, String amount) {
        // A non-empty order number is saved under "user_order_no" before the status is checked, so
        // it is kept whether the payment succeeds or fails.
        if (!TextUtils.isEmpty(orderNo)) {
            PrefsUtils.putString("user_order_no", orderNo);
        }
        runOnUiThread(() -> {
            // Only the exact status string "9000" counts as success. Any other value, including
            // null, takes the failure branch, which asks the app state to query the order again.
            if (TextUtils.equals("9000", payStatusCode)) {
                AppLogger.verbose("Pay", "==支付成功====");
                ToastHelper.getInstance().showMessage("恭喜！已加入会员");
                if (listener != null) listener.onSelected(3);
            } else {
                AppLogger.verbose("Pay", "==支付失败====");
                ToastHelper.getInstance().showMessage("未查询到支付结果！");
                App.getState().queryPayState(orderNo, true);
            }
        });
    }

    public interface OnPaymentSelectedListener {
        void onSelected(int type);
    }
}
