/*
 * Wraps the item_food_detail layout, a LinearLayoutCompat row with three TextViews for a name, a
 * content value and a reference value. inflate passes the new views to bind. bind resolves each
 * view by id and builds the binding only after all three are found, so its fields are never null.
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

/**
 * A view binding class for the layout file item_food_detail.xml.
 */
public final class ItemFoodDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found through the id tv_content. The field names drop the tv_ prefix, so when changing the
   * layout, look for tv_content, tv_name and tv_reference_value.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView referenceValue;

  public ItemFoodDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView content, @NonNull TextView name, @NonNull TextView referenceValue) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
    this.referenceValue = referenceValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is done by addView below and needs
    // a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodDetailBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // Ids are tried as tv_content, tv_name, tv_reference_value. The first null result leaves id
    // set to that view for the error message.
    missingId: {
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_reference_value;
      TextView referenceValue = ViewBindings.findChildViewById(rootView, id);
      if (referenceValue == null) {
        break missingId;
      }

      return new ItemFoodDetailBinding((LinearLayoutCompat) rootView, content, name,
          referenceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
