package com.melvafen.health.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvafen.health.widget.ad.ADProvider;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.core.AppConstants;
import app.core.UserSession;
import app.player.PrefsUtils;
import app.ui.ToastHelper;
import app.util.AppLogger;
import cn.jpush.android.api.JPushInterface;
import db.ChannelHelper;
import events.SdkInitEvent;

/**
 * The application: holds the app's state ({@link #getState()}, Kotlin {@code App.state}) and, once
 * the launcher has the user's consent ({@link SdkInitEvent}), starts logging, the local database,
 * the analytics and push SDKs and the ads.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App instance;
    public static final UserSession state = new UserSession();

    public boolean sdkStarted = false;

    public static App getInstance() {
        return instance;
    }

    public static UserSession getState() {
        return state;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // the toast is built on the main thread: the pay screens show theirs from worker threads (launchAlipay)
        ToastHelper.getInstance();
        registerActivityLifecycleCallbacks(this);
        // every refresh layout without a header of its own gets the Me tab's, so a pull can close
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSdkInit(SdkInitEvent event) {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        AppLogger.init(this);
        ChannelHelper.getInstance().init(this);
        state.fillDeviceInfo();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        JPushInterface.init(this);
        ADProvider.getInstance().init(this);
    }

    /** Push messages reach this device under the user id. */
    public void setJPushAlias() {
        if (!TextUtils.isEmpty(state.userId)) {
            JPushInterface.setAlias(this, 1, state.userId);
        }
    }

    /** VIP-only content stays behind the upgrade panel. */
    public boolean needsUpgrade() {
        return !state.isVip();
    }

    /** Back from Alipay or the pay page: ask the server how the pending order ended. */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (state.alipayLaunched || state.payPending) {
            state.alipayLaunched = false;
            state.payPending = false;
            state.queryPayState(PrefsUtils.getString2(AppConstants.USER_SIGN_ORDER_NO_KEY), false);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
