/*
 * Adds to the tab strip a rounded bar under the selected tab, drawn in onDraw after the normal
 * content. It reads currentTab and the tab views that the base class keeps, so it follows the
 * selection on each redraw.
 */
package com.melvafen.health.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * SlidingPageBeanLayout that underlines the selected tab with a short line.
 */
public class SlidingPageBeanLineLayout extends SlidingPageBeanLayout {

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingPageBeanLineLayout(Context context) {
        this(context, null);
    }

    public SlidingPageBeanLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.parseColor("#00C6A4"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar is skipped when currentTab has no matching tab, for example when there are no
        // tabs.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // The bar is 20 dp wide, centred on the tab, and 3 dp tall, ending 1 dp above the bottom;
        // for example, density 2 gives 40 px wide, from height − 8 to height − 2.
        float halfWidth = 10 * density;
        float centre = tab.getLeft() + tab.getWidth() / 2f;
        canvas.drawRoundRect(centre - halfWidth, getHeight() - 4 * density, centre + halfWidth, getHeight() - density,
                density, density, linePaint);
    }
}
