/*
 * Binds the jpush_webview_layout layout, whose root is a FullScreenView from cn.jpush.android.ui,
 * to typed fields for five children. inflate creates the tree and calls bind. bind casts the root,
 * resolves each child by id, and returns the binding or throws NullPointerException for the first
 * id not found. Field names differ from the ids (backButton comes from imgRichpushBtnBack), so
 * trace fields through bind rather than by name.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jpush.android.ui.FullScreenView;

import com.melvafen.health.R;

public final class JpushWebviewLayoutBinding implements ViewBinding {
  @NonNull
  public final FullScreenView rootView;

  /**
   * The same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final FullScreenView rootAlias;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView image;

  /**
   * Filled from id pushPrograssBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView title;

  public JpushWebviewLayoutBinding(@NonNull FullScreenView rootView,
      @NonNull FullScreenView rootAlias, @NonNull ImageButton backButton,
      @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout titleBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.backButton = backButton;
    this.image = image;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.title = title;
  }

  @Override
  @NonNull
  public FullScreenView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that root is the FullScreenView; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.jpush_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushWebviewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FullScreenView throws
      // ClassCastException before any missing-id error.
      FullScreenView rootAlias = (FullScreenView) rootView;

      id = R.id.imgRichpushBtnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pushPrograssBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlRichpushTitleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvRichpushTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new JpushWebviewLayoutBinding((FullScreenView) rootView, rootAlias, backButton, image,
          progressBar, titleBar, title);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
