/*
 * Builds the view binding for the dialog_report_vip_tip layout, which has a LinearLayout root, an
 * ll_btn LinearLayout and a tv_cancel RefreshView. Inflation goes through bind, and bind checks
 * the two children one at a time. It stops at the first one it cannot find and throws a
 * NullPointerException that names that child's resource.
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
 * A view binding class for the layout: dialog_report_vip_tip.xml
 */
public final class DialogReportVipTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RefreshView tvCancel;

  public DialogReportVipTipBinding(@NonNull LinearLayout root, @NonNull LinearLayout llBtn,
      @NonNull RefreshView tvCancel) {
    this.root = root;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogReportVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout params from a container and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so that it can generate the root's layout params. Attaching
    // happens separately, so bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_report_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportVipTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      // Lookups run in a fixed order, ll_btn then tv_cancel. If both are missing, the exception
      // names only ll_btn.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogReportVipTipBinding((LinearLayout) rootView, llBtn, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:id/entry" form, for example ending in "id/tv_cancel"
    // when only that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
