/*
 * Binds one inflated notification layout, whose root is a LinearLayout, to typed final fields for
 * its required child views. Callers use inflate, which builds the view tree and hands it to bind,
 * or call bind directly on a tree they already hold. bind resolves every child before the
 * constructor runs, so an instance it returns never holds a null view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class PushDownloadNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView downloadSuccessSize;

  @NonNull
  public final TextView jadAction;

  @NonNull
  public final TextView jadDesc;

  @NonNull
  public final TextView jadDownloadSize;

  @NonNull
  public final TextView jadDownloadStatus;

  @NonNull
  public final LinearLayout jadDownloadSuccess;

  @NonNull
  public final TextView jadDownloadSuccessStatus;

  @NonNull
  public final LinearLayout jadDownloadText;

  @NonNull
  public final ImageView jadIcon;

  @NonNull
  public final LinearLayout rootAlias;

  public PushDownloadNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downloadSuccessSize, @NonNull TextView jadAction,
      @NonNull TextView jadDesc, @NonNull TextView jadDownloadSize,
      @NonNull TextView jadDownloadStatus, @NonNull LinearLayout jadDownloadSuccess,
      @NonNull TextView jadDownloadSuccessStatus, @NonNull LinearLayout jadDownloadText,
      @NonNull ImageView jadIcon, @NonNull LinearLayout rootAlias) {
    this.rootView = rootView;
    this.downloadSuccessSize = downloadSuccessSize;
    this.jadAction = jadAction;
    this.jadDesc = jadDesc;
    this.jadDownloadSize = jadDownloadSize;
    this.jadDownloadStatus = jadDownloadStatus;
    this.jadDownloadSuccess = jadDownloadSuccess;
    this.jadDownloadSuccessStatus = jadDownloadSuccessStatus;
    this.jadDownloadText = jadDownloadText;
    this.jadIcon = jadIcon;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers of getRoot need no cast.
    return rootView;
  }

  @NonNull
  public static PushDownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushDownloadNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attachment is
    // always left to the explicit addView below, so the returned view is the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.push_download_notification_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushDownloadNotificationLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the first view that was not
    // found.
    int id;
    // Children are checked in a fixed order. The first null breaks out of this block, skipping
    // construction and falling through to the exception.
    missingId: {
      id = R.id.download_success_size;
      TextView downloadSuccessSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessSize == null) {
        break missingId;
      }

      id = R.id.jad_action;
      TextView jadAction = ViewBindings.findChildViewById(rootView, id);
      if (jadAction == null) {
        break missingId;
      }

      id = R.id.jad_desc;
      TextView jadDesc = ViewBindings.findChildViewById(rootView, id);
      if (jadDesc == null) {
        break missingId;
      }

      id = R.id.jad_download_size;
      TextView jadDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (jadDownloadSize == null) {
        break missingId;
      }

      id = R.id.jad_download_status;
      TextView jadDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (jadDownloadStatus == null) {
        break missingId;
      }

      id = R.id.jad_download_success;
      LinearLayout jadDownloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (jadDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.jad_download_success_status;
      TextView jadDownloadSuccessStatus = ViewBindings.findChildViewById(rootView, id);
      if (jadDownloadSuccessStatus == null) {
        break missingId;
      }

      id = R.id.jad_download_text;
      LinearLayout jadDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (jadDownloadText == null) {
        break missingId;
      }

      id = R.id.jad_icon;
      ImageView jadIcon = ViewBindings.findChildViewById(rootView, id);
      if (jadIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. rootView and
      // rootAlias both receive this same object.
      LinearLayout rootAlias = (LinearLayout) rootView;

      return new PushDownloadNotificationLayoutBinding((LinearLayout) rootView, downloadSuccessSize,
          jadAction, jadDesc, jadDownloadSize, jadDownloadStatus, jadDownloadSuccess,
          jadDownloadSuccessStatus, jadDownloadText, jadIcon, rootAlias);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing jad_icon
    // gives a message ending in ":id/jad_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
