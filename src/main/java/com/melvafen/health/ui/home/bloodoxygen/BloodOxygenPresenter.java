/*
 * Saves a blood oxygen reading by posting a JSON body with one "bloodOxygen" field to the save
 * endpoint. The attached view shows loading when the request starts. On success it hides loading
 * and opens the result screen. On error it hides loading and shows the server message as a toast.
 */
package com.melvafen.health.ui.home.bloodoxygen;

import androidx.collection.ArrayMap;

import app.base.BasePresenter;

import com.melvafen.health.bean.EditSaveBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import net.ellazo.JsonBodies;

public class BloodOxygenPresenter extends BasePresenter<BloodOxygenContract.View2> implements
		BloodOxygenContract.Presenter {

	@Override
	public void saveBloodOxygen(String bloodOxygen) {
		// ArrayMap is used as a small key-value map that is turned into the JSON request body.
		ArrayMap<String, Object> params = new ArrayMap<>();
		params.put("bloodOxygen", bloodOxygen);
		subscribeHttp(HttpManager.getApi().getBloodOxygenSave(JsonBodies.toJsonBody(params)),
				new HttpSubscriber<EditSaveBean>() {
					@Override
					public void _onNext(EditSaveBean reportBean) {
						super._onNext(reportBean);
						view.hideLoading();
						view.goToResult();
					}
					@Override
					public void _onStart() {
						super._onStart();
						view.showLoading();
					}
					@Override
					public void _onError(String message, int code) {
						super._onError(message, code);
						view.hideLoading();
						view.showToast(message);
					}
				});
	}
}
