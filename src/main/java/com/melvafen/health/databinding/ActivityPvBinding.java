/*
 * Binds the activity_pv layout. inflate builds the tree from that resource and hands it to bind,
 * which casts the root to LinearLayout and finds the MyViewPager child before building the holder.
 * The layout field and rootView refer to the same root object, so both come from one cast and
 * cannot disagree.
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
import com.melvafen.health.widget.MyViewPager;

public final class ActivityPvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyViewPager viewPager;

  public ActivityPvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent only contributes layout params.
    // When attachToParent is true the root is added afterwards, and a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.activity_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPvBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as layout, so this step needs no lookup and no missing-ID check. A
      // root that is not a LinearLayout throws ClassCastException here, before any child search.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPvBinding((LinearLayout) rootView, layout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
