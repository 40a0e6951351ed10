/*
 * Welcome step that asks for the camera permission and, once it is granted, launches
 * ALLCheckActivity; the cancel button asks the host WelcomeBaseActivity to skip ahead. initData
 * builds a PAG animation from assets, and onShow, onHide and onResume play or stop it. A spoken
 * prompt plays the first time the step is shown. requestCameraPermission subscribes to
 * RxPermissions and routes each result to handlePermissionResult, and it keeps the subscription so
 * onDestroy can dispose it.
 */
package com.melvafen.health.ui.welcome;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AnalyticsEvents;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.ui.home.heartrate.ALLCheckActivity;
import com.melvafen.health.widget.textview.HTextView;

import app.player.DialogHelper;
import app.player.PrefsUtils;
import app.player.TextToSpeaker;

import io.reactivex.rxjava3.disposables.Disposable;

import permissions.RxPermissions;
import permissions.Permission;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import app.ui.ToastHelper;

public class CheckStepFragment extends BaseFragment {

    public HTextView titleView;
    public PAGView pagView;
    public Disposable disposable;
    public ConstraintLayout layoutPag;

    /**
     * Opens this app's page in the system settings, where the camera can be granted by hand.
     * NEW_TASK starts that screen in its own task.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    // Opens the measurement when the camera is granted, otherwise offers the app settings
    // once the system no longer shows the permission prompt.
    private void handlePermissionResult(Permission permission) throws Throwable {
        if (permission.granted) {
            // Recording the grant stops requestCameraPermission from showing its explanatory toast
            // again.
            PrefsUtils.putBoolean("IS_GRANTED", true);
            AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.welcomeCheck);
            ALLCheckActivity.launchForResult(getActivity(), 1, 101);
        } else if (!permission.shouldShowRequestPermissionRationale) {
            DialogHelper.showPermissionDialogWithContext(getActivity(), R.drawable.icon_camera, "", "", () -> openAppSettings());
        }
    }

    @Override
    public void bindViews(View view) {
        titleView = view.findViewById(R.id.title_tv);
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping reports its own analytics event before the host moves on with skip set
                // to true.
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.welcomeCancel);
                ((WelcomeBaseActivity) (getActivity())).nextWithSkip(true);
            }
        });
        layoutPag = view.findViewById(R.id.layout_pag);

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // The view is created in code and added to layoutPag, so bindViews must have run first.
        pagView = new PAGView(getActivity());
        pagView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.
                MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutPag.addView(pagView);
        PAGFile file = PAGFile.Load(getActivity().getAssets(), "press_camera.pag");
        pagView.setComposition(file);
        // In libpag, a repeat count of 0 loops the composition indefinitely.
        pagView.setRepeatCount(0);
        // Playback starts here only when the fragment is visible; otherwise onShow starts it
        // later.
        if (!isHidden()) {
            pagView.play();
        }
    }

    /**
     * Set on the first onShow, so the spoken hint plays once per fragment instance.
     */
    public boolean hintShown = false;

    @Override
    public void onShow() {
        titleView.animateText();
        // pagView stays null until initData runs, which is why onShow, onHide and onResume all
        // check it.
        if (pagView != null && !pagView.isPlaying()) {
            pagView.play();
        }

        if (!hintShown) {
            hintShown = true;
            TextToSpeaker.getInstance(getActivity()).speak("请测量您的血压、心率");
        }
    }

    @Override
    public void onHide() {
        if (pagView != null && pagView.isPlaying()) {
            pagView.stop();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_step;
    }

    public void requestCameraPermission() {
        // The toast explaining why the camera is needed appears only until a grant has been
        // recorded.
        if (!PrefsUtils.getBoolean("IS_GRANTED", false)) {
            ToastHelper.getInstance().showMessage("手机测量需要开启摄像头权限，才能获取您的脉搏波");
        }

        // requestEach emits one Permission object for each requested name, and here that is only
        // the camera.
        disposable = new RxPermissions(this)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> handlePermissionResult(permission));
    }

    @Override
    public void onDestroy() {
        try {
            // The subscription is disposed before super.onDestroy, so a late result does not reach
            // a destroyed fragment.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts whenever the fragment resumes and the animation is not already
        // playing.
        if (pagView != null && !pagView.isPlaying()) {
            pagView.play();
        }
    }
}
