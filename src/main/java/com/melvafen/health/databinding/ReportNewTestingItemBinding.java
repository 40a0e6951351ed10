/*
 * Binds the report_new_testing_item layout to a holder with final fields for its root
 * ConstraintLayout, an image view and three RefreshView children. inflate creates the view tree,
 * adds it to a parent only on request, and delegates to bind. bind finds the four children by id
 * and throws on the first missing one. The ids iv_image, tv_tip and tv_title also appear in the
 * overview item binding; lookups are scoped to the root passed in, so each binding resolves them
 * only inside its own tree.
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

public final class ReportNewTestingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RefreshView complete;

  @NonNull
  public final RefreshView tip;

  @NonNull
  public final RefreshView title;

  public ReportNewTestingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RefreshView complete, @NonNull RefreshView tip,
      @NonNull RefreshView title) {
    this.rootView = rootView;
    this.image = image;
    this.complete = complete;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewTestingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewTestingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. addView below then needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.report_new_testing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewTestingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent id. For example, a missing tv_complete means tv_tip and
    // tv_title are never searched for.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RefreshView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise the cast throws ClassCastException after
      // all four children are found.
      return new ReportNewTestingItemBinding((ConstraintLayout) rootView, image, complete, tip,
          title);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
