/*
 * Relays ViewPager2 page events to a PageChangeListener with real data positions from a looping
 * PageBaseAdapter. Once a user scroll settles on a duplicate edge page, it jumps without animation
 * to the matching real page. A selection is recorded only while a drag or settle is in progress,
 * and the jump happens when the state returns to idle.
 */
package com.melvafen.health.widget;

import androidx.annotation.Px;
import androidx.viewpager2.widget.ViewPager2;

public class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public static final int STATE_SETTLING = 2;
  public static final int POSITION_NONE = -1;

  public ViewPager2 viewPager2;
  public PageBaseAdapter pageBaseAdapter;
  public PageChangeListener pageChangeListener;
  public boolean currentScroll;
  /**
   * Adapter position picked during the last scroll, or POSITION_NONE once it has been handled.
   */
  public int selectPosition = POSITION_NONE;

  public PageChangeCallback(ViewPager2 viewPager2, PageBaseAdapter pageBaseAdapter, PageChangeListener pageChangeListener) {
    this.viewPager2 = viewPager2;
    this.pageBaseAdapter = pageBaseAdapter;
    this.pageChangeListener = pageChangeListener;
  }

  public int getCurrentPosition() {
    return viewPager2 != null ? viewPager2.getCurrentItem() : 0;
  }

  public int getItemCount() {
    return pageBaseAdapter != null ? pageBaseAdapter.getItemCount() : 0;
  }

  public int getAdapterRealCount() {
    return pageBaseAdapter != null ? pageBaseAdapter.getRealCount() : 0;
  }

  public int getAdapterRealPosition(int position) {
    return pageBaseAdapter != null ? pageBaseAdapter.getRealPosition(position) : 0;
  }

  public void setCurrentPosition(int currentPosition, boolean redraw) {
    if (viewPager2 != null) {
      viewPager2.setCurrentItem(currentPosition, redraw);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == STATE_SETTLING) {
      currentScroll = true;
    } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
      // This is cleared before the jump, so the selection that the jump triggers is neither stored
      // nor forwarded.
      currentScroll = false;
      if (selectPosition != POSITION_NONE) {
        // Example with three items (five pages): landing on page 0, a copy of the last item, moves
        // to page 3; landing on page 4, a copy of the first item, moves to page 1.
        if (selectPosition == 0) {
          setCurrentPosition(getAdapterRealCount(), false);
        } else if (selectPosition == getItemCount() - 1) {
          setCurrentPosition(1, false);
        }
        selectPosition = POSITION_NONE;
      }
    }

    if (pageChangeListener != null) {
      pageChangeListener.onPageScrollStateChanged(state);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
    int adapterPosition = getAdapterRealPosition(position);
    // Forwards only the page whose real index is one below the current adapter position; for
    // example, current page 2 and scrolled page 2 map to index 1 and are passed on.
    if (pageChangeListener != null && adapterPosition == getCurrentPosition() - 1) {
      pageChangeListener.onPageScrolled(adapterPosition, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    if (currentScroll) {
      this.selectPosition = position;
      int adapterPosition = getAdapterRealPosition(position);
      if (pageChangeListener != null) {
        pageChangeListener.onPageSelected(adapterPosition);
      }
    }
  }

  public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    void onPageSelected(int position);
  }
}
