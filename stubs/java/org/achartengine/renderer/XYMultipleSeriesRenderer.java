// Stand-in for AChartEngine (org.achartengine), which no registry here serves:
// how the whole chart is drawn: ranges, margins, grid and the series renderers, kept as given.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {
    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private int[] margins = {20, 30, 10, 20};
    /**
     * The bounds start at 0, not unset as in AChartEngine, so an axis range that is never set
     * stays 0 instead of being fitted to the data.
     */
    private double xMin, xMax, yMin, yMax;
    private boolean showGrid;
    private int gridColor = Color.argb(75, 200, 200, 200);
    /**
     * Apart from xLabels, yLabels and antialiasing, every field from here down is stored but never
     * read, so setting it changes nothing drawn; AChartEngine uses these for axes, labels, legend,
     * titles, points, pan and zoom.
     */
    private int axesColor = Color.LTGRAY;
    private int labelsColor = Color.LTGRAY;
    private boolean antialiasing = true;
    private boolean displayValues;
    private boolean fitLegend;
    private boolean showLabels = true;
    private boolean showLegend = true;
    private boolean panX = true, panY = true, zoomX = true, zoomY = true, zoom = true;
    private String chartTitle = "", xTitle = "", yTitle = "";
    private int xLabels = 5, yLabels = 5;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private float pointSize = 3f;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return renderers.get(index);
    }

    public int getSeriesRendererCount() {
        return renderers.size();
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setXAxisMin(double v) {
        xMin = v;
    }

    public void setXAxisMax(double v) {
        xMax = v;
    }

    public void setYAxisMin(double v) {
        yMin = v;
    }

    public void setYAxisMax(double v) {
        yMax = v;
    }

    public double getXAxisMin() {
        return xMin;
    }

    public double getXAxisMax() {
        return xMax;
    }

    public double getYAxisMin() {
        return yMin;
    }

    public double getYAxisMax() {
        return yMax;
    }

    public void setShowGrid(boolean show) {
        showGrid = show;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void setAntialiasing(boolean on) {
        antialiasing = on;
    }

    public boolean isAntialiasing() {
        return antialiasing;
    }

    public void setDisplayValues(boolean display) {
        displayValues = display;
    }

    public void setFitLegend(boolean fit) {
        fitLegend = fit;
    }

    public void setShowLabels(boolean show) {
        showLabels = show;
    }

    public void setShowLegend(boolean show) {
        showLegend = show;
    }

    public void setPanEnabled(boolean x, boolean y) {
        panX = x;
        panY = y;
    }

    public void setZoomEnabled(boolean x, boolean y) {
        zoomX = x;
        zoomY = y;
    }

    public void setZoomEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setChartTitle(String title) {
        chartTitle = title;
    }

    public void setXTitle(String title) {
        xTitle = title;
    }

    public void setYTitle(String title) {
        yTitle = title;
    }

    public void setXLabels(int count) {
        xLabels = count;
    }

    public int getXLabels() {
        return xLabels;
    }

    public void setYLabels(int count) {
        yLabels = count;
    }

    public int getYLabels() {
        return yLabels;
    }

    public void setYLabelsAlign(Paint.Align align) {
        yLabelsAlign = align;
    }

    public void setPointSize(float size) {
        pointSize = size;
    }
}
