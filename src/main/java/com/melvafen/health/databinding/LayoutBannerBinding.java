/*
 * Binds the layout_banner layout, a FrameLayout root, to three children: an IndicatorView, an
 * AutoFlingViewPager from the app's banner widget package, and a TextView. inflate builds the tree
 * and hands the root to bind. bind finds the three children by id in that order and constructs the
 * binding, or throws NullPointerException naming the first absent id.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.banner.AutoFlingViewPager;
import com.melvafen.health.widget.banner.IndicatorView;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  /**
   * Filled from id pager_banner. That view must be an AutoFlingViewPager, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AutoFlingViewPager pagerBanner;

  @NonNull
  public final TextView tvRight;

  public LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull IndicatorView indicator,
      @NonNull AutoFlingViewPager pagerBanner, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pagerBanner = pagerBanner;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the FrameLayout itself, not parent; attaching is done only by
    // addView below.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order is indicator, pager_banner, tv_right. If both indicator and tv_right are
    // missing, the message names indicator, because it is reached first.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      AutoFlingViewPager pagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred to here, after all three lookups have succeeded.
      return new LayoutBannerBinding((FrameLayout) rootView, indicator, pagerBanner, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
