/*
 * Shows a centred, full-width dialog for typing a weight or a height, with the title and unit
 * chosen by type. Cancel closes it. Confirm passes the dialog and the raw text to resultListener
 * and does nothing when there is none.
 */
package dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.databinding.DialogUserHeightBinding;

import app.base.PresenterDialog;

/**
 * Typed entry of a body value (type 1: weight in kg, otherwise height in cm); confirm hands the text
 * to the result listener, which closes the dialog.
 */
public class ChoiceDialog extends PresenterDialog {
    /**
     * type 1 selects the weight text; any other value selects the height text.
     */
    public final int type;

    public ChoiceDialog(@NonNull BaseActivity activity, int type) {
        super(activity, R.style.center_dialog);
        this.type = type;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUserHeightBinding binding = DialogUserHeightBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window spans the width and is centred.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        binding.tvTitle.setText(type == 1 ? "请输入您的体重" : "请输入您的身高");
        binding.tvTip.setText(type == 1 ? "公斤" : "厘米");
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (resultListener != null) {
                // The text is passed on unchecked and may be empty; this dialog does not close
                // itself.
                resultListener.onResult(this, binding.heightInput.getText().toString());
            }
        });
    }
}
