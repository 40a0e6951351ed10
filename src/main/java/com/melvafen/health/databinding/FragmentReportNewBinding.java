/*
 * Binds the fragment_report_new layout, which combines plain views with several included
 * sub-layouts. bind finds each required child by id in a fixed order. For an include, it passes
 * the found view to the matching nested binding's bind and stores that nested binding rather than
 * the view. The inflate overloads create the tree and delegate to bind, and the constructor only
 * keeps the references, so a binding reflects exactly one view tree.
 */
package com.melvafen.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvafen.health.R;
import com.melvafen.health.widget.FixRefreshLayout;

// clang-format off
public final class FragmentReportNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included explain layout; its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ReportMainExplainBinding explain;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ReportNewOverviewBinding overview;

  @NonNull
  public final ReportMainQuickAddBinding quick;

  @NonNull
  public final ReportNewScoreBinding score;

  /**
   * Found by id below the LinearLayout root, unlike FragmentReportBinding, where the refresh
   * layout is the root itself.
   */
  @NonNull
  public final FixRefreshLayout smtRefresh;

  @NonNull
  public final ReportNewTaskBinding task;

  @NonNull
  public final ReportNewTestingBinding testing;

  @NonNull
  public final ReportNewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvTitle;

  public FragmentReportNewBinding(@NonNull LinearLayout rootView,
      @NonNull ReportMainExplainBinding explain, @NonNull ConstraintLayout layoutTitle,
      @NonNull ReportNewOverviewBinding overview, @NonNull ReportMainQuickAddBinding quick,
      @NonNull ReportNewScoreBinding score, @NonNull FixRefreshLayout smtRefresh,
      @NonNull ReportNewTaskBinding task, @NonNull ReportNewTestingBinding testing,
      @NonNull ReportNewTitleBinding title, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.explain = explain;
    this.layoutTitle = layoutTitle;
    this.overview = overview;
    this.quick = quick;
    this.score = score;
    this.smtRefresh = smtRefresh;
    this.task = task;
    this.testing = testing;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind needs. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explain;
      // Kept as a plain View; its type only matters to the nested bind call below.
      View explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }
      // Runs before the next lookup, so the nested bind happens even if a later required view
      // turns out to be missing and this method then throws.
      ReportMainExplainBinding binding_explain = ReportMainExplainBinding.bind(explain);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.overview;
      View overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }
      ReportNewOverviewBinding binding_overview = ReportNewOverviewBinding.bind(overview);

      id = R.id.quick;
      View quick = ViewBindings.findChildViewById(rootView, id);
      if (quick == null) {
        break missingId;
      }
      ReportMainQuickAddBinding binding_quick = ReportMainQuickAddBinding.bind(quick);

      id = R.id.score;
      View score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }
      ReportNewScoreBinding binding_score = ReportNewScoreBinding.bind(score);

      // Typed lookup, so a view with this id that is not a FixRefreshLayout gives a
      // ClassCastException.
      id = R.id.smtRefresh;
      FixRefreshLayout smtRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smtRefresh == null) {
        break missingId;
      }

      id = R.id.task;
      View task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }
      ReportNewTaskBinding binding_task = ReportNewTaskBinding.bind(task);

      id = R.id.testing;
      View testing = ViewBindings.findChildViewById(rootView, id);
      if (testing == null) {
        break missingId;
      }
      ReportNewTestingBinding binding_testing = ReportNewTestingBinding.bind(testing);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ReportNewTitleBinding binding_title = ReportNewTitleBinding.bind(title);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the nested bindings, not the raw include views,
      // are passed in.
      return new FragmentReportNewBinding((LinearLayout) rootView, binding_explain, layoutTitle,
          binding_overview, binding_quick, binding_score, smtRefresh, binding_task, binding_testing,
          binding_title, tvTitle);
    }
    // The message names the first id in lookup order whose view was null, for example tv_title
    // when every other lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// clang-format on
