/*
 * Shows text with a solid oval built from styled attributes, placed on one side of the text as a
 * compound drawable or used as the whole background. The shape is made once in the constructor,
 * and setTextSafely only skips redundant setText calls.
 */
package com.melvafen.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvafen.health.R;

public class OvalTextView extends AppCompatTextView {
    public OvalTextView(Context context) {
        this(context, null);
    }

    public OvalTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index: 0 is the oval colour (transparent by default), 1 is the
        // size in pixels (0 by default) and 2 is the placement code, which defaults to 3.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OvalTextView);
        int drawablePlace = a.getColor(2, 3);
        int oval_color = a.getColor(0, Color.TRANSPARENT);
        int drawable_width = a.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        a.recycle();

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(oval_color);
        // Bounds, a square of that size, are set only for a non-zero size; setCompoundDrawables
        // draws a drawable at its bounds, whereas setBackground stretches it to the view.
        if (drawable_width != 0)
            drawable.setBounds(0, 0, drawable_width, drawable_width);

        // Codes 1 to 4 put the oval above, below, left of and right of the text; any other code
        // makes it the background.
        if (drawablePlace == 1)
            setCompoundDrawables(null, drawable, null, null);
        else if (drawablePlace == 2)
            setCompoundDrawables(null, null, null, drawable);
        else if (drawablePlace == 3)
            setCompoundDrawables(drawable, null, null, null);
        else if (drawablePlace == 4)
            setCompoundDrawables(null, null, drawable, null);
        else
            setBackground(drawable);
    }

    public void setTextSafely(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.equals(text, getText()))
                setText(text);
        } else {
            setText("");
        }
    }
}
