// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// a line chart: each data set is drawn as a line (with its fill and circles when asked) over the
// x range of the data and the left axis's y range, with the grid, limit lines and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.List;

/**
 * Points are placed only through the left axis's range. Nothing reads the grid-background, scale,
 * pinch, drag or drag-x settings. So unlike the library's LineChart, this view draws no background
 * fill, no y labels and no highlights, and it takes no touch input.
 */
public class LineChart extends Chart<LineData> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean drawGridBackground = true;
    protected boolean scaleEnabled = true;
    protected boolean pinchZoom;
    protected boolean dragEnabled = true;
    protected boolean dragXEnabled = true;
    protected boolean drawBorders;
    protected float borderWidth = 1f;
    protected int borderColor = 0xFF000000;
    protected float minOffset = 15f;
    /** How many times the x range is magnified; the chart shows its start. */
    protected float zoomX = 1f;
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    /** Zooms by the given factors (relative to the current zoom); the chart never shows less than all. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // Only zoomX changes; scaleY and the focus point (x, y) are ignored. Unlike the library,
        // the zoom is never centred on a point, and the visible window always starts at xMin. For
        // example, calling zoom(2, ...) twice gives zoomX 4, which shows the first quarter of the
        // x range.
        zoomX = Math.max(1f, zoomX * scaleX);
        invalidate();
    }

    /** Where the value (x, y) lands on the view, after the last drawing. */
    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        // The axis argument is ignored, and y always maps through the left axis's range. The
        // library instead uses the chosen axis's own transform.
        float spanX = xMax - xMin == 0 ? 1 : xMax - xMin;
        float spanY = yMax - yMin == 0 ? 1 : yMax - yMin;
        double px = content.left + (x - xMin) / spanX * content.width() * zoomX;
        double py = content.bottom - (y - yMin) / spanY * content.height() * phaseY;
        return new MPPointD(px, py);
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRanges();
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density * 1.6f : 0f;
        content.set(minOffset + extraOffsets[0] * density, minOffset + extraOffsets[1] * density,
                getWidth() - minOffset - extraOffsets[2] * density, getHeight() - minOffset - extraOffsets[3] * density - labelSpace);
        if (content.width() <= 0 || content.height() <= 0) return;
        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, (LineDataSet) set);
        canvas.restore();
        drawXLabels(canvas, labelSpace);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth * density);
            canvas.drawRect(content, paint);
        }
    }

    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        // The ranges are the bare data extremes unless a custom limit is set. The library also
        // pads the y range, by 10% top and bottom by default, and this stub does not.
        if (xAxis.hasCustomMinimum()) xMin = xAxis.getAxisMinimum();
        if (xAxis.hasCustomMaximum()) xMax = xAxis.getAxisMaximum();
        if (axisLeft.hasCustomMinimum()) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.hasCustomMaximum()) yMax = axisLeft.getAxisMaximum();
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            gridStyle(xAxis.getGridColor(), xAxis.getGridDash());
            int n = Math.max(2, xAxis.getLabelCount());
            for (int i = 0; i < n; i++) {
                float px = content.left + content.width() * i / (n - 1);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
        }
        YAxis gridAxis = axisLeft.isDrawGridLinesEnabled() ? axisLeft : axisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            gridStyle(gridAxis.getGridColor(), gridAxis.getGridDash());
            // The lines are spread evenly over the content rather than placed at the axis's
            // computed label values as in the library.
            int n = Math.max(2, gridAxis.getLabelCount());
            for (int i = 0; i < n; i++) {
                float py = content.top + content.height() * i / (n - 1);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
        }
        paint.setPathEffect(null);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float py = (float) getPixelForValues(xMin, line.getLimit(), YAxis.AxisDependency.LEFT).y;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(Math.max(1f, line.getLineWidth() * density));
            float[] dash = line.getDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2]));
            canvas.drawLine(content.left, py, content.right, py, paint);
            paint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(line.getTextColor());
                paint.setTextSize(line.getTextSize() * density);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), content.left + 2 * density, py - 2 * density, paint);
            }
        }
    }

    private void gridStyle(int color, float[] dash) {
        paint.setColor(color);
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2]));
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = Math.max(0, Math.min(entries.size(), (int) Math.ceil(entries.size() * phaseX)));
        if (count == 0) return;
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            MPPointD p = getPixelForValues(entries.get(i).getX(), entries.get(i).getY(), YAxis.AxisDependency.LEFT);
            if (i == 0) line.moveTo((float) p.x, (float) p.y);
            else line.lineTo((float) p.x, (float) p.y);
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            MPPointD last = getPixelForValues(entries.get(count - 1).getX(), yMin, YAxis.AxisDependency.LEFT);
            MPPointD first = getPixelForValues(entries.get(0).getX(), yMin, YAxis.AxisDependency.LEFT);
            fill.lineTo((float) last.x, content.bottom);
            fill.lineTo((float) first.x, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor((set.getFillColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor(0));
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);
        if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * density);
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                MPPointD p = getPixelForValues(e.getX(), e.getY(), YAxis.AxisDependency.LEFT);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle((float) p.x, (float) p.y, set.getCircleRadius() * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(data.formatValue(e.getY()), (float) p.x, (float) p.y - 6 * density, paint);
                }
            }
        }
    }

    private void drawXLabels(Canvas canvas, float labelSpace) {
        if (labelSpace == 0) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        int n = Math.max(2, xAxis.getLabelCount());
        float visibleMax = xMin + (xMax - xMin) / zoomX;
        for (int i = 0; i < n; i++) {
            float value = xMin + (visibleMax - xMin) * i / (n - 1);
            float px = content.left + content.width() * i / (n - 1);
            canvas.drawText(xAxis.getFormattedLabel(value), px, content.bottom + labelSpace * 0.8f, paint);
        }
    }
}
