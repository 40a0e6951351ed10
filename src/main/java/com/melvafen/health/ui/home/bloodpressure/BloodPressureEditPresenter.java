/*
 * Posts a diastolic and systolic pair as a JSON body to the blood pressure save API and drives the
 * attached view around the request. The request start shows loading. An error hides loading and
 * toasts the message. Success hides loading and calls view.save().
 */
package com.melvafen.health.ui.home.bloodpressure;

import androidx.collection.ArrayMap;

import com.melvafen.health.bean.EditSaveBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class BloodPressureEditPresenter extends BasePresenter<BloodPressureEditContract.EditView> implements BloodPressureEditContract.EditPresenter {

    @Override
    public void save(final String low, final String hign) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The first parameter, low, becomes the diastolic value and hign becomes the systolic one,
        // so callers must pass low before high.
        params.put("diastolicPressure",low);
        params.put("systolicPressure",hign);
        subscribeHttp(HttpManager.getApi().getBloodPressureSave(JsonBodies.toJsonBody(params)), new HttpSubscriber<EditSaveBean>() {
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg, errCode);
                view.hideLoading();
                view.showToast(errMsg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(EditSaveBean bean) {
                super._onNext(bean);
                view.hideLoading();
                view.save();
            }
        });
    }
}
