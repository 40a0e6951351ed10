/*
 * Binds a LinearLayout root and three child views: a tab strip, a refresh container and a view
 * pager. inflate builds the layout and bind resolves the three ids in order, throwing on the first
 * one that is missing. The fields are final, so one instance always refers to the same views.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.tab.SlidingPageBeanLineLayout;

public final class ActivityInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SlidingPageBeanLineLayout commTab;

  @NonNull
  public final FixRefreshLayout smtRefresh;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityInformationBinding(@NonNull LinearLayout root,
      @NonNull SlidingPageBeanLineLayout commTab, @NonNull FixRefreshLayout smtRefresh,
      @NonNull MyViewPager viewPager) {
    this.root = root;
    this.commTab = commTab;
    this.smtRefresh = smtRefresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params come from the parent while
    // the flag alone decides whether to attach.
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, with commTab present and smtRefresh absent, the block exits with id set to
    // R.id.smtRefresh, and view_pager is never looked up.
    missingId: {
      // Two of the ids here are written in camel case (commTab, smtRefresh) and one in snake case
      // (view_pager); each must match the layout exactly.
      id = R.id.commTab;
      SlidingPageBeanLineLayout commTab = ViewBindings.findChildViewById(rootView, id);
      if (commTab == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another class throws ClassCastException at this point.
      return new ActivityInformationBinding((LinearLayout) rootView, commTab, smtRefresh,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
