/*
 * Supplies the fixed list of feedback options and sends a filled-in feedback form to the server
 * through subscribeHttp. Around that request it drives the view's loading indicator, its toasts
 * and the closing of the page.
 */
package com.melvafen.health.ui.user.feedback;

import androidx.collection.ArrayMap;

import com.melvafen.health.R;
import com.melvafen.health.bean.base.BannerBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackView> implements FeedbackContract.FeedbackPresenterContract {

    @Override
    public void submitFeedback(String phone, String qq, String wx, int index, String describe) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("mobile", phone);
        map.put("qqNumber", qq);
        map.put("wechatId", wx);
        // Stored as questionId; the activity passes the selected row index plus one.
        map.put("questionId", index);
        map.put("questionDesc", describe);
        // _onStart shows the loading indicator, and whichever of _onError or _onNext runs hides it
        // again before toasting.
        subscribeHttp(HttpManager.getApi().saveFeedback(JsonBodies.toJsonBody(map)), new HttpSubscriber<Boolean>() {
            @Override
            public void _onError(String toastMsg, int errorType) {
                super._onError(toastMsg, errorType);
                view.hideLoading();
                view.showToast(toastMsg);
            }

            @Override
            public void _onStart() {
                super._onStart();
                view.showLoading();
            }

            @Override
            public void _onNext(Boolean result) {
                super._onNext(result);
                view.hideLoading();
                // Only a true result counts as success and closes the page; false or null keeps
                // the form open with an error toast so the user can submit again.
                if (result != null && result) {
                    view.showToastResId(R.string.feedback_suc);
                    view.closePage();
                } else {
                    view.showToastResId(R.string.feedback_error);
                }
            }
        });
    }

    @Override
    public void loadBanners() {
        // Five options in a fixed order, with positions 0 to 4, become question ids 1 to 5 when
        // the activity submits.
        List<BannerBean> list = new ArrayList<>();
        list.add(new BannerBean("点击微信/支付宝付款失败"));
        list.add(new BannerBean("点击恢复购买按钮，无响应"));
        list.add(new BannerBean("测量的结果和实际值有偏差"));
        list.add(new BannerBean("功能太少，没有想要的功能"));
        list.add(new BannerBean("其他问题反馈"));
        view.showBanners(list);
    }
}
