/*
 * Custom View that draws a list as a vertical wheel and turns vertical drags into a change of the
 * selected position. offset holds the fractional position under the middle line while dragging,
 * and currentPosition is that value rounded. On release the wheel snaps straight to that item with
 * no animation. Data setters clamp the position into range and redraw. The listener is told when a
 * drag starts, when the rounded position changes, and what position the wheel settles on. Item
 * heights come from the measured height divided into five rows.
 */
package com.melvafen.health.widget.picker.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ui.picker.TextFormatter;
import ui.picker.TextProvider;
import ui.picker.WheelListener;

/**
 * A vertical wheel of items, five in sight, the middle one selected. It is dragged and settles on
 * the nearest item. Items show their TextProvider text, else the formatter's text, else
 * toString(). The listener hears the start of a drag, each change of the middle item (its
 * position) and the position it settles on.
 */
public class WheelView extends View {

    /**
     * Sets the row height: the view's height divided by five.
     */
    public static final int VISIBLE_ITEMS = 5;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * Holds its own copy of the items, so later changes to the caller's list are not seen.
     */
    public final List<Object> data = new ArrayList<>();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public TextFormatter formatter;
    public WheelListener listener;
    /**
     * Always kept in 0..size-1, and 0 when there is no data.
     */
    public int currentPosition;
    /** The position under the middle while dragging, with the fraction. */
    public float offset;
    /**
     * Touch y and offset saved at ACTION_DOWN; each move is measured from them, not from the last
     * move.
     */
    public float downY;
    public float downOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#EDF0EF"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Keeps the old position if it still fits; for an empty list, min(pos, -1) = -1 and then
        // max(0, -1) = 0.
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        offset = currentPosition;
        invalidate();
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = currentPosition;
        invalidate();
    }

    public void setFormatter(TextFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(WheelListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public Object getCurrentItem() {
        return getItem(currentPosition);
    }

    public Object getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public String formatItem(Object item) {
        // Order: TextProvider text first, then the formatter, then String.valueOf, which writes
        // "null" for a null item.
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        if (formatter != null && item != null) {
            return formatter.formatText(item);
        }
        return String.valueOf(item);
    }

    public float getItemHeight() {
        // Before layout the height is 0, so a 40dp row is used instead of dividing by zero.
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : 40 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any height that is not exact becomes exactly five 40dp rows (200dp).
        int height = (int) (VISIBLE_ITEMS * 40 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel turns down the gesture, so the parent gets it.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = offset;
                // Keeps scrolling parents from taking the drag partway through.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onScrollingStarted(this);
                    listener.onScrollingChanged(this, SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // With rows of 80px, downOffset 2 and the finger moved 120px up, offset = 2 + 1.5
                // = 3.5, limited to 0..size-1; dragging up moves to later items.
                offset = Math.max(0, Math.min(data.size() - 1, downOffset - (event.getY() - downY) / getItemHeight()));
                int position = Math.round(offset);
                // Math.round(3.5) is 4, so the middle item changes at half a row, and
                // onValueChanged fires only then.
                if (position != currentPosition) {
                    currentPosition = position;
                    if (listener != null) {
                        listener.onValueChanged(this, position);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight to the whole position with no settling animation.
                offset = currentPosition;
                invalidate();
                if (listener != null) {
                    // Reported on every release, even when the position did not change.
                    listener.onItemSelected(this, currentPosition);
                    listener.onScrollingChanged(this, SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - itemHeight / 2, getWidth(), middle - itemHeight / 2, linePaint);
        canvas.drawLine(0, middle + itemHeight / 2, getWidth(), middle + itemHeight / 2, linePaint);
        // Draws one extra row on each side of the five visible ones to cover partly shown rows; at
        // offset 3.5 that is rows 0 to 7, limited to the data size.
        int first = Math.max(0, (int) Math.floor(offset) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil(offset) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            // Row i's centre is (i - offset) rows away from the middle line, so fractional offsets
            // move every row smoothly.
            float y = middle + (i - offset) * itemHeight;
            boolean selected = i == currentPosition;
            textPaint.setColor(selected ? Color.parseColor("#212121") : Color.parseColor("#989898"));
            textPaint.setFakeBoldText(selected);
            String text = formatItem(data.get(i));
            // Reset first so measureText gives the natural width; for example, 250px of text in a
            // 200px view gives 0.9 * 200 / 250 = 0.72.
            textPaint.setTextScaleX(1f);
            textPaint.setTextScaleX(Math.min(1f, 0.9f * getWidth() / textPaint.measureText(text)));   // a long name is narrowed to fit
            // ascent is negative, so taking away half of (ascent + descent) puts the text's
            // vertical centre on y.
            canvas.drawText(text, getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
