/*
 * Wraps the item_flipper layout, a LinearLayoutCompat with three TextViews named flipperTv1 to
 * flipperTv3. bind finds the three by id in that numbered order and returns a binding only when
 * all of them exist. Otherwise it throws with the name of the first id it could not find.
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
 * A view binding class for the layout file item_flipper.xml.
 */
public final class ItemFlipperBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView flipperTv1;

  @NonNull
  public final TextView flipperTv2;

  @NonNull
  public final TextView flipperTv3;

  /**
   * Takes the views as given. Only bind checks that they exist, so build instances through bind or
   * inflate.
   */
  public ItemFlipperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView flipperTv1, @NonNull TextView flipperTv2, @NonNull TextView flipperTv3) {
    this.rootView = rootView;
    this.flipperTv1 = flipperTv1;
    this.flipperTv2 = flipperTv2;
    this.flipperTv3 = flipperTv3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching. The manual addView below dereferences
    // parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlipperBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // For example, if only flipper_tv3 is missing, the first two lookups pass, id becomes
    // flipper_tv3, and the break sends control to the throw with that name.
    missingId: {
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

      // The root is cast after the lookups, so a wrong root type that still holds all three
      // children fails here with ClassCastException.
      return new ItemFlipperBinding((LinearLayoutCompat) rootView, flipperTv1, flipperTv2,
          flipperTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
