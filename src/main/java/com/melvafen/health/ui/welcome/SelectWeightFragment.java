/*
 * Lets the user pick a body weight on a ruler widget or by typed entry, in either of two units,
 * and hands it to the host activity. The ruler's raw value is in the chosen unit, while the weight
 * field always holds the unit-0 value, halved when unit is 1. Next stores that weight through the
 * host's KeyValueStore and advances the flow, so the host must be a WelcomeBaseActivity that
 * implements KeyValueStore. Each onShow replays the title animation and picks the avatar from the
 * stored gender, and the spoken prompt plays only once.
 */
package com.melvafen.health.ui.welcome;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.widget.SelectRuleView;
import com.melvafen.health.widget.textview.HTextView;

import app.base.PresenterDialog;
import app.core.AnalyticsEvents;
import dialog.ChoiceDialog;
import app.util.AppLogger;
import app.player.BigDecimalUtils;
import app.player.TextToSpeaker;
import app.store.KeyValueStore;
import app.ui.ToastHelper;

public class SelectWeightFragment extends BaseFragment {

    /**
     * Always in unit 0, and stays 0 until the ruler reports a value or the dialog returns one,
     * which blocks Next.
     */
    public int weight = 0;
    public int unit = 0;  //0：公斤 1：斤
    public HTextView titleView;
    public ImageView avatarView;

    /**
     * Set on the first onShow so later shows of this instance stay silent.
     */
    public boolean tipShown = false;

    @Override
    public void bindViews(View rootView) {
        titleView = rootView.findViewById(R.id.title_tv);
        rootView.findViewById(R.id.next_btn).setOnClickListener(view ->
        {
            // Zero means nothing was chosen yet; a ruler value of 1 in unit 1 also lands here,
            // since 1 / 2 is 0 in integer division.
            if (weight <= 0) {
                ToastHelper.getInstance().showMessage("\u8bf7\u5148\u9009\u62e9\u4f53\u91cd");
            } else {
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.keyWeightNext);
                // 体重以公斤整数保存
                ((KeyValueStore)getActivity()).update("weight", "" + weight);
                ((WelcomeBaseActivity) getActivity()).next();
            }
        });
        TextView weightView = rootView.findViewById(R.id.weight_tv);
        TextView weightTypeView = rootView.findViewById(R.id.weight_type);
        SelectRuleView ruleView = rootView.findViewById(R.id.srv_view);
        ruleView.setOnValueChangedListener(newValue -> {
            // Ruler values in unit 1 are halved with integer division, so 121 gives 60 and the odd
            // half is lost, while the label below still shows the raw 121.
            if (unit == 1) {
                weight = newValue / 2;
            } else {
                weight = newValue;
            }
            weightView.setText(newValue + "");
            AppLogger.verbose("zab", "========newValue:" + newValue);
        });
        RadioGroup rg = rootView.findViewById(R.id.rg);
        RadioButton rb1 = rootView.findViewById(R.id.rb1);
        // Checked before the listener is attached, so no conversion runs here, matching unit's
        // starting value of 0.
        rb1.setChecked(true);
        // Switching units rescales the ruler so the same weight stays shown, e.g. 70 in unit 0
        // becomes 140 in unit 1; unit is set before setValue, so any value callback it triggers
        // reads the new unit.
        rg.setOnCheckedChangeListener((radioGroup, i) -> {
            int value = ruleView.getValue();
            if (i == R.id.rb1) {
                unit = 0;
                weightTypeView.setText("\u516c\u65a4");
                // Odd values truncate on the way back: 141 becomes 70.
                ruleView.setValue(value / 2);
            } else if (i == R.id.rb2) {
                unit = 1;
                weightTypeView.setText("\u65a4");
                ruleView.setValue(value * 2);
            }
        });
        rootView.findViewById(R.id.hand_edit).setOnClickListener(new HandEditClickListener(ruleView));
        avatarView = rootView.findViewById(R.id.img_p);
    }

    @Override
    public void initViews() { }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_weight;
    }

    @Override
    public void initData() { }

    @Override
    public void onShow() {
        titleView.animateText();
        // A missing or unparsable gender falls back to 1, so only an explicit 0 swaps the avatar,
        // and nothing resets it otherwise.
        String studyInterface = ((KeyValueStore)hostActivity).get("gender");
        int studyInterfaceCode = BigDecimalUtils.parseIntOr(studyInterface, 1);
        if(studyInterfaceCode == 0) {
            avatarView.setImageResource(R.drawable.health_girl);
        }
        if (!tipShown) {
            tipShown = true;
            TextToSpeaker.getInstance(getActivity()).speak("\u8bf7\u9009\u62e9\u60a8\u7684\u4f53\u91cd");
        }
    }

    /**
     * Opens a ChoiceDialog for typed entry and pushes the typed weight back onto the ruler it was
     * built with.
     */
    private class HandEditClickListener implements View.OnClickListener {
        private final SelectRuleView ruleView;

        HandEditClickListener(SelectRuleView ruleView) {
            this.ruleView = ruleView;
        }

        @Override
        public void onClick(View view) {
            new ChoiceDialog((BaseActivity) getActivity(), 1)
                    .setResultListener(new WeightInputCallback(this))
                    .show();
        }

        private class WeightInputCallback implements PresenterDialog.ResultListener {
            private final HandEditClickListener handEditClickListener;

            WeightInputCallback(HandEditClickListener handEditClickListener) {
                this.handEditClickListener = handEditClickListener;
            }

            @Override
            public void onResult(Dialog dialog, String value) {
                // The typed value is taken as a unit-0 weight, and unparsable input falls back to
                // 60; the ruler then gets twice that in unit 1, e.g. 60 becomes 120.
                weight = BigDecimalUtils.parseIntOr(value, 60);
                handEditClickListener.ruleView.setValue(unit == 1 ? weight * 2 : weight);
                dialog.dismiss();
            }
        }

    }
}
