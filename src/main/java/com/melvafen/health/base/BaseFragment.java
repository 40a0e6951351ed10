package com.melvafen.health.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Base of the app's fragments, hosted by a {@link BaseActivity}. The view is {@link #createView()}
 * or {@link #getLayoutId()}; then {@link #bindViews(View)}, {@link #initViews()} and
 * {@link #initData()} run. {@link #onShow()}/{@link #onHide()} follow the fragment being shown
 * (first display and hide/show changes).
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {

    public P presenter;
    public BaseActivity hostActivity;

    public int getLayoutId() {
        return 0;
    }

    /** A view built in code (view binding) instead of {@link #getLayoutId()}; null by default. */
    @Nullable
    public View createView() {
        return null;
    }

    public void bindViews(View view) {
    }

    public abstract void initViews();

    public abstract void initData();

    public void onShow() {
    }

    /** The view calls of a fragment's presenter go to the hosting screen. */
    @Override
    public void showLoading() {
        if (hostActivity != null) hostActivity.showLoading();
    }

    @Override
    public void hideLoading() {
        if (hostActivity != null) hostActivity.hideLoading();
    }

    @Override
    public void showToastResId(int strResId) {
        if (hostActivity != null) hostActivity.showToastResId(strResId);
    }

    @Override
    public void showToast(String msg) {
        if (hostActivity != null) hostActivity.showToast(msg);
    }

    public void onHide() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        hostActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = createView();
        if (view == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        if (!isHidden()) {
            onShow();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** The host screen is still up, so the fragment may open dialogs and pages. */
    public boolean isHostFlagged() {
        return isAdded() && hostActivity != null && hostActivity.isStatusFlagged();
    }

    public int getColor2(@ColorRes int resId) {
        return ContextCompat.getColor(hostActivity, resId);
    }

    public int getDimen(@DimenRes int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(hostActivity, resId);
    }
}
