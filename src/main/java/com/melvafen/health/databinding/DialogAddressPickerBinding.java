/*
 * Binds the dialog_address_picker layout, whose root is a LinearLayout, to three required
 * children: a LinkageWheelLayout and the cancel and confirm RefreshViews. inflate creates the
 * layout and hands it to bind. bind throws naming the first of linkageWheel, tv_cancel and
 * tv_confirm that is absent.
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
import com.melvafen.health.widget.picker.widget.LinkageWheelLayout;

public final class DialogAddressPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinkageWheelLayout linkageWheel;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvConfirm;

  /**
   * Stores the views without checking them; bind is the path that guarantees each one is present.
   */
  public DialogAddressPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinkageWheelLayout linkageWheel, @NonNull RefreshView tvCancel,
      @NonNull RefreshView tvConfirm) {
    this.rootView = rootView;
    this.linkageWheel = linkageWheel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the manual addView keeps inflate returning the
   * root instead of the parent.
   */
  @NonNull
  public static DialogAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressPickerBinding bind(@NonNull View rootView) {
    // Left holding the id whose lookup failed, which the exception below reports by resource name.
    int id;
    missingId: {
      id = R.id.linkageWheel;
      LinkageWheelLayout linkageWheel = ViewBindings.findChildViewById(rootView, id);
      if (linkageWheel == null) {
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

      // All three views were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new DialogAddressPickerBinding((LinearLayout) rootView, linkageWheel, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
