/*
 * Binds the dialog_user_smoking layout: a TextView description, a close icon, confirm and title
 * views, and one WheelView. Either inflate method builds the tree and passes it to bind. bind
 * looks up the five ids in order and returns a binding only if all of them are present. Any absent
 * id stops the process with a NullPointerException carrying that id's resource name.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

public final class DialogUserSmokingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain TextView, unlike the RefreshView title and confirm fields. It is filled from
   * the id desc.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final WheelView wheelView;

  public DialogUserSmokingBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull AppCompatImageView ivClose, @NonNull RefreshView tvConfirm,
      @NonNull RefreshView tvTitle, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.description = description;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSmokingBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSmokingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_smoking, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSmokingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // desc is looked up first. If it is missing, the other four views are never searched.
      id = R.id.desc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // This dialog has a single wheel under wheel_view, where the age dialog has two.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogUserSmokingBinding((LinearLayout) rootView, description, ivClose, tvConfirm,
          tvTitle, wheelView);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
