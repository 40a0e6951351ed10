/*
 * Gives typed access to the views of the dialog_user_age layout: a close icon, confirm and title
 * views, and two WheelView pickers. Either inflate method builds the tree and hands its root to
 * bind, which finds each child by id. bind then returns a binding whose final fields are fixed for
 * its lifetime, or throws naming the first id it could not find.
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
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

public final class DialogUserAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final WheelView wheelNum1;

  @NonNull
  public final WheelView wheelNum2;

  public DialogUserAgeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RefreshView tvConfirm, @NonNull RefreshView tvTitle, @NonNull WheelView wheelNum1,
      @NonNull WheelView wheelNum2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelNum1 = wheelNum1;
    this.wheelNum2 = wheelNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container, and
    // the caller places it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind expects. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_user_age, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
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

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_num1;
      WheelView wheelNum1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelNum1 == null) {
        break missingId;
      }

      id = R.id.wheel_num2;
      WheelView wheelNum2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelNum2 == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUserAgeBinding((LinearLayout) rootView, ivClose, tvConfirm, tvTitle,
          wheelNum1, wheelNum2);
    }
    // id still holds the last id tried, so only the first missing view in lookup order is named.
    // If tv_confirm and tv_title are both absent, the message names tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
