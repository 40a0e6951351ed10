/*
 * Couples a month-keyed history request with the view callback that receives that month's fasting
 * summary and records.
 */
package com.melvafen.health.ui.diet.fast;

import com.melvafen.health.bean.diet.fasting.FastingHistoryBean;

import app.base.BaseView;

public class HistoryContract {

    public interface Presenter{

        void loadHistory(String month);
    }

    public interface View2 extends BaseView{

        void showHistory(FastingHistoryBean historyBean);
    }
}
