/*
 * Keeps typed references to the views of the item_home_card resource, whose top-level view is a
 * LinearLayoutCompat. inflate creates the tree and hands it to bind, which looks up nine child IDs
 * in order and throws naming the first one absent; only a complete set reaches the constructor.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemHomeCardBinding implements ViewBinding {
  /**
   * Top-level view and the value of getRoot; it is never looked up by ID, only cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout inside the root, found by ID like every other field except rootView.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final AppCompatTextView cardButton;

  @NonNull
  public final AppCompatTextView cardTips;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView cardValue;

  @NonNull
  public final AppCompatTextView cardValue1;

  @NonNull
  public final LinearLayout cardValueLayout;

  @NonNull
  public final ImageView vipTips;

  /**
   * Assigns the ten references with no checks of its own; bind guarantees non-null values before
   * calling it.
   */
  public ItemHomeCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView cardBg,
      @NonNull AppCompatTextView cardButton, @NonNull AppCompatTextView cardTips,
      @NonNull AppCompatTextView cardTitle, @NonNull AppCompatTextView cardValue,
      @NonNull AppCompatTextView cardValue1, @NonNull LinearLayout cardValueLayout,
      @NonNull ImageView vipTips) {
    this.rootView = rootView;
    this.card = card;
    this.cardBg = cardBg;
    this.cardButton = cardButton;
    this.cardTips = cardTips;
    this.cardTitle = cardTitle;
    this.cardValue = cardValue;
    this.cardValue1 = cardValue1;
    this.cardValueLayout = cardValueLayout;
    this.vipTips = vipTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the addView below would
   * otherwise throw NullPointerException.
   */
  @NonNull
  public static ItemHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, while a given parent still sets the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat; the cast in the return statement throws
   * ClassCastException otherwise, but only after all nine lookups succeed.
   */
  @NonNull
  public static ItemHomeCardBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the ID that failed; completing the block means
    // returning, so the throw is reached only by a break.
    missingId: {
      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_bg;
      ImageView cardBg = ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.card_button;
      AppCompatTextView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_tips;
      AppCompatTextView cardTips = ViewBindings.findChildViewById(rootView, id);
      if (cardTips == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.card_value;
      AppCompatTextView cardValue = ViewBindings.findChildViewById(rootView, id);
      if (cardValue == null) {
        break missingId;
      }

      id = R.id.card_value1;
      AppCompatTextView cardValue1 = ViewBindings.findChildViewById(rootView, id);
      if (cardValue1 == null) {
        break missingId;
      }

      id = R.id.card_value_layout;
      LinearLayout cardValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardValueLayout == null) {
        break missingId;
      }

      id = R.id.vip_tips;
      ImageView vipTips = ViewBindings.findChildViewById(rootView, id);
      if (vipTips == null) {
        break missingId;
      }

      return new ItemHomeCardBinding((LinearLayoutCompat) rootView, card, cardBg, cardButton,
          cardTips, cardTitle, cardValue, cardValue1, cardValueLayout, vipTips);
    }
    // Example: if card, card_bg and card_button are found but card_tips is absent, id holds
    // R.id.card_tips and the message ends with id/card_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
