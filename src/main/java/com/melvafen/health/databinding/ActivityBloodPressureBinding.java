/*
 * Binds the activity_blood_pressure layout, whose root is a ConstraintLayout, to typed references
 * for thirteen child views. Both inflate overloads inflate the layout and then hand its root to
 * bind. bind checks each ID in declaration order and builds the binding only once every child has
 * been found. If any child is missing, the resulting exception names it. Every field of a binding
 * built this way therefore points at a live view inside the one inflated tree.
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

public final class ActivityBloodPressureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under R.id.HRPB, so the field name differs in case from its ID; HRPB is the name the
   * error message reports if this view is missing.
   */
  @NonNull
  public final CircleProgressBar hrpb;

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
  public final LinearLayout llWave;

  @NonNull
  public final LinearLayout ppgTips;

  @NonNull
  public final TextView ppgTv;

  @NonNull
  public final SurfaceView preview;

  @NonNull
  public final PpgLineChart rrLineChart;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed only as View, so any view class carrying R.id.view satisfies bind, and callers that need
   * a specific type must cast it themselves.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references as given with no validation; bind is the path that guarantees each one
   * was found.
   */
  public ActivityBloodPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar hrpb, @NonNull ImageView imgLoading, @NonNull FrameLayout layout,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutWare,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llWave, @NonNull LinearLayout ppgTips,
      @NonNull TextView ppgTv, @NonNull SurfaceView preview, @NonNull PpgLineChart rrLineChart,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.hrpb = hrpb;
    this.imgLoading = imgLoading;
    this.layout = layout;
    this.layoutTip = layoutTip;
    this.layoutWare = layoutWare;
    this.llAnim = llAnim;
    this.llWave = llWave;
    this.ppgTips = ppgTips;
    this.ppgTv = ppgTv;
    this.preview = preview;
    this.rrLineChart = rrLineChart;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from that parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_blood_pressure, parent, false);
    // With attachToParent true and a null parent, this line throws a NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The lookup order sets which ID is reported when several are absent: if both ppg_tv and
    // tv_tip are missing, id holds ppg_tv at the break because it is tried first.
    missingId: {
      id = R.id.HRPB;
      CircleProgressBar hrpb = ViewBindings.findChildViewById(rootView, id);
      if (hrpb == null) {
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

      id = R.id.ll_wave;
      LinearLayout llWave = ViewBindings.findChildViewById(rootView, id);
      if (llWave == null) {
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
      // The lookup is generic, so the view under rr_line_chart is returned as PpgLineChart; a view
      // of an unrelated class there would fail with ClassCastException.
      PpgLineChart rrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (rrLineChart == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All thirteen children were found; casting rootView to ConstraintLayout throws
      // ClassCastException if the layout's root is a different class.
      return new ActivityBloodPressureBinding((ConstraintLayout) rootView, hrpb, imgLoading, layout,
          layoutTip, layoutWare, llAnim, llWave, ppgTips, ppgTv, preview, rrLineChart, tvTip, view);
    }
    // id still holds the failed ID here, and getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
