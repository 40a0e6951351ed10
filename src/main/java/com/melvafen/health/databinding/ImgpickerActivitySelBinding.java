/*
 * Binds R.layout.imgpicker_activity_sel: a LinearLayout root with a confirm Button, a FrameLayout,
 * a back ImageView, a RelativeLayout and a title TextView. Either inflate overload inflates the
 * layout and passes it to bind. bind finds the five children in order and throws on the first
 * missing one, so every field of the result is non-null.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ImgpickerActivitySelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout imageListLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView titleText;

  public ImgpickerActivitySelBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout imageListLayout,
      @NonNull ImageView backImage, @NonNull RelativeLayout titleBarLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageListLayout = imageListLayout;
    this.backImage = backImage;
    this.titleBarLayout = titleBarLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgpickerActivitySelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgpickerActivitySelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the method gets the inflated layout back for bind, and parent only
    // contributes layout params. attachToParent true relies on parent being non-null.
    View root = inflater.inflate(R.layout.imgpicker_activity_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgpickerActivitySelBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break leaves it at the first missing view. If
    // btnConfirm and fmImageList resolve but ivBack does not, R.id.ivBack is reported.
    missingId: {
      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.fmImageList;
      FrameLayout imageListLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ImgpickerActivitySelBinding((LinearLayout) rootView, confirmButton,
          imageListLayout, backImage, titleBarLayout, titleText);
    }
    // A missing view ends binding with an exception naming its resource, never with a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
