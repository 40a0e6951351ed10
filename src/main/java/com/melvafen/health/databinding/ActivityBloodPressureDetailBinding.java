/*
 * Binds the activity_blood_pressure_detail layout to a FixRefreshLayout root and thirteen typed
 * child views. The inflate overloads produce the view tree, and bind walks the IDs in a fixed
 * order to resolve each child. It returns the binding only when every lookup succeeds, and
 * otherwise throws naming the first missing ID. Several IDs, such as iv_image, tv_back and
 * tv_time, are also used by the blood oxygen result layout. This causes no clash because each
 * binding searches only beneath its own root.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityBloodPressureDetailBinding implements ViewBinding {
  /**
   * Root of the layout, stored after bind casts the incoming view to FixRefreshLayout.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final TextView detectActiveTv;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSeekbar;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarRoot;

  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvHigh;

  @NonNull
  public final RefreshView tvLow;

  /**
   * Its ID is R.id.tvLowUnit, written in camel case, unlike the snake_case IDs of the other
   * children, so error messages for it show tvLowUnit as is.
   */
  @NonNull
  public final RefreshView tvLowUnit;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTime;

  /**
   * Stores the fourteen references without checks; building an instance here bypasses the
   * missing-view detection that bind provides.
   */
  public ActivityBloodPressureDetailBinding(@NonNull FixRefreshLayout rootView,
      @NonNull TextView detectActiveTv, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivSeekbar, @NonNull AppCompatImageView ivState,
      @NonNull LinearLayout llNum, @NonNull AppCompatSeekBar seekbar,
      @NonNull LinearLayout seekbarRoot, @NonNull RefreshView tvBack, @NonNull RefreshView tvHigh,
      @NonNull RefreshView tvLow, @NonNull RefreshView tvLowUnit, @NonNull RefreshView tvState,
      @NonNull RefreshView tvTime) {
    this.rootView = rootView;
    this.detectActiveTv = detectActiveTv;
    this.ivImage = ivImage;
    this.ivSeekbar = ivSeekbar;
    this.ivState = ivState;
    this.llNum = llNum;
    this.seekbar = seekbar;
    this.seekbarRoot = seekbarRoot;
    this.tvBack = tvBack;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvLowUnit = tvLowUnit;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the new tree has no parent and no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent, so the call returns the layout root itself; attaching
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.activity_blood_pressure_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // The labelled block turns the thirteen lookups into one exit path: any null lookup breaks out
    // with id set to the ID that failed.
    missingId: {
      id = R.id.detect_active_tv;
      TextView detectActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (detectActiveTv == null) {
        break missingId;
      }

      // R.id values are shared across layouts, so this ID can also appear elsewhere; the lookup
      // searches only beneath rootView, and that confines it to this layout.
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

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The view under R.id.seekbar is returned as AppCompatSeekBar through the generic lookup, so
      // a view of another class there fails with ClassCastException.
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

      id = R.id.tv_high;
      RefreshView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      RefreshView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvLowUnit;
      RefreshView tvLowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLowUnit == null) {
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

      // Every child was found; the cast then requires the layout root to be a FixRefreshLayout, or
      // a ClassCastException results.
      return new ActivityBloodPressureDetailBinding((FixRefreshLayout) rootView, detectActiveTv,
          ivImage, ivSeekbar, ivState, llNum, seekbar, seekbarRoot, tvBack, tvHigh, tvLow,
          tvLowUnit, tvState, tvTime);
    }
    // Converts the failing numeric ID into its package:id/name form, for example ending in
    // id/tv_state if that view was absent, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
