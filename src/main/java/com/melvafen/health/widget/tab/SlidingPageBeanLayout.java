/*
 * Builds a horizontal strip of text tabs from TitleBean titles and gives the ViewPager an adapter
 * over the matching page views, so tab i and page i line up. A tab click goes to setCurrentTab; if
 * the pager must move, the pager's onPageSelected calls select, otherwise setCurrentTab calls
 * select directly, so the listener hears of each change once. select stores currentTab, and
 * updateTabs restyles every tab, scrolls the chosen one towards the centre and redraws. titles,
 * the tab children and the pages all share the same index.
 */
package com.melvafen.health.widget.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvafen.health.bean.base.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of tabs, one per TitleBean, joined to a ViewPager showing one view per tab. The
 * selected tab is bold and dark; selecting a tab pages the pager and paging selects the tab.
 */
public class SlidingPageBeanLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * The tab text colour for the selected tab; COLOR_NORMAL is used for all the others.
     */
    public static final int COLOR_SELECTED = Color.parseColor("#212121");
    public static final int COLOR_NORMAL = Color.parseColor("#989898");

    public final LinearLayout tabsContainer;
    public final List<TitleBean> titles = new ArrayList<>();
    public ViewPager viewPager;
    /**
     * This is an index into titles and into the children of tabsContainer; getCurrentType,
     * getCurrentId and updateTabs read it.
     */
    public int currentTab;
    public OnTabSelectListener listener;

    public SlidingPageBeanLayout(Context context) {
        this(context, null);
    }

    public SlidingPageBeanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the tab row to the full width when the tabs would not fill it, so
        // the weight-1 tabs share the space equally.
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default; this lets subclasses draw extras such as
        // an underline.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows titles as tabs and views as the pager's pages, in the same order.
     */
    public void setupWithViewPager(ViewPager pager, List<TitleBean> titleList, List<? extends View> views) {
        titles.clear();
        titles.addAll(titleList);
        viewPager = pager;
        // The pages are copied into a new list, so later changes to the caller's list do not reach
        // the adapter.
        List<View> pages = new ArrayList<>(views);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // A view that is already attached is not added again, since adding a child that
                // already has a parent throws.
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Removing this listener first stops a second setup on the same pager from registering it
        // twice and firing select twice per page change.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // The old tabs are cleared so a repeated setup rebuilds the row instead of appending to
        // it.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i).mTitle);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // This converts 12 dp to pixels; for example, density 3 gives 36 px on each side.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        // This takes the pager's current page, so the highlighted tab matches the page shown. It
        // does not call the listener.
        currentTab = pager.getCurrentItem();
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int position) {
        // If the pager has to move, only setCurrentItem is called, and its onPageSelected leads to
        // select. If there is no pager, or the page is already showing, select runs directly.
        if (viewPager != null && position != viewPager.getCurrentItem()) {
            viewPager.setCurrentItem(position);
        } else {
            select(position);
        }
    }

    public int getTabCount() {
        return titles.size();
    }

    /**
     * mType of the selected tab's TitleBean, or null when there are no tabs.
     */
    public String getCurrentType() {
        // Only the upper bound is checked; for example, with 3 tabs, currentTab 3 gives null.
        return currentTab < titles.size() ? titles.get(currentTab).mType : null;
    }

    /**
     * id of the selected tab's TitleBean, or null when there are no tabs.
     */
    public String getCurrentId() {
        return currentTab < titles.size() ? titles.get(currentTab).id : null;
    }

    public void select(int position) {
        currentTab = position;
        updateTabs();
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    /**
     * Tabs are styled by position, so this relies on each child of tabsContainer being a TextView.
     */
    public void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // getChildAt gives null for an index outside the children, so with no tabs there is no
        // scrolling.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            // This scrolls so the tab sits in the middle; for example, a tab at left 600 and width
            // 200 in a 1000 px strip gives 600 − 400 = 200. HorizontalScrollView limits the value
            // to its scroll range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        // This triggers a redraw so onDraw in subclasses moves its marks to the new tab.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Paging by swipe or by setCurrentItem arrives here, and this is where those page changes
        // reach select.
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
