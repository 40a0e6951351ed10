/*
 * Exposes the views of a reminder calendar item, a LinearLayout root with one RefreshView tip, as
 * fields. inflate builds R.layout.user_remind_calender_item, and bind finds tv_tip or throws with
 * its resource name when it is missing.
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
import com.melvafen.health.widget.RefreshView;

public final class UserRemindCalenderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvTip;

  public UserRemindCalenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRemindCalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that place the root themselves: null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRemindCalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching in one place. parent must
    // then be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.user_remind_calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRemindCalenderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new UserRemindCalenderItemBinding((LinearLayout) rootView, tvTip);
    }
    // Converts the id to its resource name, so a failure names tv_tip rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
