/*
 * Binds the dialog_payment_tip layout to three RefreshView children, tvProblem, tvSuccess and
 * tvWaiver, beneath a LinearLayout root. Callers get an instance either from inflate, which builds
 * the tree from the resource and then calls bind, or from bind on an existing view. bind checks
 * each child in turn and throws on the first one missing.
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

public final class DialogPaymentTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvProblem;

  @NonNull
  public final RefreshView tvSuccess;

  @NonNull
  public final RefreshView tvWaiver;

  public DialogPaymentTipBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvProblem,
      @NonNull RefreshView tvSuccess, @NonNull RefreshView tvWaiver) {
    this.rootView = rootView;
    this.tvProblem = tvProblem;
    this.tvSuccess = tvSuccess;
    this.tvWaiver = tvWaiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation does not attach; attaching is done below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_payment_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTipBinding bind(@NonNull View rootView) {
    int id;
    // With ids checked as tv_problem, tv_success, tv_waiver, a layout lacking only tv_waiver
    // passes two checks, then breaks with id set to tv_waiver.
    missingId: {
      id = R.id.tv_problem;
      RefreshView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_success;
      RefreshView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_waiver;
      RefreshView tvWaiver = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiver == null) {
        break missingId;
      }

      return new DialogPaymentTipBinding((LinearLayout) rootView, tvProblem, tvSuccess, tvWaiver);
    }
    // Converts the failing id to its resource name, so the NullPointerException message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
