/*
 * Shows a recorded waveform as a static chart that can be dragged horizontally. setupChart styles
 * it once at construction. Each updateData call drops the first 70 points and shifts the rest by
 * an offset derived from their range. It then attaches beat tags and zooms the x axis so that
 * about 150 points fill the view.
 */
package app.chart;

import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.charts.PpgLineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.melvafen.health.widget.rate.Math.signal.Point;

import com.github.mikephil.charting.data.LineData;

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
        desc.setEnabled(false);

        chart.setDrawGridBackground(false);

        // Scaling is off while pinch zoom is on; the view moves by dragging along x.
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setTouchEnabled(true);//设置所有触摸的支持
        chart.setDragEnabled(true);//启用/禁用图表上的拖动/平移

        chart.setNoDataText("");
        //设置图表边框的颜色
        chart.setBorderWidth(1f);
        chart.setBorderColor(Color.parseColor("#EEEEEE"));
        //是否在图表上绘制边框
        chart.setDrawBorders(true);
        //是否可以通过双指，划动屏幕进行图表移动，默认允许
        chart.setDragXEnabled(true);
        chart.setMinOffset(0f);//图表左侧

        //x轴设置
        chart.zoom(200,1, 0, 0f);
        //X轴
        XAxis xAxis = chart.getXAxis();
        //X数据坐标数量及偏移量，第三个参数表示x轴左边和右边都不空出
        xAxis.enableGridDashedLine(5, 5, 0);
        //人工负责最大多少个数据坐标
        xAxis.setLabelCount(20, false);
        //设置轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴是否显示线
        xAxis.setDrawLabels(false);
        xAxis.setGranularity(1);
        //设置网格线的颜色
        xAxis.setGridColor(Color.parseColor("#EEEEEE"));
        //设置轴刻度标签的文本颜色
        xAxis.setTextColor(Color.parseColor("#999999"));
        //是否绘制与轴网格线
        xAxis.setDrawGridLines(false);
        //是否开始轴刻度线
        xAxis.setDrawAxisLine(false);


        YAxis leftYAxis = chart.getAxisLeft();
        leftYAxis.setLabelCount(6, false);
        xAxis.enableGridDashedLine(5, 5, 0);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.setDrawLabels(false);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setTextColor(Color.parseColor("#999999"));
        //左侧Y轴 end

        //右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.enableGridDashedLine(5, 5, 0);
        axisRight.setSpaceBottom(0);
        axisRight.setEnabled(false);
        axisRight.setDrawLabels(false);
        //Y轴最大显示量
        axisRight.setLabelCount(6, false);
        //Y轴数据颜色
        axisRight.setGridColor(Color.parseColor("#EEEEEE"));
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisMinimum(0f);
        // The right axis is hidden, but updateData changes its range for small-amplitude data.
        axisRight.setAxisMaximum(7f);
    }

    public void updateData(ArrayList<Point> points) {
        // A null list leaves the chart as it was.
        if (points == null) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<Entry>();

        int startIndex = 0;

        int pointsCount = points.size();

        // The first 70 points are never plotted. With 70 or fewer points no entries are built, the
        // zoom factor is 0 and the chart receives an empty data set.
        startIndex = 70;
        float max = 7;
        float min = 0;
        float add = 4;
        for (int i = startIndex; i < pointsCount; i++) {
            float value = points.get(i).value.floatValue();
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }

        // The same recentring as the live chart: when values lie within ±10, the offset is half
        // the range, at least 4. Example: values from 0 to 6 give max 7 and min 0, so 3.5 is
        // raised to 4 and the right axis spans 0 to 8.
        if (max < 10 && min > -10) {
            float tan = (max - min)/2;
            if (tan <= 4) {
                tan = 4;
            }

            add = tan;
            AxisBase leftAxis = chart.getAxisRight();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setAxisMaximum(max + 1);
        }

        int ln = 0;
        for (int i = startIndex; i < pointsCount; i++) {
            Point point = points.get(i);
            float entryY = point.value.floatValue() + add;
            if (entryY > max) {
                max = entryY;
            }
            if (entryY < min) {
                min = entryY;
            }
            // X values count from the first kept point, so point 70 is plotted at x 0.
            entries.add(new Entry(ln, entryY));
            ln++;

            if (!TextUtils.isEmpty(point.tag)) {
                // ln is advanced first, so each tag sits one x past its point's entry. Tags are
                // not cleared in this method, so earlier ones stay unless the chart removes them.
                chart.addBeatTag(ln, point.tag);
            }
        }

        // Zoom multiplies the current scale. The zero factor first drops it to the chart's minimum
        // allowed scale, so the next call does not compound on earlier zooms.
        chart.zoom(0,1, 0, 0f);

        // 600 entries give a factor of 4, so about 150 entries fit across the view; 150 or fewer
        // entries give 1 or less.
        float zoomFactor = entries.size() / 150f;
        chart.zoom(zoomFactor,1, 0, 0f);

        int darkMode = Color.parseColor("#FF4D4F");

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setDrawFilled(true);
        // A fixed fill colour, unlike the live chart's caller-supplied drawable.
        set1.setFillColor(Color.parseColor("#FFD6D6"));//区域颜色
        set1.setColor(darkMode);//曲线颜色
        set1.setLineWidth(1f);//线宽
        set1.setValueTextColor(darkMode);//图例文本颜色
        //是否绘制线性曲线的值
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData data;


        data = new LineData(set1);
        data.setDrawValues(false);


        chart.setData(data);
        chart.invalidate();

    }
}
