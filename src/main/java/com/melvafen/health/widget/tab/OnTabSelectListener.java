package com.melvafen.health.widget.tab;

/**
 * Told the index of the tab that became selected, by a click or by paging.
 */
public interface OnTabSelectListener {
    void onTabSelected(int position);
}
