/*
 * Binds R.layout.fragment_select_weight: a ConstraintLayout root plus twelve child views, among
 * them two radio buttons, a RadioGroup, a ruler view and several text views. The inflate overloads
 * inflate the layout and defer to bind, which may also be given a root the caller inflated itself.
 * Lookups run in the order the fields are declared. The first absent view aborts binding with an
 * exception, so every field of a returned instance is non-null.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.SelectRuleView;
import com.melvafen.health.widget.anim.AnimButton;
import com.melvafen.health.widget.textview.TyperTextView;

public final class FragmentSelectWeightBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is typed ConstraintLayout because bind casts the passed
   * root to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView handEdit;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat middleLayout;

  @NonNull
  public final AnimButton nextButton;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The srv_view id here must resolve to a SelectRuleView, while the height layout's view with the
   * same id is bound as SelectRuleView2. A mismatched widget class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SelectRuleView ruleView;

  @NonNull
  public final TyperTextView titleText;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView weightType;

  public FragmentSelectWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView handEdit,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat middleLayout,
      @NonNull AnimButton nextButton, @NonNull AppCompatRadioButton radioButton1,
      @NonNull AppCompatRadioButton radioButton2, @NonNull RadioGroup radioGroup,
      @NonNull SelectRuleView ruleView, @NonNull TyperTextView titleText,
      @NonNull FrameLayout topLayout, @NonNull TextView weightText, @NonNull TextView weightType) {
    this.rootView = rootView;
    this.handEdit = handEdit;
    this.imageView = imageView;
    this.middleLayout = middleLayout;
    this.nextButton = nextButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.ruleView = ruleView;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.weightText = weightText;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and must be added to a container
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, because inflating with attach true
    // would return parent instead of the new layout, and bind needs the layout itself. The manual
    // addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWeightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. If the
    // first eleven lookups succeed and weight_type is absent, id is R.id.weight_type at the throw.
    missingId: {
      id = R.id.hand_edit;
      TextView handEdit = ViewBindings.findChildViewById(rootView, id);
      if (handEdit == null) {
        break missingId;
      }

      id = R.id.img_p;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayoutCompat middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AnimButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rb1;
      AppCompatRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AppCompatRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.srv_view;
      SelectRuleView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weight_type;
      TextView weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSelectWeightBinding((ConstraintLayout) rootView, handEdit, imageView,
          middleLayout, nextButton, radioButton1, radioButton2, radioGroup, ruleView, titleText,
          topLayout, weightText, weightType);
    }
    // The missing view is reported by its resource name, e.g. "com.melvafen.health:id/weight_type". A
    // partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
