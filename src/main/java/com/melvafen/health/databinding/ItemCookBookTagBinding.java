/*
 * Binds item_cook_book_tag, a LinearLayout root holding an AppCompatImageView at iv_describe and a
 * RefreshView at tv_describe. Both inflate overloads route through bind, which checks the two ids
 * in order. bind either returns a new binding or throws naming the first one missing.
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

public final class ItemCookBookTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDescribe;

  @NonNull
  public final RefreshView tvDescribe;

  public ItemCookBookTagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivDescribe, @NonNull RefreshView tvDescribe) {
    this.rootView = rootView;
    this.ivDescribe = ivDescribe;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookBookTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookBookTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. addView below attaches
    // it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cook_book_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCookBookTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_describe;
      AppCompatImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      RefreshView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemCookBookTagBinding((LinearLayout) rootView, ivDescribe, tvDescribe);
    }
    // getResourceName maps the stored id back to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
