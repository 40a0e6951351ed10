/*
 * Binds the report_new_testing layout to a holder with final fields for the root ConstraintLayout,
 * a nested ConstraintLayout, four RefreshView children, a plain View, a RecyclerView and a text
 * view. inflate builds the tree from the layout resource, optionally attaches it, and passes the
 * root to bind. bind looks up eight required children by id in a fixed order and constructs the
 * holder only when all are present. Unlike content in the score and task bindings, atrialRoot is a
 * real child found by id and is a different view from rootView.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewTestingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView atrial;

  @NonNull
  public final ConstraintLayout atrialRoot;

  @NonNull
  public final RefreshView atrialTip;

  @NonNull
  public final RefreshView atrialTitle;

  @NonNull
  public final View atrialZw;

  @NonNull
  public final RefreshView remind;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  public ReportNewTestingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView atrial, @NonNull ConstraintLayout atrialRoot,
      @NonNull RefreshView atrialTip, @NonNull RefreshView atrialTitle, @NonNull View atrialZw,
      @NonNull RefreshView remind, @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.atrial = atrial;
    this.atrialRoot = atrialRoot;
    this.atrialTip = atrialTip;
    this.atrialTitle = atrialTitle;
    this.atrialZw = atrialZw;
    this.remind = remind;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so that bind receives the inflated root. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.report_new_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewTestingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in order and the first null breaks out. For example, if testing_atrial_tip
    // and testing_rv are both missing, only testing_atrial_tip is reported.
    missingId: {
      id = R.id.testing_atrial;
      RefreshView atrial = ViewBindings.findChildViewById(rootView, id);
      if (atrial == null) {
        break missingId;
      }

      id = R.id.testing_atrial_root;
      // The result must be a ConstraintLayout. A view of another class under testing_atrial_root
      // throws ClassCastException at this assignment instead of returning null.
      ConstraintLayout atrialRoot = ViewBindings.findChildViewById(rootView, id);
      if (atrialRoot == null) {
        break missingId;
      }

      id = R.id.testing_atrial_tip;
      RefreshView atrialTip = ViewBindings.findChildViewById(rootView, id);
      if (atrialTip == null) {
        break missingId;
      }

      id = R.id.testing_atrial_title;
      RefreshView atrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (atrialTitle == null) {
        break missingId;
      }

      id = R.id.testing_atrial_zw;
      // atrialZw is typed as View, so its class is never checked. Only a missing testing_atrial_zw
      // can stop the binding here.
      View atrialZw = ViewBindings.findChildViewById(rootView, id);
      if (atrialZw == null) {
        break missingId;
      }

      id = R.id.testing_remind;
      RefreshView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.testing_rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.testing_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong class throws only after all eight children
      // are found.
      return new ReportNewTestingBinding((ConstraintLayout) rootView, atrial, atrialRoot, atrialTip,
          atrialTitle, atrialZw, remind, rv, title);
    }
    // The thrown message carries the package:type/entry name of the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
