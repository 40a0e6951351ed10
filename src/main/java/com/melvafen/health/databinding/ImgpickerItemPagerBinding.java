/*
 * Binds R.layout.imgpicker_item_pager, exposing its RelativeLayout root and two ImageViews.
 * inflate inflates the layout and calls bind, which requires both children and throws, naming the
 * missing one, if either is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ImgpickerItemPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView checkedImage;

  public ImgpickerItemPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView checkedImage) {
    this.rootView = rootView;
    this.image = image;
    this.checkedImage = checkedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgpickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgpickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as the inflated layout for bind. The addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.imgpicker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgpickerItemPagerBinding bind(@NonNull View rootView) {
    int id;
    // ivImage is looked up first, so if both are missing the exception reports R.id.ivImage.
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivPhotoCheaked;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      // Uses the same child ids as the item_sel binding but casts the root to RelativeLayout.
      return new ImgpickerItemPagerBinding((RelativeLayout) rootView, image, checkedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
