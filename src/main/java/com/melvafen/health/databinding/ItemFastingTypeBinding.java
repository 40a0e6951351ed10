/*
 * Wraps the item_fasting_type layout, a LinearLayoutCompat holding a background image and four
 * TextViews: a title, plus a fasting plan's name, description and tips. bind resolves the five
 * children by id and then builds the binding. The root is exposed twice, as rootView and as root,
 * and both fields point at the same view.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

public final class ItemFastingTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final TextView fastingDesc;

  @NonNull
  public final TextView fastingName;

  @NonNull
  public final TextView fastingTips;

  /**
   * Same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView title;

  public ItemFastingTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bg, @NonNull TextView fastingDesc,
      @NonNull TextView fastingName, @NonNull TextView fastingTips,
      @NonNull LinearLayoutCompat root, @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.fastingDesc = fastingDesc;
    this.fastingName = fastingName;
    this.fastingTips = fastingTips;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView call below
    // requires that parent is non-null.
    View root = inflater.inflate(R.layout.item_fasting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingTypeBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // A failed lookup leaves id on that view, so the error names the first missing one in the
    // order bg, fasting_desc, fasting_name, fasting_tips, title.
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fasting_desc;
      TextView fastingDesc = ViewBindings.findChildViewById(rootView, id);
      if (fastingDesc == null) {
        break missingId;
      }

      id = R.id.fasting_name;
      TextView fastingName = ViewBindings.findChildViewById(rootView, id);
      if (fastingName == null) {
        break missingId;
      }

      id = R.id.fasting_tips;
      TextView fastingTips = ViewBindings.findChildViewById(rootView, id);
      if (fastingTips == null) {
        break missingId;
      }

      // This is not a lookup: root is the inflated root, so this step cannot break out. A root
      // that is not a LinearLayoutCompat throws ClassCastException here, before title is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFastingTypeBinding((LinearLayoutCompat) rootView, bg, fastingDesc, fastingName,
          fastingTips, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
