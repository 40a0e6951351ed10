/*
 * Runs the start-up screen: a first launch shows a privacy dialog, then the device id is stored,
 * an SDK init event is posted and, half a second later, the presenter initialises in the
 * background. Its callback, onInitComplete, either shows a splash ad in splashContainer or waits
 * two seconds. Both paths end in finishLaunch, which navigates once to the welcome or main screen.
 * The boolean fields keep each step from running twice, and the flags read in initViews must be
 * set before checkAgreementAndStart runs.
 */
package com.melvafen.health.ui.lun;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.jiguang.api.utils.JCollectionAuth;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseLuaActivity;
import com.melvafen.health.ui.main.MainActivity;
import com.melvafen.health.ui.welcome.WelcomeBaseActivity;
import com.melvafen.health.widget.ad.ADProvider;
import com.melvafen.health.widget.ad.BaseAd;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import app.player.DeviceInfo2;

import app.player.DialogHelper;
import app.player.PrefsUtils;
import app.player.StatusBarHelper;
import app.player.TextToSpeaker;

import events.SdkInitEvent;

public class LauncherActivity extends BaseLuaActivity<LauncherPresenter> implements LauncherContract.View2 {
    public FrameLayout splashContainer;
    public boolean isNavigating = false;
    /**
     * Set by the first finishLaunch. The ad listener can call finishLaunch more than once, but
     * navigation happens a single time.
     */
    public boolean hasNavigated = false;
    public boolean isFirstOpen = false;
    public boolean hasJpushAuth = false;
    public boolean isNewUser = false;
    public boolean isDialogShown = false;

    @Override
    public void onInitComplete(int pageType) {
        if (isNavigating) return;
        isNavigating = true;
        // The splash ad runs only when its ad location is enabled and the user is not a VIP by
        // either the stored is_vip value or the app state; otherwise the launch waits two seconds.
        if (ADProvider.getInstance()
                .isLocationEnabled(ADProvider.AD_LOCATION.ADV_LOCATION_1.ordinal())
                && PrefsUtils.getInt2("is_vip") == 0
                && !App.getState().isVip()) {
            // The persisted jpush_auth value is read back by initViews on the next launch.
            JCollectionAuth.setAuth(App.getInstance(), true);
            PrefsUtils.putBoolean("jpush_auth", true);
            showSplashAd(pageType);
        } else {
            // The message's what field carries pageType into handleMessage. The isFinishing check
            // skips navigation if the activity closed during the 2000 ms wait.
            new Handler(getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (!isFinishing()) finishLaunch(msg.what);
                }
            }.sendEmptyMessageDelayed(pageType, 2000);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initViews() {
        // Both default to true, so a fresh install sees the privacy dialog and counts as a new
        // user until these keys are written.
        isFirstOpen = PrefsUtils.getBoolean("first_open_app", true);
        isNewUser = PrefsUtils.getBoolean("new_user_road", true);
        hasJpushAuth = PrefsUtils.getBoolean("jpush_auth", false);
        presenter = new LauncherPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        splashContainer = findViewById(com.melvafen.health.R.id.splash_container);
        StatusBarHelper.setFullScreen(this);
        // When this activity is started from the launcher icon on top of an existing task, it
        // finishes at once and the running task is shown.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        checkAgreementAndStart();
    }

    /**
     * pageType 0 marks a launch where the dialog was just accepted, and 1 one where it was
     * accepted before. navigateTo treats 0 like a new user.
     */
    public final void checkAgreementAndStart() {
        if (isFirstOpen) {
            DialogHelper.showPrivacyDialog(this, new DialogHelper.PrivacyDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                    // first refusal shows the dialog again, the second one quits the app
                    if (!isDialogShown) {
                        isDialogShown = true;
                        checkAgreementAndStart();
                    } else {
                        MobclickAgent.onKillProcess(LauncherActivity.this);
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }

                @Override
                public void onConfirm(Dialog dialog) {
                    hasJpushAuth = true;
                    PrefsUtils.putBoolean("first_open_app", false);
                    requestPermissions(0);
                    dialog.dismiss();
                }
            }, isDialogShown);
        } else {
            if (!hasJpushAuth) {
                hasJpushAuth = true;
            }
            requestPermissions(1);
        }
    }

    /**
     * A non-empty device id is stored in the app state and marks permissions granted; an empty one
     * leaves both untouched. The init event is posted first, and finishSetup runs 500 ms later on
     * this thread's looper.
     */
    private void requestPermissions(int pageType) {
        String imei = DeviceInfo2.getDeviceId();
        if (!TextUtils.isEmpty(imei)) {
            App.getState().instance = imei;
            App.getState().permissionsGranted = true;
        }
        EventBus.getDefault().post(new SdkInitEvent(pageType));
        new Handler().postDelayed(() -> finishSetup(pageType), 500);
    }

    private void finishSetup(int pageType) {
        presenter.initInBackground(pageType);
        App.getState().markLaunched();
    }

    /**
     * An error or a close both end the launch and then call ad.load() for the next time. A
     * successful load is shown unless its state reports ERROR, which is handled like an error.
     */
    public final void showSplashAd(int pageType) {
        ADProvider.getInstance().showBannerAd(ADProvider.AD_LOCATION.ADV_LOCATION_1
                .ordinal(), this, splashContainer, new BaseAd.Listener() {
            @Override
            public void onError(BaseAd ad, BaseAd.AD_STATE state) {
                if (state == BaseAd.AD_STATE.ERROR) {
                    finishLaunch(pageType);
                    ad.load();
                }
            }

            @Override
            public void onClose(BaseAd ad, BaseAd.AD_STATE state) {
                if (state == BaseAd.AD_STATE.CLOSE) {
                    finishLaunch(pageType);
                    ad.load();
                }
            }

            @Override
            public void onSuccess(BaseAd ad, BaseAd.AD_STATE state) {
                if (state == BaseAd.AD_STATE.ERROR) {
                    finishLaunch(pageType);
                    ad.load();
                } else {
                    ad.show();
                }
            }
        });
    }

    /**
     * The speech helper is set up and its volume checked on every call, but only the first call
     * posts navigateTo.
     */
    public void finishLaunch(int pageType) {
        TextToSpeaker.getInstance(this);
        TextToSpeaker.ensureMinVolume(this);
        if (!hasNavigated) {
            hasNavigated = true;
            createHandler(getMainLooper()).post(() -> navigateTo(pageType));
        }
    }

    private void navigateTo(int pageType) {
        // The welcome screen opens only for pageType 0 or a new user, and only when bannerOnOff is
        // 1 and the user is logged in. Otherwise the main screen opens.
        if (pageType == 0 || isNewUser) {
            if (ADProvider.getInstance().control.bannerOnOff == 1
                    && App.getState().isLoggedIn()) {
                startActivity(new Intent(this, WelcomeBaseActivity.class));
                finish();
                return;
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        // These extras come from this activity's own intent, not from the pageType argument. A
        // missing pageType becomes -1, which MainActivity reads as no target page.
        intent.putExtra("pageType", getIntent().getIntExtra("pageType", -1));
        intent.putExtra("pageData", getIntent().getStringExtra("pageData"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            getWindow().setBackgroundDrawable(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // immersive sticky full screen, navigation bar hidden
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
