/*
 * Builds the view binding for the dialog_share layout, which has a ConstraintLayout root, an
 * iv_close image view and two RefreshViews, tv_friends and tv_moments. The inflate overloads
 * create the view tree and hand it to bind. bind resolves the three children in order and builds
 * the binding only if all are present. Otherwise it reports the first missing ID through a
 * NullPointerException.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * A view binding class for the layout: dialog_share.xml
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvFriends;

  @NonNull
  public final RefreshView tvMoments;

  public DialogShareBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivClose,
      @NonNull RefreshView tvFriends, @NonNull RefreshView tvMoments) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvFriends = tvFriends;
    this.tvMoments = tvMoments;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from the XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view manually means the local root is always the
    // layout's own top view, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail at this call, so callers attaching must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out, id identifies exactly
    // the view that failed.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      RefreshView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      RefreshView tvMoments = ViewBindings.findChildViewById(rootView, id);
      if (tvMoments == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the type of the root field and getRoot. A different
      // root type in the layout fails here.
      return new DialogShareBinding((ConstraintLayout) rootView, ivClose, tvFriends, tvMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
