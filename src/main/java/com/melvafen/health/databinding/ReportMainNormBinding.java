/*
 * Holds typed references to the views that bind looks up in the report_main_norm layout, so
 * callers can reach them without their own id lookups. A binding is made either through inflate,
 * which inflates the layout and hands the new root to bind, or by calling bind on a view tree that
 * already holds the layout. bind searches for each expected id under the root in a fixed order. On
 * the first id it cannot find, it throws a NullPointerException naming that id, and it builds the
 * binding only when every lookup succeeds. After that the binding just keeps the references it was
 * given and never searches the tree again.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.RefreshView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every field is
 * public and final and is set once by the constructor.
 */
public final class ReportMainNormBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the root it receives to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each RefreshView field below holds the view bind found for the matching norm_ id, and that
   * object is the view in the tree itself, so changes made through the field act on the view in
   * the tree.
   */
  @NonNull
  public final RefreshView altitude;

  @NonNull
  public final RefreshView altitudeDescribe;

  @NonNull
  public final RefreshView altitudeRules;

  @NonNull
  public final RefreshView enduranceDescribe;

  @NonNull
  public final RefreshView enduranceLevel;

  @NonNull
  public final RefreshView enduranceLevelNum;

  @NonNull
  public final RefreshView enduranceNum1;

  @NonNull
  public final RefreshView enduranceNum2;

  @NonNull
  public final RefreshView enduranceNum3;

  /**
   * Container for the three endurance number views; bind finds all four independently from the
   * root, not through one another, so bind does not need the numbers to be its children.
   */
  @NonNull
  public final LinearLayout enduranceNumRoot;

  /**
   * bind sets nothing on this seek bar; its range and progress are whatever the layout gives until
   * a caller changes them.
   */
  @NonNull
  public final AppCompatSeekBar enduranceSeekbar;

  @NonNull
  public final RefreshView enduranceTv;

  @NonNull
  public final LinearLayout enduranceTvRoot;

  /**
   * bind attaches no adapter to this RecyclerView, so it shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView healthRv;

  @NonNull
  public final RefreshView healthTip;

  @NonNull
  public final FrameLayout healthTipView;

  @NonNull
  public final RefreshView healthTv;

  @NonNull
  public final RefreshView heatDescribe;

  @NonNull
  public final RefreshView heatNum;

  @NonNull
  public final RefreshView heatTv;

  @NonNull
  public final RefreshView massDescribe;

  @NonNull
  public final RefreshView massLevel;

  @NonNull
  public final RefreshView massLevelNum;

  @NonNull
  public final RefreshView massNum1;

  @NonNull
  public final RefreshView massNum2;

  @NonNull
  public final RefreshView massNum3;

  @NonNull
  public final LinearLayout massNumRoot;

  @NonNull
  public final AppCompatSeekBar massSeekbar;

  @NonNull
  public final RefreshView massTv;

  @NonNull
  public final LinearLayout massTvRoot;

  @NonNull
  public final RefreshView metabolicDescribe;

  @NonNull
  public final RefreshView metabolicRate;

  @NonNull
  public final RefreshView metabolicRules;

  @NonNull
  public final RefreshView pressure;

  @NonNull
  public final RefreshView pressureDescribe;

  @NonNull
  public final RefreshView pressureRules;

  @NonNull
  public final RefreshView rhythm;

  @NonNull
  public final RefreshView rhythmDescribe;

  @NonNull
  public final RefreshView rhythmRules;

  @NonNull
  public final RefreshView riskDescribe;

  @NonNull
  public final RefreshView riskHigh;

  @NonNull
  public final RefreshView riskLow;

  @NonNull
  public final LinearLayout riskNumRoot;

  @NonNull
  public final RefreshView riskRate;

  @NonNull
  public final RefreshView riskRules;

  @NonNull
  public final AppCompatSeekBar riskSeekbar;

  /**
   * An image view rather than a RefreshView, bound next to riskSeekbar; like every other field it
   * is required, so if it is absent bind aborts.
   */
  @NonNull
  public final AppCompatImageView riskSeekbarBg;

  @NonNull
  public final RefreshView riskTip;

  @NonNull
  public final RefreshView riskTv;

  /**
   * When built by bind this is the same object as rootView, because both come from casting the one
   * root view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public ReportMainNormBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshView altitude,
      @NonNull RefreshView altitudeDescribe, @NonNull RefreshView altitudeRules,
      @NonNull RefreshView enduranceDescribe, @NonNull RefreshView enduranceLevel,
      @NonNull RefreshView enduranceLevelNum, @NonNull RefreshView enduranceNum1,
      @NonNull RefreshView enduranceNum2, @NonNull RefreshView enduranceNum3,
      @NonNull LinearLayout enduranceNumRoot, @NonNull AppCompatSeekBar enduranceSeekbar,
      @NonNull RefreshView enduranceTv, @NonNull LinearLayout enduranceTvRoot,
      @NonNull RecyclerView healthRv, @NonNull RefreshView healthTip,
      @NonNull FrameLayout healthTipView, @NonNull RefreshView healthTv,
      @NonNull RefreshView heatDescribe, @NonNull RefreshView heatNum, @NonNull RefreshView heatTv,
      @NonNull RefreshView massDescribe, @NonNull RefreshView massLevel,
      @NonNull RefreshView massLevelNum, @NonNull RefreshView massNum1,
      @NonNull RefreshView massNum2, @NonNull RefreshView massNum3,
      @NonNull LinearLayout massNumRoot, @NonNull AppCompatSeekBar massSeekbar,
      @NonNull RefreshView massTv, @NonNull LinearLayout massTvRoot,
      @NonNull RefreshView metabolicDescribe, @NonNull RefreshView metabolicRate,
      @NonNull RefreshView metabolicRules, @NonNull RefreshView pressure,
      @NonNull RefreshView pressureDescribe, @NonNull RefreshView pressureRules,
      @NonNull RefreshView rhythm, @NonNull RefreshView rhythmDescribe,
      @NonNull RefreshView rhythmRules, @NonNull RefreshView riskDescribe,
      @NonNull RefreshView riskHigh,
      @NonNull RefreshView riskLow, @NonNull LinearLayout riskNumRoot,
      @NonNull RefreshView riskRate, @NonNull RefreshView riskRules,
      @NonNull AppCompatSeekBar riskSeekbar,
      @NonNull AppCompatImageView riskSeekbarBg, @NonNull RefreshView riskTip,
      @NonNull RefreshView riskTv,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.altitude = altitude;
    this.altitudeDescribe = altitudeDescribe;
    this.altitudeRules = altitudeRules;
    this.enduranceDescribe = enduranceDescribe;
    this.enduranceLevel = enduranceLevel;
    this.enduranceLevelNum = enduranceLevelNum;
    this.enduranceNum1 = enduranceNum1;
    this.enduranceNum2 = enduranceNum2;
    this.enduranceNum3 = enduranceNum3;
    this.enduranceNumRoot = enduranceNumRoot;
    this.enduranceSeekbar = enduranceSeekbar;
    this.enduranceTv = enduranceTv;
    this.enduranceTvRoot = enduranceTvRoot;
    this.healthRv = healthRv;
    this.healthTip = healthTip;
    this.healthTipView = healthTipView;
    this.healthTv = healthTv;
    this.heatDescribe = heatDescribe;
    this.heatNum = heatNum;
    this.heatTv = heatTv;
    this.massDescribe = massDescribe;
    this.massLevel = massLevel;
    this.massLevelNum = massLevelNum;
    this.massNum1 = massNum1;
    this.massNum2 = massNum2;
    this.massNum3 = massNum3;
    this.massNumRoot = massNumRoot;
    this.massSeekbar = massSeekbar;
    this.massTv = massTv;
    this.massTvRoot = massTvRoot;
    this.metabolicDescribe = metabolicDescribe;
    this.metabolicRate = metabolicRate;
    this.metabolicRules = metabolicRules;
    this.pressure = pressure;
    this.pressureDescribe = pressureDescribe;
    this.pressureRules = pressureRules;
    this.rhythm = rhythm;
    this.rhythmDescribe = rhythmDescribe;
    this.rhythmRules = rhythmRules;
    this.riskDescribe = riskDescribe;
    this.riskHigh = riskHigh;
    this.riskLow = riskLow;
    this.riskNumRoot = riskNumRoot;
    this.riskRate = riskRate;
    this.riskRules = riskRules;
    this.riskSeekbar = riskSeekbar;
    this.riskSeekbarBg = riskSeekbarBg;
    this.riskTip = riskTip;
    this.riskTv = riskTv;
    this.rootContainer = rootContainer;
  }

  /**
   * Returns the stored reference instead of searching the tree, so every call gives the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the view is returned detached for the caller to place.
   */
  @NonNull
  public static ReportMainNormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static ReportMainNormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater.inflate returns the parent instead
    // of the new view when it attaches; passing the parent still lets the root get layout params
    // generated from it.
    View root = inflater.inflate(R.layout.report_main_norm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to parent stays attached.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, and the root itself must be a
   * ConstraintLayout. The lookups run from norm_altitude through norm_risk_tv, so when two views
   * are missing, for example norm_heat_num and norm_mass_tv, the message names only the earlier
   * one, norm_heat_num.
   */
  @NonNull
  public static ReportMainNormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that whichever break fires, id still holds the view
      // that was just searched for.
      id = R.id.norm_altitude;
      // findChildViewById searches only below rootView and never matches the root itself; it
      // returns null when no such view exists, and it finds nothing at all when rootView is not a
      // ViewGroup, so such a root fails on this first id.
      RefreshView altitude = ViewBindings.findChildViewById(rootView, id);
      // Each null check must stay before the next id assignment; if the two were swapped, the
      // error would name the following id instead of the missing one.
      if (altitude == null) {
        break missingId;
      }

      id = R.id.norm_altitude_describe;
      RefreshView altitudeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (altitudeDescribe == null) {
        break missingId;
      }

      id = R.id.norm_altitude_rules;
      RefreshView altitudeRules = ViewBindings.findChildViewById(rootView, id);
      if (altitudeRules == null) {
        break missingId;
      }

      id = R.id.norm_endurance_describe;
      RefreshView enduranceDescribe = ViewBindings.findChildViewById(rootView, id);
      if (enduranceDescribe == null) {
        break missingId;
      }

      id = R.id.norm_endurance_level;
      RefreshView enduranceLevel = ViewBindings.findChildViewById(rootView, id);
      if (enduranceLevel == null) {
        break missingId;
      }

      id = R.id.norm_endurance_level_num;
      RefreshView enduranceLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (enduranceLevelNum == null) {
        break missingId;
      }

      id = R.id.norm_endurance_num1;
      RefreshView enduranceNum1 = ViewBindings.findChildViewById(rootView, id);
      if (enduranceNum1 == null) {
        break missingId;
      }

      id = R.id.norm_endurance_num2;
      RefreshView enduranceNum2 = ViewBindings.findChildViewById(rootView, id);
      if (enduranceNum2 == null) {
        break missingId;
      }

      id = R.id.norm_endurance_num3;
      RefreshView enduranceNum3 = ViewBindings.findChildViewById(rootView, id);
      if (enduranceNum3 == null) {
        break missingId;
      }

      id = R.id.norm_endurance_num_root;
      // The type of the local variable drives the cast: findChildViewById is generic, so a view of
      // a different class under this id throws ClassCastException on this line instead of the
      // missing-view error.
      LinearLayout enduranceNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (enduranceNumRoot == null) {
        break missingId;
      }

      id = R.id.norm_endurance_seekbar;
      AppCompatSeekBar enduranceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (enduranceSeekbar == null) {
        break missingId;
      }

      id = R.id.norm_endurance_tv;
      RefreshView enduranceTv = ViewBindings.findChildViewById(rootView, id);
      if (enduranceTv == null) {
        break missingId;
      }

      id = R.id.norm_endurance_tv_root;
      LinearLayout enduranceTvRoot = ViewBindings.findChildViewById(rootView, id);
      if (enduranceTvRoot == null) {
        break missingId;
      }

      id = R.id.norm_health_rv;
      RecyclerView healthRv = ViewBindings.findChildViewById(rootView, id);
      if (healthRv == null) {
        break missingId;
      }

      id = R.id.norm_health_tip;
      RefreshView healthTip = ViewBindings.findChildViewById(rootView, id);
      if (healthTip == null) {
        break missingId;
      }

      id = R.id.norm_health_tip_view;
      FrameLayout healthTipView = ViewBindings.findChildViewById(rootView, id);
      if (healthTipView == null) {
        break missingId;
      }

      id = R.id.norm_health_tv;
      RefreshView healthTv = ViewBindings.findChildViewById(rootView, id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.norm_heat_describe;
      RefreshView heatDescribe = ViewBindings.findChildViewById(rootView, id);
      if (heatDescribe == null) {
        break missingId;
      }

      id = R.id.norm_heat_num;
      RefreshView heatNum = ViewBindings.findChildViewById(rootView, id);
      if (heatNum == null) {
        break missingId;
      }

      id = R.id.norm_heat_tv;
      RefreshView heatTv = ViewBindings.findChildViewById(rootView, id);
      if (heatTv == null) {
        break missingId;
      }

      id = R.id.norm_mass_describe;
      RefreshView massDescribe = ViewBindings.findChildViewById(rootView, id);
      if (massDescribe == null) {
        break missingId;
      }

      id = R.id.norm_mass_level;
      RefreshView massLevel = ViewBindings.findChildViewById(rootView, id);
      if (massLevel == null) {
        break missingId;
      }

      id = R.id.norm_mass_level_num;
      RefreshView massLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (massLevelNum == null) {
        break missingId;
      }

      id = R.id.norm_mass_num1;
      RefreshView massNum1 = ViewBindings.findChildViewById(rootView, id);
      if (massNum1 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num2;
      RefreshView massNum2 = ViewBindings.findChildViewById(rootView, id);
      if (massNum2 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num3;
      RefreshView massNum3 = ViewBindings.findChildViewById(rootView, id);
      if (massNum3 == null) {
        break missingId;
      }

      id = R.id.norm_mass_num_root;
      LinearLayout massNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (massNumRoot == null) {
        break missingId;
      }

      id = R.id.norm_mass_seekbar;
      AppCompatSeekBar massSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (massSeekbar == null) {
        break missingId;
      }

      id = R.id.norm_mass_tv;
      RefreshView massTv = ViewBindings.findChildViewById(rootView, id);
      if (massTv == null) {
        break missingId;
      }

      id = R.id.norm_mass_tv_root;
      LinearLayout massTvRoot = ViewBindings.findChildViewById(rootView, id);
      if (massTvRoot == null) {
        break missingId;
      }

      id = R.id.norm_metabolic_describe;
      RefreshView metabolicDescribe = ViewBindings.findChildViewById(rootView, id);
      if (metabolicDescribe == null) {
        break missingId;
      }

      id = R.id.norm_metabolic_rate;
      RefreshView metabolicRate = ViewBindings.findChildViewById(rootView, id);
      if (metabolicRate == null) {
        break missingId;
      }

      id = R.id.norm_metabolic_rules;
      RefreshView metabolicRules = ViewBindings.findChildViewById(rootView, id);
      if (metabolicRules == null) {
        break missingId;
      }

      id = R.id.norm_pressure;
      RefreshView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.norm_pressure_describe;
      RefreshView pressureDescribe = ViewBindings.findChildViewById(rootView, id);
      if (pressureDescribe == null) {
        break missingId;
      }

      id = R.id.norm_pressure_rules;
      RefreshView pressureRules = ViewBindings.findChildViewById(rootView, id);
      if (pressureRules == null) {
        break missingId;
      }

      id = R.id.norm_rhythm;
      RefreshView rhythm = ViewBindings.findChildViewById(rootView, id);
      if (rhythm == null) {
        break missingId;
      }

      id = R.id.norm_rhythm_describe;
      RefreshView rhythmDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rhythmDescribe == null) {
        break missingId;
      }

      id = R.id.norm_rhythm_rules;
      RefreshView rhythmRules = ViewBindings.findChildViewById(rootView, id);
      if (rhythmRules == null) {
        break missingId;
      }

      id = R.id.norm_risk_describe;
      RefreshView riskDescribe = ViewBindings.findChildViewById(rootView, id);
      if (riskDescribe == null) {
        break missingId;
      }

      id = R.id.norm_risk_high;
      RefreshView riskHigh = ViewBindings.findChildViewById(rootView, id);
      if (riskHigh == null) {
        break missingId;
      }

      id = R.id.norm_risk_low;
      RefreshView riskLow = ViewBindings.findChildViewById(rootView, id);
      if (riskLow == null) {
        break missingId;
      }

      id = R.id.norm_risk_num_root;
      LinearLayout riskNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (riskNumRoot == null) {
        break missingId;
      }

      id = R.id.norm_risk_rate;
      RefreshView riskRate = ViewBindings.findChildViewById(rootView, id);
      if (riskRate == null) {
        break missingId;
      }

      id = R.id.norm_risk_rules;
      RefreshView riskRules = ViewBindings.findChildViewById(rootView, id);
      if (riskRules == null) {
        break missingId;
      }

      id = R.id.norm_risk_seekbar;
      AppCompatSeekBar riskSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (riskSeekbar == null) {
        break missingId;
      }

      id = R.id.norm_risk_seekbar_bg;
      AppCompatImageView riskSeekbarBg = ViewBindings.findChildViewById(rootView, id);
      if (riskSeekbarBg == null) {
        break missingId;
      }

      id = R.id.norm_risk_tip;
      RefreshView riskTip = ViewBindings.findChildViewById(rootView, id);
      if (riskTip == null) {
        break missingId;
      }

      id = R.id.norm_risk_tv;
      RefreshView riskTv = ViewBindings.findChildViewById(rootView, id);
      if (riskTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the search never examines the root view; a
      // root that is not a ConstraintLayout throws ClassCastException here, after all the lookups
      // have passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // rootView is cast again for the first argument, which is why the rootView and rootContainer
      // fields hold the same object.
      return new ReportMainNormBinding((ConstraintLayout) rootView, altitude, altitudeDescribe,
          altitudeRules,
          enduranceDescribe, enduranceLevel, enduranceLevelNum, enduranceNum1, enduranceNum2,
          enduranceNum3, enduranceNumRoot, enduranceSeekbar, enduranceTv, enduranceTvRoot, healthRv,
          healthTip, healthTipView, healthTv, heatDescribe, heatNum, heatTv, massDescribe,
          massLevel, massLevelNum, massNum1, massNum2, massNum3, massNumRoot, massSeekbar, massTv,
          massTvRoot, metabolicDescribe, metabolicRate, metabolicRules, pressure,
          pressureDescribe, pressureRules, rhythm, rhythmDescribe, rhythmRules, riskDescribe,
          riskHigh, riskLow, riskNumRoot, riskRate, riskRules, riskSeekbar, riskSeekbarBg,
          riskTip, riskTv,
          rootContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of bind and inflate are not forced to
    // handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
