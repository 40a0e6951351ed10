/*
 * Binds the dialog_report_poster layout: a LinearLayout root with an AppCompatImageView, iv_close,
 * and two RefreshViews, tv_content and tv_title. Both inflate overloads create the tree detached
 * and hand it to bind. bind checks iv_close first, then the two text views, and only then builds
 * the binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class DialogReportPosterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the one child typed as AppCompatImageView rather than RefreshView; the generic lookup
   * infers this type from the variable it is assigned to.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RefreshView tvContent;

  @NonNull
  public final RefreshView tvTitle;

  public DialogReportPosterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RefreshView tvContent,
      @NonNull RefreshView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only provides layout params, and the root is added by hand
    // below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_report_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Because iv_close is looked up first, a layout missing both it and tv_title reports
      // iv_close.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RefreshView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise, even after
      // all three children were found.
      return new DialogReportPosterBinding((LinearLayout) rootView, ivClose, tvContent, tvTitle);
    }
    // The id left from the failed lookup is turned into its resource name, so the message
    // identifies the missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
