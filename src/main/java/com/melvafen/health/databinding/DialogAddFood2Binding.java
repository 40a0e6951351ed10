/*
 * Binds the views of the dialog_add_food2 layout into one object whose final fields hold each
 * required child view. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up
 * fifteen child ids in a fixed order and builds the binding only when every lookup finds a view.
 * The first id that finds none stops the search and raises an exception naming that id. The root
 * must be a ConstraintLayout, since bind casts it to that type.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.SelectRuleView;
import com.melvafen.health.widget.imgageview.RoundedImageView;

public final class DialogAddFood2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the view that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAw;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final SelectRuleView srvView;

  @NonNull
  public final RefreshView tvAdd;

  @NonNull
  public final RefreshView tvCancel;

  @NonNull
  public final RefreshView tvCollect;

  @NonNull
  public final RefreshView tvKcal;

  @NonNull
  public final RefreshView tvKg;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final RefreshView tvNumTip;

  @NonNull
  public final RefreshView tvTip;

  @NonNull
  public final View vLine;

  /**
   * Only stores the given views and checks nothing, since the NonNull annotations are not enforced
   * at runtime; code calling it directly instead of through bind must supply every view itself.
   */
  public DialogAddFood2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAw,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llNum,
      @NonNull RecyclerView rvUnits, @NonNull SelectRuleView srvView, @NonNull RefreshView tvAdd,
      @NonNull RefreshView tvCancel, @NonNull RefreshView tvCollect, @NonNull RefreshView tvKcal,
      @NonNull RefreshView tvKg, @NonNull RefreshView tvName, @NonNull RefreshView tvNum,
      @NonNull RefreshView tvNumTip, @NonNull RefreshView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAw = ivAw;
    this.ivImage = ivImage;
    this.llNum = llNum;
    this.rvUnits = rvUnits;
    this.srvView = srvView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvKcal = tvKcal;
    this.tvKg = tvKg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout params generated
   * from a parent.
   */
  @NonNull
  public static DialogAddFood2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build layout params for the root, then adds the root to parent by hand
   * when attachToParent is true; that case needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static DialogAddFood2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, which is the
    // view bind must receive as its rootView.
    View root = inflater.inflate(R.layout.dialog_add_food2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFood2Binding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it identifies the view that was
    // absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the block's last
    // statement returns, so control reaches the throw only through a break.
    missingId: {
      id = R.id.iv_aw;
      AppCompatImageView ivAw = ViewBindings.findChildViewById(rootView, id);
      if (ivAw == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rv_units;
      RecyclerView rvUnits = ViewBindings.findChildViewById(rootView, id);
      if (rvUnits == null) {
        break missingId;
      }

      id = R.id.srv_view;
      SelectRuleView srvView = ViewBindings.findChildViewById(rootView, id);
      if (srvView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RefreshView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RefreshView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      RefreshView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      RefreshView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      RefreshView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      RefreshView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      RefreshView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RefreshView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found views; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogAddFood2Binding((ConstraintLayout) rootView, ivAw, ivImage, llNum, rvUnits,
          srvView, tvAdd, tvCancel, tvCollect, tvKcal, tvKg, tvName, tvNum, tvNumTip, tvTip, vLine);
    }
    // getResourceName turns the numeric id back into its full resource name, so a missing tv_tip
    // gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
