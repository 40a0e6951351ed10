/*
 * Binds the report_main_explain layout: a ConstraintLayout root, held twice (as rootView and as
 * reportExplain), plus one required image child. inflate builds the tree and hands its root to
 * bind, which returns the holder or throws when the image is absent.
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

public final class ReportMainExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView explainImage;

  /**
   * Points at the same view as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout reportExplain;

  public ReportMainExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView explainImage, @NonNull ConstraintLayout reportExplain) {
    this.rootView = rootView;
    this.explainImage = explainImage;
    this.reportExplain = reportExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMainExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMainExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attaching, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.report_main_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.explain_image;
      // The only lookup, so it is the only view that can trigger the missing-view exception.
      AppCompatImageView explainImage = ViewBindings.findChildViewById(rootView, id);
      if (explainImage == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast directly; a non-ConstraintLayout
      // root throws ClassCastException.
      ConstraintLayout reportExplain = (ConstraintLayout) rootView;

      return new ReportMainExplainBinding((ConstraintLayout) rootView, explainImage, reportExplain);
    }
    // Here id can only be explain_image, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
