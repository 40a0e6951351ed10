/*
 * Binds the two-view dialog_user_kf layout, tv_close and tv_copy, under a LinearLayout root.
 * inflate always goes through bind, and bind fails fast with the name of the first missing id.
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

public final class DialogUserKfBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvClose;

  @NonNull
  public final RefreshView tvCopy;

  public DialogUserKfBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvClose,
      @NonNull RefreshView tvCopy) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserKfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is a detached LinearLayout ready to set as content
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached. Attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_user_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserKfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // tv_close is checked before tv_copy. If both are missing, only tv_close appears in the
      // error.
      id = R.id.tv_close;
      RefreshView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      RefreshView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root. Any other root type throws before a binding
      // exists.
      return new DialogUserKfBinding((LinearLayout) rootView, tvClose, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
