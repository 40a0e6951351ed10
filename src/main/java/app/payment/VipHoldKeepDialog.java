/*
 * Shows a centered retention dialog with a limited-time price and, when the given activity bean is
 * attendable, a countdown run by a CountdownTimer presenter. Callers use showHoldDialog. It stores
 * the data before show() so that onCreate can pick the price from it, and then it starts the
 * timer. The presenter calls back into showTime to redraw the digits. Either button reports to the
 * HoldCallback and dismisses, and dismissing stops the timer before the base presenter teardown
 * runs.
 */
package app.payment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoItem;
import app.base.PresenterDialog;

public class VipHoldKeepDialog extends PresenterDialog<CountdownTimer> implements View.OnClickListener, TimerContract.TimerView {

    public VipInfoItem vipInfo;
    public HoldCallback listener;
    public TextView minuteTens, minuteOnes, secondTens, secondOnes, millisTens, millisOnes, minuteLabel, secondLabel, priceText;
    public VipActiveBean activeBean;
    /**
     * Seconds left in the activity, copied from the bean; the timer itself is started with
     * milliseconds.
     */
    public int remainingTime = 0;

    public VipHoldKeepDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    public void showHoldDialog(VipInfoItem vip, VipActiveBean activeBean, HoldCallback listener) {
        // Both fields must be set before show(), because the first show() runs onCreate, which
        // chooses the price text from them.
        this.vipInfo = vip;
        this.activeBean = activeBean;
        show();
        if (activeBean != null && activeBean.getAttendable()) {
            remainingTime = activeBean.getRemainingTime();
            // The bean's remaining time is in seconds and the timer takes milliseconds, so 90
            // seconds starts a 90000 ms countdown.
            presenter.startTimer(activeBean.getRemainingTime() * 1000);
        } else {
            // Without an attendable activity the whole countdown row is hidden and no timer is
            // started.
            findViewById(R.id.count_down_layout).setVisibility(View.GONE);
        }
        this.listener = listener;
    }

    @Override
    public void initPresenter() {
        presenter = new CountdownTimer();
        presenter.attachView(this);
    }

    @Override
    public void showTime(CountdownTimer.TimeParts parts, boolean isTenths) {
        // isTenths selects minutes, seconds and a tenths digit; otherwise hours, minutes and
        // seconds are shown. Each of the first three views gets its pair of digits joined as a
        // string, so 5 minutes 7 seconds shows "05" and "07" under the minute and second labels.
        if (isTenths) {
            minuteLabel.setText("分");
            secondLabel.setText("秒");
            minuteTens.setText("" + parts.minuteTens + parts.minuteOnes);
            secondTens.setText("" + parts.secondTens + parts.secondOnes);
            millisTens.setText("" + parts.tenths + "");

        } else {
            minuteLabel.setText("时");
            secondLabel.setText("分");
            minuteTens.setText("" + parts.hourTens + parts.hourOnes);
            secondTens.setText("" + parts.minuteTens + parts.minuteOnes);
            millisTens.setText("" + parts.secondTens + parts.secondOnes);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        destroyPresenter();
    }

    @Override
    public void destroyPresenter() {
        presenter.stop();
        super.destroyPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm and close differ only in which callback they fire; a null listener just means
        // the dialog closes without notifying anyone.
        if (id == R.id.btn_lyh) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
        if (id == R.id.close_btn) {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_hold_keep);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        findViewById(R.id.btn_lyh).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        minuteTens = (TextView) findViewById(R.id.tv_mm1);
        minuteOnes = (TextView) findViewById(R.id.tv_mm2);
        secondTens = (TextView) findViewById(R.id.tv_ss1);
        secondOnes = (TextView) findViewById(R.id.tv_ss2);
        millisTens = (TextView) findViewById(R.id.tv_ms1);
        millisOnes = (TextView) findViewById(R.id.tv_ms2);
        minuteLabel = (TextView) findViewById(R.id.tv_count1);
        secondLabel = (TextView) findViewById(R.id.tv_count2);
        priceText = (TextView) findViewById(R.id.price_tv1);

        // An attendable activity's price wins over the plain VIP price, and the literal "128" is
        // used only when neither source is available.
        String price = "128";
        if (activeBean != null && activeBean.getAttendable()) {
            price = activeBean.getActivePrice();
        } else if (vipInfo != null) {
            price = vipInfo.getPrice();
        }

        priceText.setText("限时价：" + price + "元");
    }

    public interface HoldCallback {
        void onConfirm();

        void cancel();
    }
}
