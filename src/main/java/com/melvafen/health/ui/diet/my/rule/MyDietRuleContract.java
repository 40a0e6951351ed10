/*
 * Pairs the rule screen's view, which receives a list of BannerBean entries, with a presenter
 * offering one load for diet rules and one for calorie information.
 */
package com.melvafen.health.ui.diet.my.rule;

import com.melvafen.health.bean.base.BannerBean;

import java.util.List;

import app.base.BaseView;

public class MyDietRuleContract {

    public interface MyDietRuleView extends BaseView {

        void showBanners(List<BannerBean> list);
    }

    public interface MyDietRulePresenter {

        void loadDietRule();

        void loadCalorieInfo();
    }
}
