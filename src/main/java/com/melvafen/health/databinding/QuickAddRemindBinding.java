/*
 * Binds the quick_add_remind layout, a LinearLayout root holding one AppCompatImageView and two
 * RefreshView children, to final fields. inflate creates the tree and hands the root to bind,
 * which checks the three children in order and throws on the first absent id.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class QuickAddRemindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final RefreshView llCb;

    @NonNull
    public final RefreshView tvUnderstand;

    public QuickAddRemindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
                                  @NonNull RefreshView llCb, @NonNull RefreshView tvUnderstand) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llCb = llCb;
        this.tvUnderstand = tvUnderstand;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickAddRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attach off so the returned view is the new root rather than parent. When
        // attachToParent is true, parent is dereferenced and must be non-null.
        View root = inflater.inflate(R.layout.quick_add_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickAddRemindBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if only ll_cb is absent, ivImage is found, id becomes R.id.ll_cb, the break
            // skips the return, and the exception names ll_cb. tv_understand is never looked up.
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_cb;
            RefreshView llCb = ViewBindings.findChildViewById(rootView, R.id.ll_cb);
            if (llCb == null) {
                break missingId;
            }

            id = R.id.tv_understand;
            RefreshView tvUnderstand = ViewBindings.findChildViewById(rootView, R.id.tv_understand);
            if (tvUnderstand == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; otherwise this cast throws
            // ClassCastException even though every child was found.
            return new QuickAddRemindBinding((LinearLayout) rootView, ivImage, llCb, tvUnderstand);
        }
        // Reached only through a break, so id holds the id of a child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
