/*
 * Binds item_diet_sub_categories, a LinearLayoutCompat root holding an AppCompatTextView at
 * sub_category_name and an AppCompatImageView at subLogo. bind casts the root first, then resolves
 * the two children in order, throwing on the first missing one. The root is exposed as both
 * rootView and container.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemDietSubCategoriesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView subCategoryName;

  @NonNull
  public final AppCompatImageView subLogo;

  public ItemDietSubCategoriesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView subCategoryName,
      @NonNull AppCompatImageView subLogo) {
    this.rootView = rootView;
    this.container = container;
    this.subCategoryName = subCategoryName;
    this.subLogo = subLogo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. addView below attaches
    // it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diet_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietSubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type throws ClassCastException ahead
      // of any missing-id check.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.sub_category_name;
      AppCompatTextView subCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryName == null) {
        break missingId;
      }

      id = R.id.subLogo;
      AppCompatImageView subLogo = ViewBindings.findChildViewById(rootView, id);
      if (subLogo == null) {
        break missingId;
      }

      return new ItemDietSubCategoriesBinding((LinearLayoutCompat) rootView, container,
          subCategoryName, subLogo);
    }
    // id still holds whichever of sub_category_name or subLogo failed. getResourceName converts it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
