/*
 * Turns the activity_fasting_bloodstate layout into typed view references. inflate builds the
 * tree, and bind finds each required child by id in a fixed order, throwing on the first one that
 * is missing. The constructor stores the results beside the ConstraintLayout root.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.anim.AnimRadioButton;

/**
 * All fields are final and set once by the constructor; a binding exists only if bind found every
 * view, so none of them is null afterwards.
 */
public final class ActivityFastingBloodstateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * state1 to state7 are separate AnimRadioButton fields, each found by its own id, R.id.state1 to
   * R.id.state7; bind requires all seven, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final AnimRadioButton state1;

  @NonNull
  public final AnimRadioButton state2;

  @NonNull
  public final AnimRadioButton state3;

  @NonNull
  public final AnimRadioButton state4;

  @NonNull
  public final AnimRadioButton state5;

  @NonNull
  public final AnimRadioButton state6;

  @NonNull
  public final AnimRadioButton state7;

  @NonNull
  public final HorizontalScrollView topStateLayout;

  @NonNull
  public final RadioGroup topStateRg;

  /**
   * Typed as the app's MyViewPager, so the view under R.id.view_flipper must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyViewPager viewFlipper;

  public ActivityFastingBloodstateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimRadioButton state1, @NonNull AnimRadioButton state2,
      @NonNull AnimRadioButton state3, @NonNull AnimRadioButton state4,
      @NonNull AnimRadioButton state5, @NonNull AnimRadioButton state6,
      @NonNull AnimRadioButton state7, @NonNull HorizontalScrollView topStateLayout,
      @NonNull RadioGroup topStateRg, @NonNull MyViewPager viewFlipper) {
    this.rootView = rootView;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.state5 = state5;
    this.state6 = state6;
    this.state7 = state7;
    this.topStateLayout = topStateLayout;
    this.topStateRg = topStateRg;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingBloodstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingBloodstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent, while a
    // non-null parent still supplies its layout params; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_fasting_bloodstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingBloodstateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks out of this block to the error code; only a run that finds all ten
    // views reaches the return.
    missingId: {
      // Lookups go in this order, so if both R.id.state3 and R.id.view_flipper were absent, the
      // error would name state3.
      id = R.id.state1;
      AnimRadioButton state1 = ViewBindings.findChildViewById(rootView, id);
      if (state1 == null) {
        break missingId;
      }

      id = R.id.state2;
      AnimRadioButton state2 = ViewBindings.findChildViewById(rootView, id);
      if (state2 == null) {
        break missingId;
      }

      id = R.id.state3;
      AnimRadioButton state3 = ViewBindings.findChildViewById(rootView, id);
      if (state3 == null) {
        break missingId;
      }

      id = R.id.state4;
      AnimRadioButton state4 = ViewBindings.findChildViewById(rootView, id);
      if (state4 == null) {
        break missingId;
      }

      id = R.id.state5;
      AnimRadioButton state5 = ViewBindings.findChildViewById(rootView, id);
      if (state5 == null) {
        break missingId;
      }

      id = R.id.state6;
      AnimRadioButton state6 = ViewBindings.findChildViewById(rootView, id);
      if (state6 == null) {
        break missingId;
      }

      id = R.id.state7;
      AnimRadioButton state7 = ViewBindings.findChildViewById(rootView, id);
      if (state7 == null) {
        break missingId;
      }

      id = R.id.top_state_layout;
      HorizontalScrollView topStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (topStateLayout == null) {
        break missingId;
      }

      id = R.id.top_state_rg;
      RadioGroup topStateRg = ViewBindings.findChildViewById(rootView, id);
      if (topStateRg == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      MyViewPager viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups, so a layout with another root
      // type fails here with ClassCastException.
      return new ActivityFastingBloodstateBinding((ConstraintLayout) rootView, state1, state2,
          state3, state4, state5, state6, state7, topStateLayout, topStateRg, viewFlipper);
    }
    // id still holds the lookup that failed; its resource name, such as
    // com.melvafen.health:id/state3, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
