/*
 * Backs list views with rows built from one or more layouts. getView picks a layout id for the
 * row, gets an ItemViewHolder for it and lets the subclass fill it through convert. Each mutator
 * changes the backing list and then calls notifyDataSetChanged so the list redraws.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.contract.MutableItemList;
import app.imageloader.ImageLoaderRegistry;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter implements MutableItemList<T> {
    public List<T> items;
    public LayoutInflater inflater;
    public Context context;
    public int[] layoutIds;

    public BaseListAdapter(Context ctx, List<T> list) {
        context = ctx;
        items = list;
        inflater = LayoutInflater.from(ctx);
    }

    public BaseListAdapter(Context ctx, List<T> list, int... layoutIds) {
        context = ctx;
        items = list;
        this.layoutIds = layoutIds;
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * Null by default, which makes ItemViewHolder.setImageUrl fall back to the registry's global
     * loader.
     */
    public ImageLoaderRegistry.ImageLoader getImageLoader() {
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here, but getView and the mutators use items directly and so
        // need a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getLayoutIdAt(int position, T item) {
        return 0;
    }

    public int getLayoutIndex(int position, T item) {
        return 0;
    }

    /**
     * When layoutIds is set, the subclass picks an index into it. For example, layoutIds {A, B}
     * with getLayoutIndex returning 1 gives B. With no layoutIds, getLayoutIdAt's value is used as
     * the id itself, so a subclass overrides one of the two hooks to pick a real layout.
     */
    public final int resolveLayoutId(int position) {
        if (layoutIds == null || layoutIds.length == 0)
            return getLayoutIdAt(position, items.get(position));
        return layoutIds[getLayoutIndex(position, items.get(position))];
    }

    public abstract void convert(ItemViewHolder holder, int position, T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = resolveLayoutId(position);
        // Passing the layout id lets obtain decline a recycled row that was inflated for a
        // different layout.
        ItemViewHolder holder = ItemViewHolder.obtain(context, position, convertView, parent, layoutId, getImageLoader());
        T item = items.get(position);
        convert(holder, position, item);
        // Returns the row stored under this layout id, which is the one convert has just filled.
        return holder.getView(layoutId);
    }

    @Override
    public boolean addAllAt(int position, List<T> list) {
        boolean changed = items.addAll(position, list);
        notifyDataSetChanged();
        return changed;
    }

    @Override
    public boolean contains(T item) {
        return items.contains(item);
    }

    @Override
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replaceItem(T oldItem, T newItem) {
        // Matching uses the items' equals. If oldItem is absent, indexOf gives -1 and set throws
        // an IndexOutOfBoundsException.
        setItem(items.indexOf(oldItem), newItem);
    }

    @Override
    public T getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public void setItem(int position, T newItem) {
        items.set(position, newItem);
        notifyDataSetChanged();
    }

    @Override
    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    @Override
    public void add(int index, T item) {
        items.add(index, item);
        notifyDataSetChanged();
    }

    @Override
    public boolean addAll(List<T> list) {
        boolean modified = items.addAll(list);
        notifyDataSetChanged();
        return modified;
    }

    @Override
    public boolean remove(T item) {
        boolean modified = items.remove(item);
        notifyDataSetChanged();
        return modified;
    }

    @Override
    public void remove(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }
}
