/*
 * Wraps the item_my_diet_record_rv layout, a LinearLayout holding one RecyclerView, so callers get
 * the list widget as a typed field. inflate builds the tree and passes it to bind. bind finds
 * diet_record_rv below the root and either creates the binding or throws with that id's resource
 * name.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * 饮食记录rv布局
 */
public final class ItemMyDietRecordRvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found as a descendant of the root, not as the root itself.
   */
  @NonNull
  public final RecyclerView dietRecordRv;

  public ItemMyDietRecordRvBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dietRecordRv) {
    this.rootView = rootView;
    this.dietRecordRv = dietRecordRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDietRecordRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDietRecordRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_diet_record_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDietRecordRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the missing-view message can only ever name diet_record_rv.
      id = R.id.diet_record_rv;
      RecyclerView dietRecordRv = ViewBindings.findChildViewById(rootView, id);
      if (dietRecordRv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ItemMyDietRecordRvBinding((LinearLayout) rootView, dietRecordRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
