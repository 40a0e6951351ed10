/*
 * Holds typed references to the views of the report title layout: a LinearLayout root with a head
 * image, an animation frame and four RefreshView titles. Both inflate methods build the tree from
 * R.layout.report_new_title and pass its root to bind. bind finds each required child once, then
 * either returns a filled binding or throws an exception naming the first missing one.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

public final class ReportNewTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final FrameLayout llAnim;

  @NonNull
  public final RefreshView titleAverageBlood;

  @NonNull
  public final RefreshView titleAverageHeart;

  @NonNull
  public final RefreshView titleBloodOxygen;

  @NonNull
  public final RefreshView titleFatLevel;

  public ReportNewTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivHead,
      @NonNull FrameLayout llAnim, @NonNull RefreshView titleAverageBlood,
      @NonNull RefreshView titleAverageHeart, @NonNull RefreshView titleBloodOxygen,
      @NonNull RefreshView titleFatLevel) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAnim = llAnim;
    this.titleAverageBlood = titleAverageBlood;
    this.titleAverageHeart = titleAverageHeart;
    this.titleBloodOxygen = titleBloodOxygen;
    this.titleFatLevel = titleFatLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become params for it. Attaching is
    // done by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportNewTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup stores its id before searching, so a break leaves id at the view that was not
    // found. If iv_head and ll_anim exist but title_average_blood does not, id ends as
    // R.id.title_average_blood and the three later lookups never run.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      FrameLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.title_average_blood;
      RefreshView titleAverageBlood = ViewBindings.findChildViewById(rootView, id);
      if (titleAverageBlood == null) {
        break missingId;
      }

      id = R.id.title_average_heart;
      RefreshView titleAverageHeart = ViewBindings.findChildViewById(rootView, id);
      if (titleAverageHeart == null) {
        break missingId;
      }

      id = R.id.title_blood_oxygen;
      RefreshView titleBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (titleBloodOxygen == null) {
        break missingId;
      }

      id = R.id.title_fat_level;
      RefreshView titleFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (titleFatLevel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ReportNewTitleBinding((LinearLayout) rootView, ivHead, llAnim, titleAverageBlood,
          titleAverageHeart, titleBloodOxygen, titleFatLevel);
    }
    // Maps the numeric id to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
