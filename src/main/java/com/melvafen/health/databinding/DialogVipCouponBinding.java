/*
 * Binds the views of the dialog_vip_coupon layout to typed final fields, including a RadioGroup
 * and two radio buttons, for code that shows this layout as a dialog. Both inflate overloads
 * inflate the layout and then hand the root to bind, which is also the entry point for a view
 * inflated elsewhere. bind resolves all eighteen required children in alphabetical id order. It
 * constructs the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id it could not find. The binding only holds references,
 * so it is tied to the one view tree it was built from.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class DialogVipCouponBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so a different root
   * class throws ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  /**
   * closeBtn is a TextView in this layout, so code written against another dialog's image close
   * button cannot use it with ImageView calls.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final AppCompatImageView couponBg1;

  @NonNull
  public final AppCompatImageView couponBg2;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTitle1;

  @NonNull
  public final TextView couponTitle2;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RadioGroup payLayout;

  @NonNull
  public final AppCompatRadioButton rbAlipay;

  @NonNull
  public final AppCompatRadioButton rbWechat;

  @NonNull
  public final View topView;

  /**
   * Assigns each reference without checks; only bind guarantees the fields are non-null, so
   * constructing directly moves that duty to the caller.
   */
  public DialogVipCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull TextView closeBtn,
      @NonNull AppCompatImageView couponBg1, @NonNull AppCompatImageView couponBg2,
      @NonNull TextView couponContent, @NonNull TextView couponName, @NonNull TextView couponPrice,
      @NonNull TextView couponTitle1, @NonNull TextView couponTitle2, @NonNull TextView desc1,
      @NonNull TextView desc2, @NonNull TextView desc3, @NonNull View lineVertical,
      @NonNull TextView nextBtn, @NonNull RadioGroup payLayout,
      @NonNull AppCompatRadioButton rbAlipay, @NonNull AppCompatRadioButton rbWechat,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeBtn = closeBtn;
    this.couponBg1 = couponBg1;
    this.couponBg2 = couponBg2;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponTitle1 = couponTitle1;
    this.couponTitle2 = couponTitle2;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.lineVertical = lineVertical;
    this.nextBtn = nextBtn;
    this.payLayout = payLayout;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater itself, so it returns the layout root and
    // parent is used only for layout params; any attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.dialog_vip_coupon, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCouponBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block with id set to the missing
    // view, so the constructor call is reached only when all eighteen views exist. If desc2 is
    // absent, the lookups up to desc1 pass, id becomes R.id.desc2, and the error names desc2 even
    // when later ids are missing too.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById yields null when rootView holds no view with this id; its result is cast
      // to the declared type, so a mismatched class gives ClassCastException rather than null.
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coupon_bg1;
      AppCompatImageView couponBg1 = ViewBindings.findChildViewById(rootView, id);
      if (couponBg1 == null) {
        break missingId;
      }

      id = R.id.coupon_bg2;
      AppCompatImageView couponBg2 = ViewBindings.findChildViewById(rootView, id);
      if (couponBg2 == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      TextView couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_title1;
      TextView couponTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle1 == null) {
        break missingId;
      }

      id = R.id.coupon_title2;
      TextView couponTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle2 == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RadioGroup payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      AppCompatRadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      AppCompatRadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new DialogVipCouponBinding((ConstraintLayout) rootView, bgView, closeBtn, couponBg1,
          couponBg2, couponContent, couponName, couponPrice, couponTitle1, couponTitle2, desc1,
          desc2, desc3, lineVertical, nextBtn, payLayout, rbAlipay, rbWechat, topView);
    }
    // Only reached after a break; getResourceName expands the numeric id to its package:type/entry
    // name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a missing or renamed id fail as soon as the view is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
