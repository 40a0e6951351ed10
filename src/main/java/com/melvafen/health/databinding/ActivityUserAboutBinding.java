/*
 * Binds the activity_user_about layout to typed fields: six RefreshView children and one
 * AppCompatImageView under a LinearLayout root. inflate builds the tree from the resource and
 * calls bind. bind looks up the seven children in the order the fields are declared and overwrites
 * id before each lookup. A binding is returned only once every child is found, so none of its
 * fields is null.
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

public final class ActivityUserAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView buttonBeian;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvAgreement;

  @NonNull
  public final RefreshView tvItem;

  @NonNull
  public final RefreshView tvPrivacy;

  @NonNull
  public final RefreshView tvUpdate;

  @NonNull
  public final RefreshView tvVersion;

  /**
   * Stores the views as given, without checks. Going through bind is what ensures they are
   * non-null and were found under this rootView.
   */
  public ActivityUserAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView buttonBeian, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvAgreement, @NonNull RefreshView tvItem,
      @NonNull RefreshView tvPrivacy, @NonNull RefreshView tvUpdate,
      @NonNull RefreshView tvVersion) {
    this.rootView = rootView;
    this.buttonBeian = buttonBeian;
    this.ivImage = ivImage;
    this.tvAgreement = tvAgreement;
    this.tvItem = tvItem;
    this.tvPrivacy = tvPrivacy;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false, so parent only shapes the layout params. The manual addView
    // that follows runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_beian;
      RefreshView buttonBeian = ViewBindings.findChildViewById(rootView, id);
      if (buttonBeian == null) {
        break missingId;
      }

      // Lookups run in sequence, so a tree missing several views reports only the earliest one in
      // this order. For example, if both iv_image and tv_version are absent, the message names
      // iv_image, and tv_version is never searched.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      RefreshView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_item;
      RefreshView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      RefreshView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_update;
      RefreshView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      RefreshView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityUserAboutBinding((LinearLayout) rootView, buttonBeian, ivImage, tvAgreement,
          tvItem, tvPrivacy, tvUpdate, tvVersion);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching. It
    // cannot be stale from an earlier successful step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
