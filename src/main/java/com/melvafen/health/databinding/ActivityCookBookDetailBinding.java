/*
 * Binds the cook book detail screen's view tree to typed, final fields so callers can reach its
 * views without repeated lookups. Either inflate overload parses
 * R.layout.activity_cook_book_detail, optionally adds the result to a parent, and hands the root
 * to bind. bind looks up each required child by id, then passes them all to the constructor. If
 * any child is missing, bind throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding. The root is exposed twice, as rootView and as refreshLayout.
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

public final class ActivityCookBookDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to FixRefreshLayout, so a layout
   * with any other root type fails with a ClassCastException.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final LinearLayout btnOpen;

  @NonNull
  public final RefreshView btnUse;

  @NonNull
  public final DietProgressBar dietProgressBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Held as a plain View, as bind looks it up, so only View methods are available here without a
   * cast, unlike layoutFat, which is a LinearLayout.
   */
  @NonNull
  public final View layoutCarbon;

  @NonNull
  public final LinearLayout layoutFat;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final View layoutProtein;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llDescribe;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * changes made through either field affect the same view.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView tvCalorie;

  @NonNull
  public final RefreshView tvCalorieTip;

  @NonNull
  public final RefreshView tvCalorieTitle;

  @NonNull
  public final RefreshView tvCarbon;

  @NonNull
  public final RefreshView tvCookBookTip;

  @NonNull
  public final RefreshView tvDay;

  @NonNull
  public final RefreshView tvDescribe;

  @NonNull
  public final RefreshView tvDescribeTitle;

  @NonNull
  public final RefreshView tvDetailTitle;

  @NonNull
  public final RefreshView tvFat;

  @NonNull
  public final RefreshView tvKcalTip;

  @NonNull
  public final RefreshView tvProtein;

  @NonNull
  public final RefreshView tvTitle;

  @NonNull
  public final View vTitle;

  /**
   * Stores each view as passed, with no checks. bind is what guarantees that none is null, so a
   * direct caller must give the same guarantee. Arguments are positional and many share a type, so
   * swapping two RefreshView arguments would compile but wire up the wrong views.
   */
  public ActivityCookBookDetailBinding(@NonNull FixRefreshLayout rootView,
      @NonNull LinearLayout btnOpen, @NonNull RefreshView btnUse,
      @NonNull DietProgressBar dietProgressBar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivMore, @NonNull View layoutCarbon,
      @NonNull LinearLayout layoutFat, @NonNull View layoutProtein, @NonNull LinearLayout layoutVip,
      @NonNull ConstraintLayout llBottom, @NonNull ConstraintLayout llDescribe,
      @NonNull RecyclerView rvDay, @NonNull RecyclerView rvFood, @NonNull RecyclerView rvTab,
      @NonNull RecyclerView rvTag, @NonNull FixRefreshLayout refreshLayout,
      @NonNull RefreshView tvCalorie, @NonNull RefreshView tvCalorieTip,
      @NonNull RefreshView tvCalorieTitle, @NonNull RefreshView tvCarbon,
      @NonNull RefreshView tvCookBookTip, @NonNull RefreshView tvDay,
      @NonNull RefreshView tvDescribe, @NonNull RefreshView tvDescribeTitle,
      @NonNull RefreshView tvDetailTitle, @NonNull RefreshView tvFat,
      @NonNull RefreshView tvKcalTip, @NonNull RefreshView tvProtein, @NonNull RefreshView tvTitle,
      @NonNull View vTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.btnUse = btnUse;
    this.dietProgressBar = dietProgressBar;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.layoutCarbon = layoutCarbon;
    this.layoutFat = layoutFat;
    this.layoutProtein = layoutProtein;
    this.layoutVip = layoutVip;
    this.llBottom = llBottom;
    this.llDescribe = llDescribe;
    this.rvDay = rvDay;
    this.rvFood = rvFood;
    this.rvTab = rvTab;
    this.rvTag = rvTag;
    this.refreshLayout = refreshLayout;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTip = tvCalorieTip;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvCarbon = tvCarbon;
    this.tvCookBookTip = tvCookBookTip;
    this.tvDay = tvDay;
    this.tvDescribe = tvDescribe;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvDetailTitle = tvDetailTitle;
    this.tvFat = tvFat;
    this.tvKcalTip = tvKcalTip;
    this.tvProtein = tvProtein;
    this.tvTitle = tvTitle;
    this.vTitle = vTitle;
  }

  /**
   * Returns the top of the tree already narrowed to FixRefreshLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build the root's layout
    // params. Attaching is done by hand below, which keeps the return value as the layout root. If
    // the inflater attached the root itself, it would return the parent instead, and bind would
    // then be given the wrong view.
    View root = inflater.inflate(R.layout.activity_cook_book_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one produced by inflate.
   */
  @NonNull
  public static ActivityCookBookDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, with id
    // still holding the id that failed. Reaching the return means every lookup succeeded. For
    // example, if btn_open is found but btn_use is not, id is R.id.btn_use when the block is left,
    // and no later lookups run.
    missingId: {
      id = R.id.btn_open;
      LinearLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btn_use;
      RefreshView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.diet_progressBar;
      DietProgressBar dietProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dietProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // Looked up earlier than its slot in the constructor. Lookup order only decides which
      // missing id is reported when several are absent.
      id = R.id.layout_vip;
      LinearLayout layoutVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVip == null) {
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

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      ConstraintLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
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

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      // No lookup and no null check: this view is the root itself. The cast throws
      // ClassCastException if the layout's root is some other type.
      FixRefreshLayout refreshLayout = (FixRefreshLayout) rootView;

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

      id = R.id.tv_cook_book_tip;
      RefreshView tvCookBookTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCookBookTip == null) {
        break missingId;
      }

      id = R.id.tv_day;
      RefreshView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      RefreshView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      RefreshView tvDescribeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      RefreshView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      RefreshView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_kcal_tip;
      RefreshView tvKcalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalTip == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      RefreshView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above, which is
      // why layoutProtein comes before layoutVip here.
      return new ActivityCookBookDetailBinding((FixRefreshLayout) rootView, btnOpen, btnUse,
          dietProgressBar, ivBack, ivImage, ivLock, ivMore, layoutCarbon, layoutFat, layoutProtein,
          layoutVip, llBottom, llDescribe, rvDay, rvFood, rvTab, rvTag, refreshLayout, tvCalorie, tvCalorieTip,
          tvCalorieTitle, tvCarbon, tvCookBookTip, tvDay, tvDescribe, tvDescribeTitle,
          tvDetailTitle, tvFat, tvKcalTip, tvProtein, tvTitle, vTitle);
    }
    // Only reached through a break, so id is the first view that was not found. getResourceName
    // gives its full package:type/entry name; in the example above, that name ends in id/btn_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
