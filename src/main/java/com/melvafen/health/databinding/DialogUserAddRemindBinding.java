/*
 * Builds the view binding for the dialog_user_add_remind layout, whose NestedScrollView root holds
 * ten required children. These are a MyEditText, an image, a LinearLayout, two RecyclerViews and
 * five RefreshViews. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the ten IDs in a fixed order and builds the binding only when all are found. The first
 * missing ID stops the walk and is reported through a NullPointerException, so no field in a
 * returned binding is null.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;

/**
 * A view binding class for the layout: dialog_user_add_remind.xml
 */
public final class DialogUserAddRemindBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final MyEditText etTip;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final RefreshView tvMode;

  @NonNull
  public final RefreshView tvRepeatTitle;

  @NonNull
  public final RefreshView tvTime;

  public DialogUserAddRemindBinding(@NonNull NestedScrollView root, @NonNull MyEditText etTip,
      @NonNull AppCompatImageView ivDel, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvTip, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvConfirm, @NonNull RefreshView tvMode,
      @NonNull RefreshView tvRepeatTitle, @NonNull RefreshView tvTime) {
    this.root = root;
    this.etTip = etTip;
    this.ivDel = ivDel;
    this.llBtn = llBtn;
    this.rvCalendar = rvCalendar;
    this.rvTip = rvTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMode = tvMode;
    this.tvRepeatTitle = tvRepeatTitle;
    this.tvTime = tvTime;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DialogUserAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. Useful when the caller places the view itself, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the NestedScrollView root rather than the
    // parent. Attaching, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.dialog_user_add_remind, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAddRemindBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // The ten lookups share one id variable. Each assignment happens before its lookup, so a break
    // leaves id pointing at the view that was not found.
    missingId: {
      // Order here is et_tip, iv_del, ll_btn, rv_calendar, rv_tip, tv_cancel, tv_confirm, tv_mode,
      // tv_repeat_title, tv_time. If rv_tip and tv_time are both missing, only rv_tip is named.
      id = R.id.et_tip;
      MyEditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // rv_calendar and rv_tip are both read as RecyclerView. Swapping their IDs in the layout
      // would not fail here but would bind each field to the other list.
      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      RecyclerView rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      RefreshView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      RefreshView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several parameters share
      // the RefreshView type, so a swapped argument would still compile and bind the wrong view.
      return new DialogUserAddRemindBinding((NestedScrollView) rootView, etTip, ivDel, llBtn,
          rvCalendar, rvTip, tvCancel, tvConfirm, tvMode, tvRepeatTitle, tvTime);
    }
    // Reached only by a break above. The name comes back in "package:id/entry" form, for example
    // ending in "id/tv_mode" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
