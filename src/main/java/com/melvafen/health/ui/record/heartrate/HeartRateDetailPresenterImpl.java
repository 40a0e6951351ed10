/*
 * Adds no behaviour to BasePresenter; it only fixes its view type to the activity's interface.
 */
package com.melvafen.health.ui.record.heartrate;

import app.base.BasePresenter;

public class HeartRateDetailPresenterImpl  extends BasePresenter<HeartRateDetailContract.HeartRateDetailPresenter>
        implements HeartRateDetailContract.HeartRateDetailView{
}
