/*
 * Wraps the dialog_payment_suc layout in an immutable holder of its LinearLayout root, an
 * AppCompatImageView ivImage, and two RefreshView fields, tvBtn and tvTitle. inflate builds the
 * views and forwards the root to bind. bind resolves the three children by id one after another
 * and either returns the complete holder or throws, naming the missing view.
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

public final class DialogPaymentSucBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvBtn;

  @NonNull
  public final RefreshView tvTitle;

  public DialogPaymentSucBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull RefreshView tvBtn,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBtn = tvBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentSucBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_image, tv_btn, tv_title; id is reassigned before each one, so a
    // break leaves it pointing at the view that came back null.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      RefreshView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field passed in is non-null; the
      // root is cast to LinearLayout.
      return new DialogPaymentSucBinding((LinearLayout) rootView, ivImage, tvBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
