// Stand-in for AChartEngine (org.achartengine), which no registry here serves:
// the chart view: it draws the grid and each series as a line within the renderer's ranges.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint();

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /**
     * Draws only the grid and series lines; unlike AChartEngine, it draws no axes, labels, titles,
     * legend or point markers, and it handles no touch pan or zoom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] m = renderer.getMargins();
        float left = m[1], top = m[0], right = getWidth() - m[3], bottom = getHeight() - m[2];
        if (right <= left || bottom <= top) return;
        paint.setAntiAlias(renderer.isAntialiasing());
        if (renderer.isShowGrid()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(renderer.getGridColor());
            int nx = Math.max(1, renderer.getXLabels()), ny = Math.max(1, renderer.getYLabels());
            for (int i = 0; i <= nx; i++) canvas.drawLine(left + (right - left) * i / nx, top, left + (right - left) * i / nx, bottom, paint);
            for (int i = 0; i <= ny; i++) canvas.drawLine(left, top + (bottom - top) * i / ny, right, top + (bottom - top) * i / ny, paint);
        }
        double spanX = renderer.getXAxisMax() - renderer.getXAxisMin();
        double spanY = renderer.getYAxisMax() - renderer.getYAxisMin();
        // A zero span, as with ranges never set, draws no series instead of fitting the range to
        // the data.
        if (spanX == 0 || spanY == 0) return;
        XYSeries[] series = dataset.getSeries();
        for (int s = 0; s < series.length && s < renderer.getSeriesRendererCount(); s++) {
            XYSeriesRenderer r = renderer.getSeriesRendererAt(s);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(r.getColor());
            paint.setStrokeWidth(r.getLineWidth());
            float px = 0, py = 0;
            for (int i = 0; i < series[s].getItemCount(); i++) {
                float x = (float) (left + (series[s].getX(i) - renderer.getXAxisMin()) / spanX * (right - left));
                float y = (float) (bottom - (series[s].getY(i) - renderer.getYAxisMin()) / spanY * (bottom - top));
                if (i > 0) canvas.drawLine(px, py, x, y, paint);
                px = x;
                py = y;
            }
        }
    }
}
