/*
 * Dialog base class that implements BaseView. It forwards loading calls and resource lookups to
 * its owning BaseActivity and shows toasts through ToastHelper. Subclasses create their presenter
 * in initPresenter, which the constructor calls. They release it with destroyPresenter, which
 * detaches the presenter's view and cancels its requests. The loading, navigation and UI-thread
 * helpers do nothing once the activity is finishing.
 */
package app.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import app.ui.ToastHelper;

import com.melvafen.health.base.BaseActivity;

public abstract class PresenterDialog<T extends BasePresenter> extends Dialog implements BaseView, DialogInterface.OnCancelListener {
    public BaseActivity activity;
    public T presenter;
    public ResultListener resultListener;

    public PresenterDialog(@NonNull BaseActivity activity, @StyleRes int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        // Runs inside the superclass constructor, before the subclass's own fields are assigned,
        // so initPresenter must not read them. UserPickerDialog, for example, sets type only after
        // this returns.
        initPresenter();
        // Cancel events go to onCancel, which is empty here so that subclasses can override it.
        setOnCancelListener(this);
    }

    public PresenterDialog setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    @Override
    public void showToastResId(@StringRes int resId) {
        // A resource id of 0 is skipped instead of looked up.
        if (resId != 0) ToastHelper.getInstance().showMessage(getString(resId));
    }

    /**
     * Returns 0 when there is no activity, just as getString returns an empty string.
     */
    public int getColor(@ColorRes int resId) {
        return activity != null ? ContextCompat.getColor(activity, resId) : 0;
    }

    public int getActivityInt(int resId) {
        return activity != null ? activity.getDimen(resId) : 0;
    }

    public Drawable getDrawable(@DrawableRes int resId) {
        return activity.getDrawableRes(resId);
    }

    public String getString(@StringRes int resId) {
        return activity != null ? activity.getString(resId) : "";
    }

    @Override
    public void showLoading() {
        if (activity != null && !activity.isFinishing())
            activity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (activity != null && !activity.isFinishing())
            activity.hideLoading();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public Handler createHandler(Looper looper) {
        // A null looper gives a Handler bound to the calling thread's looper.
        return looper == null ? new Handler() : new Handler(looper);
    }


    public abstract void initPresenter();

    public boolean isActivityReady() {
        return activity != null && activity.isStatusFlagged();
    }

    public void destroyPresenter() {
        // Does nothing if no presenter was created; otherwise it emits DESTROY and cancels pending
        // requests through detachView.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void startActivity(Intent intent) {
        if (activity != null && !activity.isFinishing())
            activity.startActivity(intent);
    }

    public void runOnUiThread(Runnable runnable) {
        if (activity != null && !activity.isFinishing())
            activity.runOnUiThread(runnable);
    }

    @Override
    public void showToast(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg))
            ToastHelper.getInstance().showMessage(msg);
    }

    /**
     * Receives the dialog and a string result; UserPickerDialog passes the 1-based picked
     * position.
     */
    public interface ResultListener {
        void onResult(Dialog dialog, String result);
    }
}
