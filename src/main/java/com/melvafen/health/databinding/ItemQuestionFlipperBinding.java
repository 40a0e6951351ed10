/*
 * Gives typed access to the item_question_flipper layout: a LinearLayoutCompat root holding a
 * title, three text lines and a next text view. inflate builds the tree and passes it to bind.
 * bind looks up the five TextViews by id and creates the binding only if all of them are present;
 * otherwise it throws with the resource name of the first one it could not find.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemQuestionFlipperBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView flipperTitle;

  @NonNull
  public final TextView flipperTv1;

  @NonNull
  public final TextView flipperTv2;

  @NonNull
  public final TextView flipperTv3;

  @NonNull
  public final TextView next;

  /**
   * Stores the given views without checks. bind is where their presence in one tree is confirmed.
   */
  public ItemQuestionFlipperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView flipperTitle, @NonNull TextView flipperTv1, @NonNull TextView flipperTv2,
      @NonNull TextView flipperTv3, @NonNull TextView next) {
    this.rootView = rootView;
    this.flipperTitle = flipperTitle;
    this.flipperTv1 = flipperTv1;
    this.flipperTv2 = flipperTv2;
    this.flipperTv3 = flipperTv3;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The root joins the parent solely through the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionFlipperBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order flipper_title, flipper_tv1, flipper_tv2, flipper_tv3, next. If
    // flipper_tv2 is missing, lookups stop there and the message names flipper_tv2, even if next
    // is missing too.
    missingId: {
      id = R.id.flipper_title;
      TextView flipperTitle = ViewBindings.findChildViewById(rootView, id);
      if (flipperTitle == null) {
        break missingId;
      }

      id = R.id.flipper_tv1;
      TextView flipperTv1 = ViewBindings.findChildViewById(rootView, id);
      if (flipperTv1 == null) {
        break missingId;
      }

      id = R.id.flipper_tv2;
      TextView flipperTv2 = ViewBindings.findChildViewById(rootView, id);
      if (flipperTv2 == null) {
        break missingId;
      }

      id = R.id.flipper_tv3;
      TextView flipperTv3 = ViewBindings.findChildViewById(rootView, id);
      if (flipperTv3 == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all five lookups succeed. A root of
      // another type then throws ClassCastException.
      return new ItemQuestionFlipperBinding((LinearLayoutCompat) rootView, flipperTitle, flipperTv1,
          flipperTv2, flipperTv3, next);
    }
    // Reached only by a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
