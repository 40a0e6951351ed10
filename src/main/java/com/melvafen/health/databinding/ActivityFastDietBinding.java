/*
 * Turns the activity_fast_diet layout into typed view references. inflate builds the view tree
 * from R.layout.activity_fast_diet and hands its top view to bind. bind searches under that view
 * for each required id in a fixed order and stops at the first one it does not find. When every
 * view is found, bind casts the top view to FrameLayout and passes it, with the found views, to
 * the constructor, which only stores them in public final fields. getRoot later returns that same
 * top view, and an instance is either complete or never created.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.ArcSeekBar;
import com.melvafen.health.widget.RefreshView;

/**
 * Each field is final and assigned once in the constructor, so a binding stays tied to the one
 * view tree it was built from; inflating again gives a new tree and needs a new binding.
 */
public final class ActivityFastDietBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to FrameLayout, so the layout's root element must be a
   * FrameLayout or a subclass, or bind throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found under R.id.acr_view and typed only as View, so any view class in the layout satisfies
   * bind, but callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View acrView;

  /**
   * 血糖状态描述
   */
  @NonNull
  public final TextView bloodStateDesc;

  /**
   * 血糖状态标题
   */
  @NonNull
  public final TextView bloodStateTitle;

  @NonNull
  public final ConstraintLayout bloodSugerLayout;

  @NonNull
  public final AppCompatTextView bottomDesc;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomTitle;

  /**
   * Typed as the app's RefreshView; if the view under R.id.cook_book_btn is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RefreshView cookBookBtn;

  @NonNull
  public final TextView countDownTitle;

  @NonNull
  public final TextView countDownTv;

  /**
   * 描述信息
   */
  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final TextView desc4;

  @NonNull
  public final ConstraintLayout dietBook;

  @NonNull
  public final AppCompatTextView dietBookTitle;

  @NonNull
  public final ConstraintLayout dietSuggest;

  @NonNull
  public final FrameLayout dietSuggestLayout;

  @NonNull
  public final TextView editPlan;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final AppCompatImageView fastingState1;

  @NonNull
  public final AppCompatTextView foodTitle;

  @NonNull
  public final TextView getPlanBtn;

  @NonNull
  public final AppCompatImageView iconBloodSurge;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final AppCompatImageView mainBg;

  @NonNull
  public final ArcSeekBar mrArcSeekBar;

  @NonNull
  public final AppCompatTextView myDietBook;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView remandTime;

  @NonNull
  public final AppCompatImageView rightArrow;

  /**
   * One of two RecyclerViews in this binding, told apart only by id: R.id.rv_food here and
   * R.id.rv_tab for rvTab.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout waterLayout;

  /**
   * Stores the views without checking them; the non-null guarantee comes from bind, which
   * null-checks each one before calling this.
   */
  public ActivityFastDietBinding(@NonNull FrameLayout rootView, @NonNull View acrView,
      @NonNull TextView bloodStateDesc, @NonNull TextView bloodStateTitle,
      @NonNull ConstraintLayout bloodSugerLayout, @NonNull AppCompatTextView bottomDesc,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView bottomTitle,
      @NonNull RefreshView cookBookBtn, @NonNull TextView countDownTitle,
      @NonNull TextView countDownTv, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull TextView desc4, @NonNull ConstraintLayout dietBook,
      @NonNull AppCompatTextView dietBookTitle, @NonNull ConstraintLayout dietSuggest,
      @NonNull FrameLayout dietSuggestLayout, @NonNull TextView editPlan, @NonNull TextView endTime,
      @NonNull TextView endTimeTitle, @NonNull AppCompatImageView fastingState1,
      @NonNull AppCompatTextView foodTitle, @NonNull TextView getPlanBtn,
      @NonNull AppCompatImageView iconBloodSurge, @NonNull ConstraintLayout imgLayout,
      @NonNull AppCompatImageView mainBg, @NonNull ArcSeekBar mrArcSeekBar,
      @NonNull AppCompatTextView myDietBook, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView next, @NonNull TextView remandTime, @NonNull AppCompatImageView rightArrow,
      @NonNull RecyclerView rvFood, @NonNull RecyclerView rvTab, @NonNull TextView startTime,
      @NonNull TextView startTimeTitle, @NonNull TextView title,
      @NonNull ConstraintLayout waterLayout) {
    this.rootView = rootView;
    this.acrView = acrView;
    this.bloodStateDesc = bloodStateDesc;
    this.bloodStateTitle = bloodStateTitle;
    this.bloodSugerLayout = bloodSugerLayout;
    this.bottomDesc = bottomDesc;
    this.bottomLayout = bottomLayout;
    this.bottomTitle = bottomTitle;
    this.cookBookBtn = cookBookBtn;
    this.countDownTitle = countDownTitle;
    this.countDownTv = countDownTv;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.desc4 = desc4;
    this.dietBook = dietBook;
    this.dietBookTitle = dietBookTitle;
    this.dietSuggest = dietSuggest;
    this.dietSuggestLayout = dietSuggestLayout;
    this.editPlan = editPlan;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.fastingState1 = fastingState1;
    this.foodTitle = foodTitle;
    this.getPlanBtn = getPlanBtn;
    this.iconBloodSurge = iconBloodSurge;
    this.imgLayout = imgLayout;
    this.mainBg = mainBg;
    this.mrArcSeekBar = mrArcSeekBar;
    this.myDietBook = myDietBook;
    this.nestScrollView = nestScrollView;
    this.next = next;
    this.remandTime = remandTime;
    this.rightArrow = rightArrow;
    this.rvFood = rvFood;
    this.rvTab = rvTab;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.title = title;
    this.waterLayout = waterLayout;
  }

  /**
   * Returns the layout's own top view, not the parent given to inflate, even when attachToParent
   * was true; the FrameLayout return type narrows ViewBinding's View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the top view, and the
   * view is left unattached for the caller to add.
   */
  @NonNull
  public static ActivityFastDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called, and
   * a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityFastDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes the inflater return the layout's own top view rather than parent,
    // which is what bind needs; a non-null parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.activity_fast_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built tree, not only one from inflate; rootView must be the top of a tree
   * that holds every required id with a matching view type, and the binding refers to those
   * existing views.
   */
  @NonNull
  public static ActivityFastDietBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code below; the return
    // inside it is reached only when every lookup found a view.
    missingId: {
      // Lookups run in this order and stop at the first miss: if R.id.desc2 and R.id.title were
      // both absent, the search would break at desc2, so the error names desc2 and title is never
      // searched.
      id = R.id.acr_view;
      // findChildViewById searches below rootView; its generic result is cast to the declared type
      // at this assignment, so a view of the wrong class under this id throws ClassCastException
      // instead of reaching the null check.
      View acrView = ViewBindings.findChildViewById(rootView, id);
      if (acrView == null) {
        // break skips every later lookup and the return, leaving id set to this lookup's id for
        // the message.
        break missingId;
      }

      id = R.id.blood_state_desc;
      TextView bloodStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (bloodStateDesc == null) {
        break missingId;
      }

      id = R.id.blood_state_title;
      TextView bloodStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodStateTitle == null) {
        break missingId;
      }

      id = R.id.blood_suger_layout;
      ConstraintLayout bloodSugerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bloodSugerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_desc;
      AppCompatTextView bottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cook_book_btn;
      RefreshView cookBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (cookBookBtn == null) {
        break missingId;
      }

      id = R.id.count_down_title;
      TextView countDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countDownTitle == null) {
        break missingId;
      }

      id = R.id.count_down_tv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc4;
      TextView desc4 = ViewBindings.findChildViewById(rootView, id);
      if (desc4 == null) {
        break missingId;
      }

      id = R.id.diet_book;
      ConstraintLayout dietBook = ViewBindings.findChildViewById(rootView, id);
      if (dietBook == null) {
        break missingId;
      }

      id = R.id.diet_book_title;
      AppCompatTextView dietBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietBookTitle == null) {
        break missingId;
      }

      id = R.id.diet_suggest;
      ConstraintLayout dietSuggest = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggest == null) {
        break missingId;
      }

      id = R.id.diet_suggest_layout;
      FrameLayout dietSuggestLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietSuggestLayout == null) {
        break missingId;
      }

      id = R.id.edit_plan;
      TextView editPlan = ViewBindings.findChildViewById(rootView, id);
      if (editPlan == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_title;
      TextView endTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTitle == null) {
        break missingId;
      }

      id = R.id.fasting_state1;
      AppCompatImageView fastingState1 = ViewBindings.findChildViewById(rootView, id);
      if (fastingState1 == null) {
        break missingId;
      }

      id = R.id.food_title;
      AppCompatTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.get_plan_btn;
      TextView getPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPlanBtn == null) {
        break missingId;
      }

      id = R.id.icon_blood_surge;
      AppCompatImageView iconBloodSurge = ViewBindings.findChildViewById(rootView, id);
      if (iconBloodSurge == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.main_bg;
      AppCompatImageView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.mr_arcSeekBar;
      ArcSeekBar mrArcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mrArcSeekBar == null) {
        break missingId;
      }

      id = R.id.my_diet_book;
      AppCompatTextView myDietBook = ViewBindings.findChildViewById(rootView, id);
      if (myDietBook == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.remand_time;
      TextView remandTime = ViewBindings.findChildViewById(rootView, id);
      if (remandTime == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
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

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_title;
      TextView startTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found.
      id = R.id.water_layout;
      ConstraintLayout waterLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups. Arguments must follow the
      // constructor's parameter order, since many share a type and swapping two TextViews would
      // still compile but bind fields to the wrong views.
      return new ActivityFastDietBinding((FrameLayout) rootView, acrView, bloodStateDesc,
          bloodStateTitle, bloodSugerLayout, bottomDesc, bottomLayout, bottomTitle, cookBookBtn,
          countDownTitle, countDownTv, desc1, desc2, desc3, desc4, dietBook, dietBookTitle,
          dietSuggest, dietSuggestLayout, editPlan, endTime, endTimeTitle, fastingState1, foodTitle,
          getPlanBtn, iconBloodSurge, imgLayout, mainBg, mrArcSeekBar, myDietBook, nestScrollView,
          next, remandTime, rightArrow, rvFood, rvTab, startTime, startTimeTitle, title,
          waterLayout);
    }
    // Turns the failed id into its full resource name, such as com.melvafen.health:id/desc2, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partial binding; a layout without one of these ids
    // fails at binding time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
