/*
 * Binds the fragment_health_target layout's views to typed fields: a RecyclerView, four
 * AnimRadioButtons, a TyperTextView title and a FrameLayout, all under a ConstraintLayout root.
 * Both inflate overloads delegate to bind, which finds each child by ID in turn. bind throws a
 * NullPointerException naming the first child it cannot find, and builds the binding only when all
 * of them are present.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.anim.AnimRadioButton;
import com.melvafen.health.widget.textview.TyperTextView;

public final class FragmentHealthTargetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView layoutMiddle;

  /**
   * The field names number the buttons, while the layout IDs are rb1 to rb4. bind maps rb1 to
   * radioButton1, rb2 to radioButton2, and so on.
   */
  @NonNull
  public final AnimRadioButton radioButton1;

  @NonNull
  public final AnimRadioButton radioButton2;

  @NonNull
  public final AnimRadioButton radioButton3;

  @NonNull
  public final AnimRadioButton radioButton4;

  /**
   * Looked up with ID title_tv, the same ID name used in fragment_health. The lookup only searches
   * under the root passed to bind, so it finds this layout's TyperTextView.
   */
  @NonNull
  public final TyperTextView titleTv;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentHealthTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView layoutMiddle, @NonNull AnimRadioButton radioButton1,
      @NonNull AnimRadioButton radioButton2, @NonNull AnimRadioButton radioButton3,
      @NonNull AnimRadioButton radioButton4, @NonNull TyperTextView titleTv,
      @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.layoutMiddle = layoutMiddle;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned for bind. The addView call below
    // does the attaching when it is requested.
    View root = inflater.inflate(R.layout.fragment_health_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Same labelled-block pattern as in FragmentHealthBinding: success returns inside the block,
    // and any null lookup breaks out to the error path.
    missingId: {
      id = R.id.layout_middle;
      RecyclerView layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.rb1;
      AnimRadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      AnimRadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      AnimRadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      AnimRadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Unlike FragmentHealthBinding, the root is cast only here, after all the children are
      // found. A root of another type therefore throws a ClassCastException rather than the
      // missing-view error.
      return new FragmentHealthTargetBinding((ConstraintLayout) rootView, layoutMiddle,
          radioButton1, radioButton2, radioButton3, radioButton4, titleTv, topLayout);
    }
    // id holds the ID whose lookup failed. For example, if the third button is absent, the checks
    // stop at rb3, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
