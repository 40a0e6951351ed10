/*
 * Binds the item_music_timer layout, a ConstraintLayout with one image view and the two
 * RefreshView fields tvTime and tvTip. inflate produces the root and passes it to bind. bind
 * resolves the three children in the order iv_image, tv_time, tv_tip, then either constructs the
 * binding or throws a NullPointerException naming the first ID it failed to find.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemMusicTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RefreshView tvTime;

    @NonNull
    public final RefreshView tvTip;

    public ItemMusicTimerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
            @NonNull RefreshView tvTime, @NonNull RefreshView tvTip) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, which may be null, only informs the root's layout params; with attachToParent
        // true it must be non-null for the add below.
        View root = inflater.inflate(R.layout.item_music_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicTimerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        // A break leaves this block with id set to the lookup that failed, so the code after it
        // knows which child was missing.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ItemMusicTimerBinding((ConstraintLayout) rootView, ivImage, tvTime, tvTip);
        }
        // Example: with tv_time missing, the message ends in the resource name for tv_time, and
        // tv_tip is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
