/*
 * Routes the user to a measurement screen. In heart-rate mode it requests the camera permission
 * and opens the heart-rate screen once granted; otherwise it opens the blood pressure editor and
 * finishes right away. The permission request is an RxPermissions subscription held in
 * permissionDisposable and disposed in onDestroy.
 */
package com.melvafen.health.ui.motion;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.bloodpressure.BloodPressureEditActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import app.player.DialogHelper;

import permissions.Permission;
import permissions.RxPermissions;

/**
 * 权限检查中转 Activity。
 * <p>
 * 进入心率检测前先申请 {@code Manifest.permission.CAMERA}，否则直接进入血压编辑页面。
 */
public class PermissionsEmptyActivity extends BaseActivity {

    public Disposable permissionDisposable;
    public RxPermissions permissionHelper;

    /**
     * 拉起系统应用详情页，由用户重新授权或手动放行权限。
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's own details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 处理 {@link RxPermissions#requestEach(String...)} 的回调结果。
     *
     * @param result 权限申请结果
     */
    private void handlePermissionResult(Permission result) throws Throwable {
        // Granted opens heart rate and finishes. Permanently denied shows the dialog leading to
        // settings, then finishes. Any other denial finishes with no dialog.
        if (result.granted) {
            HeartRateActivity.start(this, 0);
            finish();
        } else if (result.permanentlyDenied){
            // The dialog gets the camera icon and empty title and message strings; its confirm
            // action opens the app details page, where the camera permission can be granted by
            // hand.
            DialogHelper.showPermissionDialog(PermissionsEmptyActivity.this,
                    R.drawable.icon_camera,"","", () -> {
                        openAppSettings();
                    });
        } else {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permissions_empty;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Created before any request and released in onDestroy.
        permissionHelper = new RxPermissions(this);
        // 进入心率检测前需要申请相机权限
        if (App.getState().isHeartRateMode()) {
            requestCameraPermission();
        } else {
            // 进入血压检测
            startActivity(new Intent(this, BloodPressureEditActivity.class));
            finish();
        }
    }

    public void requestCameraPermission() {
        try {
            // requestEach emits one Permission for the single camera permission, consumed by
            // handlePermissionResult; the catch finishes the screen if setting up the request
            // throws.
            permissionDisposable = permissionHelper.requestEach(Manifest.permission.CAMERA)
                    .subscribe(
                            this::handlePermissionResult
                    );
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The finally block clears both fields even if dispose throws, so nothing holds the
        // subscription or helper after destroy.
        try {
            if (permissionDisposable != null && !permissionDisposable.isDisposed()) {
                permissionDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            permissionDisposable = null;
            permissionHelper = null;
        }
    }
}
