/*
 * Holds the empty interfaces that tie the blood-pressure detail activity to its presenter.
 */
package com.melvafen.health.ui.record.bloodpressure;

import app.base.BaseView;

public class BloodPressureDetailContract {
    public interface BloodPressureDetailPresenter extends BaseView {

    }

    public interface BloodPressureDetailView {

    }
}
