/*
 * Binds the dialog_add_food layout to seventeen final view fields plus its ConstraintLayout root.
 * Both inflate overloads inflate that layout and pass the result to bind, which can also be called
 * on a root the caller already has. bind resolves the child ids one by one in a fixed order,
 * keeping the last tried id in a local. When a lookup returns null, bind throws and reports
 * exactly which view is missing. A successful pass ends by casting the root to ConstraintLayout
 * and passing all views to the constructor in declaration order.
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

public final class DialogAddFoodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAw;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llNum;

  /**
   * One of two RecyclerView fields; bind fills it from rv_tab, while rvUnits comes from rv_units.
   */
  @NonNull
  public final RecyclerView rvTab;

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
  public final RefreshView tvDetail;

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
   * Assigns each parameter to the field of the same name; argument order must match the
   * declaration here, because several parameters share the RefreshView type and a swap would still
   * compile.
   */
  public DialogAddFoodBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAw,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llNum,
      @NonNull RecyclerView rvTab, @NonNull RecyclerView rvUnits, @NonNull SelectRuleView srvView,
      @NonNull RefreshView tvAdd, @NonNull RefreshView tvCancel, @NonNull RefreshView tvCollect,
      @NonNull RefreshView tvDetail, @NonNull RefreshView tvKcal, @NonNull RefreshView tvKg,
      @NonNull RefreshView tvName, @NonNull RefreshView tvNum, @NonNull RefreshView tvNumTip,
      @NonNull RefreshView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAw = ivAw;
    this.ivImage = ivImage;
    this.llNum = llNum;
    this.rvTab = rvTab;
    this.rvUnits = rvUnits;
    this.srvView = srvView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvDetail = tvDetail;
    this.tvKcal = tvKcal;
    this.tvKg = tvKg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  /**
   * Implements ViewBinding with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root has no parent
   * until the caller adds it.
   */
  @NonNull
  public static DialogAddFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so that combination is not allowed.
   */
  @NonNull
  public static DialogAddFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_add_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFoodBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that failed, which the exception message
    // reports.
    int id;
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

      // rv_tab is looked up before rv_units, so if both are absent the message names rv_tab.
      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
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

      // tv_detail is checked between tv_collect and tv_kcal; the first absent id in this order is
      // the one reported.
      id = R.id.tv_detail;
      RefreshView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // All seventeen views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogAddFoodBinding((ConstraintLayout) rootView, ivAw, ivImage, llNum, rvTab,
          rvUnits, srvView, tvAdd, tvCancel, tvCollect, tvDetail, tvKcal, tvKg, tvName, tvNum,
          tvNumTip, tvTip, vLine);
    }
    // Converts the failed id into its resource name, so a missing tv_detail gives a message ending
    // in id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
