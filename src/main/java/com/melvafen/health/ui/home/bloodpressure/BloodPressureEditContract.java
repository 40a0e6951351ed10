/*
 * Pairs the edit screen's save callback with a presenter that takes low and high pressure strings.
 */
package com.melvafen.health.ui.home.bloodpressure;

import app.base.BaseView;

public class BloodPressureEditContract {

    public interface EditPresenter  {

        void save(String low,String hign);
    }

    public interface EditView extends BaseView {

        void save();
    }
}
