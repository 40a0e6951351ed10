/*
 * Handles the choice made in the PaymentDialog shown after a blood-pressure measurement, using the
 * activity and result it was built with. The ad choice passes this listener to AdResultListener,
 * which reads both fields back. The direct-result and close choices finish the activity, while the
 * VIP choice leaves it open.
 */
package com.melvafen.health.ui.home.heartrate;

import android.content.Intent;

import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.ui.vip.VIPActivity;
import com.melvafen.health.widget.ad.ADProvider;

import app.dialog2.PaymentDialog;
import app.player.BigDecimalUtils;

public class DialogActionListener implements PaymentDialog.OnPaymentSelectedListener {

    public final BloodPressureActivity activity;
    public final Result result;

    public DialogActionListener(BloodPressureActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    // 1: reward ad, 2: VIP page, 3: open the result directly, 4: close
    @Override
    public void onSelected(int paymentMethod) {
        // The ad gate reports its outcome to AdResultListener, which decides whether to open the
        // result before finishing. A value outside 1 to 4 does nothing.
        if (paymentMethod == 1) {
            ADProvider.getInstance().gate.checkBpAd(this.activity, new AdResultListener(this));
        } else if (paymentMethod == 2) {
            this.activity.startActivity(new Intent(this.activity, VIPActivity.class));
        } else if (paymentMethod == 3) {
            BloodPressureResultActivity.Companion.startWithResult(this.activity,
                    BigDecimalUtils.formatToInt(this.result.bp.SP),
                    BigDecimalUtils.formatToInt(this.result.bp.DP),
                    this.result.bp.T1,
                    this.result.bp.T2, this.activity.active, this.result);
            this.activity.finish();
        } else if (paymentMethod == 4) {
            this.activity.finish();
        }
    }
}
