/*
 * Holds typed references to the views of the item_my_diet_record layout, so callers reach them
 * without repeated lookups. Callers either use one of the inflate overloads, which both end in
 * bind, or pass an inflated root straight to bind. bind resolves six child views by id and reuses
 * the root as rootDiet. It then either returns a binding whose fields all point into that one tree
 * or throws, so a returned binding never holds a null view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.imgageview.RoundedImageView;

/**
 * 饮食记录item布局
 */
public final class ItemMyDietRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching for it,
   * because the child lookup only searches below the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout rootDiet;

  @NonNull
  public final RefreshView tvName;

  /**
   * 饮食热量
   */
  @NonNull
  public final RefreshView tvProgressNum;

  /**
   * 标准--热量
   */
  @NonNull
  public final RefreshView tvProgressTotal;

  /**
   * 饮食热量 进度条
   */
  @NonNull
  public final View vLine;

  /**
   * Stores the views as given without any checks. Only bind ensures that they are non-null and
   * that all of them come from one inflated tree.
   */
  public ItemMyDietRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDel, @NonNull RoundedImageView ivImage,
      @NonNull ConstraintLayout rootDiet, @NonNull RefreshView tvName,
      @NonNull RefreshView tvProgressNum, @NonNull RefreshView tvProgressTotal,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.rootDiet = rootDiet;
    this.tvName = tvName;
    this.tvProgressNum = tvProgressNum;
    this.tvProgressTotal = tvProgressTotal;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params. The false keeps
    // the root detached, so it is added below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_my_diet_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDietRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found. Checks run in the listed order: with both iv_del
    // and tv_name absent, the message names iv_del, because the later ids are never looked up.
    missingId: {
      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Needs no null check, because this is the root passed in. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // exception.
      ConstraintLayout rootDiet = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_num;
      RefreshView tvProgressNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNum == null) {
        break missingId;
      }

      id = R.id.tv_progress_total;
      RefreshView tvProgressTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTotal == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemMyDietRecordBinding((ConstraintLayout) rootView, ivDel, ivImage, rootDiet,
          tvName, tvProgressNum, tvProgressTotal, vLine);
    }
    // Turns the numeric id into its resource name, such as com.melvafen.health:id/iv_del, so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
