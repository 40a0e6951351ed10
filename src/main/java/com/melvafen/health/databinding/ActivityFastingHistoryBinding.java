/*
 * Turns the activity_fasting_history layout into typed view references. inflate builds the tree
 * from R.layout.activity_fasting_history, bind finds the eight required children by id, and the
 * constructor keeps them with the ConstraintLayout root.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * Fields are final and set only in the constructor, so a binding always refers to the single tree
 * it was bound to.
 */
public final class ActivityFastingHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout analysisLayout;

  /**
   * Typed only as View, so any view class under R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectMonthTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Stores the views without checking them; the non-null guarantee comes from bind, which
   * null-checks each one before calling this.
   */
  public ActivityFastingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout analysisLayout, @NonNull View line, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectMonthTv, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.analysisLayout = analysisLayout;
    this.line = line;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.recyclerView = recyclerView;
    this.selectMonthTv = selectMonthTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent; attachToParent
    // true then adds it with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fasting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of a tree holding all eight ids with matching view types; the binding
   * refers to those existing views.
   */
  @NonNull
  public static ActivityFastingHistoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A miss breaks straight to the throw below, so later ids are not looked up: with R.id.num2
    // and R.id.top_layout both absent, the error names num2.
    missingId: {
      id = R.id.analysis_layout;
      LinearLayout analysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (analysisLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_month_tv;
      TextView selectMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (selectMonthTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; num1, num2, num3 and selectMonthTv
      // share the TextView type, so swapping them would still compile but point fields at the
      // wrong views.
      return new ActivityFastingHistoryBinding((ConstraintLayout) rootView, analysisLayout, line,
          num1, num2, num3, recyclerView, selectMonthTv, topLayout);
    }
    // Resolves the failed id to a name such as com.melvafen.health:id/num2 for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
