/*
 * Binds the dialog_report_norm_tip layout: a LinearLayout root and four RefreshViews (tv_content1,
 * tv_content2, tv_got_it, tv_title). Every inflate path ends in bind, which checks the four
 * children one after another and builds the binding only when all are present. The fields are
 * final, so one binding keeps the views found at creation for its whole life.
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

public final class DialogReportNormTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvContent1;

  @NonNull
  public final RefreshView tvContent2;

  @NonNull
  public final RefreshView tvGotIt;

  @NonNull
  public final RefreshView tvTitle;

  public DialogReportNormTipBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshView tvContent1, @NonNull RefreshView tvContent2,
      @NonNull RefreshView tvGotIt, @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvGotIt = tvGotIt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportNormTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportNormTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params because attach is false. Attaching happens
    // in the next step through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_report_norm_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportNormTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before each search, so after a break it names exactly the view whose lookup
    // returned null.
    missingId: {
      id = R.id.tv_content1;
      RefreshView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      // Lookups follow the order content1, content2, got it, title. For example, a layout missing
      // both tv_content2 and tv_title reports tv_content2, and tv_title is never searched.
      id = R.id.tv_content2;
      RefreshView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      RefreshView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after four non-null lookups. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogReportNormTipBinding((LinearLayout) rootView, tvContent1, tvContent2, tvGotIt,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message reads as
    // an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
