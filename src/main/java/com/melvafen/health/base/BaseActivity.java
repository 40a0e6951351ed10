package com.melvafen.health.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.melvafen.health.dialog.other.NetLoadingDialog;

import app.base.BasePresenter;
import app.base.BaseView;
import app.stack.ActivityStack;
import app.ui.TitleBar;

/**
 * Base of the app's screens: the content is {@link #getCustomView()} or {@link #getLayoutId()};
 * then {@link #initPresenter()}, {@link #initViews()} and {@link #initData()} run in that order.
 * The presenter is detached when the screen is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public P presenter;
    public NetLoadingDialog loadingDialog;

    /** The content layout; screens that give {@link #getCustomView()} keep 0. */
    public int getLayoutId() {
        return 0;
    }

    public abstract void initViews();

    public void initData() {
    }

    public void initPresenter() {
    }

    /** A view built in code (view binding) instead of {@link #getLayoutId()}; null by default. */
    @Nullable
    public View getCustomView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View customView = getCustomView();
        if (customView != null) {
            setContentView(customView);
        } else {
            setContentView(getLayoutId());
        }
        ActivityStack.push(this);
        initPresenter();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        ActivityStack.removeActivity(this);
    }

    /** The title bar over the content's toolbar. */
    public TitleBar createViewHelper() {
        return new TitleBar(this, findViewById(android.R.id.content));
    }

    public int getColorValue(@ColorRes int resId) {
        return ContextCompat.getColor(this, resId);
    }

    public int getDimen(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public Drawable getDrawableRes(@DrawableRes int resId) {
        return ContextCompat.getDrawable(this, resId);
    }

    public Handler createHandler(Looper looper) {
        return new Handler(looper);
    }

    /** The screen is still up (not finishing or destroyed), so it may open dialogs and pages. */
    public boolean isStatusFlagged() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void showLoading() {
        if (!isStatusFlagged()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new NetLoadingDialog(this);
        }
        loadingDialog.showLoading(true, null);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    @Override
    public void showToastResId(@StringRes int strResId) {
        showToast(getString(strResId));
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
