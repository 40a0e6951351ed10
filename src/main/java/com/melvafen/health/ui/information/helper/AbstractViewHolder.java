/*
 * Base holder for the information feed's rows: the constructor finds the title and download button
 * once, and bind refreshes the title and picture lists from each ad item as the row is reused.
 */
package com.melvafen.health.ui.information.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.melvafen.health.R;
import com.melvafen.health.widget.baidu.CustomProgressButton;

import java.util.List;

/**
 * Base of the feed item holders: the title and the item's picture lists, read again on each bind.
 */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    protected final Context context;
    protected final TextView titleView;
    protected final CustomProgressButton progressButton;
    protected List<String> imageUrls;
    protected List<String> smallImageUrls;

    public AbstractViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // These lookups return null when the item layout lacks the id, which is why bind checks
        // titleView.
        titleView = itemView.findViewById(R.id.textView);
        progressButton = itemView.findViewById(R.id.download);
    }

    public void bind(IBasicCPUData ad, int position) {
        // Replaced on every bind, since a recycled holder would otherwise keep the lists of its
        // previous item.
        imageUrls = ad.getImageUrls();
        smallImageUrls = ad.getSmallImageUrls();
        if (titleView != null) {
            titleView.setText(ad.getTitle());
        }
    }
}
