/*
 * Binds the layout_blood_oxygen layout, a LinearLayout root, to a RefreshView with id bp_test and
 * a LinearLayout with id ll_anim. inflate creates the tree and passes the root to bind. bind casts
 * the root, finds both children, and either builds the binding or throws NullPointerException
 * naming the missing id.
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

public final class LayoutBloodOxygenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes one reference for both.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final RefreshView bpTest;

  /**
   * Filled from id ll_anim.
   */
  @NonNull
  public final LinearLayout animLayout;

  public LayoutBloodOxygenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull RefreshView bpTest,
      @NonNull LinearLayout animLayout) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.bpTest = bpTest;
    this.animLayout = animLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the LinearLayout itself; with true the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.layout_blood_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodOxygenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before the lookups, so a wrong root type shows up as ClassCastException
      // first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.bp_test;
      RefreshView bpTest = ViewBindings.findChildViewById(rootView, id);
      if (bpTest == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      // The one cast reference fills both rootView and rootAlias.
      return new LayoutBloodOxygenBinding(rootAlias, rootAlias, bpTest, animLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
