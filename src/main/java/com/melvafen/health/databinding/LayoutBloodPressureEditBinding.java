/*
 * Wraps the blood pressure editing layout in typed view fields. inflate builds
 * R.layout.layout_blood_pressure_edit and passes the root to bind, which resolves seventeen
 * children by id in a fixed order. That order is the date views, the confirm view, a
 * ruler/title/value group for high, the same group for low, five CheckBoxes, then the time views.
 * A missing id stops the search and raises a NullPointerException naming it. The root LinearLayout
 * is held as both rootLayout and contentLayout, so getRoot and contentLayout return the same
 * object.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.RulerView;

public final class LayoutBloodPressureEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RefreshView editConfirm;

  @NonNull
  public final RulerView editHighRuler;

  @NonNull
  public final LinearLayout editHighTitle;

  @NonNull
  public final RefreshView editHighValue;

  @NonNull
  public final RulerView editLowRuler;

  @NonNull
  public final LinearLayout editLowTitle;

  @NonNull
  public final RefreshView editLowValue;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox rb11;

  @NonNull
  public final CheckBox rb22;

  @NonNull
  public final CheckBox rb33;

  @NonNull
  public final CheckBox rb44;

  @NonNull
  public final CheckBox rb55;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  /**
   * Assigns the views as given, without lookups or checks. Only bind guarantees they all belong to
   * one tree and that rootLayout and contentLayout are the same view.
   */
  public LayoutBloodPressureEditBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTv,
      @NonNull RefreshView editConfirm, @NonNull RulerView editHighRuler,
      @NonNull LinearLayout editHighTitle, @NonNull RefreshView editHighValue,
      @NonNull RulerView editLowRuler, @NonNull LinearLayout editLowTitle,
      @NonNull RefreshView editLowValue, @NonNull LinearLayout contentLayout,
      @NonNull CheckBox rb11, @NonNull CheckBox rb22, @NonNull CheckBox rb33,
      @NonNull CheckBox rb44, @NonNull CheckBox rb55, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeTv) {
    this.rootLayout = rootLayout;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.editConfirm = editConfirm;
    this.editHighRuler = editHighRuler;
    this.editHighTitle = editHighTitle;
    this.editHighValue = editHighValue;
    this.editLowRuler = editLowRuler;
    this.editLowTitle = editLowTitle;
    this.editLowValue = editLowValue;
    this.contentLayout = contentLayout;
    this.rb11 = rb11;
    this.rb22 = rb22;
    this.rb33 = rb33;
    this.rb44 = rb44;
    this.rb55 = rb55;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, the view to add to a window or container. It is the object bind also
    // stores in contentLayout.
    return rootLayout;
  }

  @NonNull
  public static LayoutBloodPressureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodPressureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attachToRoot is false. The explicit
    // addView below attaches the root, so the method returns the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_blood_pressure_edit, parent, false);
    // When attachToParent is true, parent has to be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodPressureEditBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so breaking out of this block leaves it holding the first
    // id that found no view. For example, if rb33 is absent, id equals R.id.rb33 even though the
    // nine views before it and rb11 and rb22 were found.
    missingId: {
      id = R.id.date;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches. Each null result ends the search at once.
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_confirm;
      RefreshView editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      id = R.id.edit_high_ruler;
      RulerView editHighRuler = ViewBindings.findChildViewById(rootView, id);
      if (editHighRuler == null) {
        break missingId;
      }

      id = R.id.edit_high_title;
      LinearLayout editHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (editHighTitle == null) {
        break missingId;
      }

      id = R.id.edit_high_value;
      RefreshView editHighValue = ViewBindings.findChildViewById(rootView, id);
      if (editHighValue == null) {
        break missingId;
      }

      id = R.id.edit_low_ruler;
      RulerView editLowRuler = ViewBindings.findChildViewById(rootView, id);
      if (editLowRuler == null) {
        break missingId;
      }

      id = R.id.edit_low_title;
      LinearLayout editLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (editLowTitle == null) {
        break missingId;
      }

      id = R.id.edit_low_value;
      RefreshView editLowValue = ViewBindings.findChildViewById(rootView, id);
      if (editLowValue == null) {
        break missingId;
      }

      // Unlike the single-root layouts, this cast comes after nine lookups. So a missing date view
      // is reported as a missing id before a wrong root type could raise ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rb11;
      CheckBox rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb22;
      CheckBox rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb33;
      CheckBox rb33 = ViewBindings.findChildViewById(rootView, id);
      if (rb33 == null) {
        break missingId;
      }

      id = R.id.rb44;
      CheckBox rb44 = ViewBindings.findChildViewById(rootView, id);
      if (rb44 == null) {
        break missingId;
      }

      id = R.id.rb55;
      CheckBox rb55 = ViewBindings.findChildViewById(rootView, id);
      if (rb55 == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is cast again for the rootLayout argument, which yields the same instance already
      // held in contentLayout.
      return new LayoutBloodPressureEditBinding((LinearLayout) rootView, dateLayout, dateTv,
          editConfirm, editHighRuler, editHighTitle, editHighValue, editLowRuler, editLowTitle,
          editLowValue, contentLayout, rb11, rb22, rb33, rb44, rb55, timeLayout, timeTv);
    }
    // Resolves the int id into its package:type/entry name so the exception message identifies the
    // view. For instance, a missing time_tv gives a message ending in ":id/time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
