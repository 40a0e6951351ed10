/*
 * Lets the user pick an age on a wheel of birth years and hands the chosen age to the host's
 * key-value store. populateAgeWheel fills the wheel, onValueChanged turns each wheel index into an
 * age, and the next button stores it under "age" and advances.
 */
package com.melvafen.health.ui.welcome;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseFragment;
import com.melvafen.health.bean.user.WheelBean;
import com.melvafen.health.utils.calendar.CalendarUtils;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;
import com.melvafen.health.widget.textview.HTextView;

import java.util.ArrayList;
import java.util.List;

import app.core.AnalyticsEvents;
import app.player.TextToSpeaker;
import app.store.KeyValueStore;
import app.ui.ToastHelper;
import ui.picker.WheelListener;

public class SelectAgeFragment extends BaseFragment implements WheelListener {

    /**
     * The oldest age offered; both the list start and the index-to-age mapping depend on it.
     */
    public int maxAge = 80;
    public WheelView wlAge;
    public String selectedAge;
    public TextView ageTV;
    public boolean didShow = false;
    public HTextView title;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_age;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindViews(View view) {
        wlAge = view.findViewById(R.id.wl_age);
        wlAge.setOnWheelChangedListener(this);
        ageTV = view.findViewById(R.id.age_tv);
        title = view.findViewById(R.id.title_tv);
        view.findViewById(R.id.next_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(selectedAge)) {
                ToastHelper.getInstance().showMessage("请选择年龄");
            } else {
                // Stores the age before calling next, and both calls need the host to implement
                // KeyValueStore.
                AnalyticsEvents.reportEvent(hostActivity, AnalyticsEvents.keyAgeNext);
                ((KeyValueStore) getActivity()).update("age", selectedAge);
                ((KeyValueStore) getActivity()).next();
            }
        });
    }

    @Override
    public void initData() {
        //init the age
        populateAgeWheel();
    }

    @Override
    public void onShow() {
        title.animateText();
        if (!didShow) {
            didShow = true;
            TextToSpeaker.getInstance(getActivity()).speak("请选择您的年龄");
        }
    }

    /**
     * Lists years from the current year − 80 up to, but not including, the current year − 10,
     * giving 70 ascending entries, so index i stands for age 80 − i.
     */
    public final void populateAgeWheel() {
        //populate years from maxAge years ago up to 10 years ago
        int startYear = CalendarUtils.getCurrentYear();
        int endYear = startYear - 10;
        startYear = startYear - maxAge;
        List<WheelBean> result = new ArrayList<>();
        for (int i = startYear; i < endYear; i++) {
            result.add(new WheelBean(i + " "));
        }
        // The default index 80 − 40 = 40 is the year 40 years back, matching age 40.
        wlAge.setData(result);
        //default select age is 40
        wlAge.setDefaultPosition(maxAge - 40);
    }


    @Override
    public void onValueChanged(WheelView wheel, int value) {
        // Uses the same mapping as the list: value 40 gives age 40 and value 0 gives 80; the year
        // labels are not parsed here.
        selectedAge = maxAge - value + "";
        ageTV.setText(selectedAge);
    }

    @Override
    public void onItemSelected(WheelView wheel, int position) {
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingChanged(WheelView wheel, int oldValue) {
    }

}
