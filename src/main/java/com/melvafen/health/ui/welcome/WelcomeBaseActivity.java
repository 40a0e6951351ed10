/*
 * Runs the onboarding questionnaire as fragments stacked in one container, one shown at a time,
 * with a row of radio buttons and an "n/total" label for progress. Fragments call next to advance
 * and clear to step back, and each answer passes through update into the answers map and on to the
 * presenter for saving. After the last fragment, next packs the answers and skipDetect into a
 * bundle, starts LoadingActivity and finishes. When checkStepEnabled, a CheckStepFragment sits at
 * index 1 and a sixth step is counted. A request-101 result or a type-1 DetectEvent also advances.
 */
package com.melvafen.health.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melvafen.health.R;
import com.melvafen.health.app.App;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.ui.home.heartrate.base.Result;
import com.melvafen.health.widget.RefreshView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.player.AppUtil;
import app.player.StatusBarHelper;
import app.store.KeyValueStore;
import app.ui.ToastHelper;

import event.DetectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeBaseActivity extends BaseActivity<WelcomePresenter>
        implements WelcomeContracts.WelcomeView, View.OnClickListener, KeyValueStore {

    public RefreshView progressView;
    /**
     * Five by default and six when checkStepEnabled; initData must run before updateProgress reads
     * it.
     */
    public int totalSteps = 5;
    /**
     * Index into fragments of the page shown; 0 is the health target page.
     */
    public int currentIndex = 0;
    public List<RadioButton> radioButtons;
    public List<Fragment> fragments;

    /**
     * Sent to LoadingActivity as "skipDetect" and set through nextWithSkip.
     */
    public boolean skipDetect = false;
    public SelectGenderFragment genderFragment;
    public HealthTargetFragment healthTargetFragment;
    public SelectAgeFragment ageFragment;
    public SelectHeightFragment heightFragment;
    public SelectWeightFragment weightFragment;
    public CheckStepFragment stepFragment;

    /**
     * Keyed as passed to update, e.g. "weight"; each entry becomes a string extra in the loading
     * bundle.
     */
    public Map<String, String> answers = new HashMap<>();
    public Result result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_new;
    }

    @Override
    public void initViews() {
        presenter = new WelcomePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, findViewById(R.id.ll_title));
        // Unregistering first keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        radioButtons = new ArrayList<>();
        radioButtons.add(findViewById(R.id.rb1));
        radioButtons.add(findViewById(R.id.rb2));
        radioButtons.add(findViewById(R.id.rb3));
        radioButtons.add(findViewById(R.id.rb4));
        radioButtons.add(findViewById(R.id.rb5));
        // This check must agree with the one in initFragments so that button count, totalSteps and
        // fragment count line up.
        if (App.getState().checkStepEnabled) {
            totalSteps = 6;
            radioButtons.add(findViewById(R.id.rb6));
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        progressView = findViewById(R.id.tv_recovery);
        progressView.setText("1/" + totalSteps);
        initFragments(getSupportFragmentManager());
    }

    /**
     * Every page is added up front and toggled with show and hide, so each keeps its views and
     * state when left; only the first starts visible.
     */
    public void initFragments(FragmentManager childFragmentManager) {
        final FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        fragments = new ArrayList<>();
        healthTargetFragment = new HealthTargetFragment();
        genderFragment = new SelectGenderFragment();
        ageFragment = new SelectAgeFragment();
        heightFragment = new SelectHeightFragment();
        weightFragment = new SelectWeightFragment();
        fragments.add(healthTargetFragment);
        // Added right after the health target, so it takes index 1 and the gender, age, height and
        // weight pages each shift one place later.
        if (App.getState().checkStepEnabled) {
            fragments.add(stepFragment = new CheckStepFragment());
            fragmentTransaction.add(R.id.center_content, stepFragment).hide(stepFragment);
        }
        fragments.add(genderFragment);
        fragments.add(ageFragment);
        fragments.add(heightFragment);
        fragments.add(weightFragment);
        fragmentTransaction
                .add(R.id.center_content, healthTargetFragment)
                .add(R.id.center_content, genderFragment)
                .add(R.id.center_content, ageFragment)
                .add(R.id.center_content, heightFragment)
                .add(R.id.center_content, weightFragment)
                .show(healthTargetFragment)
                .hide(genderFragment)
                .hide(ageFragment)
                .hide(heightFragment)
                .hide(weightFragment)
        ;
        // A synchronous commit attaches the pages before next or clear can toggle them, and
        // allowing state loss avoids a throw after the state is saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        currentIndex = 0;
    }

    /**
     * The flag keeps its last value until the final step puts it in the bundle.
     */
    public void nextWithSkip(boolean skip){
        skipDetect = skip;
        next();
    }

    /**
     * Checks each button up to and including currentIndex and unchecks the rest, the size check
     * guarding against more steps than buttons; currentIndex 2 of 5 checks three buttons and shows
     * "3/5".
     */
    public void updateProgress(){
        for (int i = 0; i < totalSteps; i++) {
            if (i <= currentIndex && i < radioButtons.size()) {
                radioButtons.get(i).setChecked(true);
            } else if (i > currentIndex && i < radioButtons.size()) {
                radioButtons.get(i).setChecked(false);
            }
        }
        progressView.setText((currentIndex + 1) + "/" + totalSteps);
    }

    @Override
    public String get(String key) {
        return answers == null ? null : answers.get(key);
    }

    @Override
    public void update(String key, String value) {
        // Stored locally first, so the loading bundle holds it even if the network save fails; the
        // save outcome reaches onSaveResult, which ignores it.
        answers.put(key, value);
        presenter.saveValue(key, value);
    }

    @Override
    public void onSaveResult(boolean success) {}

    @Override
    public void next() {
        final int nextIndex = currentIndex + 1;
        // Advances only while a later page exists; from the last index the flow moves on to
        // LoadingActivity.
        if(fragments != null && nextIndex < fragments.size()) {
            currentIndex += 1;
            final FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                final Fragment fragment = fragments.get(i);
                if (i == nextIndex) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
            fragmentTransaction.commitNowAllowingStateLoss();
            updateProgress();
        }
        else {
            // Each answer key becomes a string extra next to the boolean "skipDetect" inside the
            // "data" bundle, and finish keeps back from returning here.
            ToastHelper.getInstance().showMessage("\u5065\u5eb7\u4fe1\u606f\u5206\u6790\u4e2d...");
            Intent intent = new Intent(WelcomeBaseActivity.this, LoadingActivity.class);
            Bundle data = new Bundle();
            data.putBoolean("skipDetect", skipDetect);
            for(Map.Entry<String, String> entry : answers.entrySet()){
                data.putString(entry.getKey(), entry.getValue());
            }
            intent.putExtra("data", data);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with a "result" extra advances; any other result is ignored.
        if (requestCode == 101 &&
                data != null && data.hasExtra("result")) {
            result = (Result) data.getSerializableExtra("result");
            next();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps to the previous page instead of leaving; on the first page clear finishes the
        // activity.
        clear();
    }

    @Override
    public void onClick(View view) {
        // isFastClick filters rapid taps so one burst does not step back several pages.
        if(view.getId() == R.id.iv_back && !AppUtil.isFastClick()){
            clear();
        }
    }

    @Override
    public void clear() {
        final int prev = currentIndex - 1;
        // Mirrors next: it moves back while an earlier page exists and otherwise finishes.
        if (fragments != null && prev >= 0) {
            currentIndex -= 1;
            final FragmentTransaction fragmentTransaction =
                    getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                final Fragment fragment = fragments.get(i);
                if (i == prev) {
                    fragmentTransaction.show(fragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
            fragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);
            fragmentTransaction.commitNowAllowingStateLoss();
            updateProgress();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetectEvent(DetectEvent event) {
        // Delivered on the main thread, so the fragment transactions in next run there; only type
        // 1 advances.
        if (event.type == 1) {
            next();
        }
    }
}
