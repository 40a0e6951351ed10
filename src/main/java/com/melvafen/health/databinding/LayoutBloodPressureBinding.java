/*
 * Wraps the blood pressure screen's layout in typed view fields. The inflate methods build the
 * view tree from R.layout.layout_blood_pressure and pass its root to bind. bind looks up each
 * required child by id and either returns a fully populated binding or throws. The root must be a
 * LinearLayout, and it is stored twice, as rootView and as contentLayout, so both fields hold the
 * same object.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class LayoutBloodPressureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RefreshView bpTest;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb2;

  @NonNull
  public final CheckBox rb3;

  @NonNull
  public final CheckBox rb4;

  @NonNull
  public final CheckBox rb5;

  public LayoutBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RefreshView bpTest,
      @NonNull LinearLayout llAnim, @NonNull CheckBox rb1, @NonNull CheckBox rb2,
      @NonNull CheckBox rb3, @NonNull CheckBox rb4, @NonNull CheckBox rb5) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.bpTest = bpTest;
    this.llAnim = llAnim;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies
    // LayoutParams here. The explicit addView below does the attaching, and the value returned is
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child could be reported.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first view
    // not found among the seven checked in this order.
    missingId: {
      id = R.id.bp_test;
      RefreshView bpTest = ViewBindings.findChildViewById(rootView, id);
      if (bpTest == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.rb1;
      CheckBox rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      CheckBox rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      CheckBox rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      CheckBox rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      CheckBox rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      return new LayoutBloodPressureBinding((LinearLayout) rootView, contentLayout, bpTest,
          llAnim, rb1, rb2, rb3, rb4, rb5);
    }
    // getResourceName gives the package:type/entry form, so a missing bp_test yields a message
    // ending in ":id/bp_test".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
