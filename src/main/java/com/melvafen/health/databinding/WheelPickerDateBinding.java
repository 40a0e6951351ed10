/*
 * Binds the wheel_picker_date layout: a LinearLayout root with a label and a NumberWheelView each
 * for day, month and year. inflate creates the view tree and hands its root to bind. bind looks up
 * the six children in a fixed order and builds the holder only when all of them are found.
 * Otherwise it throws, naming the first view that was missing. The constructor assigns each final
 * field once, and callers reach the views directly through these public fields.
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

public final class WheelPickerDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final NumberWheelView dayWheel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final NumberWheelView monthWheel;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final NumberWheelView yearWheel;

  public WheelPickerDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dayLabel,
      @NonNull NumberWheelView dayWheel, @NonNull TextView monthLabel,
      @NonNull NumberWheelView monthWheel, @NonNull TextView yearLabel,
      @NonNull NumberWheelView yearWheel) {
    this.rootView = rootView;
    this.dayLabel = dayLabel;
    this.dayWheel = dayWheel;
    this.monthLabel = monthLabel;
    this.monthWheel = monthWheel;
    this.yearLabel = yearLabel;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root for that parent without adding it; the flag
    // alone decides that, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_picker_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerDateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after it can still read the last
    // identifier tried.
    int id;
    missingId: {
      // Lookups run in the order day, month, year, each label before its wheel. findChildViewById
      // searches the children of rootView and never returns the root itself.
      id = R.id.wheel_picker_date_day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_day_wheel;
      NumberWheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      NumberWheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      NumberWheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WheelPickerDateBinding((LinearLayout) rootView, dayLabel, dayWheel, monthLabel,
          monthWheel, yearLabel, yearWheel);
    }
    // Example: if both the month label and the year wheel are absent, the search stops at the
    // month label, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
