/*
 * Binds the user_vip_title_banner layout, a FrameLayout root holding four banner groups named
 * lifelong, monthly, quarter and yearly, to typed fields. Each group pairs a LinearLayout banner
 * with a RefreshView for its time, so the binding carries eight children. inflate builds the view
 * and passes its root to bind. bind finds each child by ID and returns a binding only when all
 * eight exist; otherwise it throws with the name of the first missing one.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class UserVipTitleBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields come in banner/time pairs per group, in alphabetical order, matching the constructor
   * and bind.
   */
  @NonNull
  public final LinearLayout lifelongBanner;

  @NonNull
  public final RefreshView lifelongTime;

  @NonNull
  public final LinearLayout monthlyBanner;

  @NonNull
  public final RefreshView monthlyTime;

  @NonNull
  public final LinearLayout quarterBanner;

  @NonNull
  public final RefreshView quarterTime;

  @NonNull
  public final LinearLayout yearlyBanner;

  @NonNull
  public final RefreshView yearlyTime;

  /**
   * Banner and time arguments alternate between LinearLayout and RefreshView, so two same-typed
   * arguments swapped across groups, such as lifelongTime and monthlyTime, would still compile.
   */
  public UserVipTitleBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lifelongBanner, @NonNull RefreshView lifelongTime,
      @NonNull LinearLayout monthlyBanner, @NonNull RefreshView monthlyTime,
      @NonNull LinearLayout quarterBanner, @NonNull RefreshView quarterTime,
      @NonNull LinearLayout yearlyBanner, @NonNull RefreshView yearlyTime) {
    this.rootView = rootView;
    this.lifelongBanner = lifelongBanner;
    this.lifelongTime = lifelongTime;
    this.monthlyBanner = monthlyBanner;
    this.monthlyTime = monthlyTime;
    this.quarterBanner = quarterBanner;
    this.quarterTime = quarterTime;
    this.yearlyBanner = yearlyBanner;
    this.yearlyTime = yearlyTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipTitleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipTitleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done by hand below so the returned
    // view is the FrameLayout root that bind expects.
    View root = inflater.inflate(R.layout.user_vip_title_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipTitleBannerBinding bind(@NonNull View rootView) {
    int id;
    // IDs here have no prefix, so field names map directly: monthly_time becomes monthlyTime. The
    // first null breaks out with id still set; a missing quarter_banner, for example, stops after
    // four successful lookups.
    missingId: {
      id = R.id.lifelong_banner;
      LinearLayout lifelongBanner = ViewBindings.findChildViewById(rootView, id);
      if (lifelongBanner == null) {
        break missingId;
      }

      id = R.id.lifelong_time;
      RefreshView lifelongTime = ViewBindings.findChildViewById(rootView, id);
      if (lifelongTime == null) {
        break missingId;
      }

      id = R.id.monthly_banner;
      LinearLayout monthlyBanner = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBanner == null) {
        break missingId;
      }

      id = R.id.monthly_time;
      RefreshView monthlyTime = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTime == null) {
        break missingId;
      }

      id = R.id.quarter_banner;
      LinearLayout quarterBanner = ViewBindings.findChildViewById(rootView, id);
      if (quarterBanner == null) {
        break missingId;
      }

      id = R.id.quarter_time;
      RefreshView quarterTime = ViewBindings.findChildViewById(rootView, id);
      if (quarterTime == null) {
        break missingId;
      }

      id = R.id.yearly_banner;
      LinearLayout yearlyBanner = ViewBindings.findChildViewById(rootView, id);
      if (yearlyBanner == null) {
        break missingId;
      }

      id = R.id.yearly_time;
      RefreshView yearlyTime = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child was found.
      return new UserVipTitleBannerBinding((FrameLayout) rootView, lifelongBanner, lifelongTime,
          monthlyBanner, monthlyTime, quarterBanner, quarterTime, yearlyBanner, yearlyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
