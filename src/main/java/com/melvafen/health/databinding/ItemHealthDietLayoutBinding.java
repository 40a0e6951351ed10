/*
 * Holds typed references to the views of the item_health_diet_layout resource, so callers reach
 * each view without searching the tree again. Both inflate methods end in bind, and bind also
 * accepts a view inflated elsewhere. bind looks up every required child by ID in a fixed order and
 * stops at the first one that is absent. It builds the object only after all are found, so a
 * binding returned by bind has no null field. rootView and root hold the same top-level
 * ConstraintLayout.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleProgressBar2;
import com.melvafen.health.widget.DietProgressBar;
import com.melvafen.health.widget.RefreshView;

public final class ItemHealthDietLayoutBinding implements ViewBinding {
  /**
   * The view that inflate created or that bind received; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RefreshView carbon;

  @NonNull
  public final CircleProgressBar2 cpbProgress;

  @NonNull
  public final RefreshView fat;

  @NonNull
  public final RecyclerView foodRv;

  @NonNull
  public final RefreshView foodTip;

  @NonNull
  public final RefreshView foodTitle;

  @NonNull
  public final View layoutCarbon;

  @NonNull
  public final View layoutProtein;

  @NonNull
  public final View line;

  @NonNull
  public final RefreshView more;

  @NonNull
  public final RefreshView progress;

  @NonNull
  public final DietProgressBar progressBar;

  @NonNull
  public final RefreshView progressMotion;

  @NonNull
  public final RefreshView protein;

  @NonNull
  public final LinearLayout proteinItem;

  @NonNull
  public final RefreshView recommendedEat;

  @NonNull
  public final RefreshView record;

  /**
   * Same object as rootView, taken from a cast in bind rather than from a lookup by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RefreshView stillEat;

  public ItemHealthDietLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView carbon, @NonNull CircleProgressBar2 cpbProgress,
      @NonNull RefreshView fat, @NonNull RecyclerView foodRv, @NonNull RefreshView foodTip,
      @NonNull RefreshView foodTitle, @NonNull View layoutCarbon, @NonNull View layoutProtein,
      @NonNull View line, @NonNull RefreshView more, @NonNull RefreshView progress,
      @NonNull DietProgressBar progressBar, @NonNull RefreshView progressMotion,
      @NonNull RefreshView protein, @NonNull LinearLayout proteinItem,
      @NonNull RefreshView recommendedEat, @NonNull RefreshView record,
      @NonNull ConstraintLayout root, @NonNull RefreshView stillEat) {
    this.rootView = rootView;
    this.carbon = carbon;
    this.cpbProgress = cpbProgress;
    this.fat = fat;
    this.foodRv = foodRv;
    this.foodTip = foodTip;
    this.foodTitle = foodTitle;
    this.layoutCarbon = layoutCarbon;
    this.layoutProtein = layoutProtein;
    this.line = line;
    this.more = more;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressMotion = progressMotion;
    this.protein = protein;
    this.proteinItem = proteinItem;
    this.recommendedEat = recommendedEat;
    this.record = record;
    this.root = root;
    this.stillEat = stillEat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthDietLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView would otherwise
   * throw NullPointerException.
   */
  @NonNull
  public static ItemHealthDietLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below; a given parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_health_diet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout lacking a required ID throws
    // here even after the view was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or a cast below throws ClassCastException.
   */
  @NonNull
  public static ItemHealthDietLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check leaves this block with id still holding the ID just tried; a full pass
    // returns from inside, so only a break reaches the throw below.
    missingId: {
      id = R.id.diet_carbon;
      // The typed assignment also checks the view's class, so a view under this ID of another type
      // throws ClassCastException rather than the missing-view error.
      RefreshView carbon = ViewBindings.findChildViewById(rootView, id);
      if (carbon == null) {
        break missingId;
      }

      id = R.id.diet_cpbProgress;
      CircleProgressBar2 cpbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbProgress == null) {
        break missingId;
      }

      id = R.id.diet_fat;
      RefreshView fat = ViewBindings.findChildViewById(rootView, id);
      if (fat == null) {
        break missingId;
      }

      id = R.id.diet_food_rv;
      RecyclerView foodRv = ViewBindings.findChildViewById(rootView, id);
      if (foodRv == null) {
        break missingId;
      }

      id = R.id.diet_food_tip;
      RefreshView foodTip = ViewBindings.findChildViewById(rootView, id);
      if (foodTip == null) {
        break missingId;
      }

      id = R.id.diet_food_title;
      RefreshView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.diet_layout_carbon;
      View layoutCarbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarbon == null) {
        break missingId;
      }

      id = R.id.diet_layout_protein;
      View layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }

      id = R.id.diet_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.diet_more;
      RefreshView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.diet_progress;
      RefreshView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.diet_progressBar;
      DietProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.diet_progress_motion;
      RefreshView progressMotion = ViewBindings.findChildViewById(rootView, id);
      if (progressMotion == null) {
        break missingId;
      }

      id = R.id.diet_protein;
      RefreshView protein = ViewBindings.findChildViewById(rootView, id);
      if (protein == null) {
        break missingId;
      }

      id = R.id.diet_protein_item;
      LinearLayout proteinItem = ViewBindings.findChildViewById(rootView, id);
      if (proteinItem == null) {
        break missingId;
      }

      id = R.id.diet_recommendedEat;
      RefreshView recommendedEat = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEat == null) {
        break missingId;
      }

      id = R.id.diet_record;
      RefreshView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // Cast between the record and stillEat lookups, so a root that is not a ConstraintLayout
      // fails here before stillEat is checked; the result is the same object passed as rootView
      // below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.diet_stillEat;
      RefreshView stillEat = ViewBindings.findChildViewById(rootView, id);
      if (stillEat == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. Arguments must follow the constructor's
      // parameter order; swapping two of one type, such as carbon and fat, would still compile but
      // mix up the fields.
      return new ItemHealthDietLayoutBinding((ConstraintLayout) rootView, carbon, cpbProgress,
          fat, foodRv, foodTip, foodTitle, layoutCarbon, layoutProtein, line, more, progress,
          progressBar, progressMotion, protein, proteinItem, recommendedEat, record, root,
          stillEat);
    }
    // Example: if every lookup through diet_food_title succeeds but diet_layout_carbon is absent,
    // id holds R.id.diet_layout_carbon here and the message ends with id/diet_layout_carbon; only
    // this first gap is reported even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
