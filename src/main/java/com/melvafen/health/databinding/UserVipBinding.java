/*
 * Binds the user_vip layout, a ConstraintLayout root holding three RefreshView children, to typed
 * fields. inflate creates the layout and passes its root to bind, which resolves each child by ID
 * and either returns the binding or throws with the name of the first missing ID.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class UserVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RefreshView tvPrivilege;

  @NonNull
  public final RefreshView tvVip;

  @NonNull
  public final RefreshView vipTime;

  public UserVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull RefreshView tvPrivilege, @NonNull RefreshView tvVip, @NonNull RefreshView vipTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvPrivilege = tvPrivilege;
    this.tvVip = tvVip;
    this.vipTime = vipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly because findChildViewById searches only below the view it is
      // given; this cast also runs first, so a root of another type fails before any ID check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_privilege;
      RefreshView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      RefreshView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.vip_time;
      RefreshView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      return new UserVipBinding((ConstraintLayout) rootView, layout, tvPrivilege, tvVip, vipTime);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
