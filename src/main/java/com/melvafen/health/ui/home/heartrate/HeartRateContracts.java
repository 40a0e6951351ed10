/*
 * Holds the two heart-rate save interfaces: one asks to save a Result with a state, the other
 * receives the saved record.
 */
package com.melvafen.health.ui.home.heartrate;

import com.melvafen.health.bean.SaveHRBean;
import com.melvafen.health.ui.home.heartrate.base.Result;

import app.base.BaseView;

public class HeartRateContracts {

    public interface ResultCallback {
        void saveHeartRate(Result result, int state);
    }

    public interface HeartRateView extends BaseView {
        void onSaveSuccess(SaveHRBean result);
    }

}
