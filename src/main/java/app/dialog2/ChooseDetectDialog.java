/*
 * Bottom sheet with three detection choices and a cancel button. Each choice reports a fixed
 * numeric type to the listener and then closes the dialog. The mapping does not follow button
 * order: tv_complete1 sends 1, tv_complete sends 2 and tv_complete2 sends 3. showWithListener
 * returns the dialog itself, so calls can be chained.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.base.PresenterDialog;

public class ChooseDetectDialog extends PresenterDialog implements View.OnClickListener {
    public OnDetectChosenListener listener;

    public ChooseDetectDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    public ChooseDetectDialog showWithListener(OnDetectChosenListener listener) {
        show();
        // The listener is set just after show, but it is read only inside click handling, so it is
        // in place before any choice reaches it.
        this.listener = listener;
        return this;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_complete1) {
            // Every choice dismisses the dialog even when no listener is set; in that case the
            // choice is dropped.
            if (listener != null) listener.onDetectChosen(1);
            dismiss();
        } else if (id == R.id.tv_complete2) {
            if (listener != null) listener.onDetectChosen(3);
            dismiss();
        } else if (id == R.id.tv_complete) {
            if (listener != null) listener.onDetectChosen(2);
            dismiss();
        }
    }

    @SuppressLint ("NotifyDataSetChanged")
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_detect_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window spans the full width, takes the height of its content, and sits at the
        // bottom.
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_complete1).setOnClickListener(this);
        findViewById(R.id.tv_complete2).setOnClickListener(this);
        findViewById(R.id.tv_complete).setOnClickListener(this);
    }
    public interface OnDetectChosenListener {
        void onDetectChosen(int type);
    }
}
