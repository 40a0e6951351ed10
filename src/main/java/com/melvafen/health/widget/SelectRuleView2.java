package com.melvafen.health.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * SelectRuleView standing upright: dragged up and down, numbers to the right of the ticks.
 */
public class SelectRuleView2 extends SelectRuleView {

    public SelectRuleView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        vertical = true;
    }
}
