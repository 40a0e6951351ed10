/*
 * Binds the fragment_select_gender layout, rooted at a ConstraintLayout, to its three required
 * children. inflate creates the tree and passes the root to bind. bind finds each child by id in
 * turn and either builds the binding or throws for the first missing view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.textview.TyperTextView;

// clang-format off
public final class FragmentSelectGenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView here, while FragmentSelectAgeBinding types a view with the same
   * layout_middle id as LinearLayoutCompat; each class follows its own layout.
   */
  @NonNull
  public final RecyclerView layoutMiddle;

  @NonNull
  public final TyperTextView titleTv;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentSelectGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutMiddle, @NonNull TyperTextView titleTv,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.layoutMiddle = layoutMiddle;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, reaches bind. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGenderBinding bind(@NonNull View rootView) {
    int id;
    // The checked order is layout_middle, title_tv, top_layout. If title_tv and top_layout are
    // both missing, id still holds title_tv when the block is left.
    missingId: {
      id = R.id.layout_middle;
      RecyclerView layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new FragmentSelectGenderBinding((ConstraintLayout) rootView, layoutMiddle, titleTv,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
