/*
 * Binds the fragment_discovery layout, whose root is a FixRefreshLayout holding a RecyclerView
 * found by id. inflate builds the tree and optionally attaches it, and bind resolves the one child
 * and throws if it is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Always the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final FixRefreshLayout rvRefresh;

  public FragmentDiscoveryBinding(@NonNull FixRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull FixRefreshLayout rvRefresh) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvRefresh = rvRefresh;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // findChildViewById only searches beneath the root and never matches the root itself, so the
      // root is cast directly instead of searched for.
      FixRefreshLayout rvRefresh = (FixRefreshLayout) rootView;

      return new FragmentDiscoveryBinding((FixRefreshLayout) rootView, rv, rvRefresh);
    }
    // Only reached when rv is missing, so the message always names the rv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
