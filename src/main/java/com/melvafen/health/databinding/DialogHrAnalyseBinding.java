/*
 * Binds the dialog_hr_analyse layout, whose LinearLayout root holds a nested LinearLayout, two
 * RefreshView children and a TextView. Callers either use inflate, which creates the tree and
 * delegates, or call bind on an existing tree. bind looks up ll_btn, sdnn_tip, sdnn_tv and
 * wave_analyse in that order and throws for the first one missing.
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
import com.melvafen.health.widget.RefreshView;

public final class DialogHrAnalyseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A LinearLayout found beneath the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RefreshView sdnnTip;

  @NonNull
  public final RefreshView sdnnTv;

  @NonNull
  public final TextView waveAnalyse;

  public DialogHrAnalyseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull RefreshView sdnnTip, @NonNull RefreshView sdnnTv, @NonNull TextView waveAnalyse) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.sdnnTip = sdnnTip;
    this.sdnnTv = sdnnTv;
    this.waveAnalyse = waveAnalyse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHrAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHrAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hr_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHrAnalyseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_btn;
      // ll_btn is checked first, so if both it and wave_analyse are missing, the error names
      // ll_btn.
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.sdnn_tip;
      RefreshView sdnnTip = ViewBindings.findChildViewById(rootView, id);
      if (sdnnTip == null) {
        break missingId;
      }

      id = R.id.sdnn_tv;
      RefreshView sdnnTv = ViewBindings.findChildViewById(rootView, id);
      if (sdnnTv == null) {
        break missingId;
      }

      id = R.id.wave_analyse;
      TextView waveAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (waveAnalyse == null) {
        break missingId;
      }

      // The returned binding's getRoot() gives back this same rootView object after the cast, so
      // it must be a LinearLayout, or a ClassCastException is thrown here.
      return new DialogHrAnalyseBinding((LinearLayout) rootView, llBtn, sdnnTip, sdnnTv,
          waveAnalyse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
