/*
 * Binds item_diet_food, a ConstraintLayout root with an AppCompatImageView at subLogo and three
 * TextViews at tv_gi, tv_name and tv_value. inflate hands the inflated root to bind, which casts
 * it, resolves the four children in order and throws on the first one missing. The result exposes
 * the root both as rootView and as container.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemDietFoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView subLogo;

  @NonNull
  public final TextView tvGi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  public ItemDietFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView subLogo,
      @NonNull TextView tvGi, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.subLogo = subLogo;
    this.tvGi = tvGi;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diet_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type fails with
      // ClassCastException before any lookup. No break can occur until id is set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.subLogo;
      AppCompatImageView subLogo = ViewBindings.findChildViewById(rootView, id);
      if (subLogo == null) {
        break missingId;
      }

      // If subLogo is found but tv_gi is not, id now holds tv_gi and the message names it.
      id = R.id.tv_gi;
      TextView tvGi = ViewBindings.findChildViewById(rootView, id);
      if (tvGi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemDietFoodBinding((ConstraintLayout) rootView, container, subLogo, tvGi, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
