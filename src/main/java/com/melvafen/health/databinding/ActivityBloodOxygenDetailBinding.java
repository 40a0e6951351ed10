/*
 * Holds typed references to the views of the activity_blood_oxygen_detail layout, whose root is a
 * FixRefreshLayout. The inflate overloads inflate that layout and delegate to bind. bind looks up
 * nine children by id, casts the root, and either builds the binding or throws naming the first id
 * it could not find. The fields are final, so each binding describes exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityBloodOxygenDetailBinding implements ViewBinding {
  /**
   * The top-level view. bind casts the root it receives to FixRefreshLayout only after all nine
   * children are found, so any other root type ends in ClassCastException.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final TextView oxResultTv;

  @NonNull
  public final LinearLayout oxValue;

  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvP;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvTime;

  /**
   * Stores the references only. Five parameters share the RefreshView type, so a caller passing
   * them out of order would compile and bind the wrong views.
   */
  public ActivityBloodOxygenDetailBinding(@NonNull FixRefreshLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivState,
      @NonNull TextView oxResultTv, @NonNull LinearLayout oxValue, @NonNull RefreshView tvBack,
      @NonNull RefreshView tvNum, @NonNull RefreshView tvP, @NonNull RefreshView tvState,
      @NonNull RefreshView tvTime) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivState = ivState;
    this.oxResultTv = oxResultTv;
    this.oxValue = oxValue;
    this.tvBack = tvBack;
    this.tvNum = tvNum;
    this.tvP = tvP;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that inflate returns the layout root rather than the parent,
    // while the parent still supplies layout params. Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_blood_oxygen_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodOxygenDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null result from any lookup breaks out with id still holding that view's id. For example,
    // if tv_p is absent after six earlier successes, the method throws with id equal to R.id.tv_p.
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // assignment casts unchecked, so a view of another class with this id throws
      // ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ox_result_tv;
      TextView oxResultTv = ViewBindings.findChildViewById(rootView, id);
      if (oxResultTv == null) {
        break missingId;
      }

      id = R.id.ox_value;
      LinearLayout oxValue = ViewBindings.findChildViewById(rootView, id);
      if (oxValue == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RefreshView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_p;
      RefreshView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine views are found. Keep the argument order identical to the
      // constructor's, especially among the five RefreshViews.
      return new ActivityBloodOxygenDetailBinding((FixRefreshLayout) rootView, ivImage, ivState,
          oxResultTv, oxValue, tvBack, tvNum, tvP, tvState, tvTime);
    }
    // Converts the integer id into its package:type/name resource name, so the exception message
    // identifies the first missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
