/*
 * Wraps the item_food_detail_title layout, whose root is itself a single TextView. bind does no
 * child lookups. It checks the root for null and exposes it through both rootView and title.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvafen.health.R;

public final class ItemFoodDetailTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same view as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final TextView title;

  public ItemFoodDetailTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDetailTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the casts and give a
    // binding with null fields. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView title = (TextView) rootView;

    return new ItemFoodDetailTitleBinding((TextView) rootView, title);
  }
}
