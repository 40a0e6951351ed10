/*
 * Holds typed references to the fourteen child views of the heart rate process layout, under a
 * ConstraintLayout root, so callers reach them without doing their own id lookups. The inflate
 * overloads build that layout, attach it to a parent when asked, and pass the tree to bind. bind
 * looks up each required id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The fields are final and set once in the constructor, so a binding
 * always refers to the tree it was built from, and each inflate call yields a new tree and a new
 * binding.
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

public final class ActivityHeartRateProcessBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns this same instance, so it is the one view to place
   * on screen for everything below to appear.
   */
  @NonNull
  public final ConstraintLayout root;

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
   * Bound to id view and typed only as View, so any widget class in the layout satisfies the
   * lookup; code that needs a subtype must cast it.
   */
  @NonNull
  public final View view;

  /**
   * Takes views already found by bind and checks nothing itself, so a direct caller must pass
   * views that belong to the same root.
   */
  public ActivityHeartRateProcessBinding(@NonNull ConstraintLayout root,
      @NonNull CircleProgressBar HRPB, @NonNull ImageView imgLoading, @NonNull FrameLayout layout,
      @NonNull LinearLayout layoutTip, @NonNull LinearLayout layoutWare,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout ppgTips, @NonNull TextView ppgTv,
      @NonNull SurfaceView preview, @NonNull PpgLineChart rrLineChart, @NonNull RefreshView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvUnit, @NonNull View view) {
    this.root = root;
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
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until a caller adds
   * it somewhere.
   */
  @NonNull
  public static ActivityHeartRateProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to the
    // parent type, and leaves attaching to the step below; with a null parent the root gets no
    // such params.
    View root = inflater.inflate(R.layout.activity_heart_rate_process, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly; in both cases
    // bind runs afterwards on the same tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the required ids, not only one from inflate; the root
   * itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityHeartRateProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed, and the order of the steps decides which one is reported when several are missing.
    // For example, if HRPB is found but img_loading is not, the block exits with id equal to
    // R.id.img_loading and no later id is tried.
    missingId: {
      id = R.id.HRPB;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; a view of another class under this id fails with ClassCastException at
      // this assignment.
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

      // Reached only when all fourteen lookups returned a view, so every argument is non-null, as
      // the field annotations require.
      return new ActivityHeartRateProcessBinding((ConstraintLayout) rootView, HRPB, imgLoading,
          layout, layoutTip, layoutWare, llAnim, ppgTips, ppgTv, preview, rrLineChart, tvTime,
          tvTip, tvUnit, view);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so no caller ever holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
