/*
 * Wraps the food list screen's inflated view tree in an object that holds its root LinearLayout
 * and fourteen child views as typed final fields. Either inflate overload builds the tree from the
 * layout resource and passes its root to bind. Bind then looks up every child by ID once and hands
 * them all to the constructor. Bind can also be called directly on a tree that was inflated
 * elsewhere. Fields are set only in the constructor, so a binding stays tied to the one tree it
 * was built from.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.OvalTextView;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.imgageview.RoundedImageView;

/**
 * 食物详情List
 */
public final class ActivityFoodListBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final FixRefreshLayout smtRefresh;

  @NonNull
  public final RefreshView tvAdd;

  @NonNull
  public final RefreshView tvKcal;

  @NonNull
  public final RefreshView tvKg;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final OvalTextView tvNum;

  @NonNull
  public final RefreshView tvSearch;

  @NonNull
  public final RefreshView tvTitle;

  public ActivityFoodListBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView ivBack,
      @NonNull RoundedImageView ivImage, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rvItem, @NonNull RecyclerView rvTab,
      @NonNull FixRefreshLayout smtRefresh, @NonNull RefreshView tvAdd,
      @NonNull RefreshView tvKcal, @NonNull RefreshView tvKg, @NonNull RefreshView tvName,
      @NonNull OvalTextView tvNum, @NonNull RefreshView tvSearch, @NonNull RefreshView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.rvItem = rvItem;
    this.rvTab = rvTab;
    this.smtRefresh = smtRefresh;
    this.tvAdd = tvAdd;
    this.tvKcal = tvKcal;
    this.tvKg = tvKg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. Attachment happens only through the explicit addView, so the value returned is
    // always the new layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.activity_food_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the generic lookup result is assigned to a typed local, a view under this ID of
      // another class fails with ClassCastException here, not the missing-view error.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RefreshView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      RefreshView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      RefreshView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      OvalTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RefreshView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root view passed in is not a LinearLayout.
      return new ActivityFoodListBinding((LinearLayout) rootView, ivBack, ivImage, llBottom,
          llTitle, rvItem, rvTab, smtRefresh, tvAdd, tvKcal, tvKg, tvName, tvNum, tvSearch,
          tvTitle);
    }
    // Turns the numeric ID into a name such as "com.melvafen.health:id/tv_num" for the message. The
    // String and the block label share a name; Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a null field, so a binding is either
    // complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
