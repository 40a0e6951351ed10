/*
 * Receives the outcome of the blood-pressure ad check started by DialogActionListener. When the
 * check succeeds, it opens the result page with the activity, result and active string that the
 * listener holds.
 */
package com.melvafen.health.ui.home.heartrate;

import callback.CheckCallback;
import app.dialog2.PaymentDialog;
import app.player.BigDecimalUtils;

public class AdResultListener implements CheckCallback {

    public final DialogActionListener dialogListener;

    public AdResultListener(DialogActionListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResult(boolean ok, PaymentDialog paymentDialog) {
        if (ok) {
            BloodPressureResultActivity.Companion.startWithResult(dialogListener.activity,
                    BigDecimalUtils.formatToInt(dialogListener.result.bp.SP),
                    BigDecimalUtils.formatToInt(dialogListener.result.bp.DP),
                    dialogListener.result.bp.T1,
                    dialogListener.result.bp.T2, dialogListener.activity.active, dialogListener.result);
        }
        // This runs whether or not the check succeeded, so a failed or declined ad closes the
        // measuring screen without showing the result.
        dialogListener.activity.finish();
    }
}
