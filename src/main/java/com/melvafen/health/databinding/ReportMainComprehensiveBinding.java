/*
 * Binds the fifteen required views of the report_main_comprehensive layout under a FrameLayout
 * root. inflate creates the tree and passes its root to bind. bind looks up the children by id in
 * a fixed order, takes comprehensiveScore directly from the root, and then either builds the
 * holder or throws for the first child it cannot find. After binding, callers fill the RefreshView
 * texts, the progress bar, the state image and the tip container through the public final fields.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportMainComprehensiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field typed RefreshView comes from a child lookup in bind; none of them is null in a
   * holder that bind returns.
   */
  @NonNull
  public final RefreshView comprehensiveAverageBlood;

  @NonNull
  public final RefreshView comprehensiveAverageHeart;

  @NonNull
  public final RefreshView comprehensiveFatLevel;

  @NonNull
  public final RefreshView comprehensiveOxygen;

  @NonNull
  public final RefreshView comprehensivePulsePressure;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout comprehensiveScore;

  @NonNull
  public final RefreshView comprehensiveScoreGrade;

  @NonNull
  public final RefreshView comprehensiveScoreMax;

  @NonNull
  public final RefreshView comprehensiveScoreMin;

  /**
   * Only the reference is held; its range and progress are whatever the layout or the caller sets.
   */
  @NonNull
  public final ProgressBar comprehensiveScoreProgress;

  @NonNull
  public final RefreshView comprehensiveScoreTip;

  @NonNull
  public final AppCompatImageView comprehensiveState;

  @NonNull
  public final RefreshView comprehensiveTip;

  /**
   * A child FrameLayout found by id, distinct from the root FrameLayout that comprehensiveScore
   * refers to.
   */
  @NonNull
  public final FrameLayout comprehensiveTipView;

  @NonNull
  public final RefreshView comprehensiveTv;

  /**
   * Sixteen references are stored as given with no checks; the NonNull annotations do nothing at
   * runtime, so callers other than bind must supply real views.
   */
  public ReportMainComprehensiveBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshView comprehensiveAverageBlood,
      @NonNull RefreshView comprehensiveAverageHeart, @NonNull RefreshView comprehensiveFatLevel,
      @NonNull RefreshView comprehensiveOxygen, @NonNull RefreshView comprehensivePulsePressure,
      @NonNull FrameLayout comprehensiveScore, @NonNull RefreshView comprehensiveScoreGrade,
      @NonNull RefreshView comprehensiveScoreMax, @NonNull RefreshView comprehensiveScoreMin,
      @NonNull ProgressBar comprehensiveScoreProgress,
      @NonNull RefreshView comprehensiveScoreTip, @NonNull AppCompatImageView comprehensiveState,
      @NonNull RefreshView comprehensiveTip, @NonNull FrameLayout comprehensiveTipView,
      @NonNull RefreshView comprehensiveTv) {
    this.rootView = rootView;
    this.comprehensiveAverageBlood = comprehensiveAverageBlood;
    this.comprehensiveAverageHeart = comprehensiveAverageHeart;
    this.comprehensiveFatLevel = comprehensiveFatLevel;
    this.comprehensiveOxygen = comprehensiveOxygen;
    this.comprehensivePulsePressure = comprehensivePulsePressure;
    this.comprehensiveScore = comprehensiveScore;
    this.comprehensiveScoreGrade = comprehensiveScoreGrade;
    this.comprehensiveScoreMax = comprehensiveScoreMax;
    this.comprehensiveScoreMin = comprehensiveScoreMin;
    this.comprehensiveScoreProgress = comprehensiveScoreProgress;
    this.comprehensiveScoreTip = comprehensiveScoreTip;
    this.comprehensiveState = comprehensiveState;
    this.comprehensiveTip = comprehensiveTip;
    this.comprehensiveTipView = comprehensiveTipView;
    this.comprehensiveTv = comprehensiveTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMainComprehensiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMainComprehensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind needs both for the
    // lookups and as comprehensiveScore.
    View root = inflater.inflate(R.layout.report_main_comprehensive, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMainComprehensiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comprehensive_average_blood;
      // findChildViewById walks only the descendants of rootView and yields null when no
      // descendant carries the id.
      RefreshView comprehensiveAverageBlood = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveAverageBlood == null) {
        break missingId;
      }

      id = R.id.comprehensive_average_heart;
      RefreshView comprehensiveAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveAverageHeart == null) {
        break missingId;
      }

      id = R.id.comprehensive_fat_level;
      RefreshView comprehensiveFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveFatLevel == null) {
        break missingId;
      }

      id = R.id.comprehensive_oxygen;
      RefreshView comprehensiveOxygen = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveOxygen == null) {
        break missingId;
      }

      id = R.id.comprehensive_pulse_pressure;
      RefreshView comprehensivePulsePressure = ViewBindings.findChildViewById(rootView, id);
      if (comprehensivePulsePressure == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, which skips rootView itself, so it is
      // cast directly. If the layout root is not a FrameLayout, ClassCastException is thrown here,
      // before the later lookups run.
      FrameLayout comprehensiveScore = (FrameLayout) rootView;

      id = R.id.comprehensive_score;
      RefreshView comprehensiveScoreGrade = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveScoreGrade == null) {
        break missingId;
      }

      id = R.id.comprehensive_score_max;
      RefreshView comprehensiveScoreMax = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveScoreMax == null) {
        break missingId;
      }

      id = R.id.comprehensive_score_min;
      RefreshView comprehensiveScoreMin = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveScoreMin == null) {
        break missingId;
      }

      id = R.id.comprehensive_score_progress;
      ProgressBar comprehensiveScoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveScoreProgress == null) {
        break missingId;
      }

      id = R.id.comprehensive_score_tip;
      RefreshView comprehensiveScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveScoreTip == null) {
        break missingId;
      }

      id = R.id.comprehensive_state;
      AppCompatImageView comprehensiveState = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveState == null) {
        break missingId;
      }

      id = R.id.comprehensive_tip;
      RefreshView comprehensiveTip = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTip == null) {
        break missingId;
      }

      id = R.id.comprehensive_tip_view;
      // Typed as FrameLayout; if the view with this id is of another type, the assignment throws
      // ClassCastException rather than reaching the missing-view path.
      FrameLayout comprehensiveTipView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTipView == null) {
        break missingId;
      }

      id = R.id.comprehensive_tv;
      RefreshView comprehensiveTv = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTv == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and comprehensiveScore end up
      // as one view in the holder.
      return new ReportMainComprehensiveBinding((FrameLayout) rootView, comprehensiveAverageBlood,
          comprehensiveAverageHeart, comprehensiveFatLevel, comprehensiveOxygen,
          comprehensivePulsePressure, comprehensiveScore, comprehensiveScoreGrade,
          comprehensiveScoreMax, comprehensiveScoreMin, comprehensiveScoreProgress,
          comprehensiveScoreTip, comprehensiveState, comprehensiveTip, comprehensiveTipView,
          comprehensiveTv);
    }
    // id holds the lookup that broke out of the block. For example, if both comprehensive_oxygen
    // and comprehensive_tv are absent, only comprehensive_oxygen is reported, because its check
    // runs first; the name comes back in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
