/*
 * Binds the views of the dialog_vip_approvalon layout to typed final fields, so callers reach them
 * without their own findViewById calls. A caller either uses one of the two inflate methods, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up each of the
 * sixteen required children by id in a fixed order and builds the binding only when every one is
 * found. The first absent id is turned into its resource name and thrown as a
 * NullPointerException. The binding keeps no other state, so each instance belongs to the single
 * view tree it was bound from.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class DialogVipApprovalonBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView couponBg1;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final CheckBox protocolCheck;

  @NonNull
  public final AppCompatRadioButton rbAlipay;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topView;

  /**
   * Stores the references as given and checks nothing itself; the non-null promise on the fields
   * rests on bind, which calls this only after every lookup has succeeded.
   */
  public DialogVipApprovalonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull AppCompatImageView closeBtn,
      @NonNull AppCompatImageView couponBg1, @NonNull TextView couponContent,
      @NonNull TextView couponDesc, @NonNull TextView couponName, @NonNull TextView couponPrice,
      @NonNull View lineVertical, @NonNull TextView nextBtn, @NonNull TextView protocol1,
      @NonNull TextView protocol2, @NonNull CheckBox protocolCheck,
      @NonNull AppCompatRadioButton rbAlipay, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeBtn = closeBtn;
    this.couponBg1 = couponBg1;
    this.couponContent = couponContent;
    this.couponDesc = couponDesc;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.lineVertical = lineVertical;
    this.nextBtn = nextBtn;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.protocolCheck = protocolCheck;
    this.rbAlipay = rbAlipay;
    this.title1 = title1;
    this.title2 = title2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipApprovalonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipApprovalonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // and parent only supplies layout params; attaching is done by the explicit addView below so
    // bind still receives the root.
    View root = inflater.inflate(R.layout.dialog_vip_approvalon, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipApprovalonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing view's id and
    // skips the constructor. The lookups run in alphabetical id order. If close_btn is absent,
    // bg_view passes, id becomes R.id.close_btn, the break leaves the block, and the error names
    // close_btn.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById returns null when no view under rootView has the id; the result is cast
      // to the declared type, so a view of another class with this id would throw
      // ClassCastException instead.
      AppCompatImageView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.coupon_bg1;
      AppCompatImageView couponBg1 = ViewBindings.findChildViewById(rootView, id);
      if (couponBg1 == null) {
        break missingId;
      }

      id = R.id.coupon_content;
      TextView couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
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

      id = R.id.protocol1;
      TextView protocol1 = ViewBindings.findChildViewById(rootView, id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol2;
      TextView protocol2 = ViewBindings.findChildViewById(rootView, id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.protocol_check;
      CheckBox protocolCheck = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheck == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      AppCompatRadioButton rbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbAlipay == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new DialogVipApprovalonBinding((ConstraintLayout) rootView, bgView, closeBtn,
          couponBg1, couponContent, couponDesc, couponName, couponPrice, lineVertical, nextBtn,
          protocol1, protocol2, protocolCheck, rbAlipay, title1, title2, topView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, makes a layout that drops or renames one of these
    // ids fail as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
