/*
 * Builds the view binding for the dialog_time_piceker2 layout. Its LinearLayout root holds a
 * DatimeWheelLayout (date_picker), an iv_close image, a tv_confirm RefreshView and a wheel_layout
 * LinearLayoutCompat. Inflation always ends in bind, which walks the four IDs in a fixed order. It
 * returns a fully populated binding or throws a NullPointerException naming the first ID it could
 * not find. No field is ever left null in a returned instance.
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
import com.melvafen.health.widget.picker.widget.DatimeWheelLayout;

/**
 * A view binding class for the layout: dialog_time_piceker2.xml
 */
public final class DialogTimePiceker2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final DatimeWheelLayout datePicker;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvConfirm;

  @NonNull
  public final LinearLayoutCompat wheelLayout;

  public DialogTimePiceker2Binding(@NonNull LinearLayout root,
      @NonNull DatimeWheelLayout datePicker, @NonNull AppCompatImageView ivClose,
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
  public static DialogTimePiceker2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates without a parent, so nothing is attached and no
    // container-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePiceker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than parent. The
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_time_piceker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePiceker2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // date_picker is looked up as a DatimeWheelLayout. The view behind that ID in the layout
      // must have that type for the assignment to hold.
      id = R.id.date_picker;
      DatimeWheelLayout datePicker = ViewBindings.findChildViewById(rootView, id);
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

      // wheel_layout is the last lookup. If date_picker and wheel_layout are both absent, only
      // date_picker appears in the exception message.
      id = R.id.wheel_layout;
      LinearLayoutCompat wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's top element must be a LinearLayout or
      // this line throws ClassCastException.
      return new DialogTimePiceker2Binding((LinearLayout) rootView, datePicker, ivClose, tvConfirm,
          wheelLayout);
    }
    // Reached only by a break from the block above, with id set to the lookup that returned null.
    // The ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
