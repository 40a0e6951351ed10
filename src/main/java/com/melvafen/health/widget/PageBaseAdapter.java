/*
 * Base RecyclerView adapter for a paged list that can loop. With more than one item it reports
 * extra adapter positions and maps each one back to a data index before binding, so subclasses
 * implement onBindItem with real indices only. A loopMode of 2 turns this mapping on.
 */
package com.melvafen.health.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class PageBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  public List<T> items;
  public OnItemClickListener onItemClickListener;
  public int loopMode = 2;

  public T getItem(int position) {
    return items != null && items.size() > position ? items.get(position) : null;
  }

  @Override
  public final int getItemCount() {
    // With loopMode 2 and three items this reports 5 pages; a single item or an empty list reports
    // its own size.
    return getRealCount() > 1 ? getRealCount() + loopMode : getRealCount();
  }

  public int getRealCount() {
    return items == null ? 0 : items.size();
  }

  public T getRealItem(int position) {
    position = getRealPosition(position);
    return items != null && items.size() > position ? items.get(position) : null;
  }

  public int getRealPosition(int adapterPosition) {
    return computeLoopPosition(loopMode == 2, adapterPosition, getRealCount());
  }

  public void setLoopMode(int loopMode) {
    this.loopMode = loopMode;
  }

  @Override
  public final void onBindViewHolder(@NonNull VH holder, int position) {
    onBindItem(holder, getRealPosition(position));
  }

  public void onBindItem(VH holder, int position) {
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  // 循环模式下首尾各多一页，把适配器位置换算成真实数据位置
  public int computeLoopPosition(boolean isLoop, int position, int count) {
    // Example with count 3: adapter position 0 gives 2, position 4 gives 0, and positions 1, 2 and
    // 3 give 0, 1 and 2.
    return isLoop ? (position == 0 ? count - 1 : (position == count + 1 ? 0 : position - 1)) : position;
  }

  public interface OnItemClickListener {
    void onItemClick(int position);
  }
}
