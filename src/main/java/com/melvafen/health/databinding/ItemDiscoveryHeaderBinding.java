/*
 * Inflates or wraps the item_discovery_header layout and exposes its weather icon, temperature
 * row, four temperature RefreshViews and coin RefreshView as typed final fields. Both inflate
 * overloads end in bind. bind checks each required child by id before calling the constructor, so
 * a binding built this way never holds a null field. The root ConstraintLayout is also stored as
 * contentLayout, so those two fields refer to one view. If the layout lacks any of the seven
 * looked-up ids, bind throws instead of returning a partial binding.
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

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemDiscoveryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself for this field instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final LinearLayout llCentigrade;

  @NonNull
  public final RefreshView tvCentigrade;

  @NonNull
  public final RefreshView tvCentigradeData;

  @NonNull
  public final RefreshView tvCentigradeLoad;

  @NonNull
  public final RefreshView tvCentigradeState;

  @NonNull
  public final RefreshView tvCoin;

  /**
   * Stores the views as given without any check. Going through bind or inflate is what guarantees
   * the fields are non-null and come from one inflated layout.
   */
  public ItemDiscoveryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView ivWeather,
      @NonNull LinearLayout llCentigrade, @NonNull RefreshView tvCentigrade,
      @NonNull RefreshView tvCentigradeData, @NonNull RefreshView tvCentigradeLoad,
      @NonNull RefreshView tvCentigradeState, @NonNull RefreshView tvCoin) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivWeather = ivWeather;
    this.llCentigrade = llCentigrade;
    this.tvCentigrade = tvCentigrade;
    this.tvCentigradeData = tvCentigradeData;
    this.tvCentigradeLoad = tvCentigradeLoad;
    this.tvCentigradeState = tvCentigradeState;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached. Attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discovery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryHeaderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id holds the view id that is reported if a lookup fails.
    int id;
    // Each step sets id first and breaks out of this block on null, so control reaches the throw
    // with id naming the first missing view. For example, if both tv_centigrade_data and tv_coin
    // are absent, the message names tv_centigrade_data.
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_centigrade;
      LinearLayout llCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (llCentigrade == null) {
        break missingId;
      }

      id = R.id.tv_centigrade;
      RefreshView tvCentigrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCentigrade == null) {
        break missingId;
      }

      id = R.id.tv_centigrade_data;
      RefreshView tvCentigradeData = ViewBindings.findChildViewById(rootView, id);
      if (tvCentigradeData == null) {
        break missingId;
      }

      id = R.id.tv_centigrade_load;
      RefreshView tvCentigradeLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvCentigradeLoad == null) {
        break missingId;
      }

      id = R.id.tv_centigrade_state;
      RefreshView tvCentigradeState = ViewBindings.findChildViewById(rootView, id);
      if (tvCentigradeState == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      RefreshView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ItemDiscoveryHeaderBinding((ConstraintLayout) rootView, contentLayout, ivWeather,
          llCentigrade, tvCentigrade, tvCentigradeData, tvCentigradeLoad, tvCentigradeState,
          tvCoin);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
