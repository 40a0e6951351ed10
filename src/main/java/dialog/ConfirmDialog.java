/*
 * Centered, non-cancelable confirm dialog. Its title, message, button labels and message color are
 * set on public fields before show() and copied onto the views in onCreate. ConfirmDialogBuilder
 * gathers these values, copies them onto a new dialog and shows it in create(). Taps on the
 * confirm button, cancel button or close image all go through onClick to the optional
 * DialogCallback.
 */
package dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.PresenterDialog;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

public class ConfirmDialog extends PresenterDialog implements View.OnClickListener {

    public DialogCallback callback;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Zero keeps the layout's own color. Any other value is applied as the message text color in
     * onCreate.
     */
    public int contentColor;

    /**
     * 弹窗标题和文本
     */
    public String titleText;
    public String contentText;
    public String confirmText = "确认";
    public String cancelText = "取消";

    public ConfirmDialog(@NonNull BaseActivity context) {
        super(context, R.style.center_dialog);
        // Keeps the context in the inherited activity field as well as passing it to super.
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With a callback, confirm leaves the dialog open, so the callback must dismiss it;
        // without one, confirm simply dismisses. Cancel and close both report onCancel when a
        // callback exists and always dismiss afterwards.
        if (id == R.id.confirm_button) {
            if (callback != null) {
                callback.onConfirm(this, 0);
            } else {
                dismiss();
            }
        } else if (id == R.id.cancel_button) {
            if (callback != null) {
                callback.onCancel(this);
            }
            dismiss();
        } else if (id == R.id.img_close) {
            if (callback != null) {
                callback.onCancel(this);
            }
            dismiss();
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_confirm);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // The back key and outside taps do not close the dialog, so the two buttons and the close
        // image are the only ways out.
        setCancelable(false);
        titleView = findViewById(R.id.title);
        contentView = findViewById(R.id.content);
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);


        findViewById(R.id.img_close).setOnClickListener(this);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The fields are read only here, so they must be set before the first show(); later
        // changes do not reach the views. A null or empty value leaves the layout's default text
        // in place.
        if (!TextUtils.isEmpty(titleText))
            titleView.setText(titleText);
        if (!TextUtils.isEmpty(contentText))
            contentView.setText(contentText);
        if (!TextUtils.isEmpty(confirmText))
            confirmButton.setText(confirmText);
        if (!TextUtils.isEmpty(cancelText))
            cancelButton.setText(cancelText);
        if (contentColor != 0)
            contentView.setTextColor(contentColor);

    }

    @Override
    public void initPresenter() {}

    /**
     * The builder's label defaults match the dialog's own. The message starts empty, so without
     * setMessage the layout's content text is kept.
     */
    public static class ConfirmDialogBuilder {
        public BaseActivity activity;
        public DialogCallback callback;
        public String title = "提醒";
        public String message = "";
        public int contentColor = 0;

        public String confirmText = "确认";
        public String cancelText = "取消";

        public ConfirmDialogBuilder(BaseActivity mActivity) {
            this.activity = mActivity;
        }

        public ConfirmDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ConfirmDialogBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public ConfirmDialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public ConfirmDialogBuilder setContentColor(int contentColor) {
            this.contentColor = contentColor;
            return this;
        }

        public ConfirmDialogBuilder setListener(DialogCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Builds and also shows the dialog, so the returned dialog is already visible. For
         * example, new ConfirmDialogBuilder(a).setMessage(m).create() shows m with the default
         * title and labels and no callback, so a tap on confirm just dismisses it.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.titleText = title;
            dialog.contentText = message;
            dialog.confirmText = confirmText;
            dialog.cancelText = cancelText;
            dialog.contentColor = contentColor;
            dialog.callback = callback;
            dialog.show();
            return dialog;
        }
    }

}
