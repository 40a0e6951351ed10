/*
 * Binds the dialog_user_head layout: a CircleImageView, a close icon, a RecyclerView and a save
 * view. inflate builds the tree and always calls bind on the result. bind checks the four ids in a
 * fixed order and stops at the first one it cannot find. No list adapter or data is set here, so
 * the caller fills the RecyclerView after binding.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleImageView;
import com.melvafen.health.widget.RefreshView;

public final class DialogUserHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshView tvSave;

  public DialogUserHeadBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView head,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull RefreshView tvSave) {
    this.rootView = rootView;
    this.head = head;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_head, parent, false);
    // Adding happens after inflating, not during it. That way the binding wraps the layout root
    // even when a parent is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The ids differ from the field names: civ_head fills head and rv fills recyclerView.
      // Renaming an id in the layout means changing the lookup here as well.
      id = R.id.civ_head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RefreshView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Construction happens only after all four lookups have succeeded, so no field of a returned
      // binding is null.
      return new DialogUserHeadBinding((LinearLayout) rootView, head, ivClose, recyclerView,
          tvSave);
    }
    // The error reports the resource name for the id that failed, not the field it was meant to
    // fill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
