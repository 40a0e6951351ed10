/*
 * Holds the views of the jpush_banner layout: a FrameLayout root containing the banner containers,
 * a shadow card, two rounded images, and the title and content text. inflate creates the tree and
 * sends it through bind. bind looks up seven descendants by id and returns a binding only when all
 * seven exist. Because banner, bannerContent and bgView are all required, a layout lacking any one
 * of them cannot be bound by this class.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.RoundedImageView;
import cn.jpush.android.ui.ShadowViewCard;

import com.melvafen.health.R;

/**
 * The image and card types here come from the push library package, not from
 * com.melvafen.health.widget. RoundedImageView differs from the one used in the diet record item.
 */
public final class JpushBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final RelativeLayout bannerContent;

  @NonNull
  public final ShadowViewCard bgView;

  /**
   * imageOnly and imageSmall are separate required views. Both ids must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final RoundedImageView imageOnly;

  @NonNull
  public final RoundedImageView imageSmall;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Keeps the views as passed. Only bind confirms that each one was found.
   */
  public JpushBannerBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout banner,
      @NonNull RelativeLayout bannerContent, @NonNull ShadowViewCard bgView,
      @NonNull RoundedImageView imageOnly, @NonNull RoundedImageView imageSmall,
      @NonNull TextView textContent, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContent = bannerContent;
    this.bgView = bgView;
    this.imageOnly = imageOnly;
    this.imageSmall = imageSmall;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params during inflation. Adding it to the parent is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.jpush_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from banner down to text_title, with id set before each one. If bg_view and
    // text_title are both absent, the message names bg_view, because text_title is never reached.
    missingId: {
      id = R.id.banner;
      RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_content;
      RelativeLayout bannerContent = ViewBindings.findChildViewById(rootView, id);
      if (bannerContent == null) {
        break missingId;
      }

      id = R.id.bg_view;
      ShadowViewCard bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.image_only;
      RoundedImageView imageOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageOnly == null) {
        break missingId;
      }

      id = R.id.image_small;
      RoundedImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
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

      // The cast to FrameLayout comes only after all seven lookups, so a root of the wrong type
      // throws ClassCastException only once every child was found.
      return new JpushBannerBinding((FrameLayout) rootView, banner, bannerContent, bgView,
          imageOnly, imageSmall, textContent, textTitle);
    }
    // id holds the lookup that broke out of the block and is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
