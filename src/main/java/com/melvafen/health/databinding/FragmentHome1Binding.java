/*
 * Holds typed references to the views of the fragment_home1 layout, so callers can reach each
 * child without looking it up themselves. Either inflate overload builds the layout and passes its
 * root to bind. bind finds every child by id in a fixed order and only then calls the constructor,
 * so an instance it returns has every field set. If any child is absent, bind throws an exception
 * naming it instead of returning. The fields are public and final, and the class keeps no other
 * state.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot. Instances
 * built through bind have passed all the null checks; the public constructor does no checking of
 * its own.
 */
public final class FragmentHome1Binding implements ViewBinding {
  /**
   * The top-level view of the layout, the same object bind received, cast to RelativeLayout;
   * getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomVipLayout;

  @NonNull
  public final RecyclerView cardView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final AppCompatImageView contentLifelongBracelet;

  @NonNull
  public final TextView detectBpByMyself;

  @NonNull
  public final TextView detectByMyself;

  @NonNull
  public final TextView gotoHealthReport;

  @NonNull
  public final ConstraintLayout healthReportLayout;

  @NonNull
  public final TextView healthTile;

  @NonNull
  public final ConstraintLayout heartRateLayout;

  @NonNull
  public final AppCompatTextView homeTitle;

  @NonNull
  public final AppCompatImageView homeTitleBg;

  @NonNull
  public final ConstraintLayout hrBg;

  @NonNull
  public final AppCompatTextView jigou1;

  @NonNull
  public final AppCompatTextView jigou2;

  @NonNull
  public final AppCompatTextView jigou3;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView scoreType;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView title;

  /**
   * Filled from R.id.title_1, while title comes from R.id.title; the field names drop the
   * underscore, so search for title_1 in the layout.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView titleBottom;

  /**
   * Uses the project's RefreshView widget type, looked up under R.id.top_remind.
   */
  @NonNull
  public final RefreshView topRemind;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvFuli;

  @NonNull
  public final AppCompatTextView tvHeartBtn;

  @NonNull
  public final AppCompatTextView tvHeartNum;

  @NonNull
  public final TextView tvMm1;

  @NonNull
  public final TextView tvMm2;

  @NonNull
  public final TextView tvMs1;

  @NonNull
  public final TextView tvMs2;

  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipTop;

  @NonNull
  public final ConstraintLayout vip;

  @NonNull
  public final LinearLayout vipActiveLayout;

  @NonNull
  public final LinearLayout vipDefault;

  @NonNull
  public final TextView vipPriceTv;

  public FragmentHome1Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomVipLayout,
      @NonNull RecyclerView cardView, @NonNull View centerLine,
      @NonNull AppCompatImageView contentLifelongBracelet, @NonNull TextView detectBpByMyself,
      @NonNull TextView detectByMyself, @NonNull TextView gotoHealthReport,
      @NonNull ConstraintLayout healthReportLayout, @NonNull TextView healthTile,
      @NonNull ConstraintLayout heartRateLayout, @NonNull AppCompatTextView homeTitle,
      @NonNull AppCompatImageView homeTitleBg, @NonNull ConstraintLayout hrBg,
      @NonNull AppCompatTextView jigou1, @NonNull AppCompatTextView jigou2,
      @NonNull AppCompatTextView jigou3, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView scoreType, @NonNull TextView scoreValue, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView titleBottom, @NonNull RefreshView topRemind,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvFuli,
      @NonNull AppCompatTextView tvHeartBtn, @NonNull AppCompatTextView tvHeartNum,
      @NonNull TextView tvMm1, @NonNull TextView tvMm2, @NonNull TextView tvMs1,
      @NonNull TextView tvMs2, @NonNull TextView tvSs1, @NonNull TextView tvSs2,
      @NonNull TextView tvTitle, @NonNull TextView tvVipTop, @NonNull ConstraintLayout vip,
      @NonNull LinearLayout vipActiveLayout, @NonNull LinearLayout vipDefault,
      @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.bottomVipLayout = bottomVipLayout;
    this.cardView = cardView;
    this.centerLine = centerLine;
    this.contentLifelongBracelet = contentLifelongBracelet;
    this.detectBpByMyself = detectBpByMyself;
    this.detectByMyself = detectByMyself;
    this.gotoHealthReport = gotoHealthReport;
    this.healthReportLayout = healthReportLayout;
    this.healthTile = healthTile;
    this.heartRateLayout = heartRateLayout;
    this.homeTitle = homeTitle;
    this.homeTitleBg = homeTitleBg;
    this.hrBg = hrBg;
    this.jigou1 = jigou1;
    this.jigou2 = jigou2;
    this.jigou3 = jigou3;
    this.layoutTitle = layoutTitle;
    this.scoreType = scoreType;
    this.scoreValue = scoreValue;
    this.title = title;
    this.title1 = title1;
    this.titleBottom = titleBottom;
    this.topRemind = topRemind;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvFuli = tvFuli;
    this.tvHeartBtn = tvHeartBtn;
    this.tvHeartNum = tvHeartNum;
    this.tvMm1 = tvMm1;
    this.tvMm2 = tvMm2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvSs1 = tvSs1;
    this.tvSs2 = tvSs2;
    this.tvTitle = tvTitle;
    this.tvVipTop = tvVipTop;
    this.vip = vip;
    this.vipActiveLayout = vipActiveLayout;
    this.vipDefault = vipDefault;
    this.vipPriceTv = vipPriceTv;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its real
   * type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The inflater then creates no
   * LayoutParams for the root, and the caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_home1, attaches the root when asked, then binds it. Because bind
   * runs after attaching, a missing view throws while the root is already inside parent.
   */
  @NonNull
  public static FragmentHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes without adding it. Attaching here instead would make
    // inflate return parent rather than the root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home1, parent, false);
    // parent is dereferenced in this branch, so passing true for attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. rootView must be a RelativeLayout, or the cast
   * in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentHome1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below it; the block's only
    // other exit is the return at its end, which runs when all lookups succeed.
    missingId: {
      id = R.id.bottom_vip_layout;
      // findChildViewById returns null when no view under rootView has the id. That null check is
      // what turns an absent id into the error at the end of this method.
      FrameLayout bottomVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomVipLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if card_view is
      // absent, id still holds R.id.card_view at the break, the message names card_view, and the
      // views after it are never searched.
      id = R.id.card_view;
      // The type of the result comes from the variable it is assigned to. If the view with this id
      // is not a RecyclerView, this assignment throws ClassCastException rather than reporting a
      // missing view.
      RecyclerView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.content_lifelong_bracelet;
      AppCompatImageView contentLifelongBracelet = ViewBindings.findChildViewById(rootView, id);
      if (contentLifelongBracelet == null) {
        break missingId;
      }

      id = R.id.detect_bp_by_myself;
      TextView detectBpByMyself = ViewBindings.findChildViewById(rootView, id);
      if (detectBpByMyself == null) {
        break missingId;
      }

      id = R.id.detect_by_myself;
      TextView detectByMyself = ViewBindings.findChildViewById(rootView, id);
      if (detectByMyself == null) {
        break missingId;
      }

      id = R.id.goto_health_report;
      TextView gotoHealthReport = ViewBindings.findChildViewById(rootView, id);
      if (gotoHealthReport == null) {
        break missingId;
      }

      id = R.id.health_report_layout;
      ConstraintLayout healthReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthReportLayout == null) {
        break missingId;
      }

      id = R.id.health_tile;
      TextView healthTile = ViewBindings.findChildViewById(rootView, id);
      if (healthTile == null) {
        break missingId;
      }

      id = R.id.heart_rate_layout;
      ConstraintLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.home_title;
      AppCompatTextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_title_bg;
      AppCompatImageView homeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleBg == null) {
        break missingId;
      }

      id = R.id.hr_bg;
      ConstraintLayout hrBg = ViewBindings.findChildViewById(rootView, id);
      if (hrBg == null) {
        break missingId;
      }

      id = R.id.jigou1;
      AppCompatTextView jigou1 = ViewBindings.findChildViewById(rootView, id);
      if (jigou1 == null) {
        break missingId;
      }

      id = R.id.jigou2;
      AppCompatTextView jigou2 = ViewBindings.findChildViewById(rootView, id);
      if (jigou2 == null) {
        break missingId;
      }

      id = R.id.jigou3;
      AppCompatTextView jigou3 = ViewBindings.findChildViewById(rootView, id);
      if (jigou3 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.score_type;
      TextView scoreType = ViewBindings.findChildViewById(rootView, id);
      if (scoreType == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.top_remind;
      // Like every lookup here, this one is typed by its variable, so the view under
      // R.id.top_remind must be a RefreshView.
      RefreshView topRemind = ViewBindings.findChildViewById(rootView, id);
      if (topRemind == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_fuli;
      TextView tvFuli = ViewBindings.findChildViewById(rootView, id);
      if (tvFuli == null) {
        break missingId;
      }

      id = R.id.tv_heart_btn;
      AppCompatTextView tvHeartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartBtn == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      AppCompatTextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_mm1;
      TextView tvMm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm1 == null) {
        break missingId;
      }

      id = R.id.tv_mm2;
      TextView tvMm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm2 == null) {
        break missingId;
      }

      id = R.id.tv_ms1;
      TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs1 == null) {
        break missingId;
      }

      id = R.id.tv_ms2;
      TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs2 == null) {
        break missingId;
      }

      id = R.id.tv_ss1;
      TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.tv_ss2;
      TextView tvSs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_top;
      TextView tvVipTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTop == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_active_layout;
      LinearLayout vipActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipActiveLayout == null) {
        break missingId;
      }

      id = R.id.vip_default;
      LinearLayout vipDefault = ViewBindings.findChildViewById(rootView, id);
      if (vipDefault == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTv == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Each local is passed in the constructor's
      // parameter order, so adding a view means changing the fields, the constructor and this call
      // together.
      return new FragmentHome1Binding((RelativeLayout) rootView, bottomVipLayout, cardView,
          centerLine, contentLifelongBracelet, detectBpByMyself, detectByMyself, gotoHealthReport,
          healthReportLayout, healthTile, heartRateLayout, homeTitle, homeTitleBg, hrBg, jigou1,
          jigou2, jigou3, layoutTitle, scoreType, scoreValue, title, title1, titleBottom, topRemind,
          tvCount1, tvCount2, tvFuli, tvHeartBtn, tvHeartNum, tvMm1, tvMm2, tvMs1, tvMs2, tvSs1,
          tvSs2, tvTitle, tvVipTop, vip, vipActiveLayout, vipDefault, vipPriceTv);
    }
    // id holds the last id tried, which is the one whose lookup returned null. getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a missing view.
    // Nothing is undone first, so a root that inflate already attached stays in its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
