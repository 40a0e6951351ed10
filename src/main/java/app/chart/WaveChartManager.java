/*
 * Draws a scrolling line chart of averaged readings with AChartEngine inside the activity's
 * ll_wave layout. initChart builds the series, dataset, renderer and a Handler, and maps the
 * threshold band onto a y range of 0 to (high minus low). start schedules a Timer that posts a
 * message every 50 ms, and the handler runs updateChart on its own thread. Each tick averages the
 * samples appended to the shared dataList since startIndex, adds that as one point at the right
 * edge and shifts earlier points left. The state field tracks the cycle of initial (0), running
 * (1) and stopped (2).
 */
package app.chart;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melvafen.health.R;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class WaveChartManager {

    /**
     * One shared manager, created lazily by getInstance; volatile so the double-checked lock sees
     * a fully built object.
     */
    public static volatile WaveChartManager instance = null;
    public static final String TAG = "h";
    public android.app.Application application;
    public String title = "";
    public int startIndex = 0;
    public double yMax = 20;
    public double yMin = 0;
    /**
     * Upper bound of the raw input band; averages above it are drawn at yMax.
     */
    public double thresholdHigh = 255;
    public double thresholdLow = 235;
    public double lastAverage;
    /**
     * Width of the time window: at most this many old points are kept beside the newest one.
     */
    public int pointCount = 50;
    /**
     * Mode 2 fits the y axis to the visible points each tick; any other value uses the fixed
     * yMin..yMax range.
     */
    public int mode = 1;
    public int lineType = 1;
    /**
     * Caps the margin added above and below the data in mode 2; it is halved with integer
     * division.
     */
    public int sideDiffLimit = 8;
    public double[] xValues = null;
    public double[] yValues = null;
    public XYSeries series;
    public ArrayList<Double> dataList;
    public XYMultipleSeriesDataset dataset;
    public XYMultipleSeriesRenderer renderer;
    public GraphicalView chartView;//视图控件
    public Handler handler;
    public double stepSize = 1.0 * 20 / 8;//每一步递增数值
    /**
     * Number of old points re-added on the last tick, which is also the x of the newest point.
     */
    public int visibleCount = -1;

    public long lastTime = 0;

    public int state = 0;//状态,0:初始;1:开始;2:停止
    public Timer timer;
    public TimerTask timerTask;

    public static WaveChartManager getInstance() {
        if (instance == null) {
            synchronized (WaveChartManager.class) {
                if (instance == null) {
                    instance = new WaveChartManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a renderer holding one series renderer with the given line color and a line width of
     * 6.
     */
    public XYMultipleSeriesRenderer createRenderer(int color, PointStyle style,
                                                   boolean fill) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
        seriesRenderer.setColor(color);

        seriesRenderer.setLineWidth(6f);

        renderer.addSeriesRenderer(seriesRenderer);
        return renderer;
    }

    /**
     * diffNum must be dataList.size() - startIndex; the sum covers the same range. Example:
     * thresholds 235..255, average 245 gives 245 - 235 = 10. Averages below 235 map to yMin
     * and above 255 map to yMax.
     */
    public final double calculateAverageY(int diffNum) {
        double averageValue = 0;
        for (int i = startIndex; i < dataList.size(); i++) {
            averageValue += dataList.get(i);
        }
        averageValue = averageValue / diffNum;
        double tempY = 0;
        if (averageValue < thresholdLow) {
            tempY = yMin;
        } else if (averageValue > thresholdHigh) {
            tempY = yMax;
        } else {
            tempY = averageValue - thresholdLow;
        }
        Log.d("PML", "averageValue = " + averageValue + "," + "diffNum = " + diffNum + "," + "tempY = " + tempY);
        return tempY;
    }

    /**
     * Only acts while a timer exists and the chart is not already stopped, so a second call does
     * nothing.
     */
    public void stop() {
        if (timer != null && state != 2) {
            state = 2;
            timerTask.cancel();
            timer.cancel();
            timerTask = null;
            timer = null;
        }
    }

    /**
     * Removes the dataset's series one by one, always taking the first, and asks the view to
     * redraw after each removal.
     */
    public void clearSeries() {
        if (this.dataset == null) {
            return;
        }
        while (this.dataset.getSeries().length > 0) {
            XYSeries series = this.dataset.getSeries()[0];
            this.dataset.removeSeries(series);
            series.clear();
            if (this.renderer != null) {
                if (chartView != null) {
                    chartView.postInvalidate();
                }
            }
        }
    }

    /**
     * Finds the process Application through reflection on hidden platform classes, trying
     * ActivityThread first and AppGlobals second. Returns null when both calls fail.
     */
    public final android.app.Application getApplication() {
        if (application == null) {
            synchronized (WaveChartManager.class) {
                if (application == null) {
                    try {
                        application = (android.app.Application) Class
                                .forName("android.app.ActivityThread")
                                .getMethod("currentApplication").invoke(null, (Object[]) null);

                    } catch (Exception e) {
                        Log.e(TAG, "Get Current Application Context error");
                    }
                    // The second lookup is skipped once the first one succeeds.
                    if (application != null) {
                        return application;
                    }
                    try {
                        application = (android.app.Application) Class
                                .forName("android.app.AppGlobals")
                                .getMethod("getInitialApplication")
                                .invoke(null, (Object[]) null);
                    } catch (Exception e) {
                        Log.e(TAG, "Get Initial Application Context error");
                    }
                }
            }
        }
        return application;
    }


    /**
     * Same as initChart, with white axes and labels and a fixed red line.
     */
    public void init(Activity activity, ArrayList<Double> dataList, double thresholdLow, double thresholdHigh, int pointCount, int sideDiffLimit, int mode) {
        initChart(activity, dataList, thresholdLow, thresholdHigh, pointCount, sideDiffLimit, mode, Color.WHITE, Color.parseColor("#FF5555"));
    }

    /**
     * The activity must contain a layout with id ll_wave, and this must run on a thread with a
     * Looper, because the Handler binds to the calling thread. Example: thresholds 235..255 give
     * yMin 0, yMax 20 and, with sideDiffLimit 8, stepSize 2.5.
     */
    public void initChart(Activity activity, ArrayList<Double> dataList, double thresholdLow, double thresholdHigh, int pointCount, int sideDiffLimit, int mode, int axesColor, int lineColor) {
        LinearLayout ll_wave = activity.findViewById(R.id.ll_wave);
        state = 0;
        Log.d("PML", "initRendererChart status is:" + state);
        series = new XYSeries(title);
        this.dataList = dataList;
        this.thresholdLow = thresholdLow;
        this.thresholdHigh = thresholdHigh;
        this.yMin = 0;
        this.yMax = thresholdHigh - thresholdLow;

        this.pointCount = pointCount;
        this.sideDiffLimit = sideDiffLimit;
        stepSize = 1.0 * (yMax - yMin) / sideDiffLimit;
        this.mode = mode;

        xValues = new double[pointCount];
        yValues = new double[pointCount];
        // Reading starts from the beginning of the new list, so samples already in it go into the
        // first average.
        startIndex = 0;
        dataset = new XYMultipleSeriesDataset();
        dataset.addSeries(series);
        //创建一个XYMultipleSeriesRenderer对象来规定point的显示样式、X Y轴样式等所有的东西 CIRCLE
        renderer = createRenderer(lineColor, PointStyle.CIRCLE, true);
        renderer.setMargins(new int[]{0, 0, 0, 0});
        configureRenderer(renderer, "X", "Y", 0, pointCount, yMin, yMax, axesColor, axesColor);

        //生成图表
        chartView = ChartFactory.getLineChartView(activity, dataset, renderer);

        ll_wave.addView(chartView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

        // Every message, whatever its what value, triggers one updateChart on the Handler's
        // thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                updateChart();
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Reads indices 0 up to diffNum, not from startIndex, and appends points without clearing the
     * series. The y range runs from the smallest value (capped at 255) minus 2 to the largest
     * value (floored at 0) plus 2.
     */
    public final void updateData() {
        int diffNum = dataList.size() - startIndex;
        if (diffNum == 0) {
            return;
        }
        double maxY = 255;
        double minY = 0;

        for (int i = 0; i < diffNum; i++) {
            double tempY = dataList.get(i);
            maxY = maxY > tempY ? tempY : maxY;
            minY = minY < tempY ? tempY : minY;
        }

        Log.d("PML", "maxY = " + maxY + "," + "minY = " + minY);
        renderer.setYAxisMin(maxY - 2);
        renderer.setYAxisMax(minY + 2);

        for (int i = 0; i < diffNum; i++) {
            series.add(i, dataList.get(i));
        }
        chartView.postInvalidate();
    }

    public synchronized void refresh() {
        updateData();
    }

    /**
     * Sets up a fixed chart: no panning or zooming, no value labels, no legend, no point markers
     * and a light grid. The title arguments are applied and then replaced with empty strings.
     */
    public void configureRenderer(XYMultipleSeriesRenderer renderer,
                                  String xTitle, String yTitle, double xMin, double xMax, double yMin,
                                  double yMax, int axesColor, int labelsColor) {
        renderer.setAntialiasing(true);
        // 不显示示数值
        renderer.setDisplayValues(false);
        // 适应有限数量的空间内容的显示
        renderer.setFitLegend(false);
        // 网格效果
        renderer.setShowGrid(true);
        // 不使用生成的标签值
        renderer.setShowLabels(false);

        renderer.setPanEnabled(false, false);

        renderer.setChartTitle(title);
        renderer.setXTitle(xTitle);
        renderer.setYTitle(yTitle);
        renderer.setXAxisMin(xMin);
        renderer.setXAxisMax(xMax);
        renderer.setYAxisMin(yMin);
        renderer.setYAxisMax(yMax);

        renderer.setAxesColor(axesColor);
        renderer.setLabelsColor(labelsColor);

        // 设置图片是否可以放大及缩小
        renderer.setZoomEnabled(false, false);
        renderer.setZoomEnabled(false);
        renderer.setGridColor(Color.parseColor("#FFE6E6"));
        renderer.setXLabels(10);		//根据实际需要修改
        renderer.setYLabels(6);		//根据实际需要修改
        renderer.setXTitle("");
        renderer.setYTitle("");
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setPointSize(0.0f);
        renderer.setShowLegend(false);
    }


    /**
     * initChart must have run first, since the task uses handler. A second call while running
     * returns at once; any older timer is cancelled before a new one is created.
     */
    public synchronized void start() {
        Log.d("PML", "startChart status is:" + state);
        if (state == 1) {
            return;
        }
        state = 1;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        //参数：1，延时1毫秒；50，每隔50毫秒执行1次task；
        timer.schedule(timerTask, 1, 50);
    }

    /**
     * Does nothing when no samples have arrived since the last tick, so the chart only advances on
     * new data.
     */
    public final void updateChart() {
        int diffNum = dataList.size() - startIndex;
        if (diffNum == 0) {
            return;
        }
        //先算平均值再确定ydianzhi
        lastAverage = calculateAverageY(diffNum);

        // Marks all current samples as consumed so the next average covers only newer ones.
        startIndex = dataList.size();


        //设定长度为pointCount的时间窗口
        dataset.removeSeries(series);
        //存本组坐标数据
        int length = series.getItemCount();
        int addNum = 0;
        // When the series holds more than pointCount items, only pointCount of them are copied,
        // and each x is moved left by 1 to make room.
        if (length > pointCount) {
            length = pointCount;
            addNum = 1;
        }
        visibleCount = length;

        //将旧的点集下移
        double minY = 255;
        double maxY = 0;
        for (int i = 0; i < length; i++) {
            xValues[i] = series.getX(i) - addNum;
            yValues[i] = series.getY(i);
            //这里计算y轴显示范围限制
            if (mode == 2) {
                minY = minY > yValues[i] ? yValues[i] : minY;
                maxY = maxY < yValues[i] ? yValues[i] : maxY;
            }
        }

        if (mode == 2) {
            maxY = maxY < lastAverage ? lastAverage : maxY;
            minY = minY > lastAverage ? lastAverage : minY;
        }

        series.clear();

        dataset.addSeries(series);
        //将所有点重新添加
        series.add(visibleCount, lastAverage);
        Log.d("PML", "maxY = " + maxY + "," + "minY = " + minY + ",addY = " + lastAverage + "addX = " + visibleCount);
        //根据最大最小值控制y轴显示范围
        if (mode == 2 && maxY - minY > 0) {
            double tempSideDiff = maxY - minY;
            // Example with sideDiffLimit 8: points spanning 3..9 and an average of 10 give a
            // spread of 7, margin 3.5 and an axis of 6.5..13.5 before clipping. A spread over 8
            // gives a margin of 4, and sideDiffLimit 9 also gives 4 because of integer division.
            tempSideDiff = tempSideDiff > sideDiffLimit ? (sideDiffLimit / 2) : (tempSideDiff / 2);
            double yMaxd = maxY + tempSideDiff;
            double yMind = minY - tempSideDiff;
            // The fitted range never goes past the fixed yMin..yMax band.
            yMind = yMind < yMin ? yMin : yMind;
            yMaxd = yMaxd > yMax ? yMax : yMaxd;
            renderer.setYAxisMax(yMaxd);
            renderer.setYAxisMin(yMind);
            Log.d("PML", "YAxisMin is:" + yMind + ";" + "YAxisMax is:" + yMaxd + "," + "tempSideDiff = " + tempSideDiff);
        } else {
            renderer.setYAxisMax(yMax);
            renderer.setYAxisMin(yMin);
            Log.d("PML", "addX is:" + visibleCount + ";" + "addY is:" + lastAverage + "," + "yMax is:" + yMax + "," + "yMin is:" + yMin);
        }


        for (int i = 0; i < length; i++) {
            series.add(xValues[i], yValues[i]);
        }

        chartView.postInvalidate();

    }

    public static Handler getHandler(WaveChartManager waveChartManager) {
        return waveChartManager.handler;
    }

    public static void updateChartOf(WaveChartManager waveChartManager) {
        waveChartManager.updateChart();
    }
}
