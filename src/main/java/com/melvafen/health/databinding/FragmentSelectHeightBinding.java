/*
 * Wraps the view tree of R.layout.fragment_select_height, exposing its ConstraintLayout root and
 * seven child views as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind. bind can also be called on a root the caller has already inflated. It looks the
 * children up in a fixed order and throws on the first absent one, so a returned binding never
 * holds a null field.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.SelectRuleView2;
import com.melvafen.health.widget.anim.AnimButton;
import com.melvafen.health.widget.textview.TyperTextView;

public final class FragmentSelectHeightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dotLine;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AnimButton nextButton;

  /**
   * The same srv_view id is bound as SelectRuleView in the weight layout. The widget declared in
   * this layout must be a SelectRuleView2, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectRuleView2 ruleView;

  @NonNull
  public final TyperTextView titleText;

  @NonNull
  public final FrameLayout topLayout;

  public FragmentSelectHeightBinding(@NonNull ConstraintLayout rootView, @NonNull View dotLine,
      @NonNull TextView heightText, @NonNull AppCompatImageView imageView,
      @NonNull AnimButton nextButton, @NonNull SelectRuleView2 ruleView,
      @NonNull TyperTextView titleText, @NonNull FrameLayout topLayout) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.heightText = heightText;
    this.imageView = imageView;
    this.nextButton = nextButton;
    this.ruleView = ruleView;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the inflater derive layout params
    // from parent, while root stays the inflated view that bind needs. Because attaching is done
    // by hand, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHeightBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the first missing view. If
    // dot_line is found but height_tv is not, id holds R.id.height_tv at the throw.
    missingId: {
      id = R.id.dot_line;
      View dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.height_tv;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.img_p;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AnimButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.srv_view;
      SelectRuleView2 ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TyperTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentSelectHeightBinding((ConstraintLayout) rootView, dotLine, heightText,
          imageView, nextButton, ruleView, titleText, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
