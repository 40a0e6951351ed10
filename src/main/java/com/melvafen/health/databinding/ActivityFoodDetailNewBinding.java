/*
 * A view-binding holder for the food detail screen: inflate turns the layout resource into a view
 * tree and optionally adds it to a parent, then hands it to bind, which looks up each required
 * child by id and fails as soon as one is absent. Only after every lookup succeeds does bind call
 * the constructor, so a built binding never holds a null field. The tree's root is a
 * FixRefreshLayout that appears twice, as root and as refreshLayout. All fields are final, so a
 * binding stays tied to the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.OvalTextView;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.imgageview.RoundedImageView;

/**
 * Instances come from inflate or bind; the constructor is public but does no lookups, so passing
 * views from different trees would not be detected.
 */
public final class ActivityFoodDetailNewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind sets it to the same object as
   * refreshLayout.
   */
  @NonNull
  public final FixRefreshLayout root;

  /**
   * Container found under R.id.blood_gi_item; its icon and texts follow as bloodGiIv, bloodGiTv
   * and bloodGiValue.
   */
  @NonNull
  public final ConstraintLayout bloodGiItem;

  @NonNull
  public final AppCompatImageView bloodGiIv;

  @NonNull
  public final RefreshView bloodGiTv;

  @NonNull
  public final RefreshView bloodGiValue;

  /**
   * Container found under R.id.blood_gl_item, laid out in the same four-field pattern as the
   * bloodGi group above.
   */
  @NonNull
  public final ConstraintLayout bloodGlItem;

  @NonNull
  public final AppCompatImageView bloodGlIv;

  @NonNull
  public final RefreshView bloodGlTv;

  @NonNull
  public final RefreshView bloodGlValue;

  @NonNull
  public final RefreshView bloodTip;

  @NonNull
  public final RefreshView bloodTitle;

  @NonNull
  public final AppCompatImageView consumeRiceIv;

  @NonNull
  public final ConstraintLayout consumeRiceLl;

  @NonNull
  public final RefreshView consumeRiceTip;

  @NonNull
  public final RefreshView consumeRiceTv;

  @NonNull
  public final RefreshView consumeRiceValue;

  @NonNull
  public final RefreshView consumeTitle;

  @NonNull
  public final AppCompatImageView consumeWalkIv;

  @NonNull
  public final RefreshView consumeWalkTip;

  @NonNull
  public final RefreshView consumeWalkTv;

  @NonNull
  public final RefreshView consumeWalkValue;

  /**
   * The gout rows use LinearLayout containers, unlike the ConstraintLayout rows above, so code
   * that sets layout params on them must use the LinearLayout kind.
   */
  @NonNull
  public final LinearLayout goutFatItem;

  @NonNull
  public final RefreshView goutFatValue;

  @NonNull
  public final LinearLayout goutNaItem;

  @NonNull
  public final RefreshView goutNaValue;

  @NonNull
  public final LinearLayout goutPurineItem;

  @NonNull
  public final RefreshView goutPurineValue;

  @NonNull
  public final RefreshView goutTip;

  @NonNull
  public final RefreshView goutTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDescribeTip;

  /**
   * Uses the project's RoundedImageView type rather than AppCompatImageView, so image loading code
   * gets that subclass directly.
   */
  @NonNull
  public final RoundedImageView ivImage;

  /**
   * The four ll*Data fields are ConstraintLayout sections found by id beneath the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout llBloodData;

  @NonNull
  public final ConstraintLayout llConsumeData;

  @NonNull
  public final ConstraintLayout llGoutData;

  @NonNull
  public final ConstraintLayout llNutritionData;

  @NonNull
  public final RefreshView nutritionCarbon;

  /**
   * The three *Tip fields in the nutrition group are OvalTextView, while their value fields are
   * RefreshView.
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
   * A chart view from the MPAndroidChart library, bound like any other child so callers can
   * configure it without a cast.
   */
  @NonNull
  public final PieChart pcChart;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same instance as root.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView tvCollect;

  @NonNull
  public final RefreshView tvDescribe;

  @NonNull
  public final RefreshView tvKcal;

  @NonNull
  public final RefreshView tvKg;

  @NonNull
  public final RefreshView tvName;

  @NonNull
  public final RefreshView tvNutritionTitle;

  @NonNull
  public final RefreshView tvRecommend;

  @NonNull
  public final RefreshView tvTitle;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTitle;

  /**
   * Stores each argument without checking it; bind relies on this order, and since many parameters
   * share the RefreshView type, swapping two at the call in bind would still compile but bind the
   * wrong views.
   */
  public ActivityFoodDetailNewBinding(@NonNull FixRefreshLayout root,
      @NonNull ConstraintLayout bloodGiItem, @NonNull AppCompatImageView bloodGiIv,
      @NonNull RefreshView bloodGiTv, @NonNull RefreshView bloodGiValue,
      @NonNull ConstraintLayout bloodGlItem, @NonNull AppCompatImageView bloodGlIv,
      @NonNull RefreshView bloodGlTv, @NonNull RefreshView bloodGlValue,
      @NonNull RefreshView bloodTip, @NonNull RefreshView bloodTitle,
      @NonNull AppCompatImageView consumeRiceIv, @NonNull ConstraintLayout consumeRiceLl,
      @NonNull RefreshView consumeRiceTip, @NonNull RefreshView consumeRiceTv,
      @NonNull RefreshView consumeRiceValue, @NonNull RefreshView consumeTitle,
      @NonNull AppCompatImageView consumeWalkIv, @NonNull RefreshView consumeWalkTip,
      @NonNull RefreshView consumeWalkTv, @NonNull RefreshView consumeWalkValue,
      @NonNull LinearLayout goutFatItem, @NonNull RefreshView goutFatValue,
      @NonNull LinearLayout goutNaItem, @NonNull RefreshView goutNaValue,
      @NonNull LinearLayout goutPurineItem, @NonNull RefreshView goutPurineValue,
      @NonNull RefreshView goutTip, @NonNull RefreshView goutTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDescribeTip, @NonNull RoundedImageView ivImage,
      @NonNull ConstraintLayout llBloodData, @NonNull ConstraintLayout llConsumeData,
      @NonNull ConstraintLayout llGoutData, @NonNull ConstraintLayout llNutritionData,
      @NonNull RefreshView nutritionCarbon, @NonNull OvalTextView nutritionCarbonTip,
      @NonNull RefreshView nutritionFat, @NonNull OvalTextView nutritionFatTip,
      @NonNull RefreshView nutritionKcal, @NonNull RefreshView nutritionKg,
      @NonNull RefreshView nutritionProtein, @NonNull OvalTextView nutritionProteinTip,
      @NonNull PieChart pcChart, @NonNull FixRefreshLayout refreshLayout,
      @NonNull RefreshView tvCollect, @NonNull RefreshView tvDescribe,
      @NonNull RefreshView tvKcal, @NonNull RefreshView tvKg, @NonNull RefreshView tvName,
      @NonNull RefreshView tvNutritionTitle, @NonNull RefreshView tvRecommend,
      @NonNull RefreshView tvTitle, @NonNull View vTitle) {
    // Fields are assigned in declaration order; none is derived from another, so the order here
    // has no effect.
    this.root = root;
    this.bloodGiItem = bloodGiItem;
    this.bloodGiIv = bloodGiIv;
    this.bloodGiTv = bloodGiTv;
    this.bloodGiValue = bloodGiValue;
    this.bloodGlItem = bloodGlItem;
    this.bloodGlIv = bloodGlIv;
    this.bloodGlTv = bloodGlTv;
    this.bloodGlValue = bloodGlValue;
    this.bloodTip = bloodTip;
    this.bloodTitle = bloodTitle;
    this.consumeRiceIv = consumeRiceIv;
    this.consumeRiceLl = consumeRiceLl;
    this.consumeRiceTip = consumeRiceTip;
    this.consumeRiceTv = consumeRiceTv;
    this.consumeRiceValue = consumeRiceValue;
    this.consumeTitle = consumeTitle;
    this.consumeWalkIv = consumeWalkIv;
    this.consumeWalkTip = consumeWalkTip;
    this.consumeWalkTv = consumeWalkTv;
    this.consumeWalkValue = consumeWalkValue;
    this.goutFatItem = goutFatItem;
    this.goutFatValue = goutFatValue;
    this.goutNaItem = goutNaItem;
    this.goutNaValue = goutNaValue;
    this.goutPurineItem = goutPurineItem;
    this.goutPurineValue = goutPurineValue;
    this.goutTip = goutTip;
    this.goutTitle = goutTitle;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDescribeTip = ivDescribeTip;
    this.ivImage = ivImage;
    this.llBloodData = llBloodData;
    this.llConsumeData = llConsumeData;
    this.llGoutData = llGoutData;
    this.llNutritionData = llNutritionData;
    this.nutritionCarbon = nutritionCarbon;
    this.nutritionCarbonTip = nutritionCarbonTip;
    this.nutritionFat = nutritionFat;
    this.nutritionFatTip = nutritionFatTip;
    this.nutritionKcal = nutritionKcal;
    this.nutritionKg = nutritionKg;
    this.nutritionProtein = nutritionProtein;
    this.nutritionProteinTip = nutritionProteinTip;
    this.pcChart = pcChart;
    // When built by bind this is the same object as root, so listeners set through either field
    // act on one view.
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvDescribe = tvDescribe;
    this.tvKcal = tvKcal;
    this.tvKg = tvKg;
    this.tvName = tvName;
    this.tvNutritionTitle = tvNutritionTitle;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to FixRefreshLayout, letting callers use refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, LayoutInflater cannot build
   * layout params for the root element, so its layout_* attributes are dropped until the view is
   * added somewhere.
   */
  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets a caller supply a parent so layout params are generated for it, and choose whether the
   * new tree is added to that parent.
   */
  @NonNull
  public static ActivityFoodDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by hand below so that root is the
    // inflated view itself rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_food_detail_new, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same tree whether or not it was attached, so the binding always points at
    // the inflated root.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in a fixed order and builds the binding; if any
   * lookup returns null it throws naming that id, and rootView must be a FixRefreshLayout.
   */
  @NonNull
  public static ActivityFoodDetailNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // with id still holding the failing resource id.
    missingId: {
      // Lookup order decides which id is reported: if both blood_gi_item and tv_name are missing,
      // only blood_gi_item is named, because it is checked first and the rest are skipped.
      id = R.id.blood_gi_item;
      // findChildViewById searches beneath rootView rather than rootView itself; its generic
      // return is cast to the declared type, so a view of the wrong class under this id throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout bloodGiItem = ViewBindings.findChildViewById(rootView, id);
      if (bloodGiItem == null) {
        break missingId;
      }

      id = R.id.blood_gi_iv;
      AppCompatImageView bloodGiIv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGiIv == null) {
        break missingId;
      }

      id = R.id.blood_gi_tv;
      RefreshView bloodGiTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGiTv == null) {
        break missingId;
      }

      id = R.id.blood_gi_value;
      RefreshView bloodGiValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodGiValue == null) {
        break missingId;
      }

      // The gl group repeats the gi group's four lookups; each id is written to id before its
      // lookup so the error message always names the view that failed.
      id = R.id.blood_gl_item;
      ConstraintLayout bloodGlItem = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlItem == null) {
        break missingId;
      }

      id = R.id.blood_gl_iv;
      AppCompatImageView bloodGlIv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlIv == null) {
        break missingId;
      }

      id = R.id.blood_gl_tv;
      RefreshView bloodGlTv = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlTv == null) {
        break missingId;
      }

      id = R.id.blood_gl_value;
      RefreshView bloodGlValue = ViewBindings.findChildViewById(rootView, id);
      if (bloodGlValue == null) {
        break missingId;
      }

      id = R.id.blood_tip;
      RefreshView bloodTip = ViewBindings.findChildViewById(rootView, id);
      if (bloodTip == null) {
        break missingId;
      }

      id = R.id.blood_title;
      RefreshView bloodTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodTitle == null) {
        break missingId;
      }

      // consume_rice_ll is looked up as a ConstraintLayout even though its siblings follow the
      // *_item naming; the declared type, not the name, drives the cast.
      id = R.id.consume_rice_iv;
      AppCompatImageView consumeRiceIv = ViewBindings.findChildViewById(rootView, id);
      if (consumeRiceIv == null) {
        break missingId;
      }

      id = R.id.consume_rice_ll;
      ConstraintLayout consumeRiceLl = ViewBindings.findChildViewById(rootView, id);
      if (consumeRiceLl == null) {
        break missingId;
      }

      id = R.id.consume_rice_tip;
      RefreshView consumeRiceTip = ViewBindings.findChildViewById(rootView, id);
      if (consumeRiceTip == null) {
        break missingId;
      }

      id = R.id.consume_rice_tv;
      RefreshView consumeRiceTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeRiceTv == null) {
        break missingId;
      }

      id = R.id.consume_rice_value;
      RefreshView consumeRiceValue = ViewBindings.findChildViewById(rootView, id);
      if (consumeRiceValue == null) {
        break missingId;
      }

      id = R.id.consume_title;
      RefreshView consumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumeTitle == null) {
        break missingId;
      }

      id = R.id.consume_walk_iv;
      AppCompatImageView consumeWalkIv = ViewBindings.findChildViewById(rootView, id);
      if (consumeWalkIv == null) {
        break missingId;
      }

      id = R.id.consume_walk_tip;
      RefreshView consumeWalkTip = ViewBindings.findChildViewById(rootView, id);
      if (consumeWalkTip == null) {
        break missingId;
      }

      id = R.id.consume_walk_tv;
      RefreshView consumeWalkTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeWalkTv == null) {
        break missingId;
      }

      id = R.id.consume_walk_value;
      RefreshView consumeWalkValue = ViewBindings.findChildViewById(rootView, id);
      if (consumeWalkValue == null) {
        break missingId;
      }

      // The gout containers are read as LinearLayout; if the layout declares another class under
      // these ids, the cast fails here.
      id = R.id.gout_fat_item;
      LinearLayout goutFatItem = ViewBindings.findChildViewById(rootView, id);
      if (goutFatItem == null) {
        break missingId;
      }

      id = R.id.gout_fat_value;
      RefreshView goutFatValue = ViewBindings.findChildViewById(rootView, id);
      if (goutFatValue == null) {
        break missingId;
      }

      id = R.id.gout_na_item;
      LinearLayout goutNaItem = ViewBindings.findChildViewById(rootView, id);
      if (goutNaItem == null) {
        break missingId;
      }

      id = R.id.gout_na_value;
      RefreshView goutNaValue = ViewBindings.findChildViewById(rootView, id);
      if (goutNaValue == null) {
        break missingId;
      }

      id = R.id.gout_purine_item;
      LinearLayout goutPurineItem = ViewBindings.findChildViewById(rootView, id);
      if (goutPurineItem == null) {
        break missingId;
      }

      id = R.id.gout_purine_value;
      RefreshView goutPurineValue = ViewBindings.findChildViewById(rootView, id);
      if (goutPurineValue == null) {
        break missingId;
      }

      id = R.id.gout_tip;
      RefreshView goutTip = ViewBindings.findChildViewById(rootView, id);
      if (goutTip == null) {
        break missingId;
      }

      id = R.id.gout_title;
      RefreshView goutTitle = ViewBindings.findChildViewById(rootView, id);
      if (goutTitle == null) {
        break missingId;
      }

      // The iv_* lookups return image views; iv_image is cast to RoundedImageView and the rest to
      // AppCompatImageView.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_describe_tip;
      AppCompatImageView ivDescribeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeTip == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The four section containers are looked up after their children; since each lookup is
      // independent, this order only affects which id a failure reports.
      id = R.id.ll_blood_data;
      ConstraintLayout llBloodData = ViewBindings.findChildViewById(rootView, id);
      if (llBloodData == null) {
        break missingId;
      }

      id = R.id.ll_consume_data;
      ConstraintLayout llConsumeData = ViewBindings.findChildViewById(rootView, id);
      if (llConsumeData == null) {
        break missingId;
      }

      id = R.id.ll_gout_data;
      ConstraintLayout llGoutData = ViewBindings.findChildViewById(rootView, id);
      if (llGoutData == null) {
        break missingId;
      }

      id = R.id.ll_nutrition_data;
      ConstraintLayout llNutritionData = ViewBindings.findChildViewById(rootView, id);
      if (llNutritionData == null) {
        break missingId;
      }

      // Nutrition values and their tip labels alternate, with tips read as OvalTextView.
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

      // The chart is resolved like any other child; a missing chart fails with the same message
      // format.
      id = R.id.pc_chart;
      PieChart pcChart = ViewBindings.findChildViewById(rootView, id);
      if (pcChart == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so no id is set; if rootView is not a
      // FixRefreshLayout this throws ClassCastException rather than the missing-view error.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      // Lookups resume after the cast; a failure from here on still reports the id of the lookup
      // that failed, since the cast never changes id.
      id = R.id.tv_collect;
      RefreshView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      RefreshView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.tv_nutrition_title;
      RefreshView tvNutritionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNutritionTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      RefreshView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under v_title is accepted; only its absence can
      // fail.
      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root argument,
      // giving root and refreshLayout the same object.
      return new ActivityFoodDetailNewBinding((FixRefreshLayout) rootView, bloodGiItem, bloodGiIv,
          bloodGiTv, bloodGiValue, bloodGlItem, bloodGlIv, bloodGlTv, bloodGlValue, bloodTip,
          bloodTitle, consumeRiceIv, consumeRiceLl, consumeRiceTip, consumeRiceTv, consumeRiceValue,
          consumeTitle, consumeWalkIv, consumeWalkTip, consumeWalkTv, consumeWalkValue,
          goutFatItem, goutFatValue, goutNaItem, goutNaValue, goutPurineItem, goutPurineValue,
          goutTip, goutTitle, ivBack, ivBg, ivDescribeTip, ivImage, llBloodData, llConsumeData,
          llGoutData, llNutritionData, nutritionCarbon, nutritionCarbonTip, nutritionFat,
          nutritionFatTip, nutritionKcal, nutritionKg, nutritionProtein, nutritionProteinTip,
          pcChart, refreshLayout, tvCollect, tvDescribe, tvKcal, tvKg, tvName, tvNutritionTitle,
          tvRecommend, tvTitle, vTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a full name of the
    // form package:id/entry, for example ending in id/tv_name when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
