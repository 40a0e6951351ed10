package com.melvafen.health.widget.switcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.melvafen.health.R;

/**
 * ViewSwitcher that rolls its next view in from below (AutoViewSwitcherController drives it). Its
 * avsType says which kind of content the layout gave it; it makes two text views unless a factory
 * is set.
 */
public class AutoViewSwitcher extends ViewSwitcher {

    public final int avsType;

    public AutoViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoViewSwitcher);
        avsType = a.getInt(R.styleable.AutoViewSwitcher_avs_type, 0);
        a.recycle();
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(300);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public int getAvsType() {
        return avsType;
    }

    /**
     * Makes sure there is a view to switch to.
     */
    public void prepareNextView() {
        while (getChildCount() < 2) {
            addView(new TextView(getContext()));
        }
    }
}
