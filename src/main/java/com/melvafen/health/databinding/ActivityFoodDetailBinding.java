/*
 * Holds the seven views of the food detail layout as final fields, so the page reads them without
 * lookups. inflate builds the view tree and hands it to bind, which looks up each required child
 * by id in a fixed order. bind either returns a binding over the views it found or throws when one
 * is absent. getRoot gives the top LinearLayout that the page uses as its content.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;

/**
 * Binds activity_food_detail, the offline food page of FoodDetailActivity.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgFood;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnergy;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stores the views as given; bind is the path that checks none of them is null before calling
   * this.
   */
  public ActivityFoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgFood, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBack, @NonNull TextView tvEnergy, @NonNull TextView tvFoodName,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imgFood = imgFood;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvEnergy = tvEnergy;
    this.tvFoodName = tvFoodName;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is then done by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first missing view; if tv_energy is absent, the three earlier views are found and the
    // error names tv_energy.
    missingId: {
      id = R.id.img_food;
      AppCompatImageView imgFood = ViewBindings.findChildViewById(rootView, id);
      if (imgFood == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_energy;
      TextView tvEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergy == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFoodDetailBinding((LinearLayout) rootView, imgFood, recyclerView, tvBack,
          tvEnergy, tvFoodName, tvQuestion);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
