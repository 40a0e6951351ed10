/*
 * Bottom dialog with an acknowledge button and a protocol link, each forwarded to an optional
 * listener. The acknowledge button also closes it, while the protocol link leaves it open.
 */
package app.remind;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

public class AutoVipRemindDialog extends PresenterDialog implements View.OnClickListener {
    public AutoVipListener listener;

    public AutoVipRemindDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.bottom_theme);
    }

    /**
     * Shows the dialog before storing the listener, so onCreate has wired the buttons by the time
     * it returns. The click handler checks the listener for null.
     */
    public AutoVipRemindDialog setListener(AutoVipListener listener) {
        show();
        this.listener = listener;

        return this;
    }

    /**
     * No presenter is used.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void destroyPresenter() {
        super.destroyPresenter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_understand) {
            if (listener != null) {
                listener.onUnderstand();
            }
            dismiss();
        } else if (id == R.id.protocol) {
            if (listener != null) {
                listener.onProtocolClick();
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auto_vip_remind);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        findViewById(R.id.tv_understand).setOnClickListener(this);
        findViewById(R.id.protocol).setOnClickListener(this);
    }

    /**
     * Callbacks for the two buttons, invoked on the main thread from onClick.
     */
    public interface AutoVipListener {
        void onUnderstand();

        void onProtocolClick();
    }

}
