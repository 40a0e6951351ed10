/*
 * Holds typed references to the activity_payment_feedback layout under a LinearLayout root. These
 * are a describe field, phone, qq and wx contact fields, a RecyclerView, a problem title and a
 * submit view. The inflate methods build the tree and pass it to bind. bind checks the seven ids
 * in order and throws a NullPointerException naming the first one missing. The root is cast to
 * LinearLayout only after every lookup succeeds.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.MyEditText;
import com.melvafen.health.widget.RefreshView;

public final class ActivityPaymentFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyEditText describeInput;

  @NonNull
  public final MyEditText phoneInput;

  /**
   * Resolved from id et_qq. The four MyEditText inputs are checked in the order describe, phone,
   * qq, wx.
   */
  @NonNull
  public final MyEditText qqInput;

  @NonNull
  public final MyEditText wxInput;

  /**
   * Resolved from the short id rv, the fifth lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView problemTitle;

  /**
   * Resolved from id tv_submit and typed as RefreshView rather than a button class. It is the last
   * id bind checks.
   */
  @NonNull
  public final RefreshView submitButton;

  public ActivityPaymentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText describeInput, @NonNull MyEditText phoneInput,
      @NonNull MyEditText qqInput, @NonNull MyEditText wxInput,
      @NonNull RecyclerView recyclerView, @NonNull RefreshView problemTitle,
      @NonNull RefreshView submitButton) {
    this.rootView = rootView;
    this.describeInput = describeInput;
    this.phoneInput = phoneInput;
    this.qqInput = qqInput;
    this.wxInput = wxInput;
    this.recyclerView = recyclerView;
    this.problemTitle = problemTitle;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added only by the explicit addView. That
    // addView throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_payment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup. For example, if et_wx is
    // missing, the three inputs before it are found, rv and the later ids are never tried, and the
    // message names et_wx.
    missingId: {
      id = R.id.et_describe;
      MyEditText describeInput = ViewBindings.findChildViewById(rootView, id);
      if (describeInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_qq;
      MyEditText qqInput = ViewBindings.findChildViewById(rootView, id);
      if (qqInput == null) {
        break missingId;
      }

      id = R.id.et_wx;
      MyEditText wxInput = ViewBindings.findChildViewById(rootView, id);
      if (wxInput == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_problem_title;
      RefreshView problemTitle = ViewBindings.findChildViewById(rootView, id);
      if (problemTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      RefreshView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityPaymentFeedbackBinding((LinearLayout) rootView, describeInput, phoneInput,
          qqInput, wxInput, recyclerView, problemTitle, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
