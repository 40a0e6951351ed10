/*
 * Binds the activity_record layout, whose root is a FixRefreshLayout, to typed fields for a tab
 * strip, an image view, a title row and a view pager. inflate creates the tree and delegates to
 * bind, which searches for the four children in a fixed order and stops at the first one absent.
 * The refreshLayout field is the root itself, so it and rootView always point at the same view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.tab.SlidingPageBeanLayout;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final SlidingPageBeanLayout commTab;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityRecordBinding(@NonNull FixRefreshLayout rootView,
      @NonNull SlidingPageBeanLayout commTab, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull FixRefreshLayout refreshLayout,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.commTab = commTab;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The explicit
    // addView below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.commTab;
      SlidingPageBeanLayout commTab = ViewBindings.findChildViewById(rootView, id);
      if (commTab == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root doubles as refreshLayout, so this step records no ID. If viewPager is then
      // missing, id has already been reassigned to R.id.viewPager, and the message names viewPager
      // rather than anything earlier.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRecordBinding((FixRefreshLayout) rootView, commTab, ivBack, llTitle,
          refreshLayout, viewPager);
    }
    // For example, if commTab and iv_back are found but ll_title is not, id still holds
    // R.id.ll_title. The message then ends with that resource's full name in package:id/ll_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
