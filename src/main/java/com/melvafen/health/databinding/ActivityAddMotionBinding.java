/*
 * Connects the activity_add_motion layout to a typed holder with a LinearLayout root, a
 * RecyclerView (R.id.rv) and a FixRefreshLayout (R.id.smtRefresh). Both inflate methods route
 * through bind. bind looks up the children one at a time and throws on the first one it cannot
 * find, so a holder is only built when every view is present.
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

public final class ActivityAddMotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FixRefreshLayout refreshLayout;

  public ActivityAddMotionBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerView, @NonNull FixRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAddMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added manually below, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMotionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw, and id holds
    // the lookup that failed.
    missingId: {
      // id is reassigned before each lookup so the error names the first missing view. Example: rv
      // is found, smtRefresh is missing, so id equals R.id.smtRefresh at the break.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to LinearLayout, and a root of
      // another type throws ClassCastException.
      return new ActivityAddMotionBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // Resolves the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
