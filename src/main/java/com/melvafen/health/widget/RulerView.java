/*
 * Forwards the ruler's callbacks to one listener as strings. Each whole-number change while
 * dragging goes to onChange, after any OnValueChangedListener set on the base class. Lifting or
 * cancelling the touch sends the settled value to onResult. When a unit is set, it is drawn after
 * the ruler.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * SelectRuleView that reports its value as text: onChange while it is dragged and onResult once it
 * is let go. An optional unit is written beside the centre mark.
 */
public class RulerView extends SelectRuleView {

    public interface OnChooseResultListener {
        void onChange(String result);

        void onResult(String result);
    }

    public OnChooseResultListener chooseListener;
    public String unit = "";

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChooseResulterListener(OnChooseResultListener listener) {
        chooseListener = listener;
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    public void onValueChanged(int newValue) {
        // super runs first, so the base listener hears of the change before onChange does.
        super.onValueChanged(newValue);
        if (chooseListener != null) {
            chooseListener.onChange(String.valueOf(newValue));
        }
    }

    @Override
    public void onRelease(int finalValue) {
        if (chooseListener != null) {
            chooseListener.onResult(String.valueOf(finalValue));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!unit.isEmpty()) {
            // With centred text, an x of centre plus the text width puts the unit's left edge half
            // its width right of the mark; the y sits 1.3 text sizes below the middle of the view.
            canvas.drawText(unit, getWidth() / 2f + textPaint.measureText(unit), getHeight() * 0.5f + textPaint.getTextSize() * 1.3f, textPaint);
        }
    }
}
