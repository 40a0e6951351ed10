/*
 * Wraps the dialog_user_sex layout, a close icon and two choice views tv_male and tv_woman, in a
 * binding with final fields. inflate creates the tree and passes its root to bind. bind fills the
 * three fields by id lookup or throws naming the first absent id.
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

public final class DialogUserSexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvMale;

  @NonNull
  public final RefreshView tvWoman;

  /**
   * Public, but the intended path is bind, which guarantees all arguments come from one inflated
   * tree.
   */
  public DialogUserSexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RefreshView tvMale,
      @NonNull RefreshView tvWoman) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMale = tvMale;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request, so the binding always
    // wraps this layout's root.
    View root = inflater.inflate(R.layout.dialog_user_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_male is checked after iv_close. A layout missing both reports only iv_close.
      id = R.id.tv_male;
      RefreshView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      RefreshView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      // Three successful lookups plus a LinearLayout root are needed to get here. Any other root
      // type throws ClassCastException.
      return new DialogUserSexBinding((LinearLayout) rootView, ivClose, tvMale, tvWoman);
    }
    // id keeps the failing id, because each step assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
