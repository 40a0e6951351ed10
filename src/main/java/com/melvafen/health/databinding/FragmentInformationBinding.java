/*
 * Holds typed references to the four child views of the fragment_information layout, which sit
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id, throws naming the first one that is absent, and only after all four are found
 * calls the constructor, so a returned instance has every field set.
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
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.tab.SlidingPageBeanLineLayout;

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingPageBeanLineLayout commTab;

  @NonNull
  public final FrameLayout headerLayout;

  /**
   * Filled from R.id.smtRefresh, not from an id that matches the field name. Renaming that id in
   * the layout means changing the lookup in bind.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final MyViewPager viewPager;

  public FragmentInformationBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingPageBeanLineLayout commTab, @NonNull FrameLayout headerLayout,
      @NonNull FixRefreshLayout refreshLayout, @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.commTab = commTab;
    this.headerLayout = headerLayout;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so the root gets LayoutParams of parent's
    // type. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commTab;
      // Typed by its variable, so the view with this id must be a SlidingPageBeanLineLayout, or
      // the assignment throws ClassCastException.
      SlidingPageBeanLineLayout commTab = ViewBindings.findChildViewById(rootView, id);
      if (commTab == null) {
        break missingId;
      }

      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout.
      return new FragmentInformationBinding((LinearLayout) rootView, commTab, headerLayout,
          refreshLayout, viewPager);
    }
    // id still holds the id whose lookup missed, so the message names that view and none of the
    // views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
