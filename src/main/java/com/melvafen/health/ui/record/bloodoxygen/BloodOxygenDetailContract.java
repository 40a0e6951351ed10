/*
 * Pairs the empty interfaces tying the blood-oxygen detail activity to its presenter.
 */
package com.melvafen.health.ui.record.bloodoxygen;

import app.base.BaseView;

public class BloodOxygenDetailContract {
    public interface BloodOxygenDetailPresenter extends BaseView {

    }

    public interface BloodOxygenDetailView {

    }
}
