/*
 * Binds the item_add_food_units layout: a LinearLayout root with one required RefreshView child
 * under tv_unit. Both inflate overloads end in bind, which looks the child up and throws a
 * NullPointerException naming tv_unit if it is absent. Otherwise bind returns a fresh binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemAddFoodUnitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvUnit;

  public ItemAddFoodUnitsBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvUnit) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFoodUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFoodUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout's root is what gets bound. Attaching
    // happens afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_food_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFoodUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unit;
      RefreshView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast, not searched. findChildViewById only looks below it, so the LinearLayout
      // must be the root itself.
      return new ItemAddFoodUnitsBinding((LinearLayout) rootView, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
