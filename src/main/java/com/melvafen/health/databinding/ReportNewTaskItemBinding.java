/*
 * Binds the report_new_task_item layout, whose root is a LinearLayout, to a holder with final
 * fields for an image view, a RefreshView and three plain View children. inflate creates and
 * optionally attaches the tree, then delegates to bind. bind looks up the five children by id and
 * throws on the first one absent. getRoot returns the LinearLayout, so a parent that adds the item
 * receives it rather than a ConstraintLayout as in the other report bindings.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewTaskItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RefreshView day;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View overlay;

  public ReportNewTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RefreshView day, @NonNull View line1,
      @NonNull View line2, @NonNull View overlay) {
    this.rootView = rootView;
    this.image = image;
    this.day = day;
    this.line1 = line1;
    this.line2 = line2;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView after inflation, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.report_new_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing id. For example, a missing v_line1 means v_line2 and v_ovl
    // are never checked.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RefreshView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.v_line1;
      // line1, line2 and overlay are typed as plain View, so any view class under these ids is
      // accepted and only its absence can fail.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.v_ovl;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Passing a root of any other class throws
      // ClassCastException once all children are found.
      return new ReportNewTaskItemBinding((LinearLayout) rootView, image, day, line1, line2,
          overlay);
    }
    // Only the first missing id is reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
