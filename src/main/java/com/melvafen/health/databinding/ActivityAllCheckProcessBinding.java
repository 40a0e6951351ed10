/*
 * Holds typed references to the views of the activity_all_check_process layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up fourteen child views by id, casts the root to ConstraintLayout and
 * hands everything to the constructor, so a binding exists only when every lookup succeeds. The
 * fields are final and set once, which ties each binding to the one view tree it was built from; a
 * new tree needs a new inflate or bind call.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.CircleProgressBar;
import com.melvafen.health.widget.RefreshView;

public final class ActivityAllCheckProcessBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts whatever root it receives to ConstraintLayout only
   * after all children are found, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressBar HRPB;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutWare;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout ppgTips;

  @NonNull
  public final TextView ppgTv;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final PpgLineChart rrLineChart;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  /**
   * Bound as a plain View, so bind checks only that it is present, and no subclass methods are
   * reachable without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references and checks none of them. bind guarantees that each one is non-null,
   * but code calling this constructor directly must supply the matching views itself.
   */
  public ActivityAllCheckProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar HRPB, @NonNull ImageView imgLoading, @NonNull FrameLayout layout,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutWare,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout ppgTips, @NonNull TextView ppgTv,
      @NonNull SurfaceView preview, @NonNull PpgLineChart rrLineChart, @NonNull RefreshView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvUnit, @NonNull View view) {
    this.rootView = rootView;
    this.HRPB = HRPB;
    this.imgLoading = imgLoading;
    this.layout = layout;
    this.layoutTip = layoutTip;
    this.layoutWare = layoutWare;
    this.llAnim = llAnim;
    this.ppgTips = ppgTips;
    this.ppgTv = ppgTv;
    this.preview = preview;
    this.rrLineChart = rrLineChart;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root that contains every bound child, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityAllCheckProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCheckProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent without adding it. With attach set to true, inflate would return the
    // parent instead, and bind would then receive the wrong view, so attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_all_check_process, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCheckProcessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the view that was not
    // found, which skips the constructor call. For example, if HRPB is found but img_loading is
    // not, id equals R.id.img_loading when control reaches the error path.
    missingId: {
      id = R.id.HRPB;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result is assigned to the declared type unchecked, so a view of a different class carrying
      // this id throws ClassCastException instead.
      CircleProgressBar HRPB = ViewBindings.findChildViewById(rootView, id);
      if (HRPB == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.layout_ware;
      LinearLayout layoutWare = ViewBindings.findChildViewById(rootView, id);
      if (layoutWare == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.ppg_tips;
      LinearLayout ppgTips = ViewBindings.findChildViewById(rootView, id);
      if (ppgTips == null) {
        break missingId;
      }

      id = R.id.ppg_tv;
      TextView ppgTv = ViewBindings.findChildViewById(rootView, id);
      if (ppgTv == null) {
        break missingId;
      }

      id = R.id.preview;
      SurfaceView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rr_line_chart;
      PpgLineChart rrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (rrLineChart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Argument order must follow the
      // constructor's parameters, because four LinearLayouts and three TextViews share types and a
      // swap among them would still compile.
      return new ActivityAllCheckProcessBinding((ConstraintLayout) rootView, HRPB, imgLoading,
          layout, layoutTip, layoutWare, llAnim, ppgTips, ppgTv, preview, rrLineChart, tvTime,
          tvTip, tvUnit, view);
    }
    // A missing view fails here instead of producing a binding with null fields. The message uses
    // the resource name, e.g. com.melvafen.health:id/tv_unit, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
