/*
 * Gives typed, named access to the views of the activity_plan_detail layout. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up every required child id in a fixed order, stops at
 * the first one it cannot find, and otherwise builds an instance holding all the views. Each field
 * is final and set once by the constructor, so an instance keeps pointing at the view tree it was
 * built from. The root must be a FrameLayout and every looked-up id must exist in that tree, or
 * bind throws.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;
import com.melvafen.health.widget.anim.AnimButton;

public final class ActivityPlanDetailBinding implements ViewBinding {
  /**
   * Root of the tree, the same object given to bind; it is the only view here not found by id, and
   * getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Every field below is filled from the matching R.id lookup in bind. The declared type is the
   * type the generic lookup result is cast to, so if the layout puts a different view class under
   * that id, bind throws ClassCastException rather than treating the view as missing.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView bottomTitle;

  @NonNull
  public final AnimButton cancelBtn;

  @NonNull
  public final RefreshView cookBookBtn;

  @NonNull
  public final ConstraintLayout cookBookLayout;

  @NonNull
  public final AppCompatImageView detectIcon;

  @NonNull
  public final TextView detectTitle;

  @NonNull
  public final AppCompatTextView dietDesc;

  @NonNull
  public final ConstraintLayout dietLayout;

  @NonNull
  public final ConstraintLayout dietThingLayout;

  @NonNull
  public final AppCompatTextView dietTime;

  @NonNull
  public final LinearLayoutCompat dietTimeLayout;

  @NonNull
  public final AppCompatTextView dietTitle;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final AppCompatTextView fastingTypeBtn;

  @NonNull
  public final ConstraintLayout fastingTypeLayout;

  @NonNull
  public final AppCompatTextView fastingTypeName;

  @NonNull
  public final AppCompatTextView foodTitle;

  @NonNull
  public final ConstraintLayout healthLayout;

  @NonNull
  public final LinearLayoutCompat healthLayout1;

  @NonNull
  public final LinearLayoutCompat healthLayout2;

  @NonNull
  public final AppCompatTextView healthTitle;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final AppCompatImageView mainBg;

  @NonNull
  public final TextView motionAmount;

  @NonNull
  public final AppCompatImageView motionIcon;

  @NonNull
  public final TextView motionTitle;

  @NonNull
  public final TextView motionValue;

  @NonNull
  public final AppCompatTextView myDietBook;

  @NonNull
  public final AppCompatTextView myDietBookDesc;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final AnimButton nextBtn;

  @NonNull
  public final AppCompatTextView planDesc;

  @NonNull
  public final AppCompatTextView planDesc1;

  /**
   * rvFood and rvTab come from two distinct ids, so they are separate RecyclerView instances that
   * can each be given their own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatImageView sleepIcon;

  @NonNull
  public final TextView sleepTitle;

  /**
   * starRb1 to starRb3 are three independent RadioButton references, each found by its own id;
   * nothing here groups them or ties their checked states together.
   */
  @NonNull
  public final RadioButton starRb1;

  @NonNull
  public final RadioButton starRb2;

  @NonNull
  public final RadioButton starRb3;

  @NonNull
  public final ConstraintLayout startTimeLayout;

  @NonNull
  public final TextView startTimeTv;

  /**
   * text2 is an AppCompatTextView while text3 and text4 are plain TextView. Changing one of these
   * types means changing the field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view class the layout uses under top_view.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final AppCompatImageView waterIcon;

  @NonNull
  public final TextView waterMl;

  @NonNull
  public final TextView waterTitle;

  @NonNull
  public final TextView waterValue;

  /**
   * Stores each view as given, with no lookup or checking of its own. NonNull is only an
   * annotation, so a null passed here is kept as is. Arguments are positional and many share a
   * type, so swapping two TextView arguments still compiles but points fields at the wrong views;
   * bind passes them in field order.
   */
  public ActivityPlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatTextView bottomTitle,
      @NonNull AnimButton cancelBtn, @NonNull RefreshView cookBookBtn,
      @NonNull ConstraintLayout cookBookLayout, @NonNull AppCompatImageView detectIcon,
      @NonNull TextView detectTitle, @NonNull AppCompatTextView dietDesc,
      @NonNull ConstraintLayout dietLayout, @NonNull ConstraintLayout dietThingLayout,
      @NonNull AppCompatTextView dietTime, @NonNull LinearLayoutCompat dietTimeLayout,
      @NonNull AppCompatTextView dietTitle, @NonNull TextView endTimeTv,
      @NonNull AppCompatTextView fastingTypeBtn, @NonNull ConstraintLayout fastingTypeLayout,
      @NonNull AppCompatTextView fastingTypeName, @NonNull AppCompatTextView foodTitle,
      @NonNull ConstraintLayout healthLayout, @NonNull LinearLayoutCompat healthLayout1,
      @NonNull LinearLayoutCompat healthLayout2, @NonNull AppCompatTextView healthTitle,
      @NonNull ConstraintLayout imgLayout, @NonNull LinearLayoutCompat layout2,
      @NonNull AppCompatImageView mainBg, @NonNull TextView motionAmount,
      @NonNull AppCompatImageView motionIcon, @NonNull TextView motionTitle,
      @NonNull TextView motionValue, @NonNull AppCompatTextView myDietBook,
      @NonNull AppCompatTextView myDietBookDesc, @NonNull NestedScrollView nestScrollView,
      @NonNull AnimButton nextBtn, @NonNull AppCompatTextView planDesc,
      @NonNull AppCompatTextView planDesc1, @NonNull RecyclerView rvFood,
      @NonNull RecyclerView rvTab, @NonNull AppCompatImageView sleepIcon,
      @NonNull TextView sleepTitle, @NonNull RadioButton starRb1, @NonNull RadioButton starRb2,
      @NonNull RadioButton starRb3, @NonNull ConstraintLayout startTimeLayout,
      @NonNull TextView startTimeTv, @NonNull AppCompatTextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull View topView, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull AppCompatImageView waterIcon, @NonNull TextView waterMl,
      @NonNull TextView waterTitle, @NonNull TextView waterValue) {
    // Every field is final, so this constructor is the only place each can be set, and each is
    // assigned exactly once.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomTitle = bottomTitle;
    this.cancelBtn = cancelBtn;
    this.cookBookBtn = cookBookBtn;
    this.cookBookLayout = cookBookLayout;
    this.detectIcon = detectIcon;
    this.detectTitle = detectTitle;
    this.dietDesc = dietDesc;
    this.dietLayout = dietLayout;
    this.dietThingLayout = dietThingLayout;
    this.dietTime = dietTime;
    this.dietTimeLayout = dietTimeLayout;
    this.dietTitle = dietTitle;
    this.endTimeTv = endTimeTv;
    this.fastingTypeBtn = fastingTypeBtn;
    this.fastingTypeLayout = fastingTypeLayout;
    this.fastingTypeName = fastingTypeName;
    this.foodTitle = foodTitle;
    this.healthLayout = healthLayout;
    this.healthLayout1 = healthLayout1;
    this.healthLayout2 = healthLayout2;
    this.healthTitle = healthTitle;
    this.imgLayout = imgLayout;
    this.layout2 = layout2;
    this.mainBg = mainBg;
    this.motionAmount = motionAmount;
    this.motionIcon = motionIcon;
    this.motionTitle = motionTitle;
    this.motionValue = motionValue;
    this.myDietBook = myDietBook;
    this.myDietBookDesc = myDietBookDesc;
    this.nestScrollView = nestScrollView;
    this.nextBtn = nextBtn;
    this.planDesc = planDesc;
    this.planDesc1 = planDesc1;
    this.rvFood = rvFood;
    this.rvTab = rvTab;
    this.sleepIcon = sleepIcon;
    this.sleepTitle = sleepTitle;
    this.starRb1 = starRb1;
    this.starRb2 = starRb2;
    this.starRb3 = starRb3;
    this.startTimeLayout = startTimeLayout;
    this.startTimeTv = startTimeTv;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.topView = topView;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.waterIcon = waterIcon;
    this.waterMl = waterMl;
    this.waterTitle = waterTitle;
    this.waterValue = waterValue;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root. The covariant FrameLayout return
   * type lets callers use FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller attaches it wherever it is needed.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_plan_detail and hands the root to bind. The parent, when given, only lets
   * the inflater build matching layout parameters. Attachment happens afterwards through addView
   * when attachToParent is true, which requires a non-null parent, since a null parent together
   * with true fails at addView.
   */
  @NonNull
  public static ActivityPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent; with
    // true it would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so root above is still the inflated FrameLayout and not the
      // container it now sits in.
      parent.addView(root);
    }
    // bind searches only below root, so other children of the parent cannot satisfy a required id
    // even after attachment.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, whether it came from inflate or from
   * elsewhere. It returns a binding only when all 54 ids are found below the root, and each lookup
   * result is both null-checked and cast to the field's type.
   */
  @NonNull
  public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block has two exits. A full pass returns from inside it, so reaching the lines
    // after it means some lookup returned null and id still holds that lookup's id.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names exactly the view that
      // was not found. For example, if bottom_layout and bottom_title exist but cancel_btn does
      // not, the break happens with id equal to R.id.cancel_btn, and the 51 later ids are never
      // searched.
      id = R.id.bottom_layout;
      // findChildViewById looks among the descendants of rootView and returns null when no view
      // has this id, which is what each null check below relies on.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      AppCompatTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AnimButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cook_book_btn;
      // cookBookBtn is typed RefreshView, so the layout must declare that exact class, or a
      // subclass of it, under cook_book_btn for the assignment to succeed.
      RefreshView cookBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (cookBookBtn == null) {
        break missingId;
      }

      id = R.id.cook_book_layout;
      ConstraintLayout cookBookLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookBookLayout == null) {
        break missingId;
      }

      id = R.id.detect_icon;
      AppCompatImageView detectIcon = ViewBindings.findChildViewById(rootView, id);
      if (detectIcon == null) {
        break missingId;
      }

      id = R.id.detect_title;
      TextView detectTitle = ViewBindings.findChildViewById(rootView, id);
      if (detectTitle == null) {
        break missingId;
      }

      id = R.id.diet_desc;
      AppCompatTextView dietDesc = ViewBindings.findChildViewById(rootView, id);
      if (dietDesc == null) {
        break missingId;
      }

      id = R.id.diet_layout;
      ConstraintLayout dietLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietLayout == null) {
        break missingId;
      }

      id = R.id.diet_thing_layout;
      ConstraintLayout dietThingLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietThingLayout == null) {
        break missingId;
      }

      id = R.id.diet_time;
      AppCompatTextView dietTime = ViewBindings.findChildViewById(rootView, id);
      if (dietTime == null) {
        break missingId;
      }

      id = R.id.diet_time_layout;
      LinearLayoutCompat dietTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietTimeLayout == null) {
        break missingId;
      }

      id = R.id.diet_title;
      AppCompatTextView dietTitle = ViewBindings.findChildViewById(rootView, id);
      if (dietTitle == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.fasting_type_btn;
      AppCompatTextView fastingTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeBtn == null) {
        break missingId;
      }

      id = R.id.fasting_type_layout;
      ConstraintLayout fastingTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeLayout == null) {
        break missingId;
      }

      id = R.id.fasting_type_name;
      AppCompatTextView fastingTypeName = ViewBindings.findChildViewById(rootView, id);
      if (fastingTypeName == null) {
        break missingId;
      }

      id = R.id.food_title;
      AppCompatTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.health_layout;
      ConstraintLayout healthLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout == null) {
        break missingId;
      }

      id = R.id.health_layout1;
      LinearLayoutCompat healthLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout1 == null) {
        break missingId;
      }

      id = R.id.health_layout2;
      LinearLayoutCompat healthLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (healthLayout2 == null) {
        break missingId;
      }

      id = R.id.health_title;
      AppCompatTextView healthTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthTitle == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main_bg;
      AppCompatImageView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.motion_amount;
      TextView motionAmount = ViewBindings.findChildViewById(rootView, id);
      if (motionAmount == null) {
        break missingId;
      }

      id = R.id.motion_icon;
      AppCompatImageView motionIcon = ViewBindings.findChildViewById(rootView, id);
      if (motionIcon == null) {
        break missingId;
      }

      id = R.id.motion_title;
      TextView motionTitle = ViewBindings.findChildViewById(rootView, id);
      if (motionTitle == null) {
        break missingId;
      }

      id = R.id.motion_value;
      TextView motionValue = ViewBindings.findChildViewById(rootView, id);
      if (motionValue == null) {
        break missingId;
      }

      id = R.id.my_diet_book;
      AppCompatTextView myDietBook = ViewBindings.findChildViewById(rootView, id);
      if (myDietBook == null) {
        break missingId;
      }

      id = R.id.my_diet_book_desc;
      AppCompatTextView myDietBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (myDietBookDesc == null) {
        break missingId;
      }

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AnimButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      AppCompatTextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_desc1;
      AppCompatTextView planDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (planDesc1 == null) {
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

      id = R.id.sleep_icon;
      AppCompatImageView sleepIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepIcon == null) {
        break missingId;
      }

      id = R.id.sleep_title;
      TextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitle == null) {
        break missingId;
      }

      // The three star buttons are separate required ids, so a layout holding only two of them
      // breaks out at star_rb3 with that id in the message.
      id = R.id.star_rb1;
      RadioButton starRb1 = ViewBindings.findChildViewById(rootView, id);
      if (starRb1 == null) {
        break missingId;
      }

      id = R.id.star_rb2;
      RadioButton starRb2 = ViewBindings.findChildViewById(rootView, id);
      if (starRb2 == null) {
        break missingId;
      }

      id = R.id.star_rb3;
      RadioButton starRb3 = ViewBindings.findChildViewById(rootView, id);
      if (starRb3 == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      ConstraintLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Looked up as plain View, so this is the one lookup where any view class under top_view is
      // accepted; only its presence is checked.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.water_icon;
      AppCompatImageView waterIcon = ViewBindings.findChildViewById(rootView, id);
      if (waterIcon == null) {
        break missingId;
      }

      id = R.id.water_ml;
      TextView waterMl = ViewBindings.findChildViewById(rootView, id);
      if (waterMl == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, control falls through to the constructor call
      // below instead of breaking out of the block.
      id = R.id.water_value;
      TextView waterValue = ViewBindings.findChildViewById(rootView, id);
      if (waterValue == null) {
        break missingId;
      }

      // Reached only after all 54 lookups succeed. The cast assumes the layout's root element is a
      // FrameLayout; any other root class makes bind throw ClassCastException here, even though
      // every child was found.
      return new ActivityPlanDetailBinding((FrameLayout) rootView, bottomLayout, bottomTitle,
          cancelBtn, cookBookBtn, cookBookLayout, detectIcon, detectTitle, dietDesc, dietLayout,
          dietThingLayout, dietTime, dietTimeLayout, dietTitle, endTimeTv, fastingTypeBtn,
          fastingTypeLayout, fastingTypeName, foodTitle, healthLayout, healthLayout1, healthLayout2,
          healthTitle, imgLayout, layout2, mainBg, motionAmount, motionIcon, motionTitle,
          motionValue, myDietBook, myDietBookDesc, nestScrollView, nextBtn, planDesc, planDesc1,
          rvFood, rvTab, sleepIcon, sleepTitle, starRb1, starRb2, starRb3, startTimeLayout,
          startTimeTv, text2, text3, text4, topView, tvEnd, tvStart, waterIcon, waterMl, waterTitle,
          waterValue);
    }
    // Turns the numeric id back into its resource name, in the form package:id/entry, so the
    // message names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with some
    // fields unset, so they can use every field without their own null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
