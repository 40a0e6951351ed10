/*
 * Binds the fragment_select_age layout, whose root is a FrameLayout, to fields for its five
 * required child views. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks the children up by id in order and either returns a complete binding or throws, naming the
 * first one missing.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.anim.AnimButton;
import com.melvafen.health.widget.picker.wheelview.widget.NumberWheelView;
import com.melvafen.health.widget.textview.TyperTextView;

// clang-format off
public final class FragmentSelectAgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final LinearLayoutCompat layoutMiddle;

  @NonNull
  public final AnimButton nextBtn;

  @NonNull
  public final TyperTextView titleTv;

  @NonNull
  public final NumberWheelView wlAge;

  /**
   * Stores the given views as they are; bind passes only views whose lookups returned non-null.
   */
  public FragmentSelectAgeBinding(@NonNull FrameLayout rootView, @NonNull TextView ageTv,
      @NonNull LinearLayoutCompat layoutMiddle, @NonNull AnimButton nextBtn,
      @NonNull TyperTextView titleTv, @NonNull NumberWheelView wlAge) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.layoutMiddle = layoutMiddle;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
    this.wlAge = wlAge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAgeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that failed; the
    // code after this block runs only in that case.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayoutCompat layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AnimButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wl_age;
      // The lookup result is cast to NumberWheelView on assignment, so a view of a different class
      // under wl_age throws ClassCastException.
      NumberWheelView wlAge = ViewBindings.findChildViewById(rootView, id);
      if (wlAge == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new FragmentSelectAgeBinding((FrameLayout) rootView, ageTv, layoutMiddle, nextBtn,
          titleTv, wlAge);
    }
    // Example message: "Missing required view with ID: com.melvafen.health:id/next_btn" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
