/*
 * Binds the item_my_diet_motion_record layout: a ConstraintLayout with two image views, ivDel and
 * ivImage, and four RefreshView fields, tvNum, tvState, tvTime and tvTitle. inflate creates the
 * root and passes it to bind. bind searches the six IDs one after another and throws at the first
 * one not found; otherwise it hands all six views and the root to the constructor.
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

public final class ItemMyDietMotionRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDel;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RefreshView tvNum;

    @NonNull
    public final RefreshView tvState;

    @NonNull
    public final RefreshView tvTime;

    @NonNull
    public final RefreshView tvTitle;

    /**
     * Parameter order matches the lookup order in bind. The two image views share a type, as do
     * the four RefreshView arguments, so the compiler cannot catch swapped positions.
     */
    public ItemMyDietMotionRecordBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDel,
            @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvNum, @NonNull RefreshView tvState,
            @NonNull RefreshView tvTime, @NonNull RefreshView tvTitle) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivImage = ivImage;
        this.tvNum = tvNum;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDietMotionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false returns the new root itself, which bind needs; parent is added
     * to only when attachToParent is true, and then it must be non-null.
     */
    @NonNull
    public static ItemMyDietMotionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_diet_motion_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDietMotionRecordBinding bind(@NonNull View rootView) {
        // Stops at the first missing child and reports its resource name.
        int id;
        // id always holds the ID of the lookup in progress, so breaking out of this block carries
        // that ID to the error path below.
        missingId: {
            // The order is iv_del, iv_image, tv_num, tv_state, tv_time, tv_title; only the first
            // absent one is reported.
            id = R.id.iv_del;
            AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_num;
            RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_state;
            RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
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

            // All six lookups succeeded; casting the root to ConstraintLayout throws
            // ClassCastException if the layout's root is another type.
            return new ItemMyDietMotionRecordBinding((ConstraintLayout) rootView, ivDel, ivImage, tvNum, tvState,
                    tvTime, tvTitle);
        }
        // Example: a layout lacking both tv_state and tv_title yields a message naming tv_state,
        // since tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
