/*
 * Adds no behaviour to BasePresenter; it only fixes the view type to the activity's interface.
 */
package com.melvafen.health.ui.record.bloodpressure;

import app.base.BasePresenter;

public class BloodPressureDetailPresenterImpl  extends BasePresenter<BloodPressureDetailContract.BloodPressureDetailPresenter>
        implements BloodPressureDetailContract.BloodPressureDetailView{
}
