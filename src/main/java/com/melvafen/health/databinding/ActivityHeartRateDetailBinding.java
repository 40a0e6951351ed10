/*
 * Wraps the heart rate detail screen's view tree, holding its FixRefreshLayout root and twenty-one
 * child views as typed final fields. The child views are a line chart, a seek bar, several image
 * views, layouts and text views. Either inflate overload builds the tree from the layout resource
 * and passes the root to bind. Bind looks up each child by ID in a fixed order, then hands all of
 * them to the constructor. If any lookup finds nothing, no binding is made and a
 * NullPointerException names the first ID that was missing. Bind can also be applied to a tree
 * inflated elsewhere.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityHeartRateDetailBinding implements ViewBinding {
  /**
   * The same object as the view given to bind, cast to FixRefreshLayout and returned by getRoot.
   */
  @NonNull
  public final FixRefreshLayout root;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSeekbar;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivVipTip;

  @NonNull
  public final PpgLineChart lineChart;

  @NonNull
  public final FrameLayout llLineChart;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llWave;

  /**
   * Declared as a plain TextView, while many sibling text fields are RefreshView. Changing a
   * view's class in the layout means changing the field type here to match.
   */
  @NonNull
  public final TextView oxResultTv;

  @NonNull
  public final TextView resultTv1;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarRoot;

  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvNumTip;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvUnit;

  @NonNull
  public final RefreshView tvVipTip;

  @NonNull
  public final TextView tvWave;

  /**
   * Stores all twenty-one references without checking them. Bind is the path that has confirmed
   * every one was found.
   */
  public ActivityHeartRateDetailBinding(@NonNull FixRefreshLayout root,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSeekbar,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatImageView ivVip,
      @NonNull AppCompatImageView ivVipTip, @NonNull PpgLineChart lineChart,
      @NonNull FrameLayout llLineChart, @NonNull LinearLayout llNum, @NonNull LinearLayout llWave,
      @NonNull TextView oxResultTv, @NonNull TextView resultTv1, @NonNull AppCompatSeekBar seekbar,
      @NonNull LinearLayout seekbarRoot, @NonNull RefreshView tvBack, @NonNull RefreshView tvNum,
      @NonNull RefreshView tvNumTip, @NonNull RefreshView tvState, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvUnit, @NonNull RefreshView tvVipTip, @NonNull TextView tvWave) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivSeekbar = ivSeekbar;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.ivVipTip = ivVipTip;
    this.lineChart = lineChart;
    this.llLineChart = llLineChart;
    this.llNum = llNum;
    this.llWave = llWave;
    this.oxResultTv = oxResultTv;
    this.resultTv1 = resultTv1;
    this.seekbar = seekbar;
    this.seekbarRoot = seekbarRoot;
    this.tvBack = tvBack;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvVipTip = tvVipTip;
    this.tvWave = tvWave;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; parent, if given, still provides layout
    // params. The explicit addView then attaches when asked, so bind always receives the new
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_heart_rate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_seekbar;
      AppCompatImageView ivSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_tip;
      AppCompatImageView ivVipTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTip == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // The result is assigned to a PpgLineChart local, so a view of another class under
      // line_chart throws ClassCastException here rather than the missing-view error.
      PpgLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_line_chart;
      FrameLayout llLineChart = ViewBindings.findChildViewById(rootView, id);
      if (llLineChart == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_wave;
      LinearLayout llWave = ViewBindings.findChildViewById(rootView, id);
      if (llWave == null) {
        break missingId;
      }

      id = R.id.ox_result_tv;
      TextView oxResultTv = ViewBindings.findChildViewById(rootView, id);
      if (oxResultTv == null) {
        break missingId;
      }

      id = R.id.result_tv1;
      TextView resultTv1 = ViewBindings.findChildViewById(rootView, id);
      if (resultTv1 == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Typed as AppCompatSeekBar. A plain SeekBar under this ID would fail the cast at this
      // assignment.
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_root;
      LinearLayout seekbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRoot == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RefreshView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      RefreshView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      RefreshView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      RefreshView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      // Last lookup. For example, if every other view is present and only tv_wave is missing, id
      // is R.id.tv_wave at the break and the message names it.
      id = R.id.tv_wave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root passed to
      // bind to be a FixRefreshLayout, or it throws ClassCastException.
      return new ActivityHeartRateDetailBinding((FixRefreshLayout) rootView, ivImage, ivSeekbar,
          ivState, ivVip, ivVipTip, lineChart, llLineChart, llNum, llWave, oxResultTv, resultTv1,
          seekbar, seekbarRoot, tvBack, tvNum, tvNumTip, tvState, tvTime, tvUnit, tvVipTip, tvWave);
    }
    // The label and this String share a name; Java keeps them apart. The resource name makes the
    // message readable, e.g. "com.melvafen.health:id/tv_wave".
    String missingId = rootView.getResources().getResourceName(id);
    // The string is built with concat, and the failure is reported as a NullPointerException, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
