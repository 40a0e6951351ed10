/*
 * Wraps the item_fasting_blood_state layout, a ConstraintLayout root with three TextViews for a
 * state's name, description and total time. inflate creates the views and hands them to bind. bind
 * finds each TextView by id in turn and builds the binding only after all three are found, so
 * every field is non-null.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * A view binding class for the layout file item_fasting_blood_state.xml.
 */
public final class ItemFastingBloodStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView stateDesc;

  @NonNull
  public final TextView stateName;

  @NonNull
  public final TextView totalTime;

  /**
   * Assigns without validation, so instances should come from bind or inflate for the fields to
   * match one layout.
   */
  public ItemFastingBloodStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stateDesc, @NonNull TextView stateName, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.stateDesc = stateDesc;
    this.stateName = stateName;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingBloodStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingBloodStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fasting_blood_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingBloodStateBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // The lookup order is state_desc, state_name, total_time. The first missing view leaves id set
    // to its own id and jumps past the return to the throw.
    missingId: {
      id = R.id.state_desc;
      TextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      id = R.id.state_name;
      TextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that holds the three
      // children but is not a ConstraintLayout fails here with ClassCastException.
      return new ItemFastingBloodStateBinding((ConstraintLayout) rootView, stateDesc, stateName,
          totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
