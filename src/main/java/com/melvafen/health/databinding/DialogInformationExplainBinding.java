/*
 * Binds the dialog_information_explain layout, a ConstraintLayout root with two AppCompatImageView
 * children and seven RefreshView children, exposing each as a final field. The inflate overloads
 * create the view tree, add it to a parent if asked, and pass it to bind. bind resolves nine ids
 * in a fixed order, stops at the first one that is absent and throws naming it, and calls the
 * constructor only when all are present. Because the lookups run one after another, the reported
 * id depends on this order rather than on where the view sits in the layout.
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

public final class DialogInformationExplainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivObtainCoinTip;

  @NonNull
  public final RefreshView tvExplainTip0;

  @NonNull
  public final RefreshView tvExplainTip1;

  @NonNull
  public final RefreshView tvExplainTip2;

  @NonNull
  public final RefreshView tvExplainTip3;

  @NonNull
  public final RefreshView tvExplainTitle;

  @NonNull
  public final RefreshView tvObtainCoin;

  @NonNull
  public final RefreshView tvObtainCoinTip;

  /**
   * Parameter order matches the field order and the call in bind; seven of the parameters are
   * RefreshView, so swapping two of them still compiles and silently binds the wrong views.
   */
  public DialogInformationExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivObtainCoinTip,
      @NonNull RefreshView tvExplainTip0, @NonNull RefreshView tvExplainTip1,
      @NonNull RefreshView tvExplainTip2, @NonNull RefreshView tvExplainTip3,
      @NonNull RefreshView tvExplainTitle, @NonNull RefreshView tvObtainCoin,
      @NonNull RefreshView tvObtainCoinTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivObtainCoinTip = ivObtainCoinTip;
    this.tvExplainTip0 = tvExplainTip0;
    this.tvExplainTip1 = tvExplainTip1;
    this.tvExplainTip2 = tvExplainTip2;
    this.tvExplainTip3 = tvExplainTip3;
    this.tvExplainTitle = tvExplainTitle;
    this.tvObtainCoin = tvObtainCoin;
    this.tvObtainCoinTip = tvObtainCoinTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInformationExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_information_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInformationExplainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_obtain_coin_tip and tv_obtain_coin_tip are separate ids: the first is an image view
      // held in ivObtainCoinTip, the second a RefreshView held in tvObtainCoinTip and looked up
      // last.
      id = R.id.iv_obtain_coin_tip;
      AppCompatImageView ivObtainCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (ivObtainCoinTip == null) {
        break missingId;
      }

      // The four tip lookups run from 0 to 3; if tv_explain_tip1 and tv_explain_tip3 are both
      // missing, only tv_explain_tip1 is reported.
      id = R.id.tv_explain_tip0;
      RefreshView tvExplainTip0 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip0 == null) {
        break missingId;
      }

      id = R.id.tv_explain_tip1;
      RefreshView tvExplainTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip1 == null) {
        break missingId;
      }

      id = R.id.tv_explain_tip2;
      RefreshView tvExplainTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip2 == null) {
        break missingId;
      }

      id = R.id.tv_explain_tip3;
      RefreshView tvExplainTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTip3 == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      RefreshView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_obtain_coin;
      RefreshView tvObtainCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCoin == null) {
        break missingId;
      }

      id = R.id.tv_obtain_coin_tip;
      RefreshView tvObtainCoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCoinTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null views; the root must be a
      // ConstraintLayout for this cast to succeed.
      return new DialogInformationExplainBinding((ConstraintLayout) rootView, ivClose,
          ivObtainCoinTip, tvExplainTip0, tvExplainTip1, tvExplainTip2, tvExplainTip3,
          tvExplainTitle, tvObtainCoin, tvObtainCoinTip);
    }
    // The name comes from the view's Resources, so it ends in ':id/tv_obtain_coin' when that was
    // the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
