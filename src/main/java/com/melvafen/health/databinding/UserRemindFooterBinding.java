/*
 * Binds the reminder list footer, a LinearLayout root containing one RefreshView with id
 * footer_add. inflate builds R.layout.user_remind_footer, and bind checks for that view before
 * returning the binding.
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

public final class UserRemindFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView footerAdd;

  public UserRemindFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView footerAdd) {
    this.rootView = rootView;
    this.footerAdd = footerAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRemindFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer root carries no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRemindFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below; callers asking for it must pass a non-null parent.
    View root = inflater.inflate(R.layout.user_remind_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRemindFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // footer_add is the only required child, so leaving this block early always means it is
    // missing, and id still holds its value.
    missingId: {
      id = R.id.footer_add;
      RefreshView footerAdd = ViewBindings.findChildViewById(rootView, id);
      if (footerAdd == null) {
        break missingId;
      }

      return new UserRemindFooterBinding((LinearLayout) rootView, footerAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
