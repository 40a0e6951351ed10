/*
 * Pairs a view that can open the result screen with a presenter that saves a reading.
 */
package com.melvafen.health.ui.home.bloodoxygen;

import app.base.BaseView;

public class BloodOxygenContract {
	public interface View2 extends BaseView {
		void goToResult();
	}

	public interface Presenter {
		void saveBloodOxygen(String bloodOxygen);
	}
}
