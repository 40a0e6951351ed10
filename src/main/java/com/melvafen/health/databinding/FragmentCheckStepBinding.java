/*
 * Binds the fragment_check_step layout to its FrameLayout root and six views found by id beneath
 * it. inflate builds the tree without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind resolves each id in order and throws on the first one missing. The fields
 * are final and set once per inflated tree.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.anim.AnimButton;
import com.melvafen.health.widget.textview.TyperTextView;

public final class FragmentCheckStepBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutPag;

  @NonNull
  public final TyperTextView titleTv;

  /**
   * Uses the id tv_cancel, also used for a RefreshView in the dialog layout; lookups only search
   * beneath this binding's own root, so the two do not clash.
   */
  @NonNull
  public final AnimButton tvCancel;

  @NonNull
  public final AnimButton tvOk;

  public FragmentCheckStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat layoutMiddle,
      @NonNull ConstraintLayout layoutPag, @NonNull TyperTextView titleTv,
      @NonNull AnimButton tvCancel, @NonNull AnimButton tvOk) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.layoutMiddle = layoutMiddle;
    this.layoutPag = layoutPag;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below means bind always receives this layout's FrameLayout
    // rather than the parent; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_check_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it holds the first missing id, checked in the
    // order bottom_layout, layout_middle, layout_pag, title_tv, tv_cancel, tv_ok.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayoutCompat layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_pag;
      ConstraintLayout layoutPag = ViewBindings.findChildViewById(rootView, id);
      if (layoutPag == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AnimButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AnimButton tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // even when all six children were found.
      return new FragmentCheckStepBinding((FrameLayout) rootView, bottomLayout, layoutMiddle,
          layoutPag, titleTv, tvCancel, tvOk);
    }
    // Turns the int id into its resource name, such as com.melvafen.health:id/tv_ok, so the error
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
