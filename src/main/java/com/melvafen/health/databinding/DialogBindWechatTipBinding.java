/*
 * Gives typed access to the three child views of this dialog's layout, whose root is a
 * LinearLayout. inflate builds the tree without attaching it, adds it to the parent afterwards if
 * asked, and then delegates to bind. bind resolves tv_cancel, tv_got_it and tv_title in that order
 * and throws, naming the first one that is absent.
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

public final class DialogBindWechatTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvGotIt;

  @NonNull
  public final RefreshView tvTitle;

  public DialogBindWechatTipBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvGotIt, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWechatTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindWechatTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters for the root during
    // inflation, while attachment still depends only on the caller's flag.
    View root = inflater.inflate(R.layout.dialog_bind_wechat_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWechatTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      RefreshView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException even when all three children exist.
      return new DialogBindWechatTipBinding((LinearLayout) rootView, tvCancel, tvGotIt, tvTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in ':id/tv_got_it' when only tv_cancel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
