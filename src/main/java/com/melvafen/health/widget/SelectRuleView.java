/*
 * Keeps a fractional position and a whole value. Touch moves change the position, updateValue
 * rounds it, and the listener and onValueChanged hook hear about it only when the rounded number
 * changes. On release the position snaps to the value, and onRelease reports the value. onDraw
 * draws only the ticks that fit in the view around the position, plus the fixed centre mark. The
 * vertical flag switches the coordinate used in touch, measurement and drawing.
 */
package com.melvafen.health.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melvafen.health.R;

/**
 * A ruler of whole numbers from minValue to maxValue that is dragged under a fixed centre mark;
 * the number under the mark is the value. Ticks lie spacing pixels apart, every fifth longer and
 * every tenth numbered. Horizontal, or vertical in SelectRuleView2.
 */
public class SelectRuleView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(int newValue);
    }

    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean vertical;
    public int minValue;
    public int maxValue;
    public int value;
    public int spacing;
    /** The value under the mark while dragging, with the fraction. */
    public float position;
    /**
     * Touch coordinate and position saved at ACTION_DOWN; each move is measured from these, not
     * from the previous event.
     */
    public float downCoordinate;
    public float downPosition;
    public OnValueChangedListener listener;

    public SelectRuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectRuleView);
        minValue = a.getInt(R.styleable.SelectRuleView_srv_minValue, 0);
        maxValue = a.getInt(R.styleable.SelectRuleView_srv_maxValue, 100);
        value = a.getInt(R.styleable.SelectRuleView_srv_value, minValue);
        // Default tick spacing is 10dp in pixels.
        spacing = a.getDimensionPixelSize(R.styleable.SelectRuleView_srv_spacing, (int) (10 * density));
        a.recycle();
        // The starting value sets position directly, so no change callback runs for it.
        position = value;
        tickPaint.setColor(Color.parseColor("#C8C8C8"));
        tickPaint.setStrokeWidth(density);
        markPaint.setColor(Color.parseColor("#00C6A4"));
        markPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.parseColor("#989898"));
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        // Clamped to the range before rounding, so an out-of-range value lands on minValue or
        // maxValue.
        position = Math.max(minValue, Math.min(maxValue, newValue));
        updateValue();
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /**
     * New upper end, value and tick spacing in pixels.
     */
    public void setRule(int max, int newValue, int spacingPx) {
        maxValue = max;
        spacing = Math.max(1, spacingPx);
        setValue(newValue);
    }

    public void updateValue() {
        // Math.round rounds halves up: a position of 42.5 gives 43. Setting the current value
        // again fires nothing.
        int newValue = Math.round(position);
        if (newValue != value) {
            value = newValue;
            onValueChanged(value);
        }
    }

    public void onValueChanged(int newValue) {
        if (listener != null) {
            listener.onValueChanged(newValue);
        }
    }

    /**
     * The finger left the ruler; the value is final.
     */
    public void onRelease(int finalValue) {
    }

    /** wrap_content gets a ruler 240dp long and 80dp across instead of all the room offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int length = (int) (240 * density);
        int across = (int) (80 * density);
        setMeasuredDimension(resolveSize(vertical ? across : length, widthMeasureSpec),
                resolveSize(vertical ? length : across, heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float coordinate = vertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downCoordinate = coordinate;
                downPosition = position;
                // Keeps an enclosing scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging toward larger coordinates lowers the value. With spacing 10 and a down
                // position of 40, moving 25px left gives 42.5, and the result is clamped to the
                // range.
                position = Math.max(minValue, Math.min(maxValue, downPosition - (coordinate - downCoordinate) / spacing));
                updateValue();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the ruler onto the whole value it settled on, then reports it.
                position = value;
                invalidate();
                onRelease(value);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float length = vertical ? getHeight() : getWidth();
        float across = vertical ? getWidth() : getHeight();
        float centre = length / 2;
        // Only values within half the view's length of the position are drawn: 240px long, spacing
        // 10 and position 50 give values 38 to 62, limited to the range.
        int first = Math.max(minValue, (int) Math.floor(position - centre / spacing));
        int last = Math.min(maxValue, (int) Math.ceil(position + centre / spacing));
        for (int v = first; v <= last; v++) {
            float at = centre + (v - position) * spacing;
            // Multiples of ten get the longest tick (40% of the breadth) and a label, multiples of
            // five 30%, the rest 20%; Java's remainder keeps this true for negative values.
            float tick = across * (v % 10 == 0 ? 0.4f : v % 5 == 0 ? 0.3f : 0.2f);
            if (vertical) {
                canvas.drawLine(0, at, tick, at, tickPaint);
            } else {
                canvas.drawLine(at, 0, at, tick, tickPaint);
            }
            if (v % 10 == 0) {
                String label = String.valueOf(v);
                if (vertical) {
                    canvas.drawText(label, across * 0.7f, at + textPaint.getTextSize() / 3, textPaint);
                } else {
                    canvas.drawText(label, at, across * 0.4f + textPaint.getTextSize() * 1.3f, textPaint);
                }
            }
        }
        if (vertical) {
            canvas.drawLine(0, centre, across * 0.5f, centre, markPaint);
        } else {
            canvas.drawLine(centre, 0, centre, across * 0.5f, markPaint);
        }
    }
}
