/*
 * Holds typed references to the views of the vip_detail_tip_item layout: a LinearLayout root and
 * the RefreshView inside it. Callers either inflate the layout with one of the inflate overloads,
 * which pass the new root to bind, or call bind on a root that is already inflated. bind resolves
 * the child and then calls the constructor, so the fields are set only once and are never null
 * afterwards.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class VipDetailTipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshView tvTip;

  public VipDetailTipItemBinding(@NonNull LinearLayout rootView, @NonNull RefreshView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDetailTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDetailTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for that parent, while attach
    // false leaves adding the view to the flag check below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_detail_tip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailTipItemBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block jumps straight to the error path, and id still holds
    // the identifier that was not found.
    missingId: {
      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new VipDetailTipItemBinding((LinearLayout) rootView, tvTip);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // missing tv_tip view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
