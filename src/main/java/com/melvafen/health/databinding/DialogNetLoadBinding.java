/*
 * Binds the dialog_net_load layout, exposing its LinearLayout root twice, as rootView and as
 * container, along with a RefreshView loadTv and an ImageView loadView. inflate builds the tree
 * and defers to bind, which checks that both children exist before building the holder, so a
 * finished instance carries all four references.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogNetLoadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RefreshView loadTv;

  @NonNull
  public final ImageView loadView;

  public DialogNetLoadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RefreshView loadTv, @NonNull ImageView loadView) {
    this.rootView = rootView;
    this.container = container;
    this.loadTv = loadTv;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation; the one-argument
    // inflate leaves the root detached.
    View root = inflater.inflate(R.layout.dialog_net_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetLoadBinding bind(@NonNull View rootView) {
    // Only loadTv and loadView are looked up; container comes from the root cast alone, so it can
    // never be the missing id reported below.
    int id;
    missingId: {
      // The root layout itself also serves as the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.load_tv;
      RefreshView loadTv = ViewBindings.findChildViewById(rootView, id);
      if (loadTv == null) {
        break missingId;
      }

      id = R.id.load_view;
      ImageView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      // rootView and container are the same object, so changes made through either field affect
      // one view.
      return new DialogNetLoadBinding((LinearLayout) rootView, container, loadTv, loadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
