/*
 * A centred tip dialog with two buttons, built from a view-binding layout in onCreate. Tapping
 * "got it" only forwards to the callback's onConfirm with index 0 and leaves the dialog open, so
 * closing it is the callback's job. Any other click dismisses first and then calls onCancel. The
 * callback is optional and checked for null on each click.
 */
package wechat;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.databinding.DialogBindWechatTipBinding;

import dialog.DialogCallback;

/**
 * Tip asking a member to bind WeChat. "Got it" goes to the callback, which binds and closes it;
 * cancel closes it.
 */
public class WechatDialog extends PresenterDialog implements View.OnClickListener {
    /**
     * May stay null, since each click checks it before use.
     */
    public DialogCallback callback;

    public WechatDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.center_dialog);
    }

    /**
     * Returns this, so the callback can be chained onto construction, as in new
     * WechatDialog(activity).setCallback(cb).show().
     */
    public WechatDialog setCallback(DialogCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBindWechatTipBinding binding = DialogBindWechatTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(this);
        binding.tvGotIt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and got-it views get this listener in onCreate, so the else branch is
        // the cancel text.
        if (v.getId() == R.id.tv_got_it) {
            if (callback != null) callback.onConfirm(this, 0);
        } else {
            // The dialog is dismissed before the callback runs, so onCancel sees it already
            // closed.
            dismiss();
            if (callback != null) callback.onCancel(this);
        }
    }
}
