/*
 * Binds item_diet_food_header, a LinearLayoutCompat root with two required RefreshViews at tv_desc
 * and tv_food_name. inflate feeds the new root to bind, which resolves tv_desc first, then
 * tv_food_name. bind throws naming the first one absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemDietFoodHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RefreshView tvDesc;

  @NonNull
  public final RefreshView tvFoodName;

  /**
   * Stores the given views without checking them; bind is where non-null is enforced.
   */
  public ItemDietFoodHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RefreshView tvDesc, @NonNull RefreshView tvFoodName) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvFoodName = tvFoodName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietFoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietFoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the bound view is the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_diet_food_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietFoodHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      RefreshView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      RefreshView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemDietFoodHeaderBinding((LinearLayoutCompat) rootView, tvDesc, tvFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
