/*
 * Wraps the food search screen's inflated view tree, with a ConstraintLayout root and nine child
 * views held as typed final fields. The inflate overloads create the tree from the layout resource
 * and delegate to bind. Bind resolves each child by ID in turn and builds the binding only if all
 * are present; otherwise it throws with the first missing ID. Bind also works on a tree inflated
 * elsewhere.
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
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;

/**
 * 食物搜索
 */
public final class ActivityFoodSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MyEditText etInput;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final FixRefreshLayout smtRefresh;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvSearchTip;

  /**
   * Typed as plain View, so any view class carrying this ID passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Plain field assignment with no checks; bind has already confirmed the views exist.
   */
  public ActivityFoodSearchBinding(@NonNull ConstraintLayout root, @NonNull MyEditText etInput,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llEt, @NonNull RecyclerView rvSearch,
      @NonNull FixRefreshLayout smtRefresh, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvSearchTip, @NonNull View vLine) {
    this.root = root;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llEt = llEt;
    this.rvSearch = rvSearch;
    this.smtRefresh = smtRefresh;
    this.tvCancel = tvCancel;
    this.tvSearchTip = tvSearchTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while parent still supplies layout params.
    // Attachment, when wanted, is the addView below, so bind always gets the new root.
    View root = inflater.inflate(R.layout.activity_food_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      MyEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      RefreshView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for a root of another type.
      return new ActivityFoodSearchBinding((ConstraintLayout) rootView, etInput, ivClear, ivSearch,
          llEt, rvSearch, smtRefresh, tvCancel, tvSearchTip, vLine);
    }
    // Converts the numeric ID to its resource name so the error message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
