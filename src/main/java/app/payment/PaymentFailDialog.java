/*
 * Modal dialog shown after a failed payment, offering a retry or a problem report. It stores the
 * order number and level given to showWithOrder, and a retry hands both to a new
 * PaymentMethodDialog. Both buttons dismiss the dialog afterwards.
 */
package app.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.user.feedback.PaymentFeedbackActivity;

import app.base.PresenterDialog;

public class PaymentFailDialog extends PresenterDialog implements View.OnClickListener {
	public String orderNo;
	public String vipLevel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.dialog_payment_fail);
		Window window = this.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Full width (MATCH_PARENT), wrap-content height, centered (Gravity.CENTER is 17).
		params.width = -1;
		params.height = -2;
		params.gravity = 17;
		window.setAttributes(params);
		// Not cancelable, so back or outside taps do not close it; only the two buttons dismiss
		// it.
		this.setCancelable(false);
		this.findViewById(R.id.tv_again).setOnClickListener(this);
		this.findViewById(R.id.tv_problem).setOnClickListener(this);
	}

	@Override
	public void initPresenter() {
	}

	public PaymentFailDialog(@NonNull BaseActivity context) {
		super(context, R.style.center_dialog);
	}

	/**
	 * Set the fields before show(), because the click handlers read them.
	 */
	public void showWithOrder(String orderNo, String vipLevel) {
		this.orderNo = orderNo;
		this.vipLevel = vipLevel;
		this.show();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		Intent intent;
		if (id == R.id.tv_again) {
			(new PaymentMethodDialog(this.activity)).open(this.orderNo, this.vipLevel);
			this.dismiss();
		} else if (id == R.id.tv_problem) {
			intent = new Intent(this.activity, PaymentFeedbackActivity.class);
			this.startActivity(intent);
			this.dismiss();
		}

	}
}
