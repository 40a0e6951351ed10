/*
 * Gives typed, non-null access to the views of the user-setting screen layout. inflate builds
 * R.layout.activity_user_setting and hands its root to bind, which looks up twelve child views by
 * ID and passes them, with the root, to the constructor. Callers can also call bind directly on a
 * root they inflated themselves. Once built, the binding holds fixed references, and getRoot
 * returns the LinearLayout that was bound.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.RefreshView;

/**
 * Every field is final and set only in the constructor, so a binding never moves to another view
 * tree; a new tree needs a new call to bind.
 */
public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  /**
   * Typed as CheckBox, and bind assigns the R.id.rb1 lookup to this type, so the layout's view at
   * that ID must be a CheckBox or a subclass.
   */
  @NonNull
  public final CheckBox radioButton1;

  @NonNull
  public final CheckBox radioButton2;

  @NonNull
  public final RefreshView recommendDesc;

  @NonNull
  public final ConstraintLayout recommendLayout;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final AppCompatTextView recommendTitle1;

  @NonNull
  public final RefreshView nameText;

  @NonNull
  public final RefreshView outText;

  @NonNull
  public final RefreshView phoneText;

  /**
   * Does no checks of its own; only bind ensures that each argument was actually found, so a
   * direct caller must pass non-null views from one tree itself.
   */
  public ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull ConstraintLayout headLayout,
      @NonNull ConstraintLayout logoutLayout, @NonNull CheckBox radioButton1,
      @NonNull CheckBox radioButton2, @NonNull RefreshView recommendDesc,
      @NonNull ConstraintLayout recommendLayout, @NonNull AppCompatTextView recommendTitle,
      @NonNull AppCompatTextView recommendTitle1, @NonNull RefreshView nameText,
      @NonNull RefreshView outText, @NonNull RefreshView phoneText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.headLayout = headLayout;
    this.logoutLayout = logoutLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.recommendDesc = recommendDesc;
    this.recommendLayout = recommendLayout;
    this.recommendTitle = recommendTitle;
    this.recommendTitle1 = recommendTitle1;
    this.nameText = nameText;
    this.outText = outText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater use parent only to build layout
    // params; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a lookup fails it still holds the ID of the
      // first absent view for the message below; views after it are not checked.
      id = R.id.civ_head;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      ConstraintLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.rb1;
      CheckBox radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      CheckBox radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.recommend_desc;
      RefreshView recommendDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendDesc == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recommend_title1;
      AppCompatTextView recommendTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_out;
      RefreshView outText = ViewBindings.findChildViewById(rootView, id);
      if (outText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RefreshView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding a root of any other
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityUserSettingBinding((LinearLayout) rootView, avatarImage, headLayout,
          logoutLayout, radioButton1, radioButton2, recommendDesc, recommendLayout, recommendTitle,
          recommendTitle1, nameText, outText, phoneText);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its resource name, so if
    // only tv_phone is absent, the message names R.id.tv_phone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
