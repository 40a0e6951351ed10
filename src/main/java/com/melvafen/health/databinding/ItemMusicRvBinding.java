/*
 * Binds the item_music_rv layout, whose root is a RecyclerView; no child views are looked up, so
 * the binding holds only that root. The inflate overloads inflate the layout and pass it to bind.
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

public final class ItemMusicRvBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public ItemMusicRvBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicRvBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below and yield a binding with a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RecyclerView.
        return new ItemMusicRvBinding((RecyclerView) rootView);
    }
}
