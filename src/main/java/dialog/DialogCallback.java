package dialog;

import app.base.PresenterDialog;

/**
 * 弹窗点击回调接口
 */
public interface DialogCallback {

    /**
     * 点击确定按钮
     */
    void onConfirm(PresenterDialog presenterDialog, int which);

    /**
     * 点击取消按钮
     */
    void onCancel(PresenterDialog presenterDialog);
}
