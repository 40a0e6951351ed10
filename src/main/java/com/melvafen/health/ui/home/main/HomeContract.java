/*
 * Pairs the home screen's view and presenter interfaces, both built on the timer contract; each
 * load call in HomePresenter ends, on success, in the matching show call on HomeView.
 */
package com.melvafen.health.ui.home.main;

import com.melvafen.health.bean.HomeDetectBean;
import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.bean.user.VipActiveBean;
import com.melvafen.health.bean.user.VipInfoItem;

import app.payment.TimerContract;

public class HomeContract {

    public interface HomeView extends TimerContract.TimerView {

        void showHomeDetect(HomeDetectBean homeDetectBean);

        /**
         * qualifiedCount is the number of detectCnts entries that meet the per-measurement
         * minimums, as counted in HomePresenterImpl.
         */
        void showReport(ReportInfoBean reportInfoBean, int qualifiedCount);

        void showCheckInStatus(boolean checked);

        void showVipOpenState(boolean isOpen);

        void showVipInfo(VipInfoItem vipInfoBean);

        void showVipActive(VipActiveBean vipActiveBean);

    }

    public interface HomePresenter extends TimerContract.TimerPresenter {

        void loadHomeDetect();

        void loadReportInfo();

        void loadCheckIn();

        void loadVipInfo();

        void loadVipActive();

    }
}
