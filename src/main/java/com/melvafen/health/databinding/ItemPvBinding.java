/*
 * Binds the item_pv layout, whose root is a single PhotoView with no children to look up. bind
 * checks only that it received a view and that the view is a PhotoView, then stores that one
 * object in both fields.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvafen.health.R;
import com.melvafen.health.widget.photoview.PhotoView;

public final class ItemPvBinding implements ViewBinding {
  @NonNull
  public final PhotoView rootView;

  /**
   * Same instance as rootView, because the layout consists of the PhotoView alone.
   */
  @NonNull
  public final PhotoView photoView;

  public ItemPvBinding(@NonNull PhotoView rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPvBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root gets its own
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PhotoView photoView = (PhotoView) rootView;

    return new ItemPvBinding((PhotoView) rootView, photoView);
  }
}
