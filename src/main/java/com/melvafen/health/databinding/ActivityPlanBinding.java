/*
 * Wraps the views of the activity_plan layout in one object, with a typed, non-null field for each
 * required view id, so callers can reach them without repeated lookups. Control runs from
 * inflate(inflater) into inflate(inflater, parent, attachToParent). That method inflates the
 * layout without attaching it, adds it to the parent if asked, then hands the root to bind. bind
 * looks up every required id under the root in a fixed sequence. It then either builds the binding
 * through the constructor or throws a NullPointerException naming the first id it could not find.
 * An instance holds no state beyond these final view references, all fixed at construction.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.anim.AnimButton;

/**
 * Holds direct references to the views of one inflated layout. Each inflation needs a new
 * instance, because the fields are final and point only at that view tree. Keeping an instance
 * alive also keeps every referenced view reachable, and through their parents the rest of the
 * tree.
 */
public final class ActivityPlanBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which bind casts from its rootView argument rather than
   * finding by id; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Like every field below, this is assigned once in the constructor and declared non-null. bind
   * reaches the constructor only after every lookup has returned a view, but a caller using the
   * constructor directly gets no such check.
   */
  @NonNull
  public final RefreshView averageHr;

  /**
   * Its layout id must name a TextView or a subclass. Otherwise the assignment in bind fails with
   * a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final TextView boTv;

  @NonNull
  public final LinearLayoutCompat bottomContentLayout;

  /**
   * bottomContentLayout, bottomContentLayout1 and bottomContentLayout2 are three distinct views
   * with three distinct ids; the unsuffixed one is not an alias for either numbered one.
   */
  @NonNull
  public final LinearLayoutCompat bottomContentLayout1;

  @NonNull
  public final LinearLayoutCompat bottomContentLayout2;

  @NonNull
  public final LinearLayoutCompat bottomTitleLayout;

  @NonNull
  public final LinearLayoutCompat bottomTitleLayout1;

  @NonNull
  public final LinearLayoutCompat bottomTitleLayout2;

  /**
   * RefreshView fields use a class from the app's own widget package, yet bind treats them exactly
   * like platform views. If the layout switches one of these ids to a view of an unrelated class,
   * the cast in bind breaks.
   */
  @NonNull
  public final RefreshView bpDp;

  @NonNull
  public final RefreshView bpSp;

  @NonNull
  public final TextView bpTitle;

  @NonNull
  public final TextView bpTv;

  @NonNull
  public final RefreshView breathTv;

  @NonNull
  public final TextView caloryTitle;

  @NonNull
  public final AppCompatImageView chartImg;

  /**
   * The only ConstraintLayout field; bind requires the chart_layout id to resolve to that class or
   * a subclass.
   */
  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final TextView chartTitle;

  @NonNull
  public final RefreshView comprehensiveTip;

  @NonNull
  public final FrameLayout comprehensiveTipView;

  @NonNull
  public final LinearLayoutCompat detectContentLayout;

  @NonNull
  public final TextView detectDesc;

  @NonNull
  public final TextView detectText1;

  /**
   * Field order, constructor parameter order and bind's argument order all place detectText10 and
   * detectText11 between detectText1 and detectText2, the way text sorts. Any new entry must go at
   * the same position in all three lists.
   */
  @NonNull
  public final TextView detectText10;

  @NonNull
  public final TextView detectText11;

  @NonNull
  public final TextView detectText2;

  @NonNull
  public final TextView detectText3;

  @NonNull
  public final TextView detectText4;

  @NonNull
  public final TextView detectText5;

  @NonNull
  public final TextView detectText6;

  @NonNull
  public final TextView detectText7;

  @NonNull
  public final TextView detectText8;

  @NonNull
  public final TextView detectText9;

  @NonNull
  public final LinearLayoutCompat detectTitleLayout;

  @NonNull
  public final LinearLayoutCompat dietCenterCal;

  @NonNull
  public final LinearLayoutCompat dietContentLayout;

  @NonNull
  public final FrameLayout dietImg;

  @NonNull
  public final TextView dietText1;

  @NonNull
  public final TextView dietText2;

  @NonNull
  public final TextView dietText3;

  @NonNull
  public final TextView dietText4;

  @NonNull
  public final LinearLayoutCompat dietTitleLayout;

  @NonNull
  public final TextView dpTv;

  @NonNull
  public final TextView dpTv1;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView fxTitle;

  @NonNull
  public final TextView genderTitle;

  @NonNull
  public final TextView healthTarget;

  @NonNull
  public final TextView hrTv;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgP;

  @NonNull
  public final RefreshView maxHr;

  /**
   * The NestedScrollView is itself one of the looked-up views. Views nested inside it are still
   * found, because bind searches the whole subtree under the root, not just its direct children.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * The view with id next_btn must be an AnimButton or a subclass for bind's implicit cast to
   * pass.
   */
  @NonNull
  public final AnimButton nextBtn;

  @NonNull
  public final RefreshView normMassDescribe;

  @NonNull
  public final RefreshView normMassLevel;

  @NonNull
  public final RefreshView normMassLevelNum;

  @NonNull
  public final RefreshView normMassNum1;

  @NonNull
  public final RefreshView normMassNum2;

  @NonNull
  public final RefreshView normMassNum3;

  @NonNull
  public final LinearLayout normMassNumRoot;

  @NonNull
  public final AppCompatSeekBar normMassSeekbar;

  @NonNull
  public final RefreshView normMassTv;

  @NonNull
  public final LinearLayout normMassTvRoot;

  @NonNull
  public final RefreshView oxTv;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentValue;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final LinearLayoutCompat topContentLayout;

  /**
   * Last field in the sorted sequence, and also the last id bind checks, so it is reported as
   * missing only when every earlier lookup succeeded.
   */
  @NonNull
  public final LinearLayoutCompat topTitleLayout;

  /**
   * Stores each argument in the field of the same name and does no null or type checking itself.
   * Many neighbouring parameters share a type, such as the long run of TextViews, so swapping two
   * arguments still compiles but silently binds the wrong views. bind passes its arguments in
   * exactly this parameter sequence.
   */
  public ActivityPlanBinding(@NonNull FrameLayout rootLayout, @NonNull RefreshView averageHr,
      @NonNull TextView boTv, @NonNull LinearLayoutCompat bottomContentLayout,
      @NonNull LinearLayoutCompat bottomContentLayout1,
      @NonNull LinearLayoutCompat bottomContentLayout2,
      @NonNull LinearLayoutCompat bottomTitleLayout,
      @NonNull LinearLayoutCompat bottomTitleLayout1,
      @NonNull LinearLayoutCompat bottomTitleLayout2, @NonNull RefreshView bpDp,
      @NonNull RefreshView bpSp, @NonNull TextView bpTitle, @NonNull TextView bpTv,
      @NonNull RefreshView breathTv, @NonNull TextView caloryTitle,
      @NonNull AppCompatImageView chartImg, @NonNull ConstraintLayout chartLayout,
      @NonNull TextView chartTitle, @NonNull RefreshView comprehensiveTip,
      @NonNull FrameLayout comprehensiveTipView,
      @NonNull LinearLayoutCompat detectContentLayout, @NonNull TextView detectDesc,
      @NonNull TextView detectText1, @NonNull TextView detectText10,
      @NonNull TextView detectText11, @NonNull TextView detectText2,
      @NonNull TextView detectText3, @NonNull TextView detectText4,
      @NonNull TextView detectText5, @NonNull TextView detectText6,
      @NonNull TextView detectText7, @NonNull TextView detectText8,
      @NonNull TextView detectText9, @NonNull LinearLayoutCompat detectTitleLayout,
      @NonNull LinearLayoutCompat dietCenterCal,
      @NonNull LinearLayoutCompat dietContentLayout, @NonNull FrameLayout dietImg,
      @NonNull TextView dietText1, @NonNull TextView dietText2, @NonNull TextView dietText3,
      @NonNull TextView dietText4, @NonNull LinearLayoutCompat dietTitleLayout,
      @NonNull TextView dpTv, @NonNull TextView dpTv1, @NonNull TextView endDate,
      @NonNull TextView fxTitle, @NonNull TextView genderTitle, @NonNull TextView healthTarget,
      @NonNull TextView hrTv, @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull AppCompatImageView img4,
      @NonNull AppCompatImageView imgBg, @NonNull AppCompatImageView imgP,
      @NonNull RefreshView maxHr, @NonNull NestedScrollView nestScrollView,
      @NonNull AnimButton nextBtn, @NonNull RefreshView normMassDescribe,
      @NonNull RefreshView normMassLevel, @NonNull RefreshView normMassLevelNum,
      @NonNull RefreshView normMassNum1, @NonNull RefreshView normMassNum2,
      @NonNull RefreshView normMassNum3, @NonNull LinearLayout normMassNumRoot,
      @NonNull AppCompatSeekBar normMassSeekbar, @NonNull RefreshView normMassTv,
      @NonNull LinearLayout normMassTvRoot, @NonNull RefreshView oxTv, @NonNull TextView percent,
      @NonNull TextView percentValue, @NonNull TextView startDate, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull LinearLayoutCompat topContentLayout,
      @NonNull LinearLayoutCompat topTitleLayout) {
    // Every final field must be assigned exactly once here; leaving one out fails compilation,
    // which keeps the field list and this block in step.
    this.rootLayout = rootLayout;
    this.averageHr = averageHr;
    this.boTv = boTv;
    this.bottomContentLayout = bottomContentLayout;
    this.bottomContentLayout1 = bottomContentLayout1;
    this.bottomContentLayout2 = bottomContentLayout2;
    this.bottomTitleLayout = bottomTitleLayout;
    this.bottomTitleLayout1 = bottomTitleLayout1;
    this.bottomTitleLayout2 = bottomTitleLayout2;
    this.bpDp = bpDp;
    this.bpSp = bpSp;
    this.bpTitle = bpTitle;
    this.bpTv = bpTv;
    this.breathTv = breathTv;
    this.caloryTitle = caloryTitle;
    this.chartImg = chartImg;
    this.chartLayout = chartLayout;
    this.chartTitle = chartTitle;
    this.comprehensiveTip = comprehensiveTip;
    this.comprehensiveTipView = comprehensiveTipView;
    this.detectContentLayout = detectContentLayout;
    this.detectDesc = detectDesc;
    this.detectText1 = detectText1;
    this.detectText10 = detectText10;
    this.detectText11 = detectText11;
    this.detectText2 = detectText2;
    this.detectText3 = detectText3;
    this.detectText4 = detectText4;
    this.detectText5 = detectText5;
    this.detectText6 = detectText6;
    this.detectText7 = detectText7;
    this.detectText8 = detectText8;
    this.detectText9 = detectText9;
    this.detectTitleLayout = detectTitleLayout;
    this.dietCenterCal = dietCenterCal;
    this.dietContentLayout = dietContentLayout;
    this.dietImg = dietImg;
    this.dietText1 = dietText1;
    this.dietText2 = dietText2;
    this.dietText3 = dietText3;
    this.dietText4 = dietText4;
    this.dietTitleLayout = dietTitleLayout;
    this.dpTv = dpTv;
    this.dpTv1 = dpTv1;
    this.endDate = endDate;
    this.fxTitle = fxTitle;
    this.genderTitle = genderTitle;
    this.healthTarget = healthTarget;
    this.hrTv = hrTv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBg = imgBg;
    this.imgP = imgP;
    this.maxHr = maxHr;
    this.nestScrollView = nestScrollView;
    this.nextBtn = nextBtn;
    this.normMassDescribe = normMassDescribe;
    this.normMassLevel = normMassLevel;
    this.normMassLevelNum = normMassLevelNum;
    this.normMassNum1 = normMassNum1;
    this.normMassNum2 = normMassNum2;
    this.normMassNum3 = normMassNum3;
    this.normMassNumRoot = normMassNumRoot;
    this.normMassSeekbar = normMassSeekbar;
    this.normMassTv = normMassTv;
    this.normMassTvRoot = normMassTvRoot;
    this.oxTv = oxTv;
    this.percent = percent;
    this.percentValue = percentValue;
    this.startDate = startDate;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.topContentLayout = topContentLayout;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Returns FrameLayout instead of the View declared by ViewBinding, a covariant return, so
   * callers can use FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater gives the root
   * no LayoutParams, so the layout_ attributes on the layout's root element are not applied until
   * a container assigns its own.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. The parent, if
    // any, is still used to build LayoutParams for the root. Passing false also makes inflate
    // return the layout root rather than the parent, and the layout root is what bind needs.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, has the same effect as attaching inside inflate while
      // keeping root pointed at the layout root. It happens before bind, so if a view is missing
      // the exception is thrown with the root already added to the parent.
      parent.addView(root);
    }
    // Lookups work the same on a detached or a newly attached root, since bind searches only below
    // root.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from a layout with these ids. rootView must be a FrameLayout
   * and must contain every id checked below, searched through its children's subtrees. Each
   * successful call returns a new binding; at the first missing id it throws and builds nothing.
   */
  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, skipping the remaining lookups and the constructor. The label and the String of the
    // same name after the block live in separate Java namespaces, so they do not clash.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed. A lookup that used a literal id without updating this variable would report its
      // failure under the previous id.
      id = R.id.average_hr;
      // findChildViewById returns a View subtype inferred from the target variable. The check that
      // the view really is a RefreshView therefore happens at this assignment and surfaces as a
      // ClassCastException, not as a missing view.
      RefreshView averageHr = ViewBindings.findChildViewById(rootView, id);
      if (averageHr == null) {
        // Example: if average_hr is absent, the break happens here with id still equal to
        // R.id.average_hr. None of the later ids is looked up, and the message names average_hr.
        break missingId;
      }

      id = R.id.bo_tv;
      TextView boTv = ViewBindings.findChildViewById(rootView, id);
      if (boTv == null) {
        break missingId;
      }

      id = R.id.bottom_content_layout;
      LinearLayoutCompat bottomContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout == null) {
        break missingId;
      }

      // Numbered ids are matched exactly: bottom_content_layout1 is a separate lookup from
      // bottom_content_layout above, so a layout that has only one of them fails at the other.
      id = R.id.bottom_content_layout1;
      LinearLayoutCompat bottomContentLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout1 == null) {
        break missingId;
      }

      id = R.id.bottom_content_layout2;
      LinearLayoutCompat bottomContentLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentLayout2 == null) {
        break missingId;
      }

      id = R.id.bottom_title_layout;
      LinearLayoutCompat bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title_layout1;
      LinearLayoutCompat bottomTitleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout1 == null) {
        break missingId;
      }

      id = R.id.bottom_title_layout2;
      LinearLayoutCompat bottomTitleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.bp_dp;
      RefreshView bpDp = ViewBindings.findChildViewById(rootView, id);
      if (bpDp == null) {
        break missingId;
      }

      id = R.id.bp_sp;
      RefreshView bpSp = ViewBindings.findChildViewById(rootView, id);
      if (bpSp == null) {
        break missingId;
      }

      id = R.id.bp_title;
      TextView bpTitle = ViewBindings.findChildViewById(rootView, id);
      if (bpTitle == null) {
        break missingId;
      }

      id = R.id.bp_tv;
      TextView bpTv = ViewBindings.findChildViewById(rootView, id);
      if (bpTv == null) {
        break missingId;
      }

      id = R.id.breath_tv;
      RefreshView breathTv = ViewBindings.findChildViewById(rootView, id);
      if (breathTv == null) {
        break missingId;
      }

      id = R.id.calory_title;
      TextView caloryTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloryTitle == null) {
        break missingId;
      }

      id = R.id.chart_img;
      AppCompatImageView chartImg = ViewBindings.findChildViewById(rootView, id);
      if (chartImg == null) {
        break missingId;
      }

      id = R.id.chart_layout;
      ConstraintLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chart_title;
      TextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.comprehensive_tip;
      RefreshView comprehensiveTip = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTip == null) {
        break missingId;
      }

      id = R.id.comprehensive_tip_view;
      FrameLayout comprehensiveTipView = ViewBindings.findChildViewById(rootView, id);
      if (comprehensiveTipView == null) {
        break missingId;
      }

      id = R.id.detect_content_layout;
      LinearLayoutCompat detectContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectContentLayout == null) {
        break missingId;
      }

      id = R.id.detect_desc;
      TextView detectDesc = ViewBindings.findChildViewById(rootView, id);
      if (detectDesc == null) {
        break missingId;
      }

      id = R.id.detect_text1;
      TextView detectText1 = ViewBindings.findChildViewById(rootView, id);
      if (detectText1 == null) {
        break missingId;
      }

      // detect_text10 and detect_text11 are checked right after detect_text1, in the same text
      // order used for the fields. So if detect_text2 and detect_text10 are both absent,
      // detect_text10 is the one reported.
      id = R.id.detect_text10;
      TextView detectText10 = ViewBindings.findChildViewById(rootView, id);
      if (detectText10 == null) {
        break missingId;
      }

      id = R.id.detect_text11;
      TextView detectText11 = ViewBindings.findChildViewById(rootView, id);
      if (detectText11 == null) {
        break missingId;
      }

      id = R.id.detect_text2;
      TextView detectText2 = ViewBindings.findChildViewById(rootView, id);
      if (detectText2 == null) {
        break missingId;
      }

      id = R.id.detect_text3;
      TextView detectText3 = ViewBindings.findChildViewById(rootView, id);
      if (detectText3 == null) {
        break missingId;
      }

      id = R.id.detect_text4;
      TextView detectText4 = ViewBindings.findChildViewById(rootView, id);
      if (detectText4 == null) {
        break missingId;
      }

      id = R.id.detect_text5;
      TextView detectText5 = ViewBindings.findChildViewById(rootView, id);
      if (detectText5 == null) {
        break missingId;
      }

      id = R.id.detect_text6;
      TextView detectText6 = ViewBindings.findChildViewById(rootView, id);
      if (detectText6 == null) {
        break missingId;
      }

      id = R.id.detect_text7;
      TextView detectText7 = ViewBindings.findChildViewById(rootView, id);
      if (detectText7 == null) {
        break missingId;
      }

      id = R.id.detect_text8;
      TextView detectText8 = ViewBindings.findChildViewById(rootView, id);
      if (detectText8 == null) {
        break missingId;
      }

      id = R.id.detect_text9;
      TextView detectText9 = ViewBindings.findChildViewById(rootView, id);
      if (detectText9 == null) {
        break missingId;
      }

      id = R.id.detect_title_layout;
      LinearLayoutCompat detectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectTitleLayout == null) {
        break missingId;
      }

      id = R.id.diet_center_cal;
      LinearLayoutCompat dietCenterCal = ViewBindings.findChildViewById(rootView, id);
      if (dietCenterCal == null) {
        break missingId;
      }

      id = R.id.diet_content_layout;
      LinearLayoutCompat dietContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietContentLayout == null) {
        break missingId;
      }

      id = R.id.diet_img;
      FrameLayout dietImg = ViewBindings.findChildViewById(rootView, id);
      if (dietImg == null) {
        break missingId;
      }

      id = R.id.diet_text1;
      TextView dietText1 = ViewBindings.findChildViewById(rootView, id);
      if (dietText1 == null) {
        break missingId;
      }

      id = R.id.diet_text2;
      TextView dietText2 = ViewBindings.findChildViewById(rootView, id);
      if (dietText2 == null) {
        break missingId;
      }

      id = R.id.diet_text3;
      TextView dietText3 = ViewBindings.findChildViewById(rootView, id);
      if (dietText3 == null) {
        break missingId;
      }

      id = R.id.diet_text4;
      TextView dietText4 = ViewBindings.findChildViewById(rootView, id);
      if (dietText4 == null) {
        break missingId;
      }

      id = R.id.diet_title_layout;
      LinearLayoutCompat dietTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietTitleLayout == null) {
        break missingId;
      }

      id = R.id.dp_tv;
      TextView dpTv = ViewBindings.findChildViewById(rootView, id);
      if (dpTv == null) {
        break missingId;
      }

      id = R.id.dp_tv1;
      TextView dpTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dpTv1 == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.fx_title;
      TextView fxTitle = ViewBindings.findChildViewById(rootView, id);
      if (fxTitle == null) {
        break missingId;
      }

      id = R.id.gender_title;
      TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
      if (genderTitle == null) {
        break missingId;
      }

      id = R.id.health_target;
      TextView healthTarget = ViewBindings.findChildViewById(rootView, id);
      if (healthTarget == null) {
        break missingId;
      }

      id = R.id.hr_tv;
      TextView hrTv = ViewBindings.findChildViewById(rootView, id);
      if (hrTv == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_p;
      AppCompatImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.max_hr;
      RefreshView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view. Because each lookup searches below
      // the root, ids inside it are found whether they come before or after it in this sequence.
      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      // The id must resolve to an AnimButton; a view of an unrelated class with this id would pass
      // the null check but fail the implicit cast.
      id = R.id.next_btn;
      AnimButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.norm_mass_describe;
      RefreshView normMassDescribe = ViewBindings.findChildViewById(rootView, id);
      if (normMassDescribe == null) {
        break missingId;
      }

      id = R.id.norm_mass_level;
      RefreshView normMassLevel = ViewBindings.findChildViewById(rootView, id);
      if (normMassLevel == null) {
        break missingId;
      }

      id = R.id.norm_mass_level_num;
      RefreshView normMassLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (normMassLevelNum == null) {
        break missingId;
      }

      id = R.id.norm_mass_num1;
      RefreshView normMassNum1 = ViewBindings.findChildViewById(rootView, id);
      if (normMassNum1 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num2;
      RefreshView normMassNum2 = ViewBindings.findChildViewById(rootView, id);
      if (normMassNum2 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num3;
      RefreshView normMassNum3 = ViewBindings.findChildViewById(rootView, id);
      if (normMassNum3 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num_root;
      LinearLayout normMassNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (normMassNumRoot == null) {
        break missingId;
      }

      id = R.id.norm_mass_seekbar;
      AppCompatSeekBar normMassSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (normMassSeekbar == null) {
        break missingId;
      }

      id = R.id.norm_mass_tv;
      RefreshView normMassTv = ViewBindings.findChildViewById(rootView, id);
      if (normMassTv == null) {
        break missingId;
      }

      id = R.id.norm_mass_tv_root;
      LinearLayout normMassTvRoot = ViewBindings.findChildViewById(rootView, id);
      if (normMassTvRoot == null) {
        break missingId;
      }

      id = R.id.ox_tv;
      RefreshView oxTv = ViewBindings.findChildViewById(rootView, id);
      if (oxTv == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_value;
      TextView percentValue = ViewBindings.findChildViewById(rootView, id);
      if (percentValue == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      LinearLayoutCompat topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor below means every listed id was found with a view of
      // the expected class.
      id = R.id.top_title_layout;
      LinearLayoutCompat topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout runs only here, after all lookups. A root of another
      // class that has every id therefore fails with a ClassCastException, not the missing-view
      // message. The arguments follow the constructor's parameter order exactly.
      return new ActivityPlanBinding((FrameLayout) rootView, averageHr, boTv, bottomContentLayout,
          bottomContentLayout1, bottomContentLayout2, bottomTitleLayout, bottomTitleLayout1,
          bottomTitleLayout2, bpDp, bpSp, bpTitle, bpTv, breathTv, caloryTitle, chartImg,
          chartLayout, chartTitle, comprehensiveTip, comprehensiveTipView, detectContentLayout,
          detectDesc, detectText1, detectText10, detectText11, detectText2, detectText3,
          detectText4, detectText5, detectText6, detectText7, detectText8, detectText9,
          detectTitleLayout, dietCenterCal, dietContentLayout, dietImg, dietText1, dietText2,
          dietText3, dietText4, dietTitleLayout, dpTv, dpTv1, endDate, fxTitle, genderTitle,
          healthTarget, hrTv, img1, img2, img3, img4, imgBg, imgP, maxHr, nestScrollView, nextBtn,
          normMassDescribe, normMassLevel, normMassLevelNum, normMassNum1, normMassNum2,
          normMassNum3, normMassNumRoot, normMassSeekbar, normMassTv, normMassTvRoot, oxTv, percent,
          percentValue, startDate, title1, title2, title3, title4, topContentLayout, topTitleLayout
      );
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, so the message names the layout entry. An id these
    // resources do not know would instead throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, because the method and every
    // field are declared non-null. Callers that inflate a layout lacking any checked id see this
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
