/*
 * Wraps the check_state_item view tree, exposing its LinearLayoutCompat root, an image view img
 * and two text views tv_frequency and tv_state. The inflate overloads build the tree and bind
 * resolves the three children, with container taken as the root itself.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class CheckStateItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * container refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvState;

  public CheckStateItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat container,
      @NonNull TextView tvFrequency, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.img = img;
    this.container = container;
    this.tvFrequency = tvFrequency;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.check_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckStateItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup is made for container: the root is cast directly, so a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after img has been found and before
      // tv_frequency is looked up.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as container.
      return new CheckStateItemBinding((LinearLayoutCompat) rootView, img, container, tvFrequency,
          tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
