/*
 * Binds the views of the record_heart_item layout so callers can reach them without their own
 * lookups. inflate builds the layout and passes its root to bind. bind finds each of the seven
 * required children by id, stops at the first absent one, and otherwise wraps the root and the
 * children in one holder. The fields are final and set once by the constructor, so a holder stays
 * tied to the single view tree it was built from.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class RecordHeartItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView afTip;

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
   * Stores the given references without checking them; the NonNull annotations are not enforced at
   * runtime, so a caller other than bind must pass real views.
   */
  public RecordHeartItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView afTip,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvAbnormalNum,
      @NonNull RefreshView tvAbnormalTip, @NonNull RefreshView tvNum, @NonNull RefreshView tvTime,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.afTip = afTip;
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
  public static RecordHeartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordHeartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind expects. A given parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.record_heart_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordHeartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.af_tip;
      // findChildViewById searches only beneath rootView, not rootView itself, and yields null
      // when no child carries the id.
      TextView afTip = ViewBindings.findChildViewById(rootView, id);
      if (afTip == null) {
        break missingId;
      }

      id = R.id.iv_image;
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new RecordHeartItemBinding((ConstraintLayout) rootView, afTip, ivImage, tvAbnormalNum,
          tvAbnormalTip, tvNum, tvTime, tvTitle);
    }
    // Reached only through a break, so id holds the first absent view in check order. For example,
    // if af_tip is present and iv_image is missing, the message ends with iv_image's full resource
    // name in the package:id/iv_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
