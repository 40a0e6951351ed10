/*
 * Binds the dialog_user_my_bracelet layout, whose root is a ConstraintLayout, to twelve typed
 * child fields. These include an express LinearLayout with its text, two images, recipient, name,
 * phone, address and state texts, a title and a plain divider view. inflate creates the tree and
 * calls bind. bind runs twelve lookups in a set order and constructs the binding only when all of
 * them succeed. Unlike the LinearLayout-rooted dialogs, getRoot here returns a ConstraintLayout,
 * so code that holds the root must expect that type.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogUserMyBraceletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds expressLayout as a container, separate from expressTv, so the caller can show or hide
   * the whole group at once.
   */
  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final RefreshView expressTv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final RefreshView tvRecipient;

  @NonNull
  public final RefreshView tvAddress;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvPhone;

  @NonNull
  public final RefreshView tvState;

  @NonNull
  public final RefreshView tvStateTip;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Typed as plain View because no subclass behaviour is needed from it; the lookup accepts any
   * View for v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes all thirteen views in the same order in which bind finds them. Adding a view means
   * updating the fields, this signature and bind together.
   */
  public DialogUserMyBraceletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout expressLayout, @NonNull RefreshView expressTv,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage,
      @NonNull RefreshView tvRecipient, @NonNull RefreshView tvAddress,
      @NonNull RefreshView tvName, @NonNull RefreshView tvPhone, @NonNull RefreshView tvState,
      @NonNull RefreshView tvStateTip, @NonNull RefreshView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.expressLayout = expressLayout;
    this.expressTv = expressTv;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvRecipient = tvRecipient;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvStateTip = tvStateTip;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMyBraceletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMyBraceletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_user_my_bracelet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMyBraceletBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    // There are twelve lookups in order from express_layout to v_line. The first null result jumps
    // to the error with that id.
    missingId: {
      id = R.id.express_layout;
      LinearLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      id = R.id.express_tv;
      RefreshView expressTv = ViewBindings.findChildViewById(rootView, id);
      if (expressTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The id shoujian fills the field tvRecipient. The layout id and field name differ, so a
      // rename must follow the id.
      id = R.id.shoujian;
      RefreshView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RefreshView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RefreshView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      RefreshView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_tip;
      RefreshView tvStateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // findChildViewById is generic, so here it returns an untyped View and needs no cast.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This is the only binding in the group with a ConstraintLayout root. The cast throws if the
      // layout's top view changes type.
      return new DialogUserMyBraceletBinding((ConstraintLayout) rootView, expressLayout, expressTv,
          ivClose, ivImage, tvRecipient, tvAddress, tvName, tvPhone, tvState, tvStateTip, tvTitle,
          vLine);
    }
    // Names the first id in lookup order that was missing. For example, if iv_image and tv_phone
    // are both gone, only iv_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
