/*
 * Draws a live scrolling waveform from a point list that the caller keeps filling. start creates a
 * Timer that posts a message every 50 ms to a Handler on the looper of the thread that built the
 * controller. The handler calls refresh, which redraws the newest visibleCount points with their
 * beat tags. The points list is shared by reference with the caller. The state field guards start
 * and stop: 0 before start, 1 while running, 2 after stop.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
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

import app.util.AppLogger;

import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

//ppg实时曲线
public class PpgChartController {
    public Drawable fillDrawable;
    public PpgLineChart chart;

    //点集
    public ArrayList<Point> points;

    /**
     * Reset to zero by stop.
     */
    public int elapsedTicks = 0;//定时器计数
    public Timer timer;
    public TimerTask timerTask;
    public Handler refreshHandler;

    /**
     * 80 points make up the visible window; refresh plots at most this many of the newest points.
     */
    public int visibleCount = 20 * 4;//可视范围的数据点数
    /**
     * Lower bound for the top of the y range in refresh, and the initial right-axis maximum.
     */
    public float minYRange = 7;
    public boolean showTags = true;

    /**
     * Always clears the chart, but cancels the timer only when one exists and the controller is
     * not already stopped. Afterwards state is 2, so start can run again.
     */
    public void stop() {
        elapsedTicks = 0;//定时器计数
        chart.clear();
        if (timer != null && state != 2) {
            state = 2;
            timerTask.cancel();
            timer.cancel();
            timerTask = null;
            timer = null;
        }
    }

    /**
     * setPoints runs before setupChart, so the points list is non-null before the handler that
     * drives refresh exists.
     */
    public PpgChartController(PpgLineChart chart, ArrayList<Point> pointsBack) {
        this.chart = chart;
        setPoints(pointsBack);
        setupChart();
    }

    public void setupChart() {
        Description desc  = chart.getDescription();
        desc.setEnabled(false);

        chart.setDrawGridBackground(false);

        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setNoDataText("");
        chart.setMinOffset(0f);//图表左侧

        //x轴设置

        //X轴
        XAxis xAxis = chart.getXAxis();
        //X数据坐标数量及偏移量
        xAxis.enableGridDashedLine(5, 5, 0);
        //人工负责最大多少个数据坐标
        xAxis.setLabelCount(50, false);
        //设置轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴是否显示线
        xAxis.setDrawLabels(false);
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
        leftYAxis.setSpaceBottom(0f);
        leftYAxis.setTextColor(Color.parseColor("#999999"));
        leftYAxis.setAxisMinimum(0f);


        //右侧Y轴
        YAxis axisRight = chart.getAxisRight();
        axisRight.enableGridDashedLine(5, 5, 0);
        axisRight.setSpaceBottom(0);
        axisRight.setDrawLabels(false);
        //Y轴最大显示量
        axisRight.setLabelCount(6, false);
        //Y轴数据颜色
        axisRight.setGridColor(Color.parseColor("#EEEEEE"));
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisMinimum(0f);
        axisRight.setAxisMaximum(minYRange);


        // Binds to the current thread's looper, so the controller must be constructed on a thread
        // that has a Looper. refresh then runs on that thread rather than on the Timer thread.
        refreshHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                refresh();
                super.handleMessage(msg);
            }
        };
    }

    public void setPoints(ArrayList<Point> pointsBack) {
        if (pointsBack == null) {
            this.points = new ArrayList<>();
        } else {
            this.points = pointsBack;
        }
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.fillDrawable = fillDrawable;
    }

    public int state = 0;//状态 1 已开始

    /**
     * Returns at once while running, so repeated calls do not create a second timer.
     */
    public synchronized void start() {
        if (state==1){
            return;
        }
        state = 1;
        int delay = 1;
        int period = 50;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The message content is not read; any message triggers refresh.
                Message message = new Message();
                message.what = 1;
                refreshHandler.sendMessage(message);
            }
        };

        timer = new Timer();
        // The first tick comes after 1 ms, then one every 50 ms, about 20 redraws per second.
        timer.schedule(timerTask, delay, period);

    }

    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
    }

    public void refresh(){
        ArrayList<Entry> entries = new ArrayList<Entry>();

        int count = visibleCount;
        int pointsCount = points.size();
        int startIndex = 0;
        float add = 4;


        float max = minYRange;
        float min = 0;

        if (pointsCount < count) {
            count = pointsCount;
        }

        // With 200 points the window covers indexes 120 to 199; with 50 points it starts at 0 and
        // shows all 50.
        startIndex = pointsCount - count;

        for (int i = startIndex; i < pointsCount; i++) {
            float value = points.get(i).value.floatValue();
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }
        // Recentres only small-amplitude data. If every value in the window lies strictly within
        // ±10, the offset becomes half the range, at least 4, and the right axis spans 0 to max+1.
        // Example: values from -3 to 5 give max 7 (the floor), min -3, offset 5 and an axis of 0
        // to 8. Otherwise the offset stays 4 and the axis is left unchanged.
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
        // Tags are rebuilt on every tick, so only the tags of points in the current window are
        // drawn.
        chart.clearBeatTags();
        for (int i = startIndex; i < pointsCount; i++) {
            Point point = points.get(i);
            float entryY = point.value.floatValue() + add;

            // X values restart at 0 on every tick, so the window appears to scroll as new points
            // arrive.
            entries.add(new Entry(ln, entryY));
            ln++;

            //一个点只会显示一个tag
            if (showTags && !TextUtils.isEmpty(point.tag)) {
                AppLogger.debug("", point.tag);
                // ln has already been advanced, so each tag sits one x past its point's entry: the
                // point at x 0 is tagged at 1.
                chart.addBeatTag(ln, point.tag);
            }
        }
        int darkMode = Color.parseColor("#FF4D4F");

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, "");
        set1.setDrawFilled(true);
        // The fill uses whatever drawable setFillDrawable last supplied.
        set1.setFillDrawable(fillDrawable);
        set1.setColor(darkMode);
        set1.setLineWidth(1.5f);
        set1.setValueTextColor(darkMode);
        set1.setDrawCircles(false);
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);


        LineData data;


        data = new LineData(set1);
        data.setDrawValues(false);


        chart.setData(data);
        chart.invalidate();

    }

}
