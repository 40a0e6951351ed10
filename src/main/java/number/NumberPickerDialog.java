/*
 * Builds a full-width bottom sheet whose title and unit label follow type. On confirm it sends the
 * raw typed text to the resultListener inherited from PresenterDialog. It has no presenter of its
 * own, and parsing and dismissing on confirm are left to that listener.
 */
package number;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.databinding.DialogUserHeightBinding;

/**
 * Bottom input for a number: type 0 is the height in cm, 1 the weight in kg. Confirm hands the
 * text to the listener, which parses it and dismisses the dialog.
 */
public class NumberPickerDialog extends PresenterDialog implements View.OnClickListener {
    public DialogUserHeightBinding binding;
    /**
     * Read only in onCreate; 0 shows the height labels, and any other value shows the weight
     * labels.
     */
    public int type;

    public NumberPickerDialog(@NonNull BaseActivity activity, int type) {
        super(activity, R.style.bottom_theme);
        this.type = type;
    }

    /**
     * Left empty because this dialog sends no requests and so needs no presenter.
     */
    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUserHeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        // Stretch the window to the full screen width, size it to its content and pin it to the
        // bottom.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        binding.tvTitle.setTextSafely(getString(type == 0 ? R.string.user_height : R.string.user_weight));
        binding.tvTip.setTextSafely(type == 0 ? "厘米" : "公斤");
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel always closes the sheet. Confirm does nothing when no resultListener is set.
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_confirm && resultListener != null) {
            // Confirm does not dismiss the sheet. The text is passed unparsed and may be empty, so
            // the listener must handle bad input.
            resultListener.onResult(this, binding.heightInput.getTextString());
        }
    }
}
