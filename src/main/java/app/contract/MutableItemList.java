package app.contract;

import java.util.List;

/** A list of items that can be changed in place: what BaseListAdapter offers its callers. */
public interface MutableItemList<T> {
    boolean addAllAt(int position, List<T> list);

    boolean contains(T item);

    void clear();

    void replaceItem(T oldItem, T newItem);

    T getItemAt(int position);

    void setItem(int position, T newItem);

    void add(T item);

    void add(int index, T item);

    boolean addAll(List<T> list);

    boolean remove(T item);

    void remove(int position);
}
