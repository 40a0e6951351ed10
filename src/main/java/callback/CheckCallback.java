package callback;

import app.dialog2.PaymentDialog;

/** Outcome of a measurement gate: ok lets the result through; the dialog is the one shown, if any. */
public interface CheckCallback {
    void onResult(boolean ok, PaymentDialog dialog);
}
