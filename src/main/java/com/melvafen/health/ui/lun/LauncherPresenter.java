package com.melvafen.health.ui.lun;

import android.os.Handler;
import android.os.Looper;

import com.melvafen.health.app.App;
import com.melvafen.health.widget.ad.ADProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.BasePresenter;

public class LauncherPresenter extends BasePresenter<LauncherContract.View2> implements LauncherContract.Presenter {

    @Override
    public void initInBackground(int pageType) {
        // Each call creates its own single-thread executor, so init always runs off the main
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(()
                -> initAppAndAds(pageType));
        executor.shutdown();
    }

    private void initAppAndAds(int pageType) {
        // SDK and ad-control failures are logged and swallowed, so onInitComplete is always
        // reached: once the device login has answered, since the next screen reads userId. It is
        // called on the main thread, where the splash ad builds its views.
        try {
            App.getState().restoreSession();
            ADProvider.getInstance().fetchAdControls();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            while (App.getState().loginInProgress) {
                Thread.sleep(50);
            }
            // Today's measurement counts are the user's: asked once the login has given a token.
            ADProvider.getInstance().gate.loadCheckNums();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> view.onInitComplete(pageType));
    }
}
