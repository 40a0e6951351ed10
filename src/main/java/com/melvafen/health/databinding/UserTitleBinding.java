/*
 * Wraps the user_title layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. Callers either use an inflate overload, which inflates the layout
 * and hands the new root to bind, or call bind on a view that is already inflated. bind looks up
 * each child by ID in a fixed order, then either builds the object or throws naming the first
 * missing ID, so a returned binding never holds a null field.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.RefreshView;

public final class UserTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView bindWechat;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final AppCompatImageView ivUserVip;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RefreshView topRemind;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RefreshView tvUserOrdinary;

  /**
   * Arguments are positional and four share the RefreshView type, so swapping two of those still
   * compiles but binds the wrong views; the order must match the call at the end of bind.
   */
  public UserTitleBinding(@NonNull ConstraintLayout rootView, @NonNull RefreshView bindWechat,
      @NonNull CircleImageView civHead, @NonNull AppCompatImageView ivUserVip,
      @NonNull LinearLayout nameLayout, @NonNull RefreshView topRemind, @NonNull RefreshView tvName,
      @NonNull AppCompatTextView tvTitle, @NonNull RefreshView tvUserOrdinary) {
    this.rootView = rootView;
    this.bindWechat = bindWechat;
    this.civHead = civHead;
    this.ivUserVip = ivUserVip;
    this.nameLayout = nameLayout;
    this.topRemind = topRemind;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserOrdinary = tvUserOrdinary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root rather than parent;
    // parent only supplies layout params, and the attach, when asked for, happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // ID just tried, so the error names the first missing view: if tv_name is absent, the checks
    // stop there and tv_title is never searched.
    missingId: {
      id = R.id.bind_wechat;
      RefreshView bindWechat = ViewBindings.findChildViewById(rootView, id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      AppCompatImageView ivUserVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUserVip == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.top_remind;
      RefreshView topRemind = ViewBindings.findChildViewById(rootView, id);
      if (topRemind == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_ordinary;
      RefreshView tvUserOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrdinary == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child was found.
      return new UserTitleBinding((ConstraintLayout) rootView, bindWechat, civHead, ivUserVip,
          nameLayout, topRemind, tvName, tvTitle, tvUserOrdinary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
