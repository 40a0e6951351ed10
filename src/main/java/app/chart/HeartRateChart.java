/*
 * Renders a series of RR intervals as a heart-rate line chart and reports whether slow beats
 * dominate. The constructor styles the chart once through initChart. Each plotIntervals call
 * converts the intervals to beats per minute and fits the left axis to the data. It then adds
 * limit lines, installs an integer x-axis label formatter and animates the new data in. The last
 * interval list passed in is kept in rrIntervals.
 */
package app.chart;

import android.graphics.Color;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;

/**
 * 曲线工具类
 *
 */
public class HeartRateChart {
    /**
     * Chart view set at construction; every method here styles or fills this instance.
     */
    public LineChart chart;
    public ArrayList<Double> rrIntervals;//输入的RR间期
    public HeartRateChart(LineChart chart) {
        this.chart = chart;
        initChart();
    }




    /**
     *
     * 初始化合图
     */
    public final void initChart(){
        // The left-axis range set below (45 to 150) holds only until plotIntervals replaces it
        // with one fitted to the data.
        chart.getDescription().setEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(true);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        // With touch off the chart does not respond to taps or gestures, whatever the scale and
        // highlight settings say.
        chart.setTouchEnabled(false);//清楚所有的  event

        //X轴
        XAxis xAxis = chart.getXAxis();
        //X数据坐标数量及偏移量
        xAxis.enableGridDashedLine(5, 5, 0);
        //人工负责最大多少个数据坐标
        xAxis.setLabelCount(10, false);
        //设置轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置网格线的颜色
        xAxis.setGridColor(Color.parseColor("#EEEEEE"));
        //设置轴刻度标签的文本颜色
        xAxis.setTextColor(Color.parseColor("#999999"));
        //是否绘制与轴网格线
        xAxis.setDrawGridLines(false);
        //是否开始轴刻度线
        xAxis.setDrawAxisLine(true);
        //设置轴线的颜色
        xAxis.setAxisLineColor(Color.parseColor("#DDDDDD"));
        //左侧Y轴
        YAxis axisLeft = chart.getAxisLeft();
        //Y轴最大显示坐标量
        axisLeft.setLabelCount(6, false);
        xAxis.enableGridDashedLine(5, 5, 0);
        //Y轴网格线
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawAxisLine(true);
        //Y轴数据颜色
        axisLeft.setAxisLineColor(Color.parseColor("#DDDDDD"));
        //设置网格线的颜色
        axisLeft.setGridColor(Color.parseColor("#EEEEEE"));
        //设置轴刻度标签的文本颜色
        axisLeft.setTextColor(Color.parseColor("#999999"));
        //设置ylabel最小值
        axisLeft.setAxisMinimum(45);
        axisLeft.setAxisMaximum(150);


        //右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        // The right axis is hidden, so the settings that follow only take effect if it is enabled
        // later.
        axisRight.setEnabled(false);
        axisRight.enableGridDashedLine(5, 5, 0);
        axisRight.setDrawLabels(false);
        //Y轴最大显示量
        axisRight.setLabelCount(6, false);
        //Y轴数据颜色
        axisRight.setGridColor(Color.parseColor("#EEEEEE"));
        axisRight.setDrawGridLines(true);
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisMinimum(0f);
    }

    /**格式化x轴标签显示*/
    public static String formatAxisLabel(float value, AxisBase axis) {
        // The int cast truncates toward zero, so 3.9 is labelled "3" and -0.5 is labelled "0".
        return "" + (int)value;
    }

    /**
     * Adds a labelled horizontal marker to the given axis. Limit lines are added, not replaced, so
     * repeated calls on the same axis stack further lines.
     */
    public final void addThresholdLine(YAxis yAxis, float threshold, String label) {
        LimitLine limitLine = new LimitLine(threshold, label);
        limitLine.setLineColor(Color.parseColor("#FF4D4F"));
        limitLine.setTextColor(Color.parseColor("#FF4D4F"));
        limitLine.setTextSize(10);
        yAxis.addLimitLine(limitLine);
    }

    /**
     * 给图表设置数据(心率图)
     */
    public int plotIntervals(ArrayList<Double> rrIntervals, double fs) {
        // Stored before the null check, so a null argument also replaces the kept list with null
        // and clears the chart.
        this.rrIntervals = rrIntervals;
        if (rrIntervals == null) {
            chart.clear();
            return 0;
        }
        int countBradycardia = 0;
        // Starting at 70 keeps the computed axis top at 80 or more, even when every rate is slow.
        int max = 70;
        //创建数据集合，
        ArrayList<Entry> entries = new ArrayList<Entry>();
        for(int i = 0;i < rrIntervals.size();i++){
            // Converts milliseconds per beat to beats per minute and truncates the result: 800 ms
            // gives 75, and 1200 ms gives 50, which counts as slow. Each element must be non-null
            // to unbox.
            int heartRate = (int) (60 * 1000 / rrIntervals.get(i));
            if (heartRate < 60) {
                countBradycardia++;
            }
            if (heartRate > max){
                max = heartRate;
            }
            // The x value is the interval's index in the list, not its time.
            entries.add(new Entry(i, heartRate));
        }

        YAxis leftYAxis = chart.getAxisLeft();

        int avg = 10;
        //获取最大的10的倍数
        int num = max/avg;
        // Rounds the peak down to a multiple of ten and adds ten: a peak of 123 gives 130, while a
        // peak of 75 or the floor of 70 gives 80.
        max = (num*avg)+10;
        int min = 40;
        // The bottom of the axis is fixed at 30, whatever the lowest rate is.
        float axisMin = min-10;


        leftYAxis.setAxisMinimum(axisMin);
        leftYAxis.setAxisMaximum(max);

        // A zero-width line with colour value 0 (fully transparent) just under the axis top,
        // carrying an empty label. Each call adds another such line, because nothing here removes
        // earlier limit lines.
        LimitLine limitLine = new LimitLine(max-0.5f,"");
        limitLine.setLineWidth(0f);
        limitLine.setLineColor(Color.alpha(0));
        limitLine.setTextColor(Color.parseColor("#999999"));
        limitLine.setTextSize(10);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        if (limitLine.isDashedLineEnabled()) {
            limitLine.enableDashedLine(1f, 3f, 0f);
        } else {
            limitLine.disableDashedLine();
        }
        leftYAxis.addLimitLine(limitLine);

        // Marks the 60 bpm boundary, the same value the slow-beat count above uses.
        addThresholdLine(leftYAxis, 60, "\u5fc3\u7387\u8fc7\u7f13\u5206\u754c\u7ebf");

        //新建set集合
        LineDataSet setComp = new LineDataSet(entries, "");
        setComp.setLineWidth(2F);
        setComp.setCircleRadius(3.5f);
        setComp.setHighlightEnabled(false);
        setComp.setHighLightColor(Color.parseColor("#FF4D4F"));
        setComp.setColor(Color.parseColor("#FF4D4F"));
        setComp.setCircleColor(Color.parseColor("#FF4D4F"));
        setComp.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(setComp);

        // 横坐标label的格式化。
        //系列化X轴
        chart.getXAxis().setValueFormatter((value, axis) -> {
            // Forwards to formatAxisLabel, so x labels show whole indices.
            return  HeartRateChart.formatAxisLabel(value, axis);
        });

        //调用方法显示数据
        chart.setData(new LineData(dataSets));
        //执行动画
        chart.animateX(2000); // 执行时间


        // Returns 1 only when strictly more than half the rates are below 60: 3 of 5 gives 3 >
        // 2.5, but 2 of 4 gives 2 > 2, which is false. An empty list returns 0.
        if (countBradycardia > 0.5 * rrIntervals.size()) {
            return 1;
        } else {
            return 0;
        }
    }

}
