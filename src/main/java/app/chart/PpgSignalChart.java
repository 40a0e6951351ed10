package app.chart;

import android.graphics.Color;
import android.text.TextUtils;

import c3.AxisBase;

import com.github.mikephil.charting.charts.PpgLineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.melvafen.health.widget.rate.Math.signal.Point;

import d3.ChartData;
import d3.LineData;

import java.util.ArrayList;

//ppg曲线
public class PpgSignalChart {
    public PpgLineChart chart;

    public PpgSignalChart(PpgLineChart chart) {
        this.chart = chart;
        setupChart();
    }

    public final void setupChart() {
        Description desc  = chart.getDescription();
        desc.g(false);

        chart.setDrawGridBackground(false);

        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);

        Legend l = chart.getLegend();
        l.g(false);
        chart.setTouchEnabled(true);//设置所有触摸的支持
        chart.setDragEnabled(true);//启用/禁用图表上的拖动/平移

        chart.setNoDataText("");
        //设置图表边框的颜色
        chart.setBorderWidth(1f);
        chart.setBorderColor(Color.parseColor(""));
        //是否在图表上绘制边框
        chart.setDrawBorders(true);
        //是否可以通过双指，划动屏幕进行图表移动，默认允许
        chart.setDragXEnabled(true);
        chart.setMinOffset(0f);//图表左侧

        //x轴设置
        chart.V0(200,1, 0, 0f);
        //X轴
        XAxis xAxis = chart.getXAxis();
        //X数据坐标数量及偏移量，第三个参数表示x轴左边和右边都不空出
        xAxis.r(5, 5, 0);
        //人工负责最大多少个数据坐标
        xAxis.v0(20, false);
        //设置轴显示的位置
        xAxis.E0(XAxis.XAxisPosition.BOTTOM);
        //x轴是否显示线
        xAxis.n0(false);
        xAxis.p0(1);
        //设置轴刻度标签的文本颜色
        xAxis.r0(Color.parseColor(""));
        //设置轴线的颜色
        xAxis.h(Color.parseColor(""));
        //是否绘制与轴网格线
        xAxis.l0(false);
        //是否开始轴刻度线
        xAxis.k0(false);


        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.v0(6, false);
        xAxis.r(5, 5, 0);
        leftYAxis.l0(false);
        leftYAxis.n0(false);
        leftYAxis.k0(false);
        leftYAxis.h(Color.parseColor(""));
        //左侧Y轴 end

        //右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.r(5, 5, 0);
        axisRight.V0(0);
        axisRight.g(false);
        axisRight.n0(false);
        //Y轴最大显示量
        axisRight.v0(6, false);
        //Y轴数据颜色
        axisRight.r0(Color.parseColor(""));
        axisRight.l0(false);
        axisRight.k0(false);
        axisRight.i0(0f);
        axisRight.f0(7f);
    }

    public void updateData(ArrayList<Point> points) {
        if (points == null) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();

        int startIndex = 0;

        int pointsCount = points.size();

        startIndex = 70;
        float max = 7;
        float min = 0;
        float add = 4;
        for (int i = startIndex; i < pointsCount; i++) {
            float value = points.get(i).value;
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }

        if (max < 10 && min > -10) {
            float tan = (max - min)/2;
            if (tan <= 4) {
                tan = 4;
            }

            add = tan;
            AxisBase leftAxis = chart.getAxisRight();
            leftAxis.i0(0f);
            leftAxis.f0(max + 1);
        }

        int ln = 0;
        for (int i = startIndex; i < pointsCount; i++) {
            Point point = points.get(i);
            float entryY = point.value + add;
            if (entryY > max) {
                max = entryY;
            }
            if (entryY < min) {
                min = entryY;
            }
            entries.add(new Entry(ln, entryY));
            ln++;

            if (!TextUtils.isEmpty(point.tag)) {
                chart.b1(ln, point.tag);
            }
        }

        chart.V0(0,1, 0, 0f);

        float zoomFactor = entries.size() / 150f;
        chart.V0(zoomFactor,1, 0, 0f);

        int darkMode = Color.parseColor("");

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.P0(true);
        set1.d2(Color.parseColor(""));//区域颜色
        set1.x1(darkMode);//曲线颜色
        set1.f2(1f);//线宽
        set1.y0(darkMode);//图例文本颜色
        //是否绘制线性曲线的值
        set1.w2(false);
        set1.y2(LineDataSet.Mode.CUBIC_BEZIER);
        ChartData<i3.ILineDataSet> data;


        data = new LineData(set1);
        data.J(false);


        chart.setData(data);
        chart.invalidate();

    }
}
