/*
 * Binds the dialog_report_altitude_stress layout: a LinearLayout root with one RefreshView,
 * tv_got_it, held in final fields. Both inflate overloads inflate without attaching, optionally
 * add the root to a parent, and then call bind. bind fails with a NullPointerException naming
 * tv_got_it if that view is absent.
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

public final class DialogReportAltitudeStressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvGotIt;

  public DialogReportAltitudeStressBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView tvGotIt) {
    this.rootView = rootView;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAltitudeStressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAltitudeStressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the parent, when given, only provides layout params; the following
    // addView is the only attachment, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_altitude_stress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAltitudeStressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With a single required view, id is set just once, so any failure here always reports
      // tv_got_it.
      id = R.id.tv_got_it;
      RefreshView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; otherwise ClassCastException is
      // thrown even though tv_got_it was found.
      return new DialogReportAltitudeStressBinding((LinearLayout) rootView, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
