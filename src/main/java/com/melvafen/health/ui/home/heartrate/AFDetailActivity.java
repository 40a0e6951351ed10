/*
 * Shows the af_deltail_layout screen under a transparent status bar, with a transparent title bar
 * and an empty scrolling title; it reads no extras and keeps no state besides the title bar.
 */
package com.melvafen.health.ui.home.heartrate;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.player.StatusBarHelper;
import app.ui.TitleBar;

public class AFDetailActivity extends BaseActivity {
    public TitleBar titleBar;

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setBackgroundColorRes(R.color.transparent);
        titleBar.setScrollTitle(true, "");

    }

    @Override
    public int getLayoutId() {
        return R.layout.af_deltail_layout;
    }
}
