/*
 * Binds the report_new_overview_item layout to a holder with final fields for its root
 * ConstraintLayout, an image view, a LinearLayout and five RefreshView children. inflate builds
 * the view tree from the layout resource, adds it to a parent only on request, and delegates to
 * bind. bind resolves every child by id in a fixed order and returns the holder only when all
 * seven are found. Because the holder is immutable, one instance can be kept per inflated item and
 * its fields reused whenever the item's contents change.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewOverviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout perfectContainer;

  @NonNull
  public final RefreshView button;

  @NonNull
  public final RefreshView num;

  @NonNull
  public final RefreshView numTip;

  @NonNull
  public final RefreshView tip;

  @NonNull
  public final RefreshView title;

  public ReportNewOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout perfectContainer,
      @NonNull RefreshView button, @NonNull RefreshView num, @NonNull RefreshView numTip,
      @NonNull RefreshView tip, @NonNull RefreshView title) {
    this.rootView = rootView;
    this.image = image;
    this.perfectContainer = perfectContainer;
    this.button = button;
    this.num = num;
    this.numTip = numTip;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that bind always sees the item root itself, and
    // addView below attaches it only if asked. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.report_new_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewOverviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The seven lookups stop at the first absent id. For example, if tv_btn is missing, num,
    // numTip, tip and title are never searched for.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_perfect;
      // findChildViewById is generic, so the assignment's type decides the cast. A view with this
      // id that is not a LinearLayout fails with ClassCastException rather than returning null.
      LinearLayout perfectContainer = ViewBindings.findChildViewById(rootView, id);
      if (perfectContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RefreshView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      RefreshView numTip = ViewBindings.findChildViewById(rootView, id);
      if (numTip == null) {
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

      // The root is cast only after all children are found, so a root of the wrong class is
      // reported after any missing child would have been.
      return new ReportNewOverviewItemBinding((ConstraintLayout) rootView, image, perfectContainer,
          button, num, numTip, tip, title);
    }
    // The exception type is NullPointerException, so callers that catch missing-view failures have
    // to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
