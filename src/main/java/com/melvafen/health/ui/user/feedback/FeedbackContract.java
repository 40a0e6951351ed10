/*
 * Declares the feedback view, which shows a list of problem options and can close itself, and the
 * presenter that supplies those options and submits the form.
 */
package com.melvafen.health.ui.user.feedback;

import com.melvafen.health.bean.base.BannerBean;

import java.util.List;

import app.base.BaseView;

public class FeedbackContract {
    public interface FeedbackView extends BaseView {
        void showBanners(List<BannerBean> result);

        void closePage();
    }

    public interface FeedbackPresenterContract {
        void submitFeedback(String phone, String qq, String wx, int index, String describe);

        void loadBanners();
    }
}
