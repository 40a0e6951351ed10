/*
 * Binds the views of the dialog_vip_hold_keep layout, whose root is a LinearLayout, to typed final
 * fields for the code that drives this dialog. Both inflate overloads inflate the layout without
 * attaching it and then call bind; bind can also take a root inflated elsewhere. bind looks up
 * seventeen required children, including several TextViews, two nested layouts and two image
 * views. It proceeds in alphabetical id order and builds the binding only if every child exists.
 * Otherwise it throws a NullPointerException carrying the name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class DialogVipHoldKeepBinding implements ViewBinding {
  /**
   * Root of this layout; unlike the two coupon dialogs it is a LinearLayout, and bind casts the
   * passed view to that class, so any other root throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLyh;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final AppCompatImageView imgXszj;

  @NonNull
  public final TextView leftOriginalPrice;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView rightOriginalPrice;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvMm1;

  @NonNull
  public final TextView tvMm2;

  @NonNull
  public final TextView tvMs1;

  @NonNull
  public final TextView tvMs2;

  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final ConstraintLayout vipLayout;

  /**
   * Keeps the references as passed with no null checks; the non-null fields are guaranteed only
   * when the instance comes from bind.
   */
  public DialogVipHoldKeepBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLyh,
      @NonNull AppCompatImageView closeBtn, @NonNull LinearLayout countDownLayout,
      @NonNull AppCompatImageView imgXszj, @NonNull TextView leftOriginalPrice,
      @NonNull TextView priceTv1, @NonNull TextView rightOriginalPrice, @NonNull View topView,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvMm1,
      @NonNull TextView tvMm2, @NonNull TextView tvMs1, @NonNull TextView tvMs2,
      @NonNull TextView tvSs1, @NonNull TextView tvSs2, @NonNull ConstraintLayout vipLayout) {
    this.rootView = rootView;
    this.btnLyh = btnLyh;
    this.closeBtn = closeBtn;
    this.countDownLayout = countDownLayout;
    this.imgXszj = imgXszj;
    this.leftOriginalPrice = leftOriginalPrice;
    this.priceTv1 = priceTv1;
    this.rightOriginalPrice = rightOriginalPrice;
    this.topView = topView;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvMm1 = tvMm1;
    this.tvMm2 = tvMm2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvSs1 = tvSs1;
    this.tvSs2 = tvSs2;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHoldKeepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root receives no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHoldKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root instead of parent;
    // parent only contributes layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_vip_hold_keep, parent, false);
    // Passing true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHoldKeepBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id left on the missing view and skips the
    // constructor. The lookups go in alphabetical id order, so if tv_mm1 and tv_ss2 are both
    // absent, tv_mm1 is hit first, id becomes R.id.tv_mm1, and only that name is reported.
    missingId: {
      id = R.id.btn_lyh;
      // findChildViewById returns null when rootView has no view with this id; the result is cast
      // to the declared type, so a view of a different class with the id throws ClassCastException
      // instead.
      TextView btnLyh = ViewBindings.findChildViewById(rootView, id);
      if (btnLyh == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.img_xszj;
      AppCompatImageView imgXszj = ViewBindings.findChildViewById(rootView, id);
      if (imgXszj == null) {
        break missingId;
      }

      id = R.id.left_original_price;
      TextView leftOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (leftOriginalPrice == null) {
        break missingId;
      }

      id = R.id.price_tv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.right_original_price;
      TextView rightOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rightOriginalPrice == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_mm1;
      TextView tvMm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm1 == null) {
        break missingId;
      }

      id = R.id.tv_mm2;
      TextView tvMm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm2 == null) {
        break missingId;
      }

      id = R.id.tv_ms1;
      TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs1 == null) {
        break missingId;
      }

      id = R.id.tv_ms2;
      TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs2 == null) {
        break missingId;
      }

      id = R.id.tv_ss1;
      TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.tv_ss2;
      TextView tvSs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs2 == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      // vipLayout is a nested ConstraintLayout inside the LinearLayout root, looked up like any
      // other child.
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      return new DialogVipHoldKeepBinding((LinearLayout) rootView, btnLyh, closeBtn, countDownLayout,
          imgXszj, leftOriginalPrice, priceTv1, rightOriginalPrice, topView, tvCount1, tvCount2,
          tvMm1, tvMm2, tvMs1, tvMs2, tvSs1, tvSs2, vipLayout);
    }
    // Reached only through a break; getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here, rather than a null return, makes a layout that loses one of
    // these ids fail as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
