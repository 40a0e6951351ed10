/*
 * Groups the empty interfaces tying the heart-rate detail activity to its presenter.
 */
package com.melvafen.health.ui.record.heartrate;

import app.base.BaseView;

public class HeartRateDetailContract {
    public interface HeartRateDetailPresenter extends BaseView {

    }

    public interface HeartRateDetailView {

    }
}
