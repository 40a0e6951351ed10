package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * The PPG line chart: a LineChart that also marks tagged beats, a dot on the curve at the beat's
 * x with its tag written above it.
 */
public class PpgLineChart extends LineChart {
    public final ArrayList<Integer> tagIndexes = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();
    public final Paint tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PpgLineChart(Context context) {
        super(context);
    }

    public PpgLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTag(int index, String tag) {
        tagIndexes.add(index);
        tags.add(tag);
        invalidate();
    }

    public void clearTags() {
        tagIndexes.clear();
        tags.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getData() == null || getData().getDataSets().isEmpty()) {
            return;
        }
        List<Entry> entries = getData().getDataSets().get(0).getEntries();
        float density = getResources().getDisplayMetrics().density;
        tagPaint.setColor(Color.parseColor("#FF4D4F"));
        tagPaint.setTextSize(10 * density);
        tagPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < tags.size(); i++) {
            int index = tagIndexes.get(i);
            if (index < 0 || index >= entries.size()) {
                continue;
            }
            Entry entry = entries.get(index);
            MPPointD p = getPixelForValues(entry.getX(), entry.getY(), YAxis.AxisDependency.LEFT);
            canvas.drawCircle((float) p.x, (float) p.y, 3 * density, tagPaint);
            canvas.drawText(tags.get(i), (float) p.x, (float) p.y - 6 * density, tagPaint);
        }
    }
}
