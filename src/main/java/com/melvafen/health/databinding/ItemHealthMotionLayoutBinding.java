/*
 * Binds the views of the item_health_motion_layout resource to public final fields, one per view
 * the code needs. Either inflate method creates the view tree and passes it to bind, and bind may
 * also be called directly on a tree inflated elsewhere. bind searches for twenty-three child IDs
 * one after another and throws on the first that is absent, so a binding returned by bind never
 * has a null field. rootView and root refer to the same top-level ConstraintLayout, and getRoot
 * returns it.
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
import com.melvafen.health.widget.ArcSeekBar2;
import com.melvafen.health.widget.RefreshView;

public final class ItemHealthMotionLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the tree; its type fixes the cast that bind applies to whatever view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArcSeekBar2 arcSeekBar;

  @NonNull
  public final RefreshView coinTv;

  @NonNull
  public final RefreshView consume;

  @NonNull
  public final AppCompatImageView consumeIv;

  @NonNull
  public final RefreshView consumeKcal;

  @NonNull
  public final RefreshView consumeNum;

  @NonNull
  public final RefreshView consumeTv;

  /**
   * A container found by ID like any other view; bind does not look inside it specially, since
   * every lookup starts from rootView.
   */
  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RefreshView distance;

  @NonNull
  public final RefreshView distanceNum;

  @NonNull
  public final AppCompatImageView otherConsumeIv;

  @NonNull
  public final RefreshView otherConsumeKcal;

  @NonNull
  public final RefreshView otherConsumeTv;

  @NonNull
  public final RefreshView otherTime;

  @NonNull
  public final AppCompatImageView otherTimeIv;

  @NonNull
  public final RefreshView otherTimeTv;

  /**
   * Same instance as rootView, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RefreshView stepAdd;

  /**
   * A nested ConstraintLayout found by its own ID, distinct from the top-level layout held in
   * rootView and root.
   */
  @NonNull
  public final ConstraintLayout stepLayout;

  @NonNull
  public final RefreshView stepNum;

  @NonNull
  public final RefreshView stepTarget;

  @NonNull
  public final RefreshView time;

  @NonNull
  public final AppCompatImageView timeIv;

  @NonNull
  public final RefreshView timeTv;

  /**
   * Stores the twenty-five references as given, with no checks; bind is the path that guarantees
   * each one is non-null.
   */
  public ItemHealthMotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcSeekBar2 arcSeekBar, @NonNull RefreshView coinTv, @NonNull RefreshView consume,
      @NonNull AppCompatImageView consumeIv, @NonNull RefreshView consumeKcal,
      @NonNull RefreshView consumeNum, @NonNull RefreshView consumeTv,
      @NonNull LinearLayout dataLayout, @NonNull RefreshView distance,
      @NonNull RefreshView distanceNum, @NonNull AppCompatImageView otherConsumeIv,
      @NonNull RefreshView otherConsumeKcal, @NonNull RefreshView otherConsumeTv,
      @NonNull RefreshView otherTime, @NonNull AppCompatImageView otherTimeIv,
      @NonNull RefreshView otherTimeTv, @NonNull ConstraintLayout root,
      @NonNull RefreshView stepAdd, @NonNull ConstraintLayout stepLayout,
      @NonNull RefreshView stepNum, @NonNull RefreshView stepTarget, @NonNull RefreshView time,
      @NonNull AppCompatImageView timeIv, @NonNull RefreshView timeTv) {
    this.rootView = rootView;
    this.arcSeekBar = arcSeekBar;
    this.coinTv = coinTv;
    this.consume = consume;
    this.consumeIv = consumeIv;
    this.consumeKcal = consumeKcal;
    this.consumeNum = consumeNum;
    this.consumeTv = consumeTv;
    this.dataLayout = dataLayout;
    this.distance = distance;
    this.distanceNum = distanceNum;
    this.otherConsumeIv = otherConsumeIv;
    this.otherConsumeKcal = otherConsumeKcal;
    this.otherConsumeTv = otherConsumeTv;
    this.otherTime = otherTime;
    this.otherTimeIv = otherTimeIv;
    this.otherTimeTv = otherTimeTv;
    this.root = root;
    this.stepAdd = stepAdd;
    this.stepLayout = stepLayout;
    this.stepNum = stepNum;
    this.stepTarget = stepTarget;
    this.time = time;
    this.timeIv = timeIv;
    this.timeTv = timeTv;
  }

  /**
   * Satisfies ViewBinding by returning the top-level view, the same object as root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root's layout parameters are then
   * left for whoever adds it to a container.
   */
  @NonNull
  public static ItemHealthMotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, the addView call below
   * would throw NullPointerException.
   */
  @NonNull
  public static ItemHealthMotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the binding attach the view itself, while a non-null
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_health_motion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true and a view is missing, bind throws after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if a view found under one of the IDs is not of its field's type, or
   * if rootView is not a ConstraintLayout once the cast is reached.
   */
  @NonNull
  public static ItemHealthMotionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Every break leaves the last assigned ID in id, which the code after this block turns into
    // the error message.
    missingId: {
      id = R.id.motion_arcSeekBar;
      ArcSeekBar2 arcSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = R.id.motion_coin_tv;
      RefreshView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.motion_consume;
      RefreshView consume = ViewBindings.findChildViewById(rootView, id);
      if (consume == null) {
        break missingId;
      }

      id = R.id.motion_consume_iv;
      AppCompatImageView consumeIv = ViewBindings.findChildViewById(rootView, id);
      if (consumeIv == null) {
        break missingId;
      }

      id = R.id.motion_consume_kcal;
      RefreshView consumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (consumeKcal == null) {
        break missingId;
      }

      id = R.id.motion_consume_num;
      RefreshView consumeNum = ViewBindings.findChildViewById(rootView, id);
      if (consumeNum == null) {
        break missingId;
      }

      id = R.id.motion_consume_tv;
      RefreshView consumeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.motion_data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.motion_distance;
      RefreshView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.motion_distance_num;
      RefreshView distanceNum = ViewBindings.findChildViewById(rootView, id);
      if (distanceNum == null) {
        break missingId;
      }

      id = R.id.motion_other_consume_iv;
      AppCompatImageView otherConsumeIv = ViewBindings.findChildViewById(rootView, id);
      if (otherConsumeIv == null) {
        break missingId;
      }

      id = R.id.motion_other_consume_kcal;
      RefreshView otherConsumeKcal = ViewBindings.findChildViewById(rootView, id);
      if (otherConsumeKcal == null) {
        break missingId;
      }

      id = R.id.motion_other_consume_tv;
      RefreshView otherConsumeTv = ViewBindings.findChildViewById(rootView, id);
      if (otherConsumeTv == null) {
        break missingId;
      }

      id = R.id.motion_other_time;
      RefreshView otherTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTime == null) {
        break missingId;
      }

      id = R.id.motion_other_time_iv;
      AppCompatImageView otherTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (otherTimeIv == null) {
        break missingId;
      }

      id = R.id.motion_other_time_tv;
      RefreshView otherTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (otherTimeTv == null) {
        break missingId;
      }

      // The cast sits after the otherTimeTv lookup, so a root of the wrong type is only noticed
      // once the first sixteen lookups have passed; the same cast is repeated in the constructor
      // call below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.motion_step_add;
      RefreshView stepAdd = ViewBindings.findChildViewById(rootView, id);
      if (stepAdd == null) {
        break missingId;
      }

      id = R.id.motion_step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.motion_step_num;
      RefreshView stepNum = ViewBindings.findChildViewById(rootView, id);
      if (stepNum == null) {
        break missingId;
      }

      id = R.id.motion_step_target;
      RefreshView stepTarget = ViewBindings.findChildViewById(rootView, id);
      if (stepTarget == null) {
        break missingId;
      }

      id = R.id.motion_time;
      RefreshView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.motion_time_iv;
      AppCompatImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.motion_time_tv;
      RefreshView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when none of the twenty-three lookups returned null. Many arguments share the
      // RefreshView type, so their order must match the constructor exactly; a swap such as
      // consumeTv for otherConsumeTv compiles yet binds the wrong view.
      return new ItemHealthMotionLayoutBinding((ConstraintLayout) rootView, arcSeekBar, coinTv,
          consume, consumeIv, consumeKcal, consumeNum, consumeTv, dataLayout, distance,
          distanceNum, otherConsumeIv, otherConsumeKcal, otherConsumeTv, otherTime, otherTimeIv,
          otherTimeTv, root, stepAdd, stepLayout, stepNum, stepTarget, time, timeIv, timeTv);
    }
    // Example: with motion_step_add absent but all sixteen earlier IDs present, id holds
    // R.id.motion_step_add and getResourceName yields a full name ending in id/motion_step_add,
    // which the message below carries; later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
