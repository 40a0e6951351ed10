/*
 * Binds the wheel_picker_datime layout, which nests a DateWheelLayout and a TimeWheelLayout under
 * a LinearLayout root. The flow matches the other bindings: inflate builds the tree and passes the
 * root to bind. bind resolves the date wheel first, then the time wheel, and constructs the holder
 * only once both are found.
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
import com.melvafen.health.widget.picker.widget.DateWheelLayout;
import com.melvafen.health.widget.picker.widget.TimeWheelLayout;

public final class WheelPickerDatimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final TimeWheelLayout timeWheel;

  public WheelPickerDatimeBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout dateWheel, @NonNull TimeWheelLayout timeWheel) {
    this.rootView = rootView;
    this.dateWheel = dateWheel;
    this.timeWheel = timeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wheel_picker_datime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDatimeBinding bind(@NonNull View rootView) {
    // id keeps whichever identifier was being resolved when the block is left, which feeds the
    // error message.
    int id;
    missingId: {
      id = R.id.wheel_picker_date_wheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      // Example: if the date wheel is found but the time wheel is not, id has just been reassigned
      // to wheel_picker_time_wheel, and that is the name in the exception.
      id = R.id.wheel_picker_time_wheel;
      TimeWheelLayout timeWheel = ViewBindings.findChildViewById(rootView, id);
      if (timeWheel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WheelPickerDatimeBinding((LinearLayout) rootView, dateWheel, timeWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
