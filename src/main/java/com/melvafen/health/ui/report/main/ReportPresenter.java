/*
 * Loads the report through the HTTP API and hands any non-null result to the attached view. It
 * also turns a user score and thresholds into a bar position for the view.
 */
package com.melvafen.health.ui.report.main;

import com.melvafen.health.bean.report.ReportInfoBean;
import com.melvafen.health.http.HttpManager;
import com.melvafen.health.http.HttpSubscriber;

import app.player.BigDecimalUtils;

import app.base.BasePresenter;

import net.ellazo.JsonBodies;

public class ReportPresenter extends BasePresenter<ReportContract.ReportContractView>
        implements ReportContract.ReportContractPresenter {

    /**
     * Delegates to BigDecimalUtils.selectLevel with the arguments in the same order; the activity
     * passes its bar maximum as maxScore.
     */
    @Override
    public int calcScoreIndex(String userScore, String maxScore, String low, String medium, String high) {
        return BigDecimalUtils.selectLevel(userScore, maxScore, low, medium, high);
    }

    /**
     * Requests getReportInfo with a JSON body built from null. A null result is dropped, so the
     * view keeps its current content.
     */
    @Override
    public void loadReport() {
        subscribeHttp(HttpManager.getApi().getReportInfo(JsonBodies.toJsonBody(null)),
                new HttpSubscriber<ReportInfoBean>() {

                    @Override
                    public void _onNext(ReportInfoBean reportInfoBean) {
                        super._onNext(reportInfoBean);
                        if (reportInfoBean != null) {
                            view.showReportInfo(reportInfoBean);
                        }
                    }
                });
    }
}
