/*
 * Binds the report_new_overview layout to typed fields. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and passes the root to bind. bind looks up each
 * required child by id and builds the holder, which keeps final references to the root
 * ConstraintLayout, a FrameLayout, a RecyclerView, two RefreshView instances and a text view.
 * Callers then read these fields directly instead of searching the tree again. The first required
 * child that cannot be found stops construction with an exception naming its resource id.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final RefreshView overviewAnalysis;

  @NonNull
  public final RecyclerView overviewList;

  @NonNull
  public final RefreshView overviewTip;

  @NonNull
  public final AppCompatTextView overviewTitle;

  public ReportNewOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull RefreshView overviewAnalysis,
      @NonNull RecyclerView overviewList, @NonNull RefreshView overviewTip,
      @NonNull AppCompatTextView overviewTitle) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.overviewAnalysis = overviewAnalysis;
    this.overviewList = overviewList;
    this.overviewTip = overviewTip;
    this.overviewTitle = overviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // happens separately below. parent must therefore be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.report_new_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewOverviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still holding its
    // value. For example, if both overview_rv and overview_tip are absent, only overview_rv is
    // reported.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.overview_analysis;
      RefreshView overviewAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (overviewAnalysis == null) {
        break missingId;
      }

      id = R.id.overview_rv;
      RecyclerView overviewList = ViewBindings.findChildViewById(rootView, id);
      if (overviewList == null) {
        break missingId;
      }

      id = R.id.overview_tip;
      RefreshView overviewTip = ViewBindings.findChildViewById(rootView, id);
      if (overviewTip == null) {
        break missingId;
      }

      id = R.id.overview_title;
      AppCompatTextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new ReportNewOverviewBinding((ConstraintLayout) rootView, bannerAd, overviewAnalysis,
          overviewList, overviewTip, overviewTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
