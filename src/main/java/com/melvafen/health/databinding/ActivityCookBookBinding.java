/*
 * Holds typed references to the views of the cook book layout, built either by inflate, which
 * inflates R.layout.activity_cook_book, or by bind on a root that already exists. bind looks up 20
 * child views by id in a fixed order and throws with the resource name of the first one that is
 * missing. The refreshLayout field is not looked up; it is the root itself. layoutCarbon and
 * layoutProtein are kept as plain View, so only View members are reachable through them without a
 * further cast.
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
import com.melvafen.health.widget.DietProgressBar;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityCookBookBinding implements ViewBinding {
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final DietProgressBar dietProgressBar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View layoutCarbon;

  @NonNull
  public final LinearLayout layoutFat;

  @NonNull
  public final View layoutProtein;

  @NonNull
  public final ConstraintLayout llAddContent;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvTab;

  /**
   * Same object as rootView, because bind fills both from the one root. A change made through
   * either field affects the same view.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView tvAddTip;

  @NonNull
  public final RefreshView tvCalorie;

  @NonNull
  public final RefreshView tvCalorieTip;

  @NonNull
  public final RefreshView tvCalorieTitle;

  @NonNull
  public final RefreshView tvCarbon;

  @NonNull
  public final RefreshView tvDay;

  @NonNull
  public final RefreshView tvFat;

  @NonNull
  public final RefreshView tvMore;

  @NonNull
  public final RefreshView tvProtein;

  @NonNull
  public final RefreshView tvRecommend;

  /**
   * Takes rootView and refreshLayout as separate arguments even though bind passes the same object
   * for both. Nothing here checks that they match.
   */
  public ActivityCookBookBinding(@NonNull FixRefreshLayout rootView,
      @NonNull DietProgressBar dietProgressBar, @NonNull AppCompatImageView ivMore,
      @NonNull View layoutCarbon, @NonNull LinearLayout layoutFat, @NonNull View layoutProtein,
      @NonNull ConstraintLayout llAddContent, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvFood, @NonNull RecyclerView rvMore, @NonNull RecyclerView rvTab,
      @NonNull FixRefreshLayout refreshLayout, @NonNull RefreshView tvAddTip,
      @NonNull RefreshView tvCalorie, @NonNull RefreshView tvCalorieTip,
      @NonNull RefreshView tvCalorieTitle, @NonNull RefreshView tvCarbon,
      @NonNull RefreshView tvDay, @NonNull RefreshView tvFat, @NonNull RefreshView tvMore,
      @NonNull RefreshView tvProtein, @NonNull RefreshView tvRecommend) {
    this.rootView = rootView;
    this.dietProgressBar = dietProgressBar;
    this.ivMore = ivMore;
    this.layoutCarbon = layoutCarbon;
    this.layoutFat = layoutFat;
    this.layoutProtein = layoutProtein;
    this.llAddContent = llAddContent;
    this.rvDay = rvDay;
    this.rvFood = rvFood;
    this.rvMore = rvMore;
    this.rvTab = rvTab;
    this.refreshLayout = refreshLayout;
    this.tvAddTip = tvAddTip;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTip = tvCalorieTip;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvCarbon = tvCarbon;
    this.tvDay = tvDay;
    this.tvFat = tvFat;
    this.tvMore = tvMore;
    this.tvProtein = tvProtein;
    this.tvRecommend = tvRecommend;
  }

  /**
   * Returns the root that bind received, typed as FixRefreshLayout.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and attaching is done below, so bind gets the layout root
    // instead of parent. Parent still supplies the type of layout params given to the root.
    View root = inflater.inflate(R.layout.activity_cook_book, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null, so only the earliest missing id is reported. For example, if
   * both rv_tab and tv_fat were absent, the exception would name rv_tab.
   */
  @NonNull
  public static ActivityCookBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.diet_progressBar;
      DietProgressBar dietProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dietProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_carbon;
      View layoutCarbon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarbon == null) {
        break missingId;
      }

      id = R.id.layout_fat;
      LinearLayout layoutFat = ViewBindings.findChildViewById(rootView, id);
      if (layoutFat == null) {
        break missingId;
      }

      id = R.id.layout_protein;
      View layoutProtein = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtein == null) {
        break missingId;
      }

      id = R.id.ll_add_content;
      ConstraintLayout llAddContent = ViewBindings.findChildViewById(rootView, id);
      if (llAddContent == null) {
        break missingId;
      }

      id = R.id.rv_day;
      RecyclerView rvDay = ViewBindings.findChildViewById(rootView, id);
      if (rvDay == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a FixRefreshLayout fails with
      // ClassCastException only after the first ten lookups have succeeded, and before any tv_ id
      // is checked.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

      id = R.id.tv_add_tip;
      RefreshView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      RefreshView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_tip;
      RefreshView tvCalorieTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTip == null) {
        break missingId;
      }

      id = R.id.tv_calorie_title;
      RefreshView tvCalorieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTitle == null) {
        break missingId;
      }

      id = R.id.tv_carbon;
      RefreshView tvCarbon = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RefreshView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      RefreshView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RefreshView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      RefreshView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      RefreshView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument. It is the same reference already
      // held in refreshLayout.
      return new ActivityCookBookBinding((FixRefreshLayout) rootView, dietProgressBar, ivMore,
          layoutCarbon, layoutFat, layoutProtein, llAddContent, rvDay, rvFood, rvMore, rvTab,
          refreshLayout, tvAddTip, tvCalorie, tvCalorieTip, tvCalorieTitle, tvCarbon, tvDay, tvFat,
          tvMore, tvProtein, tvRecommend);
    }
    // id holds the value from the lookup that failed. getResourceName gives the package:type/name
    // string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
