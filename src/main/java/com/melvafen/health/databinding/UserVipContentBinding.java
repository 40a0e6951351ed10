/*
 * Binds the user_vip_content layout, a LinearLayoutCompat root with one LinearLayout and two
 * AppCompatImageView children, to typed fields. Callers inflate it, optionally attaching it to a
 * parent, or bind an existing view. Either way, bind resolves all three children before
 * constructing, so a binding with a null field cannot be returned.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class UserVipContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout contentLifelong;

  @NonNull
  public final AppCompatImageView contentLifelongBracelet;

  @NonNull
  public final AppCompatImageView contentNormal;

  public UserVipContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout contentLifelong, @NonNull AppCompatImageView contentLifelongBracelet,
      @NonNull AppCompatImageView contentNormal) {
    this.rootView = rootView;
    this.contentLifelong = contentLifelong;
    this.contentLifelongBracelet = contentLifelongBracelet;
    this.contentNormal = contentNormal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, which bind needs; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the rest, so if content_lifelong is
      // missing the two image views are never searched.
      id = R.id.content_lifelong;
      LinearLayout contentLifelong = ViewBindings.findChildViewById(rootView, id);
      if (contentLifelong == null) {
        break missingId;
      }

      id = R.id.content_lifelong_bracelet;
      AppCompatImageView contentLifelongBracelet = ViewBindings.findChildViewById(rootView, id);
      if (contentLifelongBracelet == null) {
        break missingId;
      }

      id = R.id.content_normal;
      AppCompatImageView contentNormal = ViewBindings.findChildViewById(rootView, id);
      if (contentNormal == null) {
        break missingId;
      }

      return new UserVipContentBinding((LinearLayoutCompat) rootView, contentLifelong,
          contentLifelongBracelet, contentNormal);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
