/*
 * Binds the dialog_nutrition_description layout, whose root is a CardView rather than a
 * LinearLayout, to an ok Button and a tvContent TextView. inflate turns the resource into views
 * and passes the root to bind. bind locates both children by id and returns an immutable holder
 * whose getRoot yields the CardView for the dialog.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class DialogNutritionDescriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView tvContent;

  public DialogNutritionDescriptionBinding(@NonNull CardView rootView, @NonNull Button ok,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ok = ok;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNutritionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, giving a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNutritionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nutrition_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNutritionDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // ok is resolved first, then tv_content; id tracks the current lookup, so the exception names
    // whichever one is absent first.
    missingId: {
      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogNutritionDescriptionBinding((CardView) rootView, ok, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
