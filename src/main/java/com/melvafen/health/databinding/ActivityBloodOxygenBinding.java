/*
 * Holds typed references to the views of the activity_blood_oxygen layout. It builds them the same
 * way as the other layout bindings here: the inflate overloads inflate the layout, and bind looks
 * up thirteen children by id, casts the root to ConstraintLayout and passes all of them to the
 * constructor. Compared with the all-check binding, it adds llWave and has no tvTime or tvUnit. A
 * binding exists only when every child is found, and its final fields stay tied to that one view
 * tree.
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

public final class ActivityBloodOxygenBinding implements ViewBinding {
  /**
   * The top-level view. bind casts the root to ConstraintLayout after every child lookup succeeds,
   * so a different root type throws ClassCastException.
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
   * Declared as a plain View, so bind only confirms that it exists.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references without checking them. Only bind guarantees that they are non-null and
   * belong to one tree.
   */
  public ActivityBloodOxygenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar HRPB, @NonNull ImageView imgLoading, @NonNull FrameLayout layout,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutWare,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llWave, @NonNull LinearLayout ppgTips,
      @NonNull TextView ppgTv, @NonNull SurfaceView preview, @NonNull PpgLineChart rrLineChart,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootView = rootView;
    this.HRPB = HRPB;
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
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies the layout params, and the real attach happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_blood_oxygen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup that returns null breaks out of this block, and id still names that view. For
    // example, if the first six views are found but ll_wave is absent, the method throws with id
    // equal to R.id.ll_wave and never builds the binding.
    missingId: {
      id = R.id.HRPB;
      // Returns null when no descendant of rootView has this id. The unchecked assignment throws
      // ClassCastException if the found view is not a CircleProgressBar.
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

      // Runs only after all thirteen lookups succeed. The arguments must stay in constructor
      // order, because four LinearLayouts and two TextViews could be swapped without a compile
      // error.
      return new ActivityBloodOxygenBinding((ConstraintLayout) rootView, HRPB, imgLoading, layout,
          layoutTip, layoutWare, llAnim, llWave, ppgTips, ppgTv, preview, rrLineChart, tvTip, view);
    }
    // getResourceName turns the integer id into package:type/name form, for example
    // com.melvafen.health:id/ll_wave, so the exception names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
