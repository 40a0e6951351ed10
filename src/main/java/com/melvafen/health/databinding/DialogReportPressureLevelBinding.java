/*
 * Builds the view binding for the dialog_report_pressure_level layout, which has a LinearLayout
 * root and a single tv_got_it RefreshView. Both inflate overloads end in bind, and bind looks up
 * each required child by ID. A binding is only returned once every lookup succeeds. Otherwise bind
 * throws a NullPointerException whose message names the missing ID.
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

/**
 * A view binding class for the layout: dialog_report_pressure_level.xml
 */
public final class DialogReportPressureLevelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RefreshView tvGotIt;

  public DialogReportPressureLevelBinding(@NonNull LinearLayout root,
      @NonNull RefreshView tvGotIt) {
    this.root = root;
    this.tvGotIt = tvGotIt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReportPressureLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPressureLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned View is the layout's
    // own root and not the parent. The parent only supplies layout params here, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_report_pressure_level, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPressureLevelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    // Any failed lookup breaks out of this labeled block. id still holds that lookup's value, so
    // the code after the block can name the view that was missing.
    missingId: {
      id = R.id.tv_got_it;
      RefreshView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // a ClassCastException.
      return new DialogReportPressureLevelBinding((LinearLayout) rootView, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
