/*
 * Binds the item_my_diet_record_title layout, whose ConstraintLayout root holds three RefreshView
 * children. bind looks up title_add, title_progress and title_tv in that order and exposes the
 * root twice, as rootView and as rootTitle. inflate builds the tree, adds it to a parent if asked,
 * and then defers to bind.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * 饮食记录item(heard)布局
 */
public final class ItemMyDietRecordTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView titleAdd;

  @NonNull
  public final RefreshView titleProgress;

  /**
   * Refers to the same ConstraintLayout as rootView. bind fills it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout rootTitle;

  @NonNull
  public final RefreshView titleTv;

  public ItemMyDietRecordTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView titleAdd, @NonNull RefreshView titleProgress,
      @NonNull ConstraintLayout rootTitle, @NonNull RefreshView titleTv) {
    this.rootView = rootView;
    this.titleAdd = titleAdd;
    this.titleProgress = titleProgress;
    this.rootTitle = rootTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDietRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDietRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_diet_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDietRecordTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent id in the order title_add, title_progress, title_tv is the one reported.
      // For example, a layout lacking title_progress fails before title_tv is ever checked.
      id = R.id.title_add;
      RefreshView titleAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleAdd == null) {
        break missingId;
      }

      id = R.id.title_progress;
      RefreshView titleProgress = ViewBindings.findChildViewById(rootView, id);
      if (titleProgress == null) {
        break missingId;
      }

      // Sits between two lookups but cannot be missing, because it is the view passed to bind. It
      // can fail only as ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootTitle = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      RefreshView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemMyDietRecordTitleBinding((ConstraintLayout) rootView, titleAdd, titleProgress,
          rootTitle, titleTv);
    }
    // id still holds the lookup that broke out of the block, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
