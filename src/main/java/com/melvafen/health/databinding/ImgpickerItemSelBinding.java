/*
 * Binds R.layout.imgpicker_item_sel, whose root is a SquareRelativeLayout holding two ImageViews.
 * inflate produces the view tree and defers to bind. bind fetches both children by id and throws
 * on the first one missing, so no returned instance has a null field.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.img.widget.SquareRelativeLayout;

public final class ImgpickerItemSelBinding implements ViewBinding {
  /**
   * Typed as SquareRelativeLayout because bind casts the root to it, and getRoot returns this same
   * type.
   */
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView checkedImage;

  public ImgpickerItemSelBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView checkedImage) {
    this.rootView = rootView;
    this.image = image;
    this.checkedImage = checkedImage;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgpickerItemSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgpickerItemSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated layout itself. A true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.imgpicker_item_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgpickerItemSelBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when ivImage and ivPhotoCheaked both resolve. The cast requires the layout's
      // root to be a SquareRelativeLayout.
      return new ImgpickerItemSelBinding((SquareRelativeLayout) rootView, image, checkedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
