/*
 * Shows the analysis report screen by placing a ReportNewFragment into the main container under a
 * transparent, titled status bar. Its camera-permission flow logs an analytics event and opens
 * heart-rate measurement when the permission is granted. When the request can no longer be shown,
 * it offers a dialog that leads to the system app settings. The permission helper is created on
 * the first request and released on destroy.
 */
package com.melvafen.health.ui.report.mainew;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.HeartRateActivity;

import app.core.AnalyticsEvents;
import app.player.DialogHelper;
import app.player.StatusBarHelper;
import app.ui.TitleBar;

import dialog.CameraPermissionHelper;

//报告生成
public class ReportNewActivity extends BaseActivity {
    /**
     * Created on the first call to requestCameraPermission and reused afterwards; it stays null
     * until then, which onDestroy checks.
     */
    public CameraPermissionHelper permissionHelper;

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, "分析报告");
        FragmentManager fm = getSupportFragmentManager();
        ReportNewFragment fragment = new ReportNewFragment();
        FragmentTransaction ft = fm.beginTransaction();
        // commitNowAllowingStateLoss runs the transaction synchronously, so the fragment is
        // attached before initData returns, and it does not throw if the activity state was
        // already saved.
        ft.add(R.id.main, fragment).show(fragment).commitNowAllowingStateLoss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_report;
    }

    @Override
    public void initViews() {

    }


    public void requestCameraPermission() {
        if (permissionHelper == null) {
            permissionHelper = new CameraPermissionHelper(this, "IS_GRANTED");
        }
        permissionHelper.checkCameraPermission("相机权限申请", "手机测量需要开启摄像头权限，才能获取您的脉搏波",
                result -> {
                    if (result.granted) {
                        AnalyticsEvents.reportEvent(this, AnalyticsEvents.mainHr);
                        HeartRateActivity.start(ReportNewActivity.this, 0);
                    } else if (!result.shouldShowRequestPermissionRationale) {
                        // Reached only when the permission is denied and the system would no
                        // longer show its own request, so the dialog's action sends the user to
                        // app settings; a denial that still allows a rationale does nothing here.
                        DialogHelper.showPermissionDialogWithContext(this,
                                R.drawable.icon_camera,
                                "",
                                "",
                                () -> openAppSettings()
                        );
                    }
                });
    }

    private void openAppSettings() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    @Override
    public void onDestroy() {
        // Errors from release are caught so that super.onDestroy still runs.
        try {
            if (permissionHelper != null) {
                permissionHelper.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
