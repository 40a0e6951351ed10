/*
 * Shows a full-width dialog at the bottom of the screen with year, month and day wheels. showTime
 * stores the listener and opens it. Confirm closes the dialog, then reports the three wheels'
 * current items; the close button only dismisses.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.databinding.DialogTimePiceker3Binding;

import listener.OnDateSelectedListener;

/**
 * Bottom sheet with year, month and day wheels, opened at today.
 */
public class DateSelectDialog extends Dialog {

    public DialogTimePiceker3Binding binding;
    /**
     * Each showTime call replaces this listener.
     */
    public OnDateSelectedListener listener;

    public DateSelectDialog(@NonNull Activity activity) {
        super(activity, R.style.bottom_theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogTimePiceker3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> confirm());
    }

    /**
     * show() runs onCreate on the first call, which inflates the binding that confirm reads.
     */
    public void showTime(OnDateSelectedListener listener) {
        this.listener = listener;
        show();
    }

    /**
     * The dialog is dismissed before the listener runs. The values are each wheel's current item
     * cast to Integer, passed in the order year, month, day.
     */
    private void confirm() {
        dismiss();
        if (listener != null) {
            listener.onDateSelected((Integer) binding.datePicker.yearWheel.getCurrentItem(),
                    (Integer) binding.datePicker.monthWheel.getCurrentItem(),
                    (Integer) binding.datePicker.dayWheel.getCurrentItem());
        }
    }
}
