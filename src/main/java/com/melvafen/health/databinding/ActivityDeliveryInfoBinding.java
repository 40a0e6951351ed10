/*
 * Binds the delivery info form to typed fields: three MyEditText inputs plus two RefreshView
 * fields, under a LinearLayout root. inflate parses R.layout.activity_delivery_info, attaches the
 * result to a parent only when asked, and hands the root to bind. bind finds each child by id and
 * either builds the binding or throws a NullPointerException naming the first missing id.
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
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;

public final class ActivityDeliveryInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyEditText etAddressDetail;

  @NonNull
  public final MyEditText etName;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final RefreshView tvAddress;

  @NonNull
  public final RefreshView tvSubmit;

  /**
   * Stores the views as given. Non-null values come from bind's checks, not from this constructor.
   */
  public ActivityDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etAddressDetail, @NonNull MyEditText etName, @NonNull MyEditText etPhone,
      @NonNull RefreshView tvAddress, @NonNull RefreshView tvSubmit) {
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tvAddress = tvAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, so root is the layout's own top view,
    // which bind expects. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_delivery_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not supported, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set. For example,
    // if et_address_detail and et_name exist but et_phone does not, the exception names
    // R.id.et_phone.
    missingId: {
      id = R.id.et_address_detail;
      MyEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      MyEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RefreshView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RefreshView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeliveryInfoBinding((LinearLayout) rootView, etAddressDetail, etName,
          etPhone, tvAddress, tvSubmit);
    }
    // Resolves the failing id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
