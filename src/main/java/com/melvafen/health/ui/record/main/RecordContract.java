package com.melvafen.health.ui.record.main;

import com.melvafen.health.bean.BOListBean;
import com.melvafen.health.bean.BPListBean;
import com.melvafen.health.bean.DetectRecord;

import com.github.mikephil.charting.data.LineData;

import app.base.BaseView;

import java.util.List;

public class RecordContract {

    /**
     * Implemented by RecordActivity. A null LineData in the chart methods only calls clear() on that
     * chart. Entry i of the string list labels x value i.
     */
    public interface RecordView extends BaseView {

        //显示血压记录
        void showPressureList(List<BPListBean> data);
        //显示血压图表
        void showPressureChart(LineData weekChartLine,List<String> mXVals);

        void showOxygenList(List<BOListBean> data);
        void showOxygenChart(LineData weekChartLine,List<String> axixValues);

        //心率
        void showHeartList(List<DetectRecord> recordList,int type );
        //心率图表
        void showHeartChart(LineData weekChartLine,List<String> axixValues);
    }

    /**
     * RecordActivity passes 1, 2 or 3 to setHeartType and calls refreshHeartRecords only for the
     * general heart mode.
     */
    public interface RecordPresenterActions {
        void loadPressureRecords();
        void loadPressureChart();

        void loadOxygenRecords();
        void loadOxygenChart();

        void refreshHeartRecords();
        void setHeartType(int type);
    }
}
