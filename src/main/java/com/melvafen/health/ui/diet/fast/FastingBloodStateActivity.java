/*
 * Shows the seven blood-sugar stages of a fast as pages in a ViewPager, with a group of seven
 * radio buttons that chooses the page. initData builds one inflated view per stage from a fixed
 * list of titles, string resources and hour ranges. It uses the elapsed fasting time from the
 * "time" intent extra to find the stage reached so far. Checking a radio button is the only path
 * to a page change: the listener maps the button id to an index and calls setCurrentItem. The
 * final check call selects the reached stage, which opens the pager on that page through the same
 * listener.
 */
package com.melvafen.health.ui.diet.fast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;

import app.player.StatusBarHelper;
import app.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 断食各阶段血糖变化状态
 */
public class FastingBloodStateActivity extends BaseActivity {

    /**
     * Assigned in initData. The checked button decides which stage page the pager shows.
     */
    public RadioGroup stateRadioGroup;

    @Override
    public void initViews() {
    }

    /**
     * All set-up happens here: the title bar, the listener, the page views, the adapter, and then
     * the first check. The listener is attached before check() is called, so the initial selection
     * also moves the pager.
     */
    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar viewHelper =  createViewHelper();
        viewHelper.applyStatusBarPadding();
        viewHelper.setScrollTitle(true, "当前状态");

        // 已断食的整小时数
        float time = getIntent().getLongExtra("time", 0) / (60 * 60 * 1000);
        stateRadioGroup = findViewById(R.id.top_state_rg);
        ViewPager viewFlipper = findViewById(R.id.view_flipper);
        stateRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts at 0, so any id outside the seven cases falls back to the first page.
                // RadioGroup reports -1 when the group is cleared, and that also lands here.
                int index = 0;
                switch (checkedId){
                    case R.id.state1:
                        index = 0;
                        break;
                    case R.id.state2:
                        index = 1;
                        break;
                    case R.id.state3:
                        index = 2;
                        break;
                    case R.id.state4:
                        index = 3;
                        break;
                    case R.id.state5:
                        index = 4;
                        break;
                    case R.id.state6:
                        index = 5;
                        break;
                    case R.id.state7:
                        index = 6;
                        break;
                }
                viewFlipper.setCurrentItem(index);
            }
        });

        // The hour ranges are contiguous and cover 0 to 24: each stage starts where the previous
        // one ends. The loop below relies on startHour rising from stage to stage.
        List<StateItem> stateItems = new ArrayList<>();
        stateItems.add(new StateItem("血糖升高", getResources().getString(R.string.fasting_blood_state1), 0, 2));
        stateItems.add(new StateItem("血糖下降",getResources().getString(R.string.fasting_blood_state2), 2, 5));
        stateItems.add(new StateItem("血糖恢复正常水平",getResources().getString(R.string.fasting_blood_state3), 5, 8));
        stateItems.add(new StateItem("断食模式开启",getResources().getString(R.string.fasting_blood_state4), 8, 10));
        stateItems.add(new StateItem("剩下少量糖原",getResources().getString(R.string.fasting_blood_state5), 10, 12));
        stateItems.add(new StateItem("酮症状态",getResources().getString(R.string.fasting_blood_state6), 12, 18));
        stateItems.add(new StateItem("脂肪燃烧模式开启",getResources().getString(R.string.fasting_blood_state7), 18, 24));

        List<View> pageViews = new ArrayList<>();
        int currentStage = 0;
        // The bound 7 must match both the size of stateItems and the seven radio ids used in the
        // listener and in the final check. Adding a stage means changing all three.
        for (int i = 0; i < 7; i++){
            // The view is inflated without a parent because the pager adapter adds it to its
            // container later.
            View view = View.inflate(this, R.layout.item_fasting_blood_state, null);
            StateItem stateItem = stateItems.get(i);
            TextView stateName = view.findViewById(R.id.state_name);
            TextView totalTime = view.findViewById(R.id.total_time);
            TextView stateDesc = view.findViewById(R.id.state_desc);

            stateName.setText(stateItem.name);
            // For example, the second stage prints "2~5小时".
            totalTime.setText(String.format("%s~%s小时", stateItem.startHour, stateItem.endHour));
            stateDesc.setText(stateItem.description);
            pageViews.add(view);

            // The last stage begun by the elapsed hours is the current one.
            if(time >= stateItem.startHour){
                // Worked example: time 9 gives start hours 0, 2, 5 and 8 that are at most 9, so
                // currentStage ends at 3 ("断食模式开启"). Any time of 18 or more gives 6.
                currentStage = i;
            }
        }


        // Serves the prebuilt views instead of creating new ones, so each page keeps its filled-in
        // text across destroy and instantiate.
        viewFlipper.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page's key object is the view itself, because instantiateItem returns the
                // same view it adds.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // getCount equals pageViews.size(), so position is already in range and the modulo
                // leaves it unchanged.
                container.addView(pageViews.get(position % pageViews.size()));

                return pageViews.get(position % pageViews.size());
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view from the container only. It stays in pageViews and is added
                // again if the page comes back.
                container.removeView(pageViews.get(position % pageViews.size()));
            }
        });
        // Runs after setAdapter, so the listener's setCurrentItem acts on a populated pager. It
        // opens on the stage the elapsed time has reached.
        stateRadioGroup.check(new int[]{R.id.state1, R.id.state2, R.id.state3, R.id.state4,
                R.id.state5, R.id.state6, R.id.state7}[currentStage]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fasting_bloodstate;
    }

    /**
     * Holds one stage's title, its description text, and its hour range from startHour to endHour.
     * It is an inner (non-static) class, so each instance holds a reference to the activity.
     */
    public class StateItem{

        public String name;

        public String description;

        public int startHour;

        public int endHour;

        public StateItem(String name, String description, int start, int end) {
            this.name = name;
            this.description = description;
            this.startHour = start;
            this.endHour = end;
        }
    }
}
