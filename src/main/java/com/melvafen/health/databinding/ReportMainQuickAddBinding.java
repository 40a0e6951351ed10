/*
 * Binds the report_main_quick_add layout the same way: inflate inflates it and passes the root to
 * bind, which requires the quick_add and quick_image views under the root, looked up in that
 * order, and throws a NullPointerException naming the first one that is missing.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportMainQuickAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView quickAdd;

  @NonNull
  public final AppCompatImageView quickImage;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so a binding built by bind holds
   * the same object here as in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  public ReportMainQuickAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView quickAdd, @NonNull AppCompatImageView quickImage,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.quickAdd = quickAdd;
    this.quickImage = quickImage;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMainQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMainQuickAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too, so that the returned view is the layout root and not parent;
    // the root is added to parent by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.report_main_quick_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainQuickAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.quick_add;
      RefreshView quickAdd = ViewBindings.findChildViewById(rootView, id);
      if (quickAdd == null) {
        break missingId;
      }

      id = R.id.quick_image;
      AppCompatImageView quickImage = ViewBindings.findChildViewById(rootView, id);
      if (quickImage == null) {
        break missingId;
      }

      // Cast rather than searched for, because the lookup covers only descendants of rootView; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ReportMainQuickAddBinding((ConstraintLayout) rootView, quickAdd, quickImage, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
