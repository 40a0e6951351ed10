/*
 * Collects the user's height in centimetres from a ruler widget and passes it to the host store.
 * The ruler's listener keeps height and its label current, and the next button accepts only values
 * above 100. onShow swaps in the female picture when the stored gender is 0.
 */
package com.melvafen.health.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.widget.SelectRuleView2;
import com.melvafen.health.widget.textview.HTextView;

import app.core.AnalyticsEvents;
import app.util.AppLogger;
import app.player.BigDecimalUtils;
import app.player.TextToSpeaker;
import app.store.KeyValueStore;
import app.ui.ToastHelper;

public class SelectHeightFragment extends BaseFragment {

    public HTextView title;
    public ImageView imgP;
    /**
     * Stays 0 until the ruler reports a value, so an untouched ruler fails the next-button check.
     */
    public int height = 0;
    public boolean didShow = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_height;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindViews(View view) {
        title = view.findViewById(R.id.title_tv);
        view.findViewById(R.id.next_btn).setOnClickListener(v -> {
            if (height > 100) {
                // The value is stored through KeyValueStore but next() is called through
                // WelcomeBaseActivity, so the host must be both.
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.keyHeightNext);
                ((KeyValueStore) getActivity()).update("height", height + "");
                ((WelcomeBaseActivity) getActivity()).next();
            } else {
                ToastHelper.getInstance().showMessage("请先选择身高");
            }
        });
        TextView heightTV = view.findViewById(R.id.height_tv);
        SelectRuleView2 srvView = view.findViewById(R.id.srv_view);

        srvView.setOnValueChangedListener(new SelectRuleView2.OnValueChangedListener() {
            @Override
            public void onValueChanged(int newValue) {
                height = newValue;
                heightTV.setText(newValue + "");
                AppLogger.verbose("zab", "========newValue:" + newValue);
            }
        });
        imgP = view.findViewById(R.id.img_p);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {
        title.animateText();

        String gender = ((KeyValueStore) hostActivity).get("gender");
        // A missing or unparseable gender falls back to 1, which leaves the layout image; this
        // relies on the gender step having stored its value before this one is shown.
        int mGender = BigDecimalUtils.parseIntOr(gender, 1);
        if (mGender == 0) {
            imgP.setImageResource(R.drawable.health_girl);
        }
        if (!didShow) {
            didShow = true;
            TextToSpeaker.getInstance(getActivity()).speak("请选择您的身高");
        }
    }
}
