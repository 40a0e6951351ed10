/*
 * Binds the activity_user_data layout, whose LinearLayout root holds five TextViews and one
 * RecyclerView. inflate creates the tree and delegates to bind, which finds the six children one
 * by one. The holder is built only if all of them are present; otherwise bind throws, naming the
 * first absent ID.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ActivityUserDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView caloryTitle;

  @NonNull
  public final TextView caloryValue;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView weightTitle;

  @NonNull
  public final TextView weightValue;

  /**
   * Assigns each view exactly once. The fields are final, so a binding's views cannot be swapped
   * later; bind supplies them all from a single tree.
   */
  public ActivityUserDataBinding(@NonNull LinearLayout rootView, @NonNull TextView caloryTitle,
      @NonNull TextView caloryValue, @NonNull RecyclerView rv, @NonNull TextView tipTitle,
      @NonNull TextView weightTitle, @NonNull TextView weightValue) {
    this.rootView = rootView;
    this.caloryTitle = caloryTitle;
    this.caloryValue = caloryValue;
    this.rv = rv;
    this.tipTitle = tipTitle;
    this.weightTitle = weightTitle;
    this.weightValue = weightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater, so parent only provides layout
    // params. Attachment is done below on request, and a null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDataBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calory_title;
      TextView caloryTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloryTitle == null) {
        break missingId;
      }

      id = R.id.calory_value;
      TextView caloryValue = ViewBindings.findChildViewById(rootView, id);
      if (caloryValue == null) {
        break missingId;
      }

      // R.id.rv is searched only beneath this binding's root. A view with the same ID in a
      // separate tree does not satisfy this lookup.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip_title;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.weight_title;
      TextView weightTitle = ViewBindings.findChildViewById(rootView, id);
      if (weightTitle == null) {
        break missingId;
      }

      id = R.id.weight_value;
      TextView weightValue = ViewBindings.findChildViewById(rootView, id);
      if (weightValue == null) {
        break missingId;
      }

      return new ActivityUserDataBinding((LinearLayout) rootView, caloryTitle, caloryValue, rv,
          tipTitle, weightTitle, weightValue);
    }
    // For example, if the first three lookups succeed and weight_title is absent, id equals
    // R.id.weight_title. The message ends with its full name in package:id/weight_title form, and
    // weight_value is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
