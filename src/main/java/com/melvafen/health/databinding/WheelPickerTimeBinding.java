/*
 * Binds the wheel_picker_time layout: a LinearLayout root with a label and NumberWheelView for
 * each of hour, minute and second, plus a meridiem WheelView that has no label of its own. inflate
 * builds the tree and defers to bind. bind resolves the seven children in a fixed order,
 * constructs the holder only when all of them exist, and otherwise throws naming the first missing
 * id. Every field is final and assigned once in the constructor.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.picker.wheelview.widget.NumberWheelView;
import com.melvafen.health.widget.picker.wheelview.widget.WheelView;

public final class WheelPickerTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final NumberWheelView hourWheel;

  /**
   * This is the only wheel here typed as the general WheelView rather than NumberWheelView. It has
   * no matching label field.
   */
  @NonNull
  public final WheelView meridiemWheel;

  @NonNull
  public final TextView minuteLabel;

  @NonNull
  public final NumberWheelView minuteWheel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final NumberWheelView secondWheel;

  public WheelPickerTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView hourLabel,
      @NonNull NumberWheelView hourWheel, @NonNull WheelView meridiemWheel,
      @NonNull TextView minuteLabel, @NonNull NumberWheelView minuteWheel,
      @NonNull TextView secondLabel, @NonNull NumberWheelView secondWheel) {
    this.rootView = rootView;
    this.hourLabel = hourLabel;
    this.hourWheel = hourWheel;
    this.meridiemWheel = meridiemWheel;
    this.minuteLabel = minuteLabel;
    this.minuteWheel = minuteWheel;
    this.secondLabel = secondLabel;
    this.secondWheel = secondWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root for the given parent but does not attach it; the check below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.wheel_picker_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerTimeBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing identifier is still in scope for the error
    // path.
    int id;
    missingId: {
      id = R.id.wheel_picker_time_hour_label;
      TextView hourLabel = ViewBindings.findChildViewById(rootView, id);
      if (hourLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_hour_wheel;
      NumberWheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      // The meridiem wheel is looked up right after the hour wheel and before the minute label. If
      // the meridiem wheel and any minute or second view are both missing, the meridiem id is the
      // one reported.
      id = R.id.wheel_picker_time_meridiem_wheel;
      WheelView meridiemWheel = ViewBindings.findChildViewById(rootView, id);
      if (meridiemWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_label;
      TextView minuteLabel = ViewBindings.findChildViewById(rootView, id);
      if (minuteLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_minute_wheel;
      NumberWheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_time_second_wheel;
      NumberWheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new WheelPickerTimeBinding((LinearLayout) rootView, hourLabel, hourWheel,
          meridiemWheel, minuteLabel, minuteWheel, secondLabel, secondWheel);
    }
    // Example: with every view present except secondWheel, the loop of checks reaches its last
    // lookup, id equals wheel_picker_time_second_wheel, and getResourceName turns it into the full
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
