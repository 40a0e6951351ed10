/*
 * Shows a centered discount-ticket dialog that displays how much an attendable activity saves,
 * with a countdown run by a CountdownTimer presenter. showTicket calls show() first so that
 * onCreate has bound the views, reports an analytics event, then fills in the discount and starts
 * the timer. The presenter calls showTime to redraw the digits. The confirm button opens
 * VIPActivity and the cancel text closes the dialog, each reporting its own analytics event.
 * Dismissing stops the timer before the base presenter teardown runs.
 */
package app.payment;

import android.content.Intent;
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
import com.melvafen.health.ui.vip.VIPActivity;
import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import app.player.BigDecimalUtils;

public class VipTicketDialog extends PresenterDialog<CountdownTimer> implements View.OnClickListener, TimerContract.TimerView {

    public TextView minuteTens, minuteOnes, secondTens, secondOnes, millisTens, millisOnes, minuteLabel, secondLabel, priceText;
    public VipActiveBean activeBean;
    public int remainingTime = 0;

    public VipTicketDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    public void showTicket(VipActiveBean activeBean) {
        // show() must come first, because the first show() runs onCreate, which assigns priceText
        // and the digit views used below and in showTime.
        show();
        AnalyticsEvents.reportEvent(activity, AnalyticsEvents.homeActiveDialog);
        if (activeBean != null && activeBean.getAttendable()) {
            this.activeBean = activeBean;
            remainingTime = activeBean.getRemainingTime();
            // Both prices arrive as strings and are parsed with 0 as the fallback; an original of
            // "198" and an active price of "128" give a discount of 70, shown as "70元".
            int originPrice = BigDecimalUtils.parseIntOr(activeBean.getOriginalPrice(), 0);
            int activePrice = BigDecimalUtils.parseIntOr(activeBean.getActivePrice(), 0);
            int discount = originPrice - activePrice;
            // With no positive discount, neither the price text nor the countdown is set, so the
            // layout's own defaults stay visible.
            if (discount > 0) {
                priceText.setText(discount + "元");
                // Remaining time is in seconds and the timer takes milliseconds, so 60 becomes
                // 60000.
                presenter.startTimer(activeBean.getRemainingTime() * 1000);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new CountdownTimer();
        presenter.attachView(this);
    }

    @Override
    public void showTime(CountdownTimer.TimeParts parts, boolean isTenths) {
        // Each digit has its own view here. In tenths mode the first view of the third pair is
        // hidden and the tenths digit goes in the last view; otherwise hours, minutes and seconds
        // fill the three pairs.
        if (isTenths) {
            minuteLabel.setText("分");
            secondLabel.setText("秒");
            minuteTens.setText("" + parts.minuteTens);
            minuteOnes.setText("" + parts.minuteOnes);
            secondTens.setText("" + parts.secondTens);
            secondOnes.setText("" + parts.secondOnes);

            millisTens.setVisibility(View.GONE);
            millisOnes.setText("" + parts.tenths);
        } else {
            minuteLabel.setText("时");
            secondLabel.setText("分");
            minuteTens.setText("" + parts.hourTens);
            minuteOnes.setText("" + parts.hourOnes);
            secondTens.setText("" + parts.minuteTens);
            secondOnes.setText("" + parts.minuteOnes);
            millisTens.setText("" + parts.secondTens);
            millisOnes.setText("" + parts.secondOnes);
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
        final int id = v.getId();
        if (id == R.id.btn_lyh) {
            // When the activity is gone or finishing, the click does nothing and the dialog stays
            // open.
            if (null == activity || activity.isFinishing()) {
                return;
            }
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.homeActiveDialogNext);
            Intent intent = new Intent(activity, VIPActivity.class);
            activity.startActivity(intent);
            // dismiss also stops the countdown, through destroyPresenter.
            dismiss();
        }
        // The cancel text closes the dialog without opening anything, after reporting its close
        // event.
        if (id == R.id.tv_cancel) {
            AnalyticsEvents.reportEvent(activity, AnalyticsEvents.homeActiveDialogClose);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_ticket);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        findViewById(R.id.btn_lyh).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        minuteTens = (TextView) findViewById(R.id.tv_mm1);
        minuteOnes = (TextView) findViewById(R.id.tv_mm2);
        secondTens = (TextView) findViewById(R.id.tv_ss1);
        secondOnes = (TextView) findViewById(R.id.tv_ss2);
        millisTens = (TextView) findViewById(R.id.tv_ms1);
        millisOnes = (TextView) findViewById(R.id.tv_ms2);
        minuteLabel = (TextView) findViewById(R.id.tv_count1);
        secondLabel = (TextView) findViewById(R.id.tv_count2);
        priceText = (TextView) findViewById(R.id.price_tv);

    }

}
