/*
 * Binds item_diet_categories, a RelativeLayout root holding an AppCompatTextView at category_name
 * and a View at markLine. bind looks up both children in that order and throws naming the first
 * one missing. The root itself is exposed twice, as rootView and as root.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemDietCategoriesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * Same object as rootView, cast once in bind; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View markLine;

  public ItemDietCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView categoryName, @NonNull RelativeLayout root,
      @NonNull View markLine) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.root = root;
    this.markLine = markLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the bound root is the layout's own. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_diet_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // This cast sits between the two lookups but does not change id. If the root is not a
      // RelativeLayout, it throws ClassCastException instead of the missing-id error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.markLine;
      View markLine = ViewBindings.findChildViewById(rootView, id);
      if (markLine == null) {
        break missingId;
      }

      return new ItemDietCategoriesBinding((RelativeLayout) rootView, categoryName, root, markLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
