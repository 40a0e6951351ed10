/*
 * Binds the layout_blood_oxygen_edit layout, a LinearLayout root, to three RefreshView children
 * (edit_confirm, edit_time, edit_value), a RulerView and a LinearLayout. inflate builds the tree
 * from that layout and passes the root to bind. bind resolves each id in turn and returns the
 * binding, or throws NullPointerException naming the first id it cannot find.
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
import com.melvafen.health.widget.RulerView;

public final class LayoutBloodOxygenEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView editConfirm;

  /**
   * The same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout rootAlias;

  /**
   * The view with id edit_ruler must be a RulerView; the assignment in bind casts the found view
   * to that type.
   */
  @NonNull
  public final RulerView editRuler;

  @NonNull
  public final RefreshView editTime;

  @NonNull
  public final LinearLayout editTitle;

  @NonNull
  public final RefreshView editValue;

  public LayoutBloodOxygenEditBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView editConfirm, @NonNull LinearLayout rootAlias,
      @NonNull RulerView editRuler, @NonNull RefreshView editTime,
      @NonNull LinearLayout editTitle, @NonNull RefreshView editValue) {
    this.rootView = rootView;
    this.editConfirm = editConfirm;
    this.rootAlias = rootAlias;
    this.editRuler = editRuler;
    this.editTime = editTime;
    this.editTitle = editTitle;
    this.editValue = editValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBloodOxygenEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBloodOxygenEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the layout's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.layout_blood_oxygen_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBloodOxygenEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order edit_confirm, edit_ruler, edit_time, edit_title, edit_value.
    // With both edit_time and edit_value absent, the message names edit_time.
    missingId: {
      id = R.id.edit_confirm;
      RefreshView editConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editConfirm == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing edit_confirm is reported first, but a root that
      // is not a LinearLayout then throws ClassCastException here, before edit_ruler is checked.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.edit_ruler;
      RulerView editRuler = ViewBindings.findChildViewById(rootView, id);
      if (editRuler == null) {
        break missingId;
      }

      id = R.id.edit_time;
      RefreshView editTime = ViewBindings.findChildViewById(rootView, id);
      if (editTime == null) {
        break missingId;
      }

      id = R.id.edit_title;
      LinearLayout editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_value;
      RefreshView editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as rootAlias.
      return new LayoutBloodOxygenEditBinding((LinearLayout) rootView, editConfirm, rootAlias,
          editRuler, editTime, editTitle, editValue);
    }
    // Reached only by a break, with the failed lookup's id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
