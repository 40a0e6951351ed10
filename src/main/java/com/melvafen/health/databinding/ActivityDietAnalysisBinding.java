/*
 * Gives typed access to the views of the activity_diet_analysis layout, so callers can reach each
 * one without looking it up themselves. inflate builds the view tree from that layout and passes
 * its root to bind. bind resolves each required child by id, one after another, and hands them all
 * to the constructor, which only stores them. A lookup that comes back null ends the chain at that
 * view and becomes a NullPointerException naming its resource. All fields are final, so a binding
 * reflects the tree as it stood when bind ran.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.OvalTextView;
import com.melvafen.health.widget.RefreshView;

public final class ActivityDietAnalysisBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * FixRefreshLayout, so the layout's top element must be of that type.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  /**
   * Each RefreshView field is resolved in bind by the id whose name is the field name in snake
   * case, for example dataActualityCarbon from data_actuality_carbon; after bind succeeds none of
   * them is null.
   */
  @NonNull
  public final RefreshView dataActualityCarbon;

  @NonNull
  public final RefreshView dataActualityFat;

  @NonNull
  public final RefreshView dataActualityProtein;

  @NonNull
  public final RefreshView dataActualityTitle;

  @NonNull
  public final RefreshView dataAdviceCarbon;

  @NonNull
  public final RefreshView dataAdviceFat;

  @NonNull
  public final RefreshView dataAdviceProtein;

  @NonNull
  public final RefreshView dataAdviceTitle;

  @NonNull
  public final RefreshView dataCarbon;

  @NonNull
  public final RefreshView dataContrastCarbon;

  @NonNull
  public final RefreshView dataContrastFat;

  @NonNull
  public final RefreshView dataContrastProtein;

  @NonNull
  public final RefreshView dataContrastTitle;

  @NonNull
  public final RefreshView dataElementsTitle;

  @NonNull
  public final RefreshView dataFat;

  /**
   * Only its presence is checked here; the views inside it are found by separate lookups that each
   * start from the root, not through this layout.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final RefreshView dataProtein;

  @NonNull
  public final RefreshView nutritionCarbon;

  /**
   * Like the other tip fields, this OvalTextView is required, and bind fails if the layout lacks
   * it.
   */
  @NonNull
  public final OvalTextView nutritionCarbonTip;

  @NonNull
  public final RefreshView nutritionFat;

  @NonNull
  public final OvalTextView nutritionFatTip;

  @NonNull
  public final RefreshView nutritionKcal;

  @NonNull
  public final RefreshView nutritionKg;

  @NonNull
  public final RefreshView nutritionProtein;

  @NonNull
  public final OvalTextView nutritionProteinTip;

  /**
   * Found under pc_chart, an id that does not match the field name, so renaming that id means
   * changing the lookup in bind too.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Same object as rootView: bind gets it by casting the root instead of by a child lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final FixRefreshLayout viewRoot;

  @NonNull
  public final RefreshView structureRule;

  /**
   * The binding only holds this RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView structureRv;

  @NonNull
  public final RefreshView structureTitle;

  @NonNull
  public final RefreshView tvNutritionTitle;

  public ActivityDietAnalysisBinding(@NonNull FixRefreshLayout rootView,
      @NonNull RefreshView dataActualityCarbon, @NonNull RefreshView dataActualityFat,
      @NonNull RefreshView dataActualityProtein, @NonNull RefreshView dataActualityTitle,
      @NonNull RefreshView dataAdviceCarbon, @NonNull RefreshView dataAdviceFat,
      @NonNull RefreshView dataAdviceProtein, @NonNull RefreshView dataAdviceTitle,
      @NonNull RefreshView dataCarbon, @NonNull RefreshView dataContrastCarbon,
      @NonNull RefreshView dataContrastFat, @NonNull RefreshView dataContrastProtein,
      @NonNull RefreshView dataContrastTitle, @NonNull RefreshView dataElementsTitle,
      @NonNull RefreshView dataFat, @NonNull ConstraintLayout dataLayout,
      @NonNull RefreshView dataProtein, @NonNull RefreshView nutritionCarbon,
      @NonNull OvalTextView nutritionCarbonTip, @NonNull RefreshView nutritionFat,
      @NonNull OvalTextView nutritionFatTip, @NonNull RefreshView nutritionKcal,
      @NonNull RefreshView nutritionKg, @NonNull RefreshView nutritionProtein,
      @NonNull OvalTextView nutritionProteinTip, @NonNull PieChart pieChart,
      @NonNull FixRefreshLayout viewRoot, @NonNull RefreshView structureRule,
      @NonNull RecyclerView structureRv, @NonNull RefreshView structureTitle,
      @NonNull RefreshView tvNutritionTitle) {
    this.rootView = rootView;
    this.dataActualityCarbon = dataActualityCarbon;
    this.dataActualityFat = dataActualityFat;
    this.dataActualityProtein = dataActualityProtein;
    this.dataActualityTitle = dataActualityTitle;
    this.dataAdviceCarbon = dataAdviceCarbon;
    this.dataAdviceFat = dataAdviceFat;
    this.dataAdviceProtein = dataAdviceProtein;
    this.dataAdviceTitle = dataAdviceTitle;
    this.dataCarbon = dataCarbon;
    this.dataContrastCarbon = dataContrastCarbon;
    this.dataContrastFat = dataContrastFat;
    this.dataContrastProtein = dataContrastProtein;
    this.dataContrastTitle = dataContrastTitle;
    this.dataElementsTitle = dataElementsTitle;
    this.dataFat = dataFat;
    this.dataLayout = dataLayout;
    this.dataProtein = dataProtein;
    this.nutritionCarbon = nutritionCarbon;
    this.nutritionCarbonTip = nutritionCarbonTip;
    this.nutritionFat = nutritionFat;
    this.nutritionFatTip = nutritionFatTip;
    this.nutritionKcal = nutritionKcal;
    this.nutritionKg = nutritionKg;
    this.nutritionProtein = nutritionProtein;
    this.nutritionProteinTip = nutritionProteinTip;
    this.pieChart = pieChart;
    this.viewRoot = viewRoot;
    this.structureRule = structureRule;
    this.structureRv = structureRv;
    this.structureTitle = structureTitle;
    this.tvNutritionTitle = tvNutritionTitle;
  }

  /**
   * Declared as FixRefreshLayout rather than View, so callers can use that type's methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to resolve against, which suits
   * a view that will be set as an activity's content.
   */
  @NonNull
  public static ActivityDietAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDietAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not the parent;
    // attaching happens afterwards by hand. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException. A non-null parent still supplies LayoutParams even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_diet_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDietAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes id before its lookup and breaks out on null. For example, if
    // data_advice_fat is absent, the first five lookups succeed, the sixth stores
    // R.id.data_advice_fat and gets null, the break skips every later lookup, and the error below
    // names that id. Only the first missing view is ever reported.
    missingId: {
      id = R.id.data_actuality_carbon;
      RefreshView dataActualityCarbon = ViewBindings.findChildViewById(rootView, id);
      if (dataActualityCarbon == null) {
        break missingId;
      }

      id = R.id.data_actuality_fat;
      RefreshView dataActualityFat = ViewBindings.findChildViewById(rootView, id);
      if (dataActualityFat == null) {
        break missingId;
      }

      id = R.id.data_actuality_protein;
      RefreshView dataActualityProtein = ViewBindings.findChildViewById(rootView, id);
      if (dataActualityProtein == null) {
        break missingId;
      }

      id = R.id.data_actuality_title;
      RefreshView dataActualityTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataActualityTitle == null) {
        break missingId;
      }

      id = R.id.data_advice_carbon;
      RefreshView dataAdviceCarbon = ViewBindings.findChildViewById(rootView, id);
      if (dataAdviceCarbon == null) {
        break missingId;
      }

      id = R.id.data_advice_fat;
      RefreshView dataAdviceFat = ViewBindings.findChildViewById(rootView, id);
      if (dataAdviceFat == null) {
        break missingId;
      }

      id = R.id.data_advice_protein;
      RefreshView dataAdviceProtein = ViewBindings.findChildViewById(rootView, id);
      if (dataAdviceProtein == null) {
        break missingId;
      }

      id = R.id.data_advice_title;
      RefreshView dataAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataAdviceTitle == null) {
        break missingId;
      }

      id = R.id.data_carbon;
      RefreshView dataCarbon = ViewBindings.findChildViewById(rootView, id);
      if (dataCarbon == null) {
        break missingId;
      }

      id = R.id.data_contrast_carbon;
      RefreshView dataContrastCarbon = ViewBindings.findChildViewById(rootView, id);
      if (dataContrastCarbon == null) {
        break missingId;
      }

      id = R.id.data_contrast_fat;
      RefreshView dataContrastFat = ViewBindings.findChildViewById(rootView, id);
      if (dataContrastFat == null) {
        break missingId;
      }

      id = R.id.data_contrast_protein;
      RefreshView dataContrastProtein = ViewBindings.findChildViewById(rootView, id);
      if (dataContrastProtein == null) {
        break missingId;
      }

      id = R.id.data_contrast_title;
      RefreshView dataContrastTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataContrastTitle == null) {
        break missingId;
      }

      id = R.id.data_elements_title;
      RefreshView dataElementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataElementsTitle == null) {
        break missingId;
      }

      id = R.id.data_fat;
      RefreshView dataFat = ViewBindings.findChildViewById(rootView, id);
      if (dataFat == null) {
        break missingId;
      }

      // The lookup is typed by the variable it is assigned to, so an element with this id that is
      // not a ConstraintLayout fails with a ClassCastException rather than the missing-view error.
      id = R.id.data_layout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_protein;
      RefreshView dataProtein = ViewBindings.findChildViewById(rootView, id);
      if (dataProtein == null) {
        break missingId;
      }

      id = R.id.nutrition_carbon;
      RefreshView nutritionCarbon = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCarbon == null) {
        break missingId;
      }

      id = R.id.nutrition_carbon_tip;
      OvalTextView nutritionCarbonTip = ViewBindings.findChildViewById(rootView, id);
      if (nutritionCarbonTip == null) {
        break missingId;
      }

      id = R.id.nutrition_fat;
      RefreshView nutritionFat = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFat == null) {
        break missingId;
      }

      id = R.id.nutrition_fat_tip;
      OvalTextView nutritionFatTip = ViewBindings.findChildViewById(rootView, id);
      if (nutritionFatTip == null) {
        break missingId;
      }

      id = R.id.nutrition_kcal;
      RefreshView nutritionKcal = ViewBindings.findChildViewById(rootView, id);
      if (nutritionKcal == null) {
        break missingId;
      }

      id = R.id.nutrition_kg;
      RefreshView nutritionKg = ViewBindings.findChildViewById(rootView, id);
      if (nutritionKg == null) {
        break missingId;
      }

      id = R.id.nutrition_protein;
      RefreshView nutritionProtein = ViewBindings.findChildViewById(rootView, id);
      if (nutritionProtein == null) {
        break missingId;
      }

      id = R.id.nutrition_protein_tip;
      OvalTextView nutritionProteinTip = ViewBindings.findChildViewById(rootView, id);
      if (nutritionProteinTip == null) {
        break missingId;
      }

      id = R.id.pc_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of
      // reaching the missing-view error, and where this line sits among the lookups does not
      // change which id gets reported.
      FixRefreshLayout viewRoot = (FixRefreshLayout) rootView;

      id = R.id.structure_rule;
      RefreshView structureRule = ViewBindings.findChildViewById(rootView, id);
      if (structureRule == null) {
        break missingId;
      }

      id = R.id.structure_rv;
      RecyclerView structureRv = ViewBindings.findChildViewById(rootView, id);
      if (structureRv == null) {
        break missingId;
      }

      id = R.id.structure_title;
      RefreshView structureTitle = ViewBindings.findChildViewById(rootView, id);
      if (structureTitle == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_title;
      RefreshView tvNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast root passed first is the same
      // object as viewRoot.
      return new ActivityDietAnalysisBinding((FixRefreshLayout) rootView, dataActualityCarbon,
          dataActualityFat, dataActualityProtein, dataActualityTitle, dataAdviceCarbon,
          dataAdviceFat, dataAdviceProtein, dataAdviceTitle, dataCarbon, dataContrastCarbon,
          dataContrastFat, dataContrastProtein, dataContrastTitle, dataElementsTitle,
          dataFat, dataLayout, dataProtein, nutritionCarbon, nutritionCarbonTip,
          nutritionFat, nutritionFatTip, nutritionKcal, nutritionKg, nutritionProtein,
          nutritionProteinTip, pieChart, viewRoot, structureRule, structureRv, structureTitle,
          tvNutritionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block, and a
    // layout missing any required view fails when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
