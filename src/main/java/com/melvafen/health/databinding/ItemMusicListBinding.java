/*
 * Binds the item_music_list layout, a ConstraintLayout holding a RoundedImageView, the ivVip image
 * and two RefreshView fields, into one object with a typed field per child. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each child by ID in a fixed order,
 * then either builds the binding or throws, naming the first child it could not find.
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
import com.melvafen.health.widget.imgageview.RoundedImageView;

public final class ItemMusicListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final AppCompatImageView ivVip;

    @NonNull
    public final RefreshView tvTime;

    @NonNull
    public final RefreshView tvTitle;

    public ItemMusicListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull AppCompatImageView ivVip, @NonNull RefreshView tvTime, @NonNull RefreshView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivVip = ivVip;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the inflated root itself, which bind needs; with
        // attach true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.item_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried,
        // skipping the return.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_vip;
            AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = R.id.tv_time;
            RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the cast assumes the layout's root
            // is a ConstraintLayout.
            return new ItemMusicListBinding((ConstraintLayout) rootView, ivImage, ivVip, tvTime, tvTitle);
        }
        // Example: if iv_vip is absent, id holds R.id.iv_vip and the name comes back in
        // package:id/iv_vip form; tv_time and tv_title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
