/*
 * Shows the terms and policies screen with a transparent status bar and title, then fills the
 * problem-report text view with a highlighted contact tip.
 */
package com.melvafen.health.ui.user.about;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.widget.RefreshView;

import app.player.StatusBarHelper;
import app.ui.TitleBar;

//条款与政策
public class AboutItemActivity extends BaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.setScrollTitle(true, getString(R.string.user_item));

        RefreshView emailView = findViewById(R.id.tv_problem);
        // Passes the color, the tip text and the feedback string resource to the custom view for
        // highlighted display.
        emailView.setHighlightText(R.color.color_212121,
                getString(R.string.user_msg_emil_tip),
                R.string.user_feedback
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_item;
    }
}
