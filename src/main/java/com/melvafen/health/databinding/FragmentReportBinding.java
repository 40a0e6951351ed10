/*
 * Wraps the fragment_report layout, whose root element is itself a FixRefreshLayout. bind looks up
 * two children by id and then reuses the root as the refresh layout, so rootView and refreshLayout
 * always refer to the same object. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

// clang-format off
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final RefreshView bottomTip;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView; it gets no separate lookup.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  public FragmentReportBinding(@NonNull FixRefreshLayout rootView, @NonNull RefreshView bottomTip,
      @NonNull AppCompatImageView ivClose, @NonNull FixRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomTip = bottomTip;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind always receives the layout's own root.
    // Passing true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means the lookup for the current id returned null. bottom_tip is
    // checked before iv_close, so if both are absent the message names bottom_tip.
    missingId: {
      id = R.id.bottom_tip;
      RefreshView bottomTip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root view is also exposed as the refresh layout
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      return new FragmentReportBinding(refreshLayout, bottomTip, ivClose, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
