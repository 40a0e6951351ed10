/*
 * Callback through which a prepared Dialog is handed to its receiver.
 */
package app.ui;

import android.app.Dialog;

/**
 * 对话框回调接口
 */
public interface DialogCallback {
    void onDialogReady(Dialog dialog);
}
