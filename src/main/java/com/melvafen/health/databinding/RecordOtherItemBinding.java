/*
 * Binds the views of the record_other_item layout: an image and five RefreshView texts under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks the six
 * children one by one and either returns a holder with final references to all of them or throws
 * for the first one that is absent.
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

public final class RecordOtherItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvAbnormalNum;

  @NonNull
  public final RefreshView tvAbnormalTip;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Assigns each field once; the holder has no setters, so rebinding means calling bind again on
   * another root.
   */
  public RecordOtherItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvAbnormalNum,
      @NonNull RefreshView tvAbnormalTip, @NonNull RefreshView tvNum, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAbnormalNum = tvAbnormalNum;
    this.tvAbnormalTip = tvAbnormalTip;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind receives the view that
    // holds the children.
    View root = inflater.inflate(R.layout.record_other_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordOtherItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById returns null when no descendant of rootView has the id; the root itself
      // is not searched.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_num;
      RefreshView tvAbnormalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalNum == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_tip;
      RefreshView tvAbnormalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RecordOtherItemBinding((ConstraintLayout) rootView, ivImage, tvAbnormalNum,
          tvAbnormalTip, tvNum, tvTime, tvTitle);
    }
    // Because the checks run in field order, only the first absent view is reported. For example,
    // if tv_num and tv_title are both missing, the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
