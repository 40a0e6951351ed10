/*
 * Shows the entry screen with a bouncing start button; a tap reports an analytics event, opens
 * WelcomeBaseActivity and finishes this activity so back does not return to it.
 */
package com.melvafen.health.ui.welcome;

import android.content.Intent;
import android.view.View;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.core.AnalyticsEvents;
import app.player.StatusBarHelper;

import animation.ViewAnimations;

public class WelcomeStartActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_start;
    }

    @Override
    public void initViews() {
        presenter = new WelcomePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        // Transparent status bar, with padding on the title bar so its content clears the status
        // bar area.
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, findViewById(R.id.ll_title));
        findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsEvents.reportEvent(WelcomeStartActivity.this,
                        AnalyticsEvents.keyWelcomeNext);
                Intent intent = new Intent(WelcomeStartActivity.this, WelcomeBaseActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ViewAnimations.bounce(findViewById(R.id.btn_go));
    }
}
