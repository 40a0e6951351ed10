/*
 * Wraps the empty-state layout, which has a single required child. inflate builds
 * R.layout.layout_empty and passes the root to bind, which finds the empty_title RefreshView or
 * throws. The LinearLayout root is kept as both rootView and contentLayout.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView emptyTitle;

  @NonNull
  public final LinearLayout contentLayout;

  public LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull RefreshView emptyTitle,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.emptyTitle = emptyTitle;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides LayoutParams. Attaching happens through the separate
    // addView call.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_title;
      RefreshView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // This is the same object as rootView, cast once more. A non-LinearLayout root fails here
      // only after empty_title has been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutEmptyBinding((LinearLayout) rootView, emptyTitle, contentLayout);
    }
    // This is reached only when empty_title is absent, so the message names that id in
    // package:id/empty_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
