/*
 * Gives typed access to every child of the layout R.layout.activity_af_check_result that has an
 * ID, through final fields filled once when the object is built. Control runs inflate(inflater),
 * then inflate(inflater, parent, attachToParent), then bind(root); bind can also be called on its
 * own with a root inflated elsewhere. bind looks up each child by ID in a fixed order and builds
 * the object only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first absent ID. The root passed to bind must be a FixRefreshLayout, because bind casts it
 * to that type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PpgLineChart;
import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;
import com.melvafen.health.widget.RefreshView;

/**
 * Holds one reference per bound view and no other state; nothing in the class reassigns or clears
 * a field after construction, so the views stay reachable as long as the binding object is held.
 */
public final class ActivityAfCheckResultBinding implements ViewBinding {
  /**
   * The layout's top-level view; its declared type comes from the cast in bind, so a root of
   * another class fails there, before any caller uses this field.
   */
  @NonNull
  public final FixRefreshLayout rootView;

  @NonNull
  public final RefreshView afContent;

  @NonNull
  public final RefreshView afContent1;

  @NonNull
  public final TextView afTime;

  @NonNull
  public final RefreshView averageHr;

  @NonNull
  public final RefreshView bpDp;

  @NonNull
  public final RefreshView bpSp;

  @NonNull
  public final RefreshView breathTv;

  @NonNull
  public final TextView btLyh;

  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final LinearLayout detectLayout;

  @NonNull
  public final TextView detectResult;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * Both chart fields are typed exactly as bind reads them, so code that configures lineChartBeat
   * uses the LineChart API and code that configures lineChartPpg uses PpgLineChart.
   */
  @NonNull
  public final LineChart lineChartBeat;

  @NonNull
  public final PpgLineChart lineChartPpg;

  @NonNull
  public final RefreshView maxHr;

  @NonNull
  public final RefreshView minHr;

  @NonNull
  public final RefreshView rvPressure;

  @NonNull
  public final RefreshView rvPressureTip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RefreshView title1;

  @NonNull
  public final TextView title11;

  @NonNull
  public final RefreshView title2;

  @NonNull
  public final TextView title22;

  @NonNull
  public final RefreshView title3;

  @NonNull
  public final RefreshView title4;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final RefreshView tvBack;

  /**
   * Fields with suffixes 1 and 2 (tvCount1/tvCount2, tvMm1/tvMm2, tvMs1/tvMs2, tvSs1/tvSs2) mirror
   * the layout IDs tv_count1, tv_count2 and so on; this class pairs them only by name and relates
   * them in no other way.
   */
  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final RefreshView tvHrType;

  @NonNull
  public final TextView tvMm1;

  @NonNull
  public final TextView tvMm2;

  @NonNull
  public final TextView tvMs1;

  @NonNull
  public final TextView tvMs2;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSs1;

  @NonNull
  public final TextView tvSs2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final PieChart ylPieChart;

  @NonNull
  public final LinearLayoutCompat zb;

  @NonNull
  public final ConstraintLayout zb1;

  public ActivityAfCheckResultBinding(@NonNull FixRefreshLayout rootView,
      @NonNull RefreshView afContent, @NonNull RefreshView afContent1, @NonNull TextView afTime,
      @NonNull RefreshView averageHr, @NonNull RefreshView bpDp, @NonNull RefreshView bpSp,
      @NonNull RefreshView breathTv, @NonNull TextView btLyh, @NonNull TextView btnGoHome,
      @NonNull LinearLayout detectLayout, @NonNull TextView detectResult,
      @NonNull TextView discountTv, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull LinearLayout layoutResult,
      @NonNull ConstraintLayout layoutTitle, @NonNull LineChart lineChartBeat,
      @NonNull PpgLineChart lineChartPpg, @NonNull RefreshView maxHr, @NonNull RefreshView minHr,
      @NonNull RefreshView rvPressure, @NonNull RefreshView rvPressureTip, @NonNull TextView tips,
      @NonNull RefreshView title1, @NonNull TextView title11, @NonNull RefreshView title2,
      @NonNull TextView title22, @NonNull RefreshView title3, @NonNull RefreshView title4,
      @NonNull TextView tvAgain, @NonNull RefreshView tvBack, @NonNull TextView tvCount1,
      @NonNull TextView tvCount2, @NonNull RefreshView tvHrType, @NonNull TextView tvMm1,
      @NonNull TextView tvMm2, @NonNull TextView tvMs1, @NonNull TextView tvMs2,
      @NonNull TextView tvSee, @NonNull TextView tvSs1, @NonNull TextView tvSs2,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitle1,
      @NonNull AppCompatImageView view1, @NonNull AppCompatImageView view2,
      @NonNull AppCompatImageView view3, @NonNull LinearLayout vipLayout,
      @NonNull PieChart ylPieChart, @NonNull LinearLayoutCompat zb,
      @NonNull ConstraintLayout zb1) {
    // No field depends on another, so the order of these assignments has no effect; the parameter
    // order, however, must match the argument list in bind, since several neighbouring parameters
    // share a type and a swap would still compile.
    this.rootView = rootView;
    this.afContent = afContent;
    this.afContent1 = afContent1;
    this.afTime = afTime;
    this.averageHr = averageHr;
    this.bpDp = bpDp;
    this.bpSp = bpSp;
    this.breathTv = breathTv;
    this.btLyh = btLyh;
    this.btnGoHome = btnGoHome;
    this.detectLayout = detectLayout;
    this.detectResult = detectResult;
    this.discountTv = discountTv;
    this.img = img;
    this.layoutBottom = layoutBottom;
    this.layoutResult = layoutResult;
    this.layoutTitle = layoutTitle;
    this.lineChartBeat = lineChartBeat;
    this.lineChartPpg = lineChartPpg;
    this.maxHr = maxHr;
    this.minHr = minHr;
    this.rvPressure = rvPressure;
    this.rvPressureTip = rvPressureTip;
    this.tips = tips;
    this.title1 = title1;
    this.title11 = title11;
    this.title2 = title2;
    this.title22 = title22;
    this.title3 = title3;
    this.title4 = title4;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvHrType = tvHrType;
    this.tvMm1 = tvMm1;
    this.tvMm2 = tvMm2;
    this.tvMs1 = tvMs1;
    this.tvMs2 = tvMs2;
    this.tvSee = tvSee;
    this.tvSs1 = tvSs1;
    this.tvSs2 = tvSs2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vipLayout = vipLayout;
    this.ylPieChart = ylPieChart;
    this.zb = zb;
    this.zb1 = zb1;
  }

  /**
   * The return type narrows ViewBinding's View to FixRefreshLayout, so callers reach the root's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public FixRefreshLayout getRoot() {
    // Returns the same instance that bind passed in, not a copy or a fresh lookup.
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root have no container to be resolved
   * against, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityAfCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, which keeps clear of the addView branch
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind would then look for the IDs under a
    // view of the wrong class. The parent still supplies LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.activity_af_check_result, parent, false);
    // Attaching is done by hand after inflation, so the result matches an inflate with
    // attachToRoot true while the root is still returned; parent must be non-null whenever
    // attachToParent is true, or the addView call below dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the only place that checks the inflated tree, so a layout whose IDs have drifted
    // from this class fails here rather than later at a field access.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds all the IDs, for example a root obtained
   * from an activity's setContentView, as long as that root is a FixRefreshLayout.
   */
  @NonNull
  public static ActivityAfCheckResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below; each
    // lookup that succeeds falls through to the next one.
    missingId: {
      id = R.id.af_content;
      // The assignment casts the found view to the declared type, so a view of another class under
      // this ID throws ClassCastException here instead of returning null.
      RefreshView afContent = ViewBindings.findChildViewById(rootView, id);
      if (afContent == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters, so when several
      // IDs are absent the error names the earliest one; if af_content1 and tv_back are both
      // missing, only af_content1 is reported.
      id = R.id.af_content1;
      RefreshView afContent1 = ViewBindings.findChildViewById(rootView, id);
      if (afContent1 == null) {
        break missingId;
      }

      id = R.id.af_time;
      TextView afTime = ViewBindings.findChildViewById(rootView, id);
      if (afTime == null) {
        break missingId;
      }

      id = R.id.average_hr;
      RefreshView averageHr = ViewBindings.findChildViewById(rootView, id);
      if (averageHr == null) {
        break missingId;
      }

      id = R.id.bp_dp;
      RefreshView bpDp = ViewBindings.findChildViewById(rootView, id);
      if (bpDp == null) {
        break missingId;
      }

      id = R.id.bp_sp;
      RefreshView bpSp = ViewBindings.findChildViewById(rootView, id);
      if (bpSp == null) {
        break missingId;
      }

      id = R.id.breath_tv;
      RefreshView breathTv = ViewBindings.findChildViewById(rootView, id);
      if (breathTv == null) {
        break missingId;
      }

      id = R.id.bt_lyh;
      TextView btLyh = ViewBindings.findChildViewById(rootView, id);
      if (btLyh == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      TextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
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

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_result;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_chart_beat;
      LineChart lineChartBeat = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBeat == null) {
        break missingId;
      }

      id = R.id.line_chart_ppg;
      PpgLineChart lineChartPpg = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPpg == null) {
        break missingId;
      }

      id = R.id.max_hr;
      RefreshView maxHr = ViewBindings.findChildViewById(rootView, id);
      if (maxHr == null) {
        break missingId;
      }

      id = R.id.min_hr;
      RefreshView minHr = ViewBindings.findChildViewById(rootView, id);
      if (minHr == null) {
        break missingId;
      }

      id = R.id.rv_pressure;
      RefreshView rvPressure = ViewBindings.findChildViewById(rootView, id);
      if (rvPressure == null) {
        break missingId;
      }

      id = R.id.rv_pressure_tip;
      RefreshView rvPressureTip = ViewBindings.findChildViewById(rootView, id);
      if (rvPressureTip == null) {
        break missingId;
      }

      // Each lookup reuses the single variable id, so after any break it holds exactly the ID
      // whose lookup returned null, and nothing else needs to be recorded.
      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title1;
      RefreshView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title11;
      TextView title11 = ViewBindings.findChildViewById(rootView, id);
      if (title11 == null) {
        break missingId;
      }

      id = R.id.title2;
      RefreshView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title22;
      TextView title22 = ViewBindings.findChildViewById(rootView, id);
      if (title22 == null) {
        break missingId;
      }

      id = R.id.title3;
      RefreshView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      RefreshView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Views bound as TextView and as RefreshView alternate through this sequence; changing one
      // of them in the layout to an unrelated class makes the cast on its assignment fail, even
      // though the ID is still present.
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

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_hr_type;
      RefreshView tvHrType = ViewBindings.findChildViewById(rootView, id);
      if (tvHrType == null) {
        break missingId;
      }

      id = R.id.tv_mm1;
      TextView tvMm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm1 == null) {
        break missingId;
      }

      id = R.id.tv_mm2;
      TextView tvMm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMm2 == null) {
        break missingId;
      }

      id = R.id.tv_ms1;
      TextView tvMs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs1 == null) {
        break missingId;
      }

      id = R.id.tv_ms2;
      TextView tvMs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMs2 == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_ss1;
      TextView tvSs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs1 == null) {
        break missingId;
      }

      id = R.id.tv_ss2;
      TextView tvSs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSs2 == null) {
        break missingId;
      }

      // tv_title and tv_title1 are read as AppCompatTextView, a narrower type than the TextView
      // used for most text fields, so the views in the layout must be that class or a subclass of
      // it.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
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

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // ylPieChart is the only PieChart bound in this class; its ID must resolve to a PieChart or
      // a subclass of it.
      id = R.id.yl_pie_chart;
      PieChart ylPieChart = ViewBindings.findChildViewById(rootView, id);
      if (ylPieChart == null) {
        break missingId;
      }

      id = R.id.zb;
      LinearLayoutCompat zb = ViewBindings.findChildViewById(rootView, id);
      if (zb == null) {
        break missingId;
      }

      // zb1 is the last of the 50 child lookups; reaching the return below means every ID was
      // found with a compatible type.
      id = R.id.zb1;
      ConstraintLayout zb1 = ViewBindings.findChildViewById(rootView, id);
      if (zb1 == null) {
        break missingId;
      }

      // The root is cast only after all child lookups have passed, so a root of the wrong class is
      // reported as a ClassCastException here, and only when every ID is present.
      return new ActivityAfCheckResultBinding((FixRefreshLayout) rootView, afContent, afContent1,
          afTime, averageHr, bpDp, bpSp, breathTv, btLyh, btnGoHome, detectLayout, detectResult,
          discountTv, img, layoutBottom, layoutResult, layoutTitle, lineChartBeat, lineChartPpg,
          maxHr, minHr, rvPressure, rvPressureTip, tips, title1, title11, title2, title22, title3,
          title4, tvAgain, tvBack, tvCount1, tvCount2, tvHrType, tvMm1, tvMm2, tvMs1, tvMs2, tvSee,
          tvSs1, tvSs2, tvTitle, tvTitle1, view1, view2, view3, vipLayout, ylPieChart, zb, zb1);
    }
    // getResourceName gives the qualified name of the ID. For example, a missing af_content yields
    // "com.melvafen.health:id/af_content", which names the exact entry to check in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly filled binding, and
    // every field can be read without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
