/*
 * Shows a list of titled text entries fetched by DietRulePresenter, picking which load to run from
 * the intent's "type" extra. The presenter delivers results through showBanners, which hands the
 * list to the adapter.
 */
package com.melvafen.health.ui.diet.my.rule;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvafen.health.R;
import com.melvafen.health.base.BaseActivity;
import com.melvafen.health.bean.base.BannerBean;

import java.util.List;

import app.player.StatusBarHelper;

import app.ui.TitleBar;

public class MyDietRuleActivity extends BaseActivity<DietRulePresenter> implements MyDietRuleContract.MyDietRuleView {
    public MyDietRuleAdapter mAdapter;

    @Override
    public void initViews() {
        // presenter must be set and attached before initData calls its load methods.
        presenter = new DietRulePresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setTransparent(this);
        TitleBar titleBar = createViewHelper();
        titleBar.applyStatusBarPadding();

        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned here, before any load starts, so showBanners can rely on
        // mAdapter being set.
        recyclerView.setAdapter(mAdapter = new MyDietRuleAdapter());

        // A missing extra defaults to 0, the rules page, and type 1 loads calorie information. Any
        // other value sets no title and starts no load, which leaves the list empty.
        int type = getIntent().getIntExtra("type", 0);

        if (type == 0) {
            titleBar.setScrollTitle(true, getString(R.string.diet_rule_title));
            presenter.loadDietRule();
        } else if (type == 1) {
            titleBar.setScrollTitle(true, "热量说明");
            presenter.loadCalorieInfo();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_diet_rule;
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        mAdapter.notifyDataChanged(true, list);
    }
}
