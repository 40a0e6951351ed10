/*
 * Binds the dialog_advertisement layout, rooted in a RelativeLayout, to seven required children
 * built from plain framework widgets: an ImageView, a LinearLayout, three FrameLayouts and two
 * TextViews. Callers inflate through either inflate method, which forwards the new root to bind,
 * or call bind on an existing root. bind checks the ids in declaration order and throws naming the
 * first one with no view. A binding is therefore only ever created with every field set.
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

import com.melvafen.health.R;

public final class DialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final FrameLayout layoutVip;

  /**
   * Filled from the layout_vip001 id, a separate FrameLayout from layoutVip; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final FrameLayout layoutVip001;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DialogAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layout, @NonNull FrameLayout layoutVideo,
      @NonNull FrameLayout layoutVip, @NonNull FrameLayout layoutVip001,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.layoutVideo = layoutVideo;
    this.layoutVip = layoutVip;
    this.layoutVip001 = layoutVip001;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which is used both for layout params and for
   * the manual addView.
   */
  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the id that came back empty.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_vip;
      FrameLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
        break missingId;
      }

      id = R.id.layout_vip001;
      FrameLayout layoutVip001 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip001 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the root view to be a RelativeLayout.
      return new DialogAdvertisementBinding((RelativeLayout) rootView, imgClose, layout,
          layoutVideo, layoutVip, layoutVip001, tvContent, tvTitle);
    }
    // Resolves the failed id to its resource name, so a missing tv_title ends the message with
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
