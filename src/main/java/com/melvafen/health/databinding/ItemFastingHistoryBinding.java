/*
 * Wraps the item_fasting_history layout, exposing two circle images and four RefreshViews for a
 * fasting entry's name and its start, end and total times. Creation flows from inflate into bind.
 * bind looks up all six children by id and constructs the binding only when each is found, so none
 * of its fields is null. The first absent id ends bind with a NullPointerException that names that
 * resource.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ItemFastingHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView circleBottom;

  @NonNull
  public final AppCompatImageView circleTop;

  @NonNull
  public final RefreshView endTime;

  @NonNull
  public final RefreshView fastingName;

  @NonNull
  public final RefreshView startTime;

  @NonNull
  public final RefreshView totalTime;

  /**
   * Plain assignment with no checks. bind is the path that makes sure every argument was found in
   * one layout.
   */
  public ItemFastingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView circleBottom, @NonNull AppCompatImageView circleTop,
      @NonNull RefreshView endTime, @NonNull RefreshView fastingName,
      @NonNull RefreshView startTime, @NonNull RefreshView totalTime) {
    this.rootView = rootView;
    this.circleBottom = circleBottom;
    this.circleTop = circleTop;
    this.endTime = endTime;
    this.fastingName = fastingName;
    this.startTime = startTime;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false defers attaching. The explicit addView
    // below therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fasting_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingHistoryBinding bind(@NonNull View rootView) {
    // id holds the view id that is reported if a lookup fails.
    int id;
    // Ids are checked in the order circle_bottom, circle_top, end_time, fasting_name, start_time,
    // total_time. If end_time and total_time are both absent, the error names end_time, because
    // the block is left at the first failure.
    missingId: {
      id = R.id.circle_bottom;
      AppCompatImageView circleBottom = ViewBindings.findChildViewById(rootView, id);
      if (circleBottom == null) {
        break missingId;
      }

      id = R.id.circle_top;
      AppCompatImageView circleTop = ViewBindings.findChildViewById(rootView, id);
      if (circleTop == null) {
        break missingId;
      }

      id = R.id.end_time;
      RefreshView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fasting_name;
      RefreshView fastingName = ViewBindings.findChildViewById(rootView, id);
      if (fastingName == null) {
        break missingId;
      }

      id = R.id.start_time;
      RefreshView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.total_time;
      RefreshView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed.
      return new ItemFastingHistoryBinding((ConstraintLayout) rootView, circleBottom, circleTop,
          endTime, fastingName, startTime, totalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
