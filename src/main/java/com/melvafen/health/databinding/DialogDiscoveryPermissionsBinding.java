/*
 * Binds the dialog_discovery_permissions layout, a LinearLayout root with an AppCompatImageView
 * and three RefreshView children. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves iv_image, tv_setting, tv_tip and tv_title in order and builds the holder only when
 * all four exist. Otherwise an exception names the first missing id, and no holder is returned.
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

public final class DialogDiscoveryPermissionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvSetting;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  public DialogDiscoveryPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvSetting,
      @NonNull RefreshView tvTip, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSetting = tvSetting;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscoveryPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscoveryPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discovery_permissions, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a child is missing the exception is thrown with
      // the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscoveryPermissionsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches the root's descendants, not the root itself; if rootView is not
      // a ViewGroup every lookup returns null, and this first id, iv_image, is the one reported.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      RefreshView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views are non-null at this point, matching the @NonNull fields; the root must be
      // a LinearLayout for the cast.
      return new DialogDiscoveryPermissionsBinding((LinearLayout) rootView, ivImage, tvSetting,
          tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
