/*
 * Base for screens that show a finished measurement: it holds the Result and implements the result
 * view contract.
 */
package com.melvafen.health.ui.home.heartrate.base;

import com.melvafen.health.base.BaseActivity;

public abstract class ResultActivity extends BaseActivity<HeartRatePresenterImpl> implements HeartRateCallbacks.ResultView {
    public Result result;

    public static void prepareResultLayout() {
    }
}
