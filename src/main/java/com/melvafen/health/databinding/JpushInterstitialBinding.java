/*
 * Binds the jpush_interstitial layout, whose root is a RelativeLayout, to thirteen typed
 * child-view fields. inflate creates the tree from that layout and passes the root to bind. bind
 * looks up the children in field order and either builds the binding or throws
 * NullPointerException naming the first absent id. image and imageOnly are RoundedImageView
 * classes from the cn.jpush.android.ui package, so this binding depends on that library.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;

import com.melvafen.health.R;

public final class JpushInterstitialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final LinearLayout btnParentView;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Because findChildViewById is generic, the cast to RoundedImageView happens at the assignment
   * in bind. A view with this id of another class throws ClassCastException there.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundedImageView imageOnly;

  @NonNull
  public final ImageView imgBottomClose;

  @NonNull
  public final ImageView imgTopClose;

  /**
   * Filled from id margeview; the field and the id differ only in letter case.
   */
  @NonNull
  public final LinearLayout margeView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  public JpushInterstitialBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgView,
      @NonNull TextView btnOne, @NonNull LinearLayout btnParentView, @NonNull TextView btnTwo,
      @NonNull LinearLayout contentView, @NonNull FrameLayout frame,
      @NonNull RoundedImageView image, @NonNull RoundedImageView imageOnly,
      @NonNull ImageView imgBottomClose, @NonNull ImageView imgTopClose,
      @NonNull LinearLayout margeView, @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnOne = btnOne;
    this.btnParentView = btnParentView;
    this.btnTwo = btnTwo;
    this.contentView = contentView;
    this.frame = frame;
    this.image = image;
    this.imageOnly = imageOnly;
    this.imgBottomClose = imgBottomClose;
    this.imgTopClose = imgTopClose;
    this.margeView = margeView;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to true, the inflater would return parent, and bind would then search
    // and cast the wrong view. Keeping it false makes root the RelativeLayout itself.
    View root = inflater.inflate(R.layout.jpush_interstitial, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushInterstitialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // All thirteen lookups must succeed before the constructor runs. A null at any step jumps past
    // the return to the throw, with id still set to that step's id.
    missingId: {
      id = R.id.bg_view;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_parent_view;
      LinearLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_only;
      RoundedImageView imageOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageOnly == null) {
        break missingId;
      }

      id = R.id.img_bottom_close;
      ImageView imgBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomClose == null) {
        break missingId;
      }

      id = R.id.img_top_close;
      ImageView imgTopClose = ViewBindings.findChildViewById(rootView, id);
      if (imgTopClose == null) {
        break missingId;
      }

      id = R.id.margeview;
      LinearLayout margeView = ViewBindings.findChildViewById(rootView, id);
      if (margeView == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found. So a root of the wrong type that
      // is also missing children reports the missing id, not a ClassCastException.
      return new JpushInterstitialBinding((RelativeLayout) rootView, bgView, btnOne, btnParentView,
          btnTwo, contentView, frame, image, imageOnly, imgBottomClose, imgTopClose, margeView,
          textContent, textTitle);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can share the
    // name missingId with the block label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
