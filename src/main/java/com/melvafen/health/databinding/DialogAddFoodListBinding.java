/*
 * Binds the dialog_add_food_list layout: a ConstraintLayout root and seven required children, one
 * of them an OvalTextView and the rest image, list and RefreshView widgets. The inflate methods
 * inflate the layout and forward the root to bind. bind looks up each id in turn and throws naming
 * the first missing one instead of returning a partial binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.OvalTextView;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.imgageview.RoundedImageView;

public final class DialogAddFoodListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RefreshView tvAdd;

  @NonNull
  public final RefreshView tvKcal;

  @NonNull
  public final RefreshView tvKg;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final OvalTextView tvNum;

  public DialogAddFoodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull RecyclerView rv, @NonNull RefreshView tvAdd,
      @NonNull RefreshView tvKcal, @NonNull RefreshView tvKg, @NonNull RefreshView tvName,
      @NonNull OvalTextView tvNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvKcal = tvKcal;
    this.tvKg = tvKg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added with addView after
   * inflation rather than by the inflater, so inflate still returns the root itself.
   */
  @NonNull
  public static DialogAddFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFoodListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RefreshView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      RefreshView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      RefreshView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // The generic lookup is cast to OvalTextView on assignment, so a view of another type under
      // tv_num throws ClassCastException rather than breaking to the missing-id path.
      OvalTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView must be a ConstraintLayout for this
      // cast.
      return new DialogAddFoodListBinding((ConstraintLayout) rootView, ivImage, rv, tvAdd, tvKcal,
          tvKg, tvName, tvNum);
    }
    // The message carries the resource name of the first absent id in lookup order, ending in
    // id/rv when the list view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
