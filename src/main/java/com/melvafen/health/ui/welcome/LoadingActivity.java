/*
 * Full-screen wait screen that steps through three messages with a countdown while an image spins,
 * then opens PlanActivity. The ViewFlipper's in-animation listener drives progress: each animation
 * start shows the text for the current step, and each end advances step. When the third flip ends,
 * the data bundle from the launching intent is forwarded to PlanActivity and this screen finishes.
 * Back presses are ignored the whole time.
 */
package com.melvafen.health.ui.welcome;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.player.StatusBarHelper;
import app.player.TextToSpeaker;

import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends BaseActivity {
    /**
     * A 1-based flip counter; it indexes loadingTexts as step - 1 while it is at most 3.
     */
    public int step = 1;
    public List<String> loadingTexts;
    public TextView topTextView;
    public TextView countDownView;
    public List<RadioButton> radioButtons;


    @Override
    public int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    public void initViews() {
        // presenter is inherited from BaseActivity and is attached to this activity as its view.
        presenter = new WelcomePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        StatusBarHelper.setStatusBarPadding(this, findViewById(R.id.ll_title));
        topTextView = findViewById(R.id.tv_top);
        countDownView = findViewById(R.id.count_down_tv);
        loadingTexts = new ArrayList<>();
        loadingTexts.add("解析身体指标…");
        loadingTexts.add("生成专属计划中…");
        loadingTexts.add("制定完成！");

        ViewFlipper flipper = findViewById(R.id.view_flipper);
        ImageView imageView = findViewById(R.id.loading_img);
        Animation rotateAimation = AnimationUtils.loadAnimation(this, R.anim.anim_net_load_rotate);
        rotateAimation.setInterpolator(new LinearInterpolator());
        // The listener is set on the flipper's existing in-animation, so the layout must supply
        // one.
        flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // At step 3 flipping stops and the spinner is replaced by the done image, so no
                // fourth flip begins.
                if (step >= 3) {
                    flipper.stopFlipping();
                    imageView.clearAnimation();
                    countDownView.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.load_done);
                }
                showNextLoadingText();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intent intent = getIntent();
                // Trace: the ends at steps 1 and 2 only advance step. The end at step 3 opens the
                // plan screen and finishes, and step then becomes 4.
                if (step == 3) {
                    Intent plan = new Intent(LoadingActivity.this, PlanActivity.class);
                    // The bundle is copied only when the launching intent carried one.
                    if (intent.hasExtra("data")) {
                        plan.putExtra("data", intent.getBundleExtra("data"));
                    }
                    startActivity(plan);
                    finish();
                }
                step++;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        imageView.startAnimation(rotateAimation);
    }

    public final void showNextLoadingText() {
        // The guard keeps the index step - 1 within 0 to 2. The countdown shows 2, 1 and 0 for
        // steps 1, 2 and 3, and the last one is hidden.
        if (step <= 3) {
            topTextView.setText(loadingTexts.get(step - 1));
            countDownView.setText(String.valueOf(3 - step));
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        // The prompt is spoken on every onStart, including when the user returns to this screen.
        super.onStart();
        TextToSpeaker.getInstance(this).speak("分析中，请稍等");
    }
}
