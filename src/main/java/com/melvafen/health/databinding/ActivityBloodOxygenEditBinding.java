/*
 * Holds typed references to the views of the activity_blood_oxygen_edit layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and call bind. bind looks up four
 * children by id and builds the binding only when all of them exist; otherwise it throws, naming
 * the first one missing.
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

public final class ActivityBloodOxygenEditBinding implements ViewBinding {
  /**
   * The top-level view. It is cast from bind's argument after every child lookup succeeds, so a
   * non-FrameLayout root throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * findChildViewById searches only below the root, so this is a separate descendant of rootView
   * even though both are FrameLayouts.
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
   * Assigns the references without any checks. bind is the path that guarantees they are non-null.
   */
  public ActivityBloodOxygenEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull AppCompatRadioButton rbEdit,
      @NonNull AppCompatRadioButton rbPhone, @NonNull RadioGroup rg) {
    this.rootView = rootView;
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
  public static ActivityBloodOxygenEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself while still using the
    // parent for layout params. When attachToParent is true, the next line attaches the root and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null lookup breaks out with id still set to that view. For example, if fl_root and rb_edit
    // are found but rb_phone is not, the method throws for R.id.rb_phone.
    missingId: {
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

      // Reached only when all four lookups succeed. rbEdit and rbPhone share a type, so swapping
      // them here would compile silently.
      return new ActivityBloodOxygenEditBinding((FrameLayout) rootView, flRoot, rbEdit, rbPhone,
          rg);
    }
    // getResourceName turns the integer id into a readable name, for example
    // com.melvafen.health:id/rb_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
