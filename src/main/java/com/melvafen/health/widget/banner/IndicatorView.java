/*
 * View that draws count dots in a row, centred both ways, with the selected index white and the
 * rest half-transparent white.
 */
package com.melvafen.health.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page, the current one white and the others translucent.
 */
public class IndicatorView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int count;
    public int selected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrent(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        // Leftmost centre so the row is centred; with width 300, density 2 (radius 6, gap 16, step
        // 28) and 3 dots, x = (300 - 56) / 2 = 122 and the dots sit at 122, 150 and 178.
        float x = (getWidth() - (count - 1) * (2 * radius + gap)) / 2f;
        // A count of 0 draws nothing; a selected value outside 0..count-1 leaves every dot
        // translucent.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(x + i * (2 * radius + gap), getHeight() / 2f, radius, paint);
        }
    }
}
