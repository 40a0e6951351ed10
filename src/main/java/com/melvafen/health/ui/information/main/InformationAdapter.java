/*
 * Keeps one channel's feed items and the set of positions that carry the red-packet tip.
 * updateData replaces or appends items and marks an ad position, and remove deletes a row and
 * shifts the marked positions to match. onBindViewHolder passes the item, its position and the
 * marked set to the holder, and shows the coin tip only on marked rows.
 */
package com.melvafen.health.ui.information.main;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.melvafen.health.R;
import com.melvafen.health.ui.information.helper.OnePicViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel's feed. The position picked for the red-packet ad shows the coin tip and is handed to
 * the holders in positionMap.
 */
public class InformationAdapter extends RecyclerView.Adapter<OnePicViewHolder> {
    public final String channelId;
    // Next page to request from the channel
    public int pageIndex = 1;
    public String redPacketCoins = "";
    private final List<IBasicCPUData> items = new ArrayList<>();
    /**
     * Used as a set: each key maps to itself.
     */
    private final ArrayMap<Integer, Integer> positionMap = new ArrayMap<>();

    public InformationAdapter(String channelId) {
        this.channelId = channelId;
    }

    /**
     * adIndex is the adapter position of the red-packet ad, or below 0 for none.
     */
    public void updateData(boolean replace, List<IBasicCPUData> list, int adIndex) {
        // A replace drops the old marks too, since their positions belonged to the old list; an
        // append keeps them.
        if (replace) {
            items.clear();
            positionMap.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        if (adIndex >= 0) {
            positionMap.put(adIndex, adIndex);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        items.remove(position);
        ArrayMap<Integer, Integer> shifted = new ArrayMap<>();
        for (Integer key : positionMap.keySet()) {
            if (key != position) {
                // Marks after the removed row move up one: with marks at 2 and 5, removing 3
                // leaves 2 and 4, and removing 5 drops that mark.
                int index = key > position ? key - 1 : key;
                shifted.put(index, index);
            }
        }
        positionMap.clear();
        positionMap.putAll(shifted);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public OnePicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnePicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cpu_item_onepic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnePicViewHolder holder, int position) {
        holder.bindAd(items.get(position), position, positionMap);
        if (holder.coinTipView != null) {
            // Set both ways because a recycled holder may still carry the tip's visibility from a
            // marked row.
            holder.coinTipView.setVisibility(positionMap.containsKey(position) ? View.VISIBLE : View.GONE);
            holder.coinTipView.setTextSafely(redPacketCoins);
        }
    }
}
