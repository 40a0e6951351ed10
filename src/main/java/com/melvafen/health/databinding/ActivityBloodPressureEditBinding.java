/*
 * Binds the activity_blood_pressure_edit layout, rooted at a FrameLayout, to typed references for
 * five children. Inflation goes through the inflate overloads into bind, which checks the children
 * in order and throws naming the first one missing. Only a complete set produces a binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ActivityBloodPressureEditBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.banner_ad.
   */
  @NonNull
  public final FrameLayout bannerAd;

  /**
   * Found under R.id.fl_root; it is a separate child from rootView, even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatRadioButton rbEdit;

  @NonNull
  public final AppCompatRadioButton rbPhone;

  @NonNull
  public final RadioGroup rg;

  /**
   * Stores the six references unchecked; bind is what ensures each one exists.
   */
  public ActivityBloodPressureEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerAd, @NonNull FrameLayout flRoot,
      @NonNull AppCompatRadioButton rbEdit, @NonNull AppCompatRadioButton rbPhone,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flRoot = flRoot;
    this.rbEdit = rbEdit;
    this.rbPhone = rbPhone;
    this.rg = rg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters and always returns the inflated root; attachment
    // happens below.
    View root = inflater.inflate(R.layout.activity_blood_pressure_edit, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // If, say, rb_phone and rg are both missing, the break happens at rb_phone, and that is the ID
    // reported.
    missingId: {
      id = R.id.banner_ad;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.rb_edit;
      AppCompatRadioButton rbEdit = ViewBindings.findChildViewById(rootView, id);
      if (rbEdit == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      AppCompatRadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // All five children were found; casting the root throws ClassCastException if it is not a
      // FrameLayout.
      return new ActivityBloodPressureEditBinding((FrameLayout) rootView, bannerAd, flRoot, rbEdit,
          rbPhone, rg);
    }
    // getResourceName expands the failed ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
