/*
 * Gives each row a small by-id toolkit. getView looks up child views once and caches them, and
 * each setter fetches a view through it and returns the holder, so calls can be chained.
 * addOnClickListener reports child clicks to the adapter that created the holder.
 */
package com.melvafen.health.widget.adapter;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseQuickAdapter: caches the views it looks up and sets them by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Child views by id, filled lazily by getView.
     */
    public final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by BaseQuickAdapter when it creates the holder; while it is null, child clicks are
     * dropped.
     */
    public BaseQuickAdapter adapter;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A miss is cached as null, so an id that is not in the row is looked up again on each
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorCompat(int viewId, int colorRes) {
        return setTextColor(viewId, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    public BaseViewHolder setTypeface(int viewId, int style) {
        TextView view = getView(viewId);
        // Builds from the current typeface, so the family stays and only the style changes.
        view.setTypeface(Typeface.create(view.getTypeface(), style));
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseViewHolder setBackgroundColorRes(int viewId, int colorRes) {
        return setBackgroundColor(viewId, ContextCompat.getColor(itemView.getContext(), colorRes));
    }

    /**
     * Shown or INVISIBLE: the view keeps its space.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Shown or GONE: the view gives up its space.
     */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Clicks on these child views go to the adapter's OnItemChildClickListener.
     */
    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            View view = getView(id);
            // Ids not present in this row are skipped instead of failing.
            if (view == null) {
                continue;
            }
            view.setClickable(true);
            // The position is read when the click happens, so a row that has moved reports its
            // current place; setting the listener again replaces the previous one.
            view.setOnClickListener(v -> {
                if (adapter != null) {
                    adapter.dispatchChildClick(v, getBindingAdapterPosition());
                }
            });
        }
        return this;
    }
}
