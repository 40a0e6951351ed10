/*
 * Base screen for camera finger measurements: initData builds the sound wrapper and a PPGWrapper
 * bound to the subclass's preview surface, and the lifecycle drives it, starting a fresh
 * measurement in onResume and stopping it in onPause. The activity is itself the PPGWrapper
 * listener, so subclasses implement the state, heart-rate and result callbacks. A VIP dialog can
 * take the place of measuring on resume, and paying or closing in it finishes the screen.
 */
package com.melvafen.health.ui.home.heartrate.base;

import android.app.Dialog;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.SurfaceView;

import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.HeartRatePresenter;

import app.payment.VipPayDialog;

import app.player.TextToSpeaker;

import app.ui.CircleOutline;

public abstract class PPGAbstractActivity<T extends HeartRatePresenter> extends BaseActivity implements PPGWrapper.PreviewListener {
    public T heartRatePresenter;
    public PPGWrapper ppgWrapper;
    public MediaWrapper mediaWrapper;
    public TextToSpeech textToSpeech;
    public VipPayDialog tipDialog;

    public abstract SurfaceView getPreviewView();
    public boolean shouldShowTip(){
        return true;
    }
    @Override
    public void initViews(){ }
    @Override
    public void initData(){
        mediaWrapper = new MediaWrapper(this);
        SurfaceView preview = getPreviewView();
        // Clipping to an outline needs API 21; below that the preview stays rectangular.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            preview.setOutlineProvider(new CircleOutline());
            preview.setClipToOutline(true);
        }
        ppgWrapper = new PPGWrapper(this, preview.getHolder(), this);
    }
    public final void showTip() {
        Dialog dialog = tipDialog;
        if (dialog != null && dialog.isShowing()) return;
        tipDialog = new VipPayDialog(this).showWithListener(new VipPayDialog.DialogListener(){
            @Override public void onPaySuccess() {  PPGAbstractActivity.this.finish(); }
            @Override public void close() {  PPGAbstractActivity.this.finish(); }
        },this);
    }
    @Override
    public void finish() {
        ppgWrapper.release();
        super.finish();
    }
    @Override
    public void onBackPressed() {
        Dialog dialog = tipDialog;
        if (dialog != null && dialog.isShowing()) {
            // Back with the tip open closes it and leaves the screen rather than returning to
            // measuring.
            tipDialog.dismiss();
            finish();
        }else{
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        mediaWrapper.release();
        ppgWrapper.destroy();
        super.onDestroy();
    }
    @Override public void onPause() {
        ppgWrapper.stopMeasuring();
        mediaWrapper.pause();
        super.onPause();
    }
    @Override public void onResume() {
        super.onResume();
        // The tip shows only when vipLevel is 0 and shouldShowTip returns false; in every other
        // case measuring restarts, which resets all samples.
        if(App.getState().vipLevel == 0 && !shouldShowTip()){
            showTip();
        } else {
            ppgWrapper.startMeasuring();
        }
    }
    @Override public void onStart() {
        super.onStart();
        // Each start speaks a prompt asking the user to put a finger on the rear camera.
        TextToSpeaker.getInstance(this).speak("请将您的手指放在手机背面摄像头上");
    }
}
