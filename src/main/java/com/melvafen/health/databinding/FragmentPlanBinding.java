/*
 * Holds direct references to the views of the fragment_plan layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up every required child by id in a fixed order and fails on the first one that
 * is absent. The constructor then stores the root and all children in final fields. A binding
 * cannot be changed once built and wraps exactly one view tree, so a new tree needs a new binding
 * through inflate or bind.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

// clang-format off
public final class FragmentPlanBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dietFoodRv;

  @NonNull
  public final RefreshView dietMore;

  @NonNull
  public final TextView fastingCountDown;

  @NonNull
  public final ConstraintLayout fastingLayout1;

  @NonNull
  public final ConstraintLayout fastingLayout2;

  @NonNull
  public final TextView fastingName;

  @NonNull
  public final TextView fastingProgressBtn;

  @NonNull
  public final TextView fastingState;

  @NonNull
  public final AppCompatTextView foodTitle;

  @NonNull
  public final TextView getPlanBtn;

  @NonNull
  public final ConstraintLayout healthFoodLayout;

  @NonNull
  public final AppCompatTextView healthFoodTip;

  @NonNull
  public final RefreshView healthFoodTitle;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final AppCompatImageView mainBg;

  @NonNull
  public final RefreshView myDiet;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView text5;

  @NonNull
  public final AppCompatImageView topImgBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView userNumberTv;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without casting it
   * themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView vipRightTip;

  public FragmentPlanBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView dietFoodRv,
      @NonNull RefreshView dietMore, @NonNull TextView fastingCountDown,
      @NonNull ConstraintLayout fastingLayout1, @NonNull ConstraintLayout fastingLayout2,
      @NonNull TextView fastingName, @NonNull TextView fastingProgressBtn,
      @NonNull TextView fastingState, @NonNull AppCompatTextView foodTitle,
      @NonNull TextView getPlanBtn, @NonNull ConstraintLayout healthFoodLayout,
      @NonNull AppCompatTextView healthFoodTip, @NonNull RefreshView healthFoodTitle,
      @NonNull ConstraintLayout imgLayout, @NonNull AppCompatImageView mainBg,
      @NonNull RefreshView myDiet, @NonNull RecyclerView rvMore, @NonNull TextView text5,
      @NonNull AppCompatImageView topImgBg, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView userNumberTv, @NonNull View view, @NonNull TextView vipRightTip) {
    this.rootView = rootView;
    this.dietFoodRv = dietFoodRv;
    this.dietMore = dietMore;
    this.fastingCountDown = fastingCountDown;
    this.fastingLayout1 = fastingLayout1;
    this.fastingLayout2 = fastingLayout2;
    this.fastingName = fastingName;
    this.fastingProgressBtn = fastingProgressBtn;
    this.fastingState = fastingState;
    this.foodTitle = foodTitle;
    this.getPlanBtn = getPlanBtn;
    this.healthFoodLayout = healthFoodLayout;
    this.healthFoodTip = healthFoodTip;
    this.healthFoodTitle = healthFoodTitle;
    this.imgLayout = imgLayout;
    this.mainBg = mainBg;
    this.myDiet = myDiet;
    this.rvMore = rvMore;
    this.text5 = text5;
    this.topImgBg = topImgBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userNumberTv = userNumberTv;
    this.view = view;
    this.vipRightTip = vipRightTip;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the layout's root element are not resolved
   * against any container, and the result is left unattached.
   */
  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false and then adds the root by hand, so the value
    // returned here is the inflated root itself rather than the parent, which is what bind needs.
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block: every successful path returns from inside it, so reaching the code after it
    // means a lookup failed. Views are checked in this order and only the first missing one is
    // reported. For example, if diet_food_rv exists but diet_more does not, id equals
    // R.id.diet_more at the break and the exception names diet_more.
    missingId: {
      id = R.id.diet_food_rv;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class causes a ClassCastException instead of a null.
      RecyclerView dietFoodRv = ViewBindings.findChildViewById(rootView, id);
      if (dietFoodRv == null) {
        break missingId;
      }

      id = R.id.diet_more;
      RefreshView dietMore = ViewBindings.findChildViewById(rootView, id);
      if (dietMore == null) {
        break missingId;
      }

      id = R.id.fasting_count_down;
      TextView fastingCountDown = ViewBindings.findChildViewById(rootView, id);
      if (fastingCountDown == null) {
        break missingId;
      }

      id = R.id.fasting_layout1;
      ConstraintLayout fastingLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fastingLayout1 == null) {
        break missingId;
      }

      id = R.id.fasting_layout2;
      ConstraintLayout fastingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fastingLayout2 == null) {
        break missingId;
      }

      id = R.id.fasting_name;
      TextView fastingName = ViewBindings.findChildViewById(rootView, id);
      if (fastingName == null) {
        break missingId;
      }

      id = R.id.fasting_progress_btn;
      TextView fastingProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastingProgressBtn == null) {
        break missingId;
      }

      id = R.id.fasting_state;
      TextView fastingState = ViewBindings.findChildViewById(rootView, id);
      if (fastingState == null) {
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

      id = R.id.health_food_layout;
      ConstraintLayout healthFoodLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthFoodLayout == null) {
        break missingId;
      }

      id = R.id.health_food_tip;
      AppCompatTextView healthFoodTip = ViewBindings.findChildViewById(rootView, id);
      if (healthFoodTip == null) {
        break missingId;
      }

      id = R.id.health_food_title;
      RefreshView healthFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthFoodTitle == null) {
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

      id = R.id.my_diet;
      RefreshView myDiet = ViewBindings.findChildViewById(rootView, id);
      if (myDiet == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.top_img_bg;
      AppCompatImageView topImgBg = ViewBindings.findChildViewById(rootView, id);
      if (topImgBg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_number_tv;
      TextView userNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (userNumberTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Lookup keeps the plain View type, so any widget class found under this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vip_right_tip;
      TextView vipRightTip = ViewBindings.findChildViewById(rootView, id);
      if (vipRightTip == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when all children are found. Argument order must match the
      // constructor parameters, and because many neighbouring parameters share a type, a swap
      // would still compile.
      return new FragmentPlanBinding((ConstraintLayout) rootView, dietFoodRv, dietMore,
          fastingCountDown, fastingLayout1, fastingLayout2, fastingName, fastingProgressBtn,
          fastingState, foodTitle, getPlanBtn, healthFoodLayout, healthFoodTip, healthFoodTitle,
          imgLayout, mainBg, myDiet, rvMore, text5, topImgBg, tv1, tv2, userNumberTv, view,
          vipRightTip);
    }
    // Turns the numeric id into a name such as "com.melvafen.health:id/diet_food_rv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the id's resource name; getResourceName throws
    // Resources.NotFoundException instead if the id has no name in the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
