/*
 * Wraps the hypertension examination layout in typed views. inflate builds
 * R.layout.layout_hbp_examine and hands the root to bind. bind looks up a LinearLayoutCompat, four
 * TextViews and a ViewFlipper by id, in that order. The first absent one aborts with a
 * NullPointerException carrying its resource name. Otherwise the root, cast to LinearLayout, is
 * returned inside the binding with the six children.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class LayoutHbpExamineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat detect1Layout;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView tvDetect1;

  @NonNull
  public final TextView tvDetect2;

  @NonNull
  public final ViewFlipper viewFlipper;

  public LayoutHbpExamineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat detect1Layout, @NonNull TextView next,
      @NonNull TextView questionNumber, @NonNull TextView tvDetect1, @NonNull TextView tvDetect2,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.detect1Layout = detect1Layout;
    this.next = next;
    this.questionNumber = questionNumber;
    this.tvDetect1 = tvDetect1;
    this.tvDetect2 = tvDetect2;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHbpExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHbpExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached, carrying LayoutParams from parent
    // when one is given. With true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_hbp_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHbpExamineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id in id. A break therefore leaves exactly the id that failed,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.detect1_layout;
      LinearLayoutCompat detect1Layout = ViewBindings.findChildViewById(rootView, id);
      if (detect1Layout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.question_number;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.tv_detect1;
      TextView tvDetect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetect1 == null) {
        break missingId;
      }

      id = R.id.tv_detect2;
      TextView tvDetect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetect2 == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      // The ViewFlipper is checked last. If only it is missing, the earlier five lookups still run
      // before the exception.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new LayoutHbpExamineBinding((LinearLayout) rootView, detect1Layout, next,
          questionNumber, tvDetect1, tvDetect2, viewFlipper);
    }
    // getResourceName returns package:type/entry. For example, a missing question_number produces
    // "Missing required view with ID: " followed by a name ending in ":id/question_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
