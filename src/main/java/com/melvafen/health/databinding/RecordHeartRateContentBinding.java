/*
 * Binds the views of the record_heart_rate_content layout, whose root is a scroll container
 * holding a chart from the MPAndroidChart library, a radio group with three buttons, a list and
 * two RefreshView texts. inflate creates the tree and hands its root to bind. bind finds the eight
 * required children by id in a fixed order and either builds the holder or throws for the first
 * one it cannot find. Callers then reach every view through the public final fields, and reach the
 * root through getRoot.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class RecordHeartRateContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LineChart heartLineChart;

  @NonNull
  public final AppCompatRadioButton heartRbGeneral;

  @NonNull
  public final AppCompatRadioButton heartRbMotion;

  @NonNull
  public final AppCompatRadioButton heartRbWalking;

  /**
   * The radio group and its three buttons are separate fields: each button is found from rootView
   * by its own id, not through heartRg.
   */
  @NonNull
  public final RadioGroup heartRg;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager must be set by
   * whoever uses this holder.
   */
  @NonNull
  public final RecyclerView heartRv;

  @NonNull
  public final RefreshView heartTip;

  @NonNull
  public final RefreshView heartTitle;

  /**
   * Keeps the references exactly as passed and does no null checks of its own; bind is the path
   * that guarantees all eight are present.
   */
  public RecordHeartRateContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LineChart heartLineChart, @NonNull AppCompatRadioButton heartRbGeneral,
      @NonNull AppCompatRadioButton heartRbMotion, @NonNull AppCompatRadioButton heartRbWalking,
      @NonNull RadioGroup heartRg, @NonNull RecyclerView heartRv, @NonNull RefreshView heartTip,
      @NonNull RefreshView heartTitle) {
    this.rootView = rootView;
    this.heartLineChart = heartLineChart;
    this.heartRbGeneral = heartRbGeneral;
    this.heartRbMotion = heartRbMotion;
    this.heartRbWalking = heartRbWalking;
    this.heartRg = heartRg;
    this.heartRv = heartRv;
    this.heartTip = heartTip;
    this.heartTitle = heartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordHeartRateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordHeartRateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. When attaching is
    // wanted, the root is added below as a separate step instead.
    View root = inflater.inflate(R.layout.record_heart_rate_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordHeartRateContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.heart_line_chart;
      // Each lookup searches only the descendants of rootView, so an id placed on the root itself
      // would not be found here.
      LineChart heartLineChart = ViewBindings.findChildViewById(rootView, id);
      if (heartLineChart == null) {
        break missingId;
      }

      id = R.id.heart_rb_general;
      AppCompatRadioButton heartRbGeneral = ViewBindings.findChildViewById(rootView, id);
      if (heartRbGeneral == null) {
        break missingId;
      }

      id = R.id.heart_rb_motion;
      AppCompatRadioButton heartRbMotion = ViewBindings.findChildViewById(rootView, id);
      if (heartRbMotion == null) {
        break missingId;
      }

      id = R.id.heart_rb_walking;
      AppCompatRadioButton heartRbWalking = ViewBindings.findChildViewById(rootView, id);
      if (heartRbWalking == null) {
        break missingId;
      }

      id = R.id.heart_rg;
      RadioGroup heartRg = ViewBindings.findChildViewById(rootView, id);
      if (heartRg == null) {
        break missingId;
      }

      id = R.id.heart_rv;
      RecyclerView heartRv = ViewBindings.findChildViewById(rootView, id);
      if (heartRv == null) {
        break missingId;
      }

      id = R.id.heart_tip;
      RefreshView heartTip = ViewBindings.findChildViewById(rootView, id);
      if (heartTip == null) {
        break missingId;
      }

      id = R.id.heart_title;
      RefreshView heartTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other type throws
      // ClassCastException rather than the missing-view error.
      return new RecordHeartRateContentBinding((NestedScrollView) rootView, heartLineChart,
          heartRbGeneral, heartRbMotion, heartRbWalking, heartRg, heartRv, heartTip, heartTitle);
    }
    // id still holds the lookup that failed. For example, if heart_rb_motion is absent, the chart
    // and the general button were found, and the message names heart_rb_motion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
