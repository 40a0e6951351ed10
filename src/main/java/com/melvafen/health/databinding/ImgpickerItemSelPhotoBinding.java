/*
 * Wraps the imgpicker_item_sel_photo layout, whose root is a SquareRelativeLayout holding one
 * required ImageView. inflate builds the tree and passes its root to bind, which looks up
 * ivTakePhoto and either returns a new binding or throws naming the missing id.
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

public final class ImgpickerItemSelPhotoBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  /**
   * Found under the id ivTakePhoto, not under a name matching this field, so layout edits must
   * keep that id.
   */
  @NonNull
  public final ImageView takePhotoIcon;

  public ImgpickerItemSelPhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView takePhotoIcon) {
    this.rootView = rootView;
    this.takePhotoIcon = takePhotoIcon;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgpickerItemSelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgpickerItemSelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root. parent, when given, only supplies layout
    // params until addView, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.imgpicker_item_sel_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgpickerItemSelPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTakePhoto;
      ImageView takePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIcon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a SquareRelativeLayout.
      return new ImgpickerItemSelPhotoBinding((SquareRelativeLayout) rootView, takePhotoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
