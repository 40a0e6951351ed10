/*
 * Binds the dialog_open_permissions_tip layout to four RefreshView fields (tvCancel, tvOpen,
 * tvTip, tvTitle) and its LinearLayout root. inflate builds the views from the resource and
 * optionally adds them to a parent. bind then resolves each child by id in a fixed order and
 * constructs the holder only after all four are found.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogOpenPermissionsTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvOpen;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Arguments are stored as given, with no checks; bind is the path that ensures each one is a
   * child found under the root.
   */
  public DialogOpenPermissionsTipBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvOpen, @NonNull RefreshView tvTip,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenPermissionsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenPermissionsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_permissions_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenPermissionsTipBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order tv_cancel, tv_open, tv_tip, tv_title; if both tv_open and tv_title
    // were missing, id would stop at tv_open and only that name would be reported.
    missingId: {
      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      RefreshView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      return new DialogOpenPermissionsTipBinding((LinearLayout) rootView, tvCancel, tvOpen, tvTip,
          tvTitle);
    }
    // Reached only through a break, when id still holds the unresolved view; the thrown exception
    // is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
