/*
 * Builds a five-tab bar: initData looks up the radio group and buttons, then setupFragments
 * creates the five fragments and shows one. After that, checking a radio button reaches switchTab,
 * which shows that button's fragment. selectTab turns numeric page codes into radio checks, so
 * callers can move between tabs without knowing view ids. The back key sends the task to the
 * background instead of closing this activity.
 */
package com.melvafen.health.ui.main;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.base.BaseMainFragment;
import com.melvafen.health.ui.discovery.main.DiscoveryFragment;
import com.melvafen.health.ui.health.main.HealthFragment;
import com.melvafen.health.ui.home.main.HomeFragment;
import com.melvafen.health.ui.information.main.InformationFragment;
import com.melvafen.health.ui.plan.PlanFragment;
import com.melvafen.health.ui.user.main.UserFragment;

import app.base.BasePresenter;
import app.core.AnalyticsEvents;

/**
 * Hosts the tab fragments in one container. Tabs are hidden and shown rather than replaced, so
 * each fragment keeps its state.
 */
public abstract class MainBaseActivity<P extends BasePresenter> extends BaseActivity<P> {
    public HomeFragment homeFragment;
    public PlanFragment planFragment;
    /**
     * This is Discovery when that feature is enabled and the user is a VIP, and Information
     * otherwise. It backs the rb_discovery tab.
     */
    public BaseMainFragment mainFragment;
    public UserFragment userFragment;
    public HealthFragment healthFragment;
    public AppCompatRadioButton homeRadio;
    public AppCompatRadioButton planRadio;
    public AppCompatRadioButton discoveryRadio;
    public AppCompatRadioButton userRadio;
    /**
     * The rb_health button, which selectTab code 6 selects.
     */
    public AppCompatRadioButton radioFirstTab;
    public RadioGroup tabGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {

        tabGroup = (RadioGroup) this.findViewById(R.id.rg);
        homeRadio = (AppCompatRadioButton) this.findViewById(R.id.rb_home);
        planRadio = (AppCompatRadioButton) this.findViewById(R.id.rb_plan);
        discoveryRadio = (AppCompatRadioButton) this.findViewById(R.id.rb_discovery);
        userRadio = (AppCompatRadioButton) this.findViewById(R.id.rb_user);
        radioFirstTab = (AppCompatRadioButton) this.findViewById(R.id.rb_health);


    }


    /**
     * Needs initData to have run first, because it uses homeRadio and tabGroup.
     * commitNowAllowingStateLoss runs the transaction at once, so all five fragments exist and are
     * hidden except one: home for logged-in users, plan otherwise. Logged-out users also lose the
     * home button and start on the plan tab.
     */
    public void setupFragments(FragmentManager fragmentManager) {
        //初始化功能页面
        homeFragment = new HomeFragment();
        planFragment = new PlanFragment();
        if (App.getState().isDiscoveryEnabled()
                && App.getState().isVip()) {
            mainFragment = new DiscoveryFragment();
        } else {
            mainFragment = new InformationFragment();
        }
        userFragment = new UserFragment();
        healthFragment = new HealthFragment();

        // 添加各项Fragment到栏目容器中
        fragmentManager.beginTransaction()
                .add(R.id.center_content, homeFragment)
                .add(R.id.center_content, planFragment)
                .add(R.id.center_content, mainFragment)
                .add(R.id.center_content, userFragment)
                .add(R.id.center_content, healthFragment)

                .hide(homeFragment)
                .hide(planFragment)
                .hide(mainFragment)
                .hide(userFragment)
                .hide(healthFragment)
                .show(App.getState().isLoggedIn() ? homeFragment : planFragment)
                .commitNowAllowingStateLoss();
        if (!App.getState().isLoggedIn()) {
            homeRadio.setVisibility(View.GONE);
            tabGroup.check(R.id.rb_plan);
        }
    }

    public void switchTab(int tabId) {
        // All tabs are hidden first and the chosen one is shown. An unknown id leaves every tab
        // hidden. Analytics are reported on each selection.
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.hide(homeFragment);
        tx.hide(planFragment);
        tx.hide(mainFragment);
        tx.hide(userFragment);
        tx.hide(healthFragment);


        if (tabId == R.id.rb_home) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.main);
            if (homeFragment.isHidden()) {
                tx.show(homeFragment);
            }
        } else if (tabId == R.id.rb_plan) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.plan);
            if (planFragment.isHidden()) {
                tx.show(planFragment);
            }
        } else if (tabId == R.id.rb_discovery) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.discovery);
            if (mainFragment.isHidden()) {
                tx.show(mainFragment);
            }
        } else if (tabId == R.id.rb_user) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.userCenter);
            if (userFragment.isHidden()) {
                tx.show(userFragment);
            }
        } else if (tabId == R.id.rb_health) {
            AnalyticsEvents.reportEvent(this, AnalyticsEvents.myHealth);
            if (healthFragment.isHidden()) {
                tx.show(healthFragment);
            }
        }

        tx.commitNowAllowingStateLoss();
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    /**
     * Code 0 maps to home, and only when logged in; 3 maps to user, 4 to plan, 5 to discovery and
     * 6 to health, while 1 and 2 do nothing. For example, selectTab(3, 0) checks userRadio, and
     * the group's listener then runs switchTab, which shows userFragment.
     */
    public void selectTab(int pageType, int page) {
        // Only pageType values 0 through 6 get past this check.
        if (pageType < 0 || pageType > 6) return;
        switch (pageType) {
            case 0:
                if (App.getState().isLoggedIn() && !homeRadio.isChecked()) {
                    homeRadio.setChecked(true);
                }
                break;
            case 1:
            case 2:
                break;
            case 3:
                if (!userRadio.isChecked()) {
                    userRadio.setChecked(true);
                }
                break;
            case 4:
                if (!planRadio.isChecked()) {
                    planRadio.setChecked(true);
                }
                break;
            case 5:
                if (!discoveryRadio.isChecked()) {
                    discoveryRadio.setChecked(true);
                }
                break;
            case 6:
                if (!radioFirstTab.isChecked())
                    radioFirstTab.setChecked(true);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background, which keeps this activity and its tabs
        // alive.
        moveTaskToBack(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling does not finish the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
