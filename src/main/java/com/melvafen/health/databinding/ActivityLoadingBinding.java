/*
 * Binds the loading layout, a FrameLayout root with four required children: two TextViews, an
 * AppCompatImageView and a ViewFlipper. inflate builds the tree and attaches it on request, then
 * passes it to bind. bind checks the ids in a fixed order and throws, naming the first id it does
 * not find.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final AppCompatImageView loadingImg;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores the four child views as given and checks nothing, so a direct caller must take them
   * from the given root.
   */
  public ActivityLoadingBinding(@NonNull FrameLayout root, @NonNull TextView countDownTv,
      @NonNull AppCompatImageView loadingImg, @NonNull TextView tvTop,
      @NonNull ViewFlipper viewFlipper) {
    this.root = root;
    this.countDownTv = countDownTv;
    this.loadingImg = loadingImg;
    this.tvTop = tvTop;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the flag alone decides whether the root is
    // attached, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is assigned before each lookup, a missing tv_top leaves id equal to R.id.tv_top
    // at the exit, and view_flipper is not looked up.
    missingId: {
      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.loading_img;
      AppCompatImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ActivityLoadingBinding((FrameLayout) rootView, countDownTv, loadingImg, tvTop,
          viewFlipper);
    }
    // The saved id becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
