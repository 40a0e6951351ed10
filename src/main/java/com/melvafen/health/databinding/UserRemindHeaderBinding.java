/*
 * Binds the reminder list header, a LinearLayout root with one RefreshView, to typed fields.
 * inflate builds R.layout.user_remind_header, and bind finds header_add, then exposes the root a
 * second time as headerLayout.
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

public final class UserRemindHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView headerAdd;

  /**
   * Same object as rootView, set from the root in bind rather than found by a child lookup.
   */
  @NonNull
  public final LinearLayout headerLayout;

  public UserRemindHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView headerAdd, @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.headerAdd = headerAdd;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRemindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRemindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent requires it to be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.user_remind_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRemindHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_add;
      RefreshView headerAdd = ViewBindings.findChildViewById(rootView, id);
      if (headerAdd == null) {
        break missingId;
      }

      // The header layout is the root itself, so it is taken by cast rather than searched for. The
      // cast requires the root to be a LinearLayout.
      LinearLayout headerLayout = (LinearLayout) rootView;

      return new UserRemindHeaderBinding((LinearLayout) rootView, headerAdd, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
