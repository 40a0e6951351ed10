/*
 * Exposes the dialog_payment_fail layout as typed references: its LinearLayout root and the
 * RefreshView children tvAgain and tvProblem. inflate creates the view tree and passes its root to
 * bind. bind looks up both children by id and throws if either is missing, so callers get either a
 * complete holder or an exception.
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

public final class DialogPaymentFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvAgain;

  @NonNull
  public final RefreshView tvProblem;

  public DialogPaymentFailBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvAgain,
      @NonNull RefreshView tvProblem) {
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-style layout params;
    // the explicit addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out reports tv_again or tv_problem,
    // whichever fails first.
    missingId: {
      id = R.id.tv_again;
      RefreshView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      RefreshView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      return new DialogPaymentFailBinding((LinearLayout) rootView, tvAgain, tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
