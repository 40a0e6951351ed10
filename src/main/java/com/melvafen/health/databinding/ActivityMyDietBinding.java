/*
 * Holds typed references to twenty-seven views inside the activity_my_diet layout, plus its root
 * LinearLayout. They cover a tab strip and its icon, a circular and a diet progress bar, record
 * buttons and texts, and carbon, fat and protein texts and layouts. They also cover title bar
 * icons, a refresh layout, a content pager, and a date pager with left and right arrows. The
 * inflate methods build the tree and hand it to bind, which resolves each id in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. Only when all lookups
 * succeed is the root cast and the binding built.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melvafen.health.R;
import com.melvafen.health.widget.CircleProgressBar2;
import com.melvafen.health.widget.DietProgressBar;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.MyViewPager;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.tab.SlidingPageBeanLineLayout;

public final class ActivityMyDietBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingPageBeanLineLayout commTab;

  /**
   * Resolved from id commTab_iv, checked right after commTab. The field name differs from the id,
   * so search by id when tracing it in the layout.
   */
  @NonNull
  public final AppCompatImageView commTabIcon;

  /**
   * Resolved from id cpb_progress. It is distinct from dietProgressBar, which comes from
   * diet_progressBar and is a different widget type.
   */
  @NonNull
  public final CircleProgressBar2 progressBar;

  @NonNull
  public final DietProgressBar dietProgressBar;

  @NonNull
  public final RefreshView recordAnalysis;

  @NonNull
  public final LinearLayout recordButton;

  @NonNull
  public final RefreshView recordCook;

  @NonNull
  public final LinearLayout recordOpen;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView tipIcon;

  /**
   * Declared as a plain View, so reaching members of a more specific widget needs a cast. Resolved
   * from id layout_carbon, and proteinLayout from layout_protein in the same way.
   */
  @NonNull
  public final View carbonLayout;

  @NonNull
  public final View proteinLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout motionRecordButton;

  /**
   * A descendant found by id smtRefresh, not the root. Here the root is a LinearLayout, whereas
   * the music binding reuses its root as the refresh layout.
   */
  @NonNull
  public final FixRefreshLayout refreshLayout;

  @NonNull
  public final RefreshView carbonText;

  @NonNull
  public final RefreshView fatText;

  @NonNull
  public final RefreshView progressText;

  /**
   * Resolved from id tv_progress_motion, the lookup that follows tv_progress.
   */
  @NonNull
  public final RefreshView motionProgressText;

  @NonNull
  public final RefreshView proteinText;

  @NonNull
  public final RefreshView recommendedEatText;

  @NonNull
  public final RefreshView stillEatText;

  @NonNull
  public final RefreshView titleText;

  /**
   * Resolved from id view_pager as a MyViewPager. The separate date pager below is a ViewPager2
   * from vp_date, so the two pagers have different APIs.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final ViewPager2 dateViewPager;

  /**
   * Resolved from id vp_left. rightIcon comes from vp_right, the last id bind checks.
   */
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * Stores each reference as given without checking it. bind is the path that confirms every view
   * is non-null before calling this.
   */
  public ActivityMyDietBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingPageBeanLineLayout commTab, @NonNull AppCompatImageView commTabIcon,
      @NonNull CircleProgressBar2 progressBar, @NonNull DietProgressBar dietProgressBar,
      @NonNull RefreshView recordAnalysis, @NonNull LinearLayout recordButton,
      @NonNull RefreshView recordCook, @NonNull LinearLayout recordOpen,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView tipIcon,
      @NonNull View carbonLayout, @NonNull View proteinLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull LinearLayout motionRecordButton,
      @NonNull FixRefreshLayout refreshLayout, @NonNull RefreshView carbonText,
      @NonNull RefreshView fatText, @NonNull RefreshView progressText,
      @NonNull RefreshView motionProgressText, @NonNull RefreshView proteinText,
      @NonNull RefreshView recommendedEatText, @NonNull RefreshView stillEatText,
      @NonNull RefreshView titleText, @NonNull MyViewPager viewPager,
      @NonNull ViewPager2 dateViewPager, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.commTab = commTab;
    this.commTabIcon = commTabIcon;
    this.progressBar = progressBar;
    this.dietProgressBar = dietProgressBar;
    this.recordAnalysis = recordAnalysis;
    this.recordButton = recordButton;
    this.recordCook = recordCook;
    this.recordOpen = recordOpen;
    this.backIcon = backIcon;
    this.tipIcon = tipIcon;
    this.carbonLayout = carbonLayout;
    this.proteinLayout = proteinLayout;
    this.titleLayout = titleLayout;
    this.motionRecordButton = motionRecordButton;
    this.refreshLayout = refreshLayout;
    this.carbonText = carbonText;
    this.fatText = fatText;
    this.progressText = progressText;
    this.motionProgressText = motionProgressText;
    this.proteinText = proteinText;
    this.recommendedEatText = recommendedEatText;
    this.stillEatText = stillEatText;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.dateViewPager = dateViewPager;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout params, and
    // attaching is done by the explicit addView, which throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDietBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break lands at the error path with id holding the lookup that failed. For example, if
    // tv_fat is missing, the sixteen lookups before it succeed, the message names tv_fat, and the
    // ten after it never run.
    missingId: {
      id = R.id.commTab;
      SlidingPageBeanLineLayout commTab = ViewBindings.findChildViewById(rootView, id);
      if (commTab == null) {
        break missingId;
      }

      id = R.id.commTab_iv;
      AppCompatImageView commTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (commTabIcon == null) {
        break missingId;
      }

      id = R.id.cpb_progress;
      CircleProgressBar2 progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.diet_progressBar;
      DietProgressBar dietProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dietProgressBar == null) {
        break missingId;
      }

      id = R.id.diet_record_analysis;
      RefreshView recordAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (recordAnalysis == null) {
        break missingId;
      }

      id = R.id.diet_record_btn;
      LinearLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.diet_record_cook;
      RefreshView recordCook = ViewBindings.findChildViewById(rootView, id);
      if (recordCook == null) {
        break missingId;
      }

      id = R.id.diet_record_open;
      LinearLayout recordOpen = ViewBindings.findChildViewById(rootView, id);
      if (recordOpen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.layout_carbon;
      View carbonLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbonLayout == null) {
        break missingId;
      }

      id = R.id.layout_protein;
      View proteinLayout = ViewBindings.findChildViewById(rootView, id);
      if (proteinLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.motion_record_btn;
      LinearLayout motionRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (motionRecordButton == null) {
        break missingId;
      }

      id = R.id.smtRefresh;
      FixRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_carbon;
      RefreshView carbonText = ViewBindings.findChildViewById(rootView, id);
      if (carbonText == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      RefreshView fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      RefreshView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_progress_motion;
      RefreshView motionProgressText = ViewBindings.findChildViewById(rootView, id);
      if (motionProgressText == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      RefreshView proteinText = ViewBindings.findChildViewById(rootView, id);
      if (proteinText == null) {
        break missingId;
      }

      id = R.id.tv_recommendedEat;
      RefreshView recommendedEatText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedEatText == null) {
        break missingId;
      }

      id = R.id.tv_stillEat;
      RefreshView stillEatText = ViewBindings.findChildViewById(rootView, id);
      if (stillEatText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RefreshView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_date;
      ViewPager2 dateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dateViewPager == null) {
        break missingId;
      }

      id = R.id.vp_left;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.vp_right;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The root is cast only after all twenty-seven lookups pass. A root that is not a
      // LinearLayout therefore surfaces as ClassCastException rather than the missing-view
      // message.
      return new ActivityMyDietBinding((LinearLayout) rootView, commTab, commTabIcon, progressBar,
          dietProgressBar, recordAnalysis, recordButton, recordCook, recordOpen, backIcon, tipIcon,
          carbonLayout, proteinLayout, titleLayout, motionRecordButton, refreshLayout, carbonText,
          fatText, progressText, motionProgressText, proteinText, recommendedEatText, stillEatText,
          titleText, viewPager, dateViewPager, leftIcon, rightIcon);
    }
    // Converts the failing numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
