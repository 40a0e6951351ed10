/*
 * Maps each item's type, from getItemType, to a layout registered by addItemType. The base adapter
 * calls getDefItemViewType for data rows, then getLayoutId when it inflates a row of that type.
 */
package com.melvafen.health.widget.adapter;

import android.util.SparseIntArray;

import com.melvafen.health.widget.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * BaseQuickAdapter whose rows take their layout from their item type (addItemType).
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The type must not equal the base adapter's header, empty or footer codes, or the row is
        // handled as that special row.
        return mData.get(position).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // SparseIntArray gives 0 for a type never registered, so each type needs addItemType
        // before its rows are created.
        return layouts.get(viewType);
    }
}
