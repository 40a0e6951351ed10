/*
 * Pairs the report screen's view, which receives the loaded report, with the presenter that loads
 * it and turns string scores into bar positions.
 */
package com.melvafen.health.ui.report.main;

import com.melvafen.health.bean.report.ReportInfoBean;

import app.base.BaseView;

public class ReportContract {
    public interface ReportContractView extends BaseView {

        void showReportInfo(ReportInfoBean reportInfoBean);

    }

    public interface ReportContractPresenter {

        void loadReport();

        int calcScoreIndex(String userScore, String maxScore, String low, String medium, String high);

    }
}
