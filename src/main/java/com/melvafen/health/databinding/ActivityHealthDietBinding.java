/*
 * Wraps the health diet screen's view tree, which has a LinearLayoutCompat root and two
 * RecyclerViews. Inflate builds the tree and passes it to bind, which looks up both lists by ID
 * and builds the binding. If either list is missing, bind throws and names it.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ActivityHealthDietBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Bound from the ID mRecyclerView, so the field name differs from the ID it comes from.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  public ActivityHealthDietBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView subRecyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.subRecyclerView = subRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHealthDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthDietBinding bind(@NonNull View rootView) {
    // The mRecyclerView ID is checked before subRecyclerView. If both are missing, the error names
    // mRecyclerView.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subRecyclerView;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityHealthDietBinding((LinearLayoutCompat) rootView, recyclerView,
          subRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
