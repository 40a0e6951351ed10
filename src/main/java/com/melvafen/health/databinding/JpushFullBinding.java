/*
 * Binds the jpush_full layout, a FrameLayout root holding a countdown text view inside its own
 * container, a main image and a close image. inflate builds the tree and passes it to bind. bind
 * requires all four children and throws with the resource name of the first one that is absent.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class JpushFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCountdown;

  /**
   * Required as a separate view from btnCountdown. Since bind checks btn_countdown first, the
   * message names btn_countdown when both are absent.
   */
  @NonNull
  public final FrameLayout countdownContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  public JpushFullBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCountdown,
      @NonNull FrameLayout countdownContainer, @NonNull ImageView image,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.btnCountdown = btnCountdown;
    this.countdownContainer = countdownContainer;
    this.image = image;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpushFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpushFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent sets layout params only. The attach, which needs a non-null parent,
    // happens next and only when requested.
    View root = inflater.inflate(R.layout.jpush_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpushFullBinding bind(@NonNull View rootView) {
    int id;
    // Order is btn_countdown, countdown_container, image, image_close. The id set just before the
    // failed lookup is the one reported.
    missingId: {
      id = R.id.btn_countdown;
      TextView btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.countdown_container;
      FrameLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the four lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new JpushFullBinding((FrameLayout) rootView, btnCountdown, countdownContainer, image,
          imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
