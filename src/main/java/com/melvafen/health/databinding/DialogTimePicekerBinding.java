/*
 * Builds the view binding for the dialog_time_piceker layout, whose LinearLayout root contains an
 * iv_close image, a tv_confirm RefreshView and a TimeWheelLayout. Both inflate overloads finish in
 * bind. bind resolves the three children in a fixed order and returns a binding only if every one
 * is found. Otherwise it stops at the first gap and throws a NullPointerException with that view's
 * resource name.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.widget.TimeWheelLayout;

/**
 * A view binding class for the layout: dialog_time_piceker.xml
 */
public final class DialogTimePicekerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final TimeWheelLayout wheelLayout;

  public DialogTimePicekerBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView ivClose, @NonNull RefreshView tvConfirm,
      @NonNull TimeWheelLayout wheelLayout) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTimePicekerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for inflating with no parent; the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePicekerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_time_piceker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePicekerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // A null from any lookup breaks out of this block with id left at that lookup's value, which
    // drives the error message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The ID used here is R.id.wheelLayout, not the R.id.wheel_layout used by the other picker
      // bindings, and the view is read as a TimeWheelLayout.
      id = R.id.wheelLayout;
      TimeWheelLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DialogTimePicekerBinding((LinearLayout) rootView, ivClose, tvConfirm, wheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
