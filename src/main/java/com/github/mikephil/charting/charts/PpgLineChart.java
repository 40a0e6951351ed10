package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * The PPG wave chart: a LineChart that also marks beats. Each tag is written above the point it
 * belongs to and stays until the tags are cleared.
 */
public class PpgLineChart extends LineChart {
    public final List<Integer> tagPositions = new ArrayList<>();
    public final List<String> tags = new ArrayList<>();
    public final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PpgLineChart(Context context) {
        super(context);
        tagPaint.setTextAlign(Paint.Align.CENTER);
    }

    public PpgLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        tagPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Tags the position-th point (counted from 1) of the first data set.
     */
    public void addBeatTag(int position, String tag) {
        tagPositions.add(position);
        tags.add(tag);
        invalidate();
    }

    public void clearBeatTags() {
        tagPositions.clear();
        tags.clear();
        invalidate();
    }

    @Override
    protected void drawData(Canvas canvas) {
        super.drawData(canvas);
        if (tags.isEmpty() || data.getDataSets().isEmpty()) return;
        List<Entry> entries = data.getDataSets().get(0).getEntries();
        int lineColor = ((LineDataSet) data.getDataSets().get(0)).getColor(0);
        tagPaint.setTextSize(10f * density);
        for (int i = 0; i < tags.size(); i++) {
            int index = tagPositions.get(i) - 1;
            if (index < 0 || index >= entries.size()) continue;
            Entry entry = entries.get(index);
            MPPointD point = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            tagPaint.setColor(lineColor == Color.TRANSPARENT ? Color.RED : lineColor);
            canvas.drawCircle((float) point.x, (float) point.y, 2.5f * density, tagPaint);
            canvas.drawText(tags.get(i), (float) point.x, (float) point.y - 6f * density, tagPaint);
        }
    }
}
