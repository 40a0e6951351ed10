/*
 * Runs a ten-question hypertension risk quiz inside a ViewFlipper, then combines the answers with
 * the user's stored profile into a score and opens a result screen. initData builds the questions
 * and inflates one page per question plus a trailing information page. Each answer adds its
 * option's points to the shared score field, advances the flipper and, on the last question, sets
 * completed. onResume reloads the profile into userBean, and the next button needs both a complete
 * profile and completed before it adds profile-based points and finishes.
 */
package com.melvafen.health.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.user.UserBean;
import com.melvafen.health.ui.home.bloodoxygen.BloodOxygenEditActivity;
import com.melvafen.health.ui.user.data.UserDataActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.player.StatusBarHelper;

import app.ui.TitleBar;
import app.ui.ToastHelper;

import net.ellazo.ApiClient;
import net.ellazo.BaseObserver;
import net.ellazo.JsonBodies;

public class HBPSelfExamineActivity extends BaseActivity implements View.OnClickListener {

    public TextView questionNumberView;
    public ViewFlipper viewFlipper;
    /**
     * Running total: answer points accumulate here and the next button adds profile-based points.
     * Because it is an int, fractional additions are truncated.
     */
    public int score = 0;
    /**
     * Set only when the last question is answered. It stops the counter updates and unlocks the
     * next button.
     */
    public boolean completed = false;
    /**
     * Set when the yes option is picked on the question at index 1, the family-history question,
     * and passed to the result screen.
     */
    public boolean hasIllness = false;
    /**
     * Set the same way by the yes option of the question at index 4, about salty or oily food.
     */
    public boolean hasFoodAndDrink = false;
    public List<SelfExamineQuestion> questions;
    /**
     * Null until loadUserData succeeds, and the next button refuses to score without it.
     */
    public UserBean userBean;

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();
        titleBar.getRightText().getPaint().setFakeBoldText(true);
        titleBar.setScrollTitle(true, "高血压风险自测");

        questionNumberView = findViewById(R.id.question_number);
        viewFlipper = findViewById(R.id.view_flipper);

        findViewById(R.id.tv_detect1).setOnClickListener(this);
        findViewById(R.id.tv_detect2).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);

        questions = buildQuestions();

        // The count fixes both the last index, which sets completed, and the total shown in the
        // counter text.
        final int count = questions.size();

        for (int i = 0; i < count; i++) {
            SelfExamineQuestion question = questions.get(i);

            View view = View.inflate(this, R.layout.item_question_flipper, null);

            final TextView tvTitle = view.findViewById(R.id.flipper_title);
            final TextView option1 = view.findViewById(R.id.flipper_tv1);
            final TextView option2 = view.findViewById(R.id.flipper_tv2);
            final TextView option3 = view.findViewById(R.id.flipper_tv3);

            tvTitle.setText((i + 1) + "." + question.text);

            option1.setText(question.yesOption.label);
            option2.setText(question.noOption.label);
            option3.setText(question.maybeOption.label);

            // Copied into a final local so each listener keeps its own page index.
            final int position = i;

            option1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == count - 1)
                        completed = true;
                    score += question.yesOption.score;
                    flipToNext(position + 1);

                    // These flags are tied to fixed indices, so reordering buildQuestions changes
                    // which answers raise them.
                    if (position == 1) hasIllness = true;
                    if (position == 4) hasFoodAndDrink = true;
                }
            });

            option2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == count - 1)
                        completed = true;
                    score += question.noOption.score;
                    flipToNext(position + 1);
                    if (position == count - 1)
                        completed = true;
                }
            });

            option3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == count - 1)
                        completed = true;
                    score += question.maybeOption.score;
                    flipToNext(position + 1);
                }
            });

            viewFlipper.addView(view);
        }

        // The trailing page is where the last showNext lands; without it, ViewFlipper would wrap
        // around to the first question.
        View inforView = View.inflate(this, R.layout.item_information_flipper, null);

        viewFlipper.addView(inforView);

        // The initial counter uses a different pattern from the later updates in flipToNext.
        questionNumberView.setText(String.format("1/共%s题", count));
    }

    public final void loadUserData() {
        ApiClient.INSTANCE.getService().getUserData(JsonBodies
                .toJsonBodyWithKey(null, "/healthkit/user/query"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastHelper.getInstance().showMessage(msg);
                    }

                    @Override
                    public void onData(UserBean result) {
                        // A null result changes nothing. A profile with positive age, weight and
                        // height shows detect1_layout and labels tv_detect1 for updating;
                        // otherwise it is labelled for first entry.
                        if (result != null) {
                            userBean = result;

                            if (userBean.getAge() > 0 && userBean.getWeight() > 0 && userBean.getHeight() > 0) {
                                findViewById(R.id.detect1_layout).setVisibility(View.VISIBLE);
                                ((TextView) findViewById(R.id.tv_detect1)).setText("更新");
                            } else {
                                ((TextView) findViewById(R.id.tv_detect1)).setText("去录入");
                            }
                        }
                    }
                });
    }

    /**
     * Each question lists its yes, no and maybe options with points. Only the family-history
     * question weighs heavily, scoring 25 for yes and 5 for unsure.
     */
    public final List<SelfExamineQuestion> buildQuestions() {
        List<SelfExamineQuestion> questions = new ArrayList<>();

        questions.add(new SelfExamineQuestion("日常生活是否规律？")
                .withYesOption("是", 0)
                .withNoOption("否", 2)
                .withMaybeOption("偶尔不规律", 1)
        );

        questions.add(new SelfExamineQuestion("是否有父母/兄弟姐妹患高血压？")
                .withYesOption("是", 25)
                .withNoOption("否", 0)
                .withMaybeOption("不确定", 5)
        );

        questions.add(new SelfExamineQuestion("上下楼梯时，感到乏力气短？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        questions.add(new SelfExamineQuestion("经常性应酬喝酒？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        questions.add(new SelfExamineQuestion("经常高盐/高油饮食？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        questions.add(new SelfExamineQuestion("感觉记忆力在下降？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        questions.add(new SelfExamineQuestion("有视物不清症状？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        questions.add(new SelfExamineQuestion("感觉精神压力大？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("不确定", 1)
        );

        questions.add(new SelfExamineQuestion("胆固醇和甘油三脂增高？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("不知道", 1)
        );

        questions.add(new SelfExamineQuestion("经常失眠？")
                .withYesOption("是", 2)
                .withNoOption("否", 0)
                .withMaybeOption("偶尔", 1)
        );

        return questions;
    }

    /**
     * Receives the index of the page being moved to, so answering the question at index 2 calls
     * flipToNext(3) and the counter reads 4/10. Once completed is set the counter is left alone,
     * because the next page is the information page.
     */
    public final void flipToNext(int nextPosition) {
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.left_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.left_out));
        viewFlipper.showNext();

        if (!completed)
            questionNumberView.setText(String.format("%s/%s", nextPosition + 1, questions.size()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_detect1) {
            startActivity(new Intent(this, UserDataActivity.class));
        } else if (v.getId() == R.id.tv_detect2) {
            startActivity(new Intent(this, BloodOxygenEditActivity.class));
        } else if (v.getId() == R.id.next) {
            // The profile must exist with non-zero age, weight and height before any scoring.
            if (userBean == null || userBean.getAge() == 0 || userBean.getWeight() == 0 || userBean.getHeight() == 0) {
                ToastHelper.getInstance().showMessage("请补充您的个人信息");
                return;
            }

            // After this check, the age term adds half a point per year over 40, and the compound
            // assignment truncates to int: a score of 10 at age 55 becomes (int) 17.5 = 17. A
            // non-zero gender then adds 5.
            if (!completed) {
                ToastHelper.getInstance().showMessage("请补充您的环境及习惯因素");
                return;
            }

            // score添加年龄值
            score += ((userBean.getAge() < 40 ? 40 : userBean.getAge()) - 40) * 0.5;

            //score添加性别分数
            score += userBean.getGender() == 0 ? 0 : 5;

            //添加身高体重分数
            if (userBean.getGender() == 0) {
                // Gender 0 subtracts 110 from height and other genders 105. Only a positive
                // remainder after also subtracting weight scores, at 0.2 per unit, so gender 0 at
                // 170 and 50 adds 10 × 0.2 = 2.
                score += (userBean.getHeight() - 110 - userBean.getWeight() > 0 ? userBean.getHeight() - 110 - userBean.getWeight() : 0) * 0.2;
            } else {
                score += (userBean.getHeight() - 105 - userBean.getWeight() > 0 ? userBean.getHeight() - 105 - userBean.getWeight() : 0) * 0.2;
            }

            // 跳转结果页面
            Intent intent = new Intent(this, HBPSelfExamineResultActivity.class);
            intent.putExtra("age", userBean.getAge());
            intent.putExtra("illness", hasIllness);
            intent.putExtra("foodAndDrink", hasFoodAndDrink);
            // Passes body-mass index, which is weight over height in metres squared. The double
            // cast keeps the division fractional, so 70 and 175 give 70 / 1.75² ≈ 22.9.
            intent.putExtra("weight", userBean.getWeight() / Math.pow((double) userBean.getHeight() / 100, 2));
            startActivity(intent);
            // finish ends the quiz, so leaving the result screen does not return to it with the
            // score already raised.
            finish();
        }
    }

    @Override
    public void onResume() {
        // Reloading here rather than in initData refreshes userBean after the user edits the
        // profile in UserDataActivity.
        super.onResume();
        loadUserData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_hbp_examine;
    }

    /**
     * Fluent question holder: each with...Option call replaces that option and returns this for
     * chaining. initData reads all three labels, so every question needs all three options set.
     */
    public class SelfExamineQuestion {
        public String text;
        public QuestionOption yesOption, noOption, maybeOption;

        public SelfExamineQuestion(String text) {
            this.text = text;
        }

        public SelfExamineQuestion withYesOption(String label, int score) {
            this.yesOption = new QuestionOption(label, score);
            return this;
        }

        public SelfExamineQuestion withNoOption(String label, int score) {
            this.noOption = new QuestionOption(label, score);
            return this;
        }

        public SelfExamineQuestion withMaybeOption(String label, int score) {
            this.maybeOption = new QuestionOption(label, score);
            return this;
        }

        public class QuestionOption {
            public String label;
            public int score;

            public QuestionOption(String label, int score) {
                this.label = label;
                this.score = score;
            }
        }
    }
}
