/*
 * Binds the activity_user_remind layout, a LinearLayout root with a RecyclerView and a
 * FixRefreshLayout that are both found by ID. inflate creates the tree and passes it to bind. bind
 * looks up rv and then smtRefresh, and it throws if either is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;

public final class ActivityUserRemindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FixRefreshLayout smtRefresh;

  public ActivityUserRemindBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull FixRefreshLayout smtRefresh) {
    this.rootView = rootView;
    this.rv = rv;
    this.smtRefresh = smtRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the root is not attached yet and only takes layout params
    // from parent. The addView below attaches it when attachToParent is true, and it requires a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_user_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRemindBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This runs only after rv was found. If smtRefresh alone is missing, the exception names
      // smtRefresh; if both are missing, it names rv.
      id = R.id.smtRefresh;
      FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smtRefresh == null) {
        break missingId;
      }

      // Both children were found by this point. The root cast still throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityUserRemindBinding((LinearLayout) rootView, rv, smtRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
