/*
 * Requests the camera permission through RxPermissions and records in preferences, under grantKey,
 * that it was once granted. checkCameraPermission goes straight to the request when that flag is
 * set, or when the ad provider's bannerOnOff equals 1, in which case a toast is shown first.
 * Otherwise it shows a BottomPermissionDialog and requests only after the user confirms. Each
 * request replaces the previous subscription. release() disposes it and drops the activity, after
 * which checkCameraPermission returns without doing anything.
 */
package dialog;

import android.Manifest;

import app.base.PresenterDialog;
import app.player.PrefsUtils;
import app.ui.ToastHelper;

import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.ad.ADProvider;

import io.reactivex.rxjava3.disposables.Disposable;

import permissions.Permission;
import permissions.RxPermissions;

public class CameraPermissionHelper {

    public static final String CALENDAR_KEY = "calender";
    public BaseActivity activity;
    public static final String PERMISSION_GRANTED_KEY = "IS_GRANTED";
    public RxPermissions permissionRequest;
    public Disposable subscription;
    public String tag;
    public String grantKey;

    public CameraPermissionHelper(BaseActivity activity, String grantKey) {
        this.activity = activity;
        this.grantKey = grantKey;
    }

    public interface PermissionCallback {
        void onResult(Permission result);
    }

    /**
     * Static form of requestPermission, called from the dialog's anonymous callback through
     * CameraPermissionHelper.this.
     */
    public static void runRequest(CameraPermissionHelper helper, PermissionCallback callback) {
        helper.requestPermission(callback);
    }

    private void onPermissionResult(PermissionCallback callback, Permission result) throws Throwable {
        // Stores true under grantKey only when result.granted is set, and never clears it. The callback
        // runs for every result either way.
        if (result.granted) {
            PrefsUtils.putBoolean(grantKey, true);
        }
        callback.onResult(result);

    }

    /**
     * A failure while disposing is printed rather than thrown, and activity is cleared whether or
     * not disposal succeeded.
     */
    public void release() {
        try {
            if (subscription != null && !subscription.isDisposed())
                subscription.dispose();
            subscription = null;
            permissionRequest = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity = null;
    }

    public final void requestPermission(PermissionCallback callback) {

        // A new RxPermissions is built on every call. Any still-active earlier subscription is
        // disposed first, so only the latest callback receives results.
        permissionRequest = new RxPermissions(activity);
        if (subscription != null && !subscription.isDisposed())
            subscription.dispose();
        // requestEach emits one Permission per requested name, here only CAMERA, and each emission
        // passes through onPermissionResult.
        subscription = permissionRequest.requestEach(getCameraPermission())
                .subscribe((permissionResult) -> onPermissionResult(callback, permissionResult));
    }

    /**
     * 先检查再申请摄像头权限
     */
    public void checkCameraPermission(String title, String tip, PermissionCallback callback) {
        if (activity == null || activity.isFinishing())
            return;
        // Reads grantKey, the same key written after a grant.
        if (PrefsUtils.getBoolean(grantKey, false)) {
            requestPermission(callback);
        } else {
            // When bannerOnOff is 1, the explanatory dialog is skipped and a toast explains the
            // need for the camera instead.
            if (ADProvider.getInstance().control.bannerOnOff == 1) {
                ToastHelper.getInstance().showMessage("手机测量需要开启摄像头权限，才能获取您的脉搏波");
                requestPermission(callback);
            } else {
                new BottomPermissionDialog(activity).showPermissionTip(title, tip, new DialogCallback() {
                    @Override
                    public void onConfirm(PresenterDialog presenterDialog, int which) {
                        runRequest(CameraPermissionHelper.this, callback);
                    }

                    @Override
                    public void onCancel(PresenterDialog presenterDialog) {

                    }
                });
            }
        }
    }

    public final String getCameraPermission() {
        return Manifest.permission.CAMERA;
    }

}
