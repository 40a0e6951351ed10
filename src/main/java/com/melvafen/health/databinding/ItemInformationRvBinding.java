/*
 * Binds the item_information_rv layout, whose root is itself a RecyclerView, so bind stores that
 * one view object in both rootView and listView. Both inflate overloads inflate the layout and end
 * in bind, which callers can also call directly with an inflated view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvafen.health.R;

public final class ItemInformationRvBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView listView;

    public ItemInformationRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformationRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformationRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here; attaching is done by hand
        // below, so the new root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_information_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformationRvBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass both casts below and yield a binding with
        // null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView listView = (RecyclerView) rootView;

        return new ItemInformationRvBinding((RecyclerView) rootView, listView);
    }
}
