/*
 * Builds the view binding for the dialog_time_piceker3 layout. It has a LinearLayout root holding
 * a DateWheelLayout (date_picker), an iv_close image, a tv_confirm RefreshView and a wheel_layout
 * LinearLayoutCompat. The inflate overloads produce the view tree and pass its root to bind. bind
 * checks the four children in order and throws a NullPointerException naming the first absent ID.
 * Only a complete set of views yields a binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.picker.widget.DateWheelLayout;

/**
 * A view binding class for the layout: dialog_time_piceker3.xml
 */
public final class DialogTimePiceker3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DateWheelLayout datePicker;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final LinearLayoutCompat wheelLayout;

  public DialogTimePiceker3Binding(@NonNull LinearLayout root,
      @NonNull DateWheelLayout datePicker, @NonNull AppCompatImageView ivClose,
      @NonNull RefreshView tvConfirm, @NonNull LinearLayoutCompat wheelLayout) {
    this.root = root;
    this.datePicker = datePicker;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.wheelLayout = wheelLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTimePiceker3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, leaving the new view tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePiceker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root, which bind casts and
    // searches. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_time_piceker3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePiceker3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Unlike the second picker binding, date_picker here is read as a DateWheelLayout. The
      // generic lookup result takes the type of this local.
      id = R.id.date_picker;
      DateWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RefreshView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Lookup order is date_picker, iv_close, tv_confirm, wheel_layout. With only tv_confirm and
      // wheel_layout missing, the message names tv_confirm.
      id = R.id.wheel_layout;
      LinearLayoutCompat wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      return new DialogTimePiceker3Binding((LinearLayout) rootView, datePicker, ivClose, tvConfirm,
          wheelLayout);
    }
    // getResourceName turns the int id into a "package:id/name" string, so the message shows the
    // layout name of the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
