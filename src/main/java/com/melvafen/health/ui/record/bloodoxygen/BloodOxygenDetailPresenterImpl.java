/*
 * Adds nothing to BasePresenter; it only fixes the view type that the detail activity implements.
 */
package com.melvafen.health.ui.record.bloodoxygen;

import app.base.BasePresenter;

public class BloodOxygenDetailPresenterImpl extends BasePresenter<BloodOxygenDetailContract.BloodOxygenDetailPresenter>
        implements BloodOxygenDetailContract.BloodOxygenDetailView {
}
