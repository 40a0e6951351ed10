/*
 * Wraps the choose_detect_dialog view tree, exposing its LinearLayout root, three image views and
 * seven RefreshViews as fields. The children come in three numbered sets (no suffix, 1 and 2),
 * each with an image, a title and a complete view, plus one tv_cancel view. inflate builds the
 * tree and bind resolves all ten children in declaration order, returning a binding only when
 * every one is present.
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
import com.melvafen.health.widget.RefreshView;

public final class ChooseDetectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvComplete;

  @NonNull
  public final RefreshView tvComplete1;

  @NonNull
  public final RefreshView tvComplete2;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final RefreshView tvTitle1;

  @NonNull
  public final RefreshView tvTitle2;

  /**
   * Stores its arguments without checks; the guarantee that none is null comes from bind, which
   * only calls this after every lookup succeeds.
   */
  public ChooseDetectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivImage1,
      @NonNull AppCompatImageView ivImage2, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvComplete, @NonNull RefreshView tvComplete1,
      @NonNull RefreshView tvComplete2, @NonNull RefreshView tvTitle, @NonNull RefreshView tvTitle1,
      @NonNull RefreshView tvTitle2) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvComplete1 = tvComplete1;
    this.tvComplete2 = tvComplete2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDetectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDetectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the add happens below when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_detect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseDetectDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Images are looked up before the RefreshViews; for example, with iv_image2 absent the block
      // is left at the third lookup and none of the seven RefreshView lookups run, so the message
      // names iv_image2 even if others are missing too.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      RefreshView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete1;
      RefreshView tvComplete1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete1 == null) {
        break missingId;
      }

      id = R.id.tv_complete2;
      RefreshView tvComplete2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      RefreshView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      RefreshView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ChooseDetectDialogBinding((LinearLayout) rootView, ivImage, ivImage1, ivImage2,
          tvCancel, tvComplete, tvComplete1, tvComplete2, tvTitle, tvTitle1, tvTitle2);
    }
    // id still holds the failed lookup, so getResourceName yields a name of the form
    // package:id/entry for the message, raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
