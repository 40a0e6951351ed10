/*
 * Binds the dialog_information_gx layout: a LinearLayout root with three RefreshView children
 * reached through final fields. inflate builds the tree, attaches it if asked, and then calls
 * bind. bind finds tv_coin, tv_receive and tv_title in that order and builds the holder only when
 * all three exist; otherwise it throws with the name of the first missing id.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogInformationGxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvCoin;

  @NonNull
  public final RefreshView tvReceive;

  @NonNull
  public final RefreshView tvTitle;

  public DialogInformationGxBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvCoin,
      @NonNull RefreshView tvReceive, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvReceive = tvReceive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationGxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root size attributes are not turned into layout parameters, and
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationGxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_information_gx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationGxBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // If rootView has no children, or is not a ViewGroup, this first lookup returns null and the
      // error names tv_coin.
      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      RefreshView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type gets through
      // every lookup and still fails at this line.
      return new DialogInformationGxBinding((LinearLayout) rootView, tvCoin, tvReceive, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
