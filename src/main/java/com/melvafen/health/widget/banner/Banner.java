/*
 * FrameLayout that puts a self-turning pager and a dot row together and keeps the two in step.
 * Page selection and adapter data changes both update the dots. Turning starts only through
 * startPlay, and only while playerEnabled is true. onMeasure sets the height from the width
 * whenever a positive ratio is set.
 */
package com.melvafen.health.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A picture carousel: an AutoFlingViewPager with page dots at the bottom. Its height is the given
 * share of its width; it turns by itself only while playing is enabled.
 */
public class Banner extends FrameLayout {

    public final AutoFlingViewPager pager;
    public final IndicatorView indicator;
    /**
     * Zero or less keeps the height the parent gives; a positive value fixes the height from the
     * width.
     */
    public float heightRatio;
    public boolean playerEnabled = true;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new AutoFlingViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new IndicatorView(context);
        // The dot strip is 16dp tall, laid over the bottom edge of the pager.
        int dotsHeight = (int) (16 * getResources().getDisplayMetrics().density);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dotsHeight, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public void setPlayerEnabled(boolean enabled) {
        playerEnabled = enabled;
        // Turning it back on does not restart playing; startPlay has to be called again.
        if (!enabled) {
            pager.stopPlay();
        }
    }

    /**
     * Height as a share of the width (1.0 makes the banner square).
     */
    public void setBannerHeight(float ratio) {
        heightRatio = ratio;
        requestLayout();
    }

    public void setAdapter(BannerFlingAdapter adapter) {
        pager.setAdapter(adapter);
        // A new observer is added on each call, so setBanners on the adapter (through
        // notifyDataSetChanged) recounts the dots and moves them to the current page.
        adapter.registerDataSetObserver(new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                indicator.setCount(adapter.getCount());
                indicator.setCurrent(pager.getCurrentItem());
            }
        });
        // Sets the dots at once for the data the adapter already holds.
        indicator.setCount(adapter.getCount());
        indicator.setCurrent(pager.getCurrentItem());
    }

    public void startPlay() {
        if (playerEnabled) {
            pager.startPlay();
        }
    }

    public void stopPlay() {
        pager.stopPlay();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For example, a width of 1080 with ratio 0.5 gives an exact height of 540.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * heightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
