/*
 * Wraps the bug_vip_dialog view tree and exposes its LinearLayout root plus thirteen child views
 * as fields: nine TextViews, two AppCompatImageViews and two RefreshViews. The inflate overloads
 * create the tree and bind resolves the children in declaration order, returning a binding only
 * when all thirteen are found and otherwise throwing with the first missing id.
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

public final class BugVipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomTv1;

  @NonNull
  public final TextView bottomTv2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTvTip;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final TextView ringBtn;

  @NonNull
  public final RefreshView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RefreshView tvBugVip;

  @NonNull
  public final TextView vipInfoTip;

  /**
   * Stores its arguments as given with no checks; the non-null guarantee on the fields comes from
   * bind, which calls this only after every lookup succeeds.
   */
  public BugVipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomTv1,
      @NonNull TextView bottomTv2, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView line, @NonNull TextView moreTv, @NonNull TextView priceTv,
      @NonNull TextView priceTvTip, @NonNull TextView protocol, @NonNull TextView ringBtn,
      @NonNull RefreshView title, @NonNull TextView tv1, @NonNull RefreshView tvBugVip,
      @NonNull TextView vipInfoTip) {
    this.rootView = rootView;
    this.bottomTv1 = bottomTv1;
    this.bottomTv2 = bottomTv2;
    this.ivClose = ivClose;
    this.line = line;
    this.moreTv = moreTv;
    this.priceTv = priceTv;
    this.priceTvTip = priceTvTip;
    this.protocol = protocol;
    this.ringBtn = ringBtn;
    this.title = title;
    this.tv1 = tv1;
    this.tvBugVip = tvBugVip;
    this.vipInfoTip = vipInfoTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BugVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BugVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation; attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bug_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BugVipDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // For example, if all views up to price_tv_tip exist but protocol does not, the block is
      // left at the eighth lookup with id equal to R.id.protocol, and the remaining five lookups
      // are skipped.
      id = R.id.bottom_tv1;
      TextView bottomTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_tv2;
      TextView bottomTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_tv_tip;
      TextView priceTvTip = ViewBindings.findChildViewById(rootView, id);
      if (priceTvTip == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.ring_btn;
      TextView ringBtn = ViewBindings.findChildViewById(rootView, id);
      if (ringBtn == null) {
        break missingId;
      }

      id = R.id.title;
      RefreshView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_bug_vip;
      RefreshView tvBugVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBugVip == null) {
        break missingId;
      }

      id = R.id.vip_info_tip;
      TextView vipInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BugVipDialogBinding((LinearLayout) rootView, bottomTv1, bottomTv2, ivClose, line,
          moreTv, priceTv, priceTvTip, protocol, ringBtn, title, tv1, tvBugVip, vipInfoTip);
    }
    // The id still holds the lookup that failed, so the message carries a name of the form
    // package:id/entry for that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
