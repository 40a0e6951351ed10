/*
 * Holds typed references to the views of the blood pressure result layout, so callers can reach
 * each view without repeated lookups. An instance comes either from inflate, which inflates
 * R.layout.activity_blood_pressure_result and passes the new tree on, or from bind on a root that
 * is already inflated. bind looks up the 34 child views by id in a fixed order. If every lookup
 * succeeds, it hands them all to the constructor; at the first absent id it throws with that id's
 * resource name. Once built, the instance only holds the references and keeps no other state.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

public final class ActivityBloodPressureResultBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the root it receives to FixRefreshLayout, so the
   * layout's root element must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView detectActiveTv;

  @NonNull
  public final LinearLayout detectLayout;

  @NonNull
  public final TextView detectResult;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSeekbar;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat ringLayout;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final LinearLayout seekbarRoot;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final LinearLayout tMain;

  @NonNull
  public final TextView titleInformation1;

  @NonNull
  public final TextView titleInformation2;

  @NonNull
  public final TextView tvAgain;

  /**
   * tvBack through tvTime, apart from tvSee, are typed RefreshView rather than TextView. The
   * layout must declare those ids with a compatible class, or the typed assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final RefreshView tvBack;

  @NonNull
  public final RefreshView tvHeight;

  @NonNull
  public final RefreshView tvHeightUnit;

  @NonNull
  public final RefreshView tvLow;

  @NonNull
  public final RefreshView tvLowNum;

  @NonNull
  public final RefreshView tvLowUnit;

  @NonNull
  public final RefreshView tvNum;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final RefreshView tvTime;

  @NonNull
  public final TextView tvWave;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  /**
   * Stores the references as given and checks none of them. bind is the path that confirms each
   * one is non-null before calling this.
   */
  public ActivityBloodPressureResultBinding(@NonNull FixRefreshLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull TextView detectActiveTv,
      @NonNull LinearLayout detectLayout, @NonNull TextView detectResult,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSeekbar,
      @NonNull LinearLayout layout1, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat ringLayout, @NonNull AppCompatSeekBar seekbar,
      @NonNull LinearLayout seekbarRoot, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5, @NonNull TextView t6,
      @NonNull LinearLayout tMain, @NonNull TextView titleInformation1,
      @NonNull TextView titleInformation2, @NonNull TextView tvAgain, @NonNull RefreshView tvBack,
      @NonNull RefreshView tvHeight, @NonNull RefreshView tvHeightUnit, @NonNull RefreshView tvLow,
      @NonNull RefreshView tvLowNum, @NonNull RefreshView tvLowUnit, @NonNull RefreshView tvNum,
      @NonNull TextView tvSee, @NonNull RefreshView tvTime, @NonNull TextView tvWave,
      @NonNull AppCompatImageView view1, @NonNull AppCompatImageView view2,
      @NonNull AppCompatImageView view3) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.detectActiveTv = detectActiveTv;
    this.detectLayout = detectLayout;
    this.detectResult = detectResult;
    this.ivImage = ivImage;
    this.ivSeekbar = ivSeekbar;
    this.layout1 = layout1;
    this.recyclerView = recyclerView;
    this.ringLayout = ringLayout;
    this.seekbar = seekbar;
    this.seekbarRoot = seekbarRoot;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.tMain = tMain;
    this.titleInformation1 = titleInformation1;
    this.titleInformation2 = titleInformation2;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
    this.tvLow = tvLow;
    this.tvLowNum = tvLowNum;
    this.tvLowUnit = tvLowUnit;
    this.tvNum = tvNum;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvWave = tvWave;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same object that bind received, narrowed to FixRefreshLayout, to satisfy
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without layout params from a parent and is never
   * attached to one.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. Parent is still passed so that the root's
    // layout params are built for the parent's type. Attaching is done by hand below, so bind
    // always receives the layout root itself instead of the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_blood_pressure_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any expected id, bind throws here, possibly after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves the bound views beneath rootView in a fixed order, and the first absent id ends the
   * search. A layout missing several ids therefore reports only the earliest one in this order.
   * For example, if both tv_low and view2 were absent, the message would name tv_low.
   */
  @NonNull
  public static ActivityBloodPressureResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Control only
    // leaves the block through a break, since the success path returns from inside it.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result is cast to the declared type when it is assigned.
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detect_active_tv;
      TextView detectActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (detectActiveTv == null) {
        break missingId;
      }

      id = R.id.detect_layout;
      LinearLayout detectLayout = ViewBindings.findChildViewById(rootView, id);
      if (detectLayout == null) {
        break missingId;
      }

      id = R.id.detect_result;
      TextView detectResult = ViewBindings.findChildViewById(rootView, id);
      if (detectResult == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_seekbar;
      AppCompatImageView ivSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSeekbar == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ring_layout;
      LinearLayoutCompat ringLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringLayout == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_root;
      LinearLayout seekbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRoot == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView t6 = ViewBindings.findChildViewById(rootView, id);
      if (t6 == null) {
        break missingId;
      }

      id = R.id.t_main;
      LinearLayout tMain = ViewBindings.findChildViewById(rootView, id);
      if (tMain == null) {
        break missingId;
      }

      id = R.id.title_information1;
      TextView titleInformation1 = ViewBindings.findChildViewById(rootView, id);
      if (titleInformation1 == null) {
        break missingId;
      }

      id = R.id.title_information2;
      TextView titleInformation2 = ViewBindings.findChildViewById(rootView, id);
      if (titleInformation2 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      RefreshView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_height;
      RefreshView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      RefreshView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_low;
      RefreshView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_low_num;
      RefreshView tvLowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLowNum == null) {
        break missingId;
      }

      id = R.id.tv_low_unit;
      RefreshView tvLowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLowUnit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      RefreshView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RefreshView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after all 34 lookups succeed. A root of the wrong type therefore
      // fails with ClassCastException, not with the missing-view message.
      return new ActivityBloodPressureResultBinding((FixRefreshLayout) rootView, bottomLayout,
          detectActiveTv, detectLayout, detectResult, ivImage, ivSeekbar, layout1, recyclerView,
          ringLayout, seekbar, seekbarRoot, t1, t2, t3, t4, t5, t6, tMain, titleInformation1,
          titleInformation2, tvAgain, tvBack, tvHeight, tvHeightUnit, tvLow, tvLowNum, tvLowUnit,
          tvNum, tvSee, tvTime, tvWave, view1, view2, view3);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/name string used in the message, and would itself throw
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
