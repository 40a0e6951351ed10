/*
 * Groups two view contracts: ResultView adds a VIP-status display to the timer view, and
 * HeartRateView adds finger-removal, upload and result-display callbacks to the timer presenter
 * contract.
 */
package com.melvafen.health.ui.home.heartrate.base;

import com.melvafen.health.bean.user.VipActiveBean;

import app.payment.TimerContract;

public class HeartRateCallbacks {
    public interface ResultView extends TimerContract.TimerView {
        void showVipActive(VipActiveBean bean);
    }
    public interface HeartRateView extends TimerContract.TimerPresenter {
        void onFingerRemoved();
        void uploadHeartRate(Result bean, int sdnn);
        void showSummary(Result bean);
        void showDetail(Result bean);
    }
}
